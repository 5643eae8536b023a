/*
 * Checks that PulseEditViewModel refuses a pulse session whose end falls past midnight when that
 * midnight closes a month (March 31) or a year (December 31). The form is built over a DateShifter
 * that holds a SessionMapper on a per-user Realm. It is initialized in ADD_NEW mode with a heart
 * rate picked, then driven by setting endTime and calling onTimeChanged. Each call reports the
 * save state through Actions.setSaveEnabled, and the Realm file is deleted after the test.
 */
package app.activityentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.dashboard.chart.DateShifter;
import app.measurement3.AddUpdateMeasurementData;
import app.profile.store.ProfileSource;
import app.realm.mapper.SessionMapper;
import app.realmdb.UserRealmProvider;
import com.obbetia.healthmanager.R;
import dropdown.DropDownSelection;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A pulse session may not run past midnight, also when that midnight ends a month or a year. */
@RunWith(RobolectricTestRunner.class)
public class PulseSessionAcrossMonthEndTest {
    /**
     * The ProfileSource proxy answers getUserId with a fixed id and returns null for every other
     * method. delete() rebuilds the Realm file name from the same id, so the two strings must
     * change together.
     */
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "month-end-user" : null));

    @After
    public void delete() {
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("month-end-user")));
    }

    /**
     * Records every setSaveEnabled value in order. last() reads the newest one, so it throws
     * IndexOutOfBoundsException if the form has not reported anything yet.
     */
    private static final class Actions implements MeasurementEditViewModel.MeasurementEditActions {
        final List<Boolean> saveEnabled = new ArrayList<>();
        @Override public void setSaveEnabled(boolean isSaveEnabled) { saveEnabled.add(isSaveEnabled); }
        @Override public void onValueSelected(app.ui.bloodpressure.PickerConfiguration value, int position, int itemPosition) { }
        @Override public void onTimeSelected(Calendar start) { }
        @Override public void onDateSelected(Calendar start) { }
        @Override public void onDirtyChanged(boolean isSaveEnabled) { }
        boolean last() { return saveEnabled.get(saveEnabled.size() - 1); }
    }

    /**
     * Gives epoch milliseconds for a UTC wall-clock time. clear() zeroes seconds and milliseconds,
     * so 23:30 lands exactly on the minute.
     */
    private static long utc(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    @Test
    public void sessionsRunningIntoTheNextMonthOrYearAreRefused() {
        Context context = RuntimeEnvironment.getApplication();
        // As PulseWeightEntryTest: the form reads only the pulse repository from the DateShifter.
        PulseEditViewModel form = new PulseEditViewModel(new Actions(), new DateShifter(null, new SessionMapper(database)));
        Actions actions = (Actions) form.actions;
        form.initialize(context, MeasurementEditViewModel.EditMode.ADD_NEW, new AddUpdateMeasurementData(null, 30, null));
        // Both flags are set by hand, so a missing date or time cannot be what keeps saving off.
        form.hasDate = true;
        form.hasTime = true;
        DropDownSelection<String> heartRate = form.getHeartRate().get();
        heartRate.selectedValue = "72";
        // Setting selectedValue is a plain field write, so the listener must be invoked for the
        // form to re-check its input.
        heartRate.changeListener.invoke();

        long[] lateEvenings = {utc(2024, Calendar.MARCH, 31, 23, 30), utc(2024, Calendar.DECEMBER, 31, 23, 30)};
        for (long start : lateEvenings) {
            form.endTime.setTimeInMillis(start);
            // A duration of 0 h 20 min gives 23:30 + 0:20 = 23:50, which is still on the 31st.
            form.onTimeChanged(0, 20);
            assertTrue("ending at 23:50 the same day is allowed", actions.last());
            // One hour from 23:30 ends at 00:30 on April 1 or January 1, crossing into a new month
            // or year.
            form.onTimeChanged(1, 0);
            assertFalse("a session from 23:30 to 00:30 of the next month blocks saving", actions.last());
            assertTrue(form.getConflictVisible().get());
            assertEquals(context.getString(R.string.date_overlap_conflict), form.getConflictMessage().get());
        }
    }
}

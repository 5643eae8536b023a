/*
 * Drives PulseEditViewModel and WeightEditViewModel as the entry screen would: through picked
 * dropdown values, onTimeChanged and the date and time flags. The tests check both the save state
 * reported to Actions and the measurement built by createMeasurement. In the pulse case the form
 * (through DateShifter) and the test share one SessionMapper, so a session the test inserts
 * becomes a clash the form sees on its next duration change. The weight case needs no database,
 * because units, height, age and gender come from the data passed to initialize.
 */
package app.activityentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import activity.model.ActivityPulseMeasurement;
import android.content.Context;
import app.dashboard.chart.DateShifter;
import app.measurement3.AddUpdateMeasurementData;
import app.profile.model.Gender;
import app.profile.store.ProfileSource;
import app.realm.mapper.SessionMapper;
import app.realmdb.UserRealmProvider;
import app.sync.SyncInfoData;
import app.weight.WeightMeasurement;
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
import settings3.DistanceFormat;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import settings3.TemperatureFormat;
import settings3.UserSettingsData;
import settings3.WeightFormat;

/** Entering a pulse session and a weight by hand: what is saved, and what keeps the save button off. */
@RunWith(RobolectricTestRunner.class)
public class PulseWeightEntryTest {
    /**
     * getUserId answers with the same id that delete() uses to find the Realm file; every other
     * ProfileSource call returns null.
     */
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class},
            (proxy, method, args) -> method.getName().equals("getUserId") ? "pulse-user" : null));

    @After
    public void delete() {
        Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("pulse-user")));
    }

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
     * Mirrors a user choice: the value is set first, then the listener fires so the form
     * revalidates and calls setSaveEnabled again.
     */
    private static void pick(DropDownSelection<String> dropdown, String value) {
        dropdown.selectedValue = value;
        dropdown.changeListener.invoke();
    }

    private static long utc(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(year, month, day, hour, minute);
        return calendar.getTimeInMillis();
    }

    /** A pulse session needs a heart rate and a duration; one at a stored session's minute, or running past midnight, is refused. */
    @Test
    public void pulseIsSavedWithItsLimitsAndDurationUnlessItClashes() {
        Context context = RuntimeEnvironment.getApplication();
        // This mapper is kept in a local so the test can later insert a stored session that the
        // form will check against.
        SessionMapper pulses = new SessionMapper(database);
        // The component's DateShifter also takes the all-measurement repository, which cannot be built yet (three of
        // its repositories are missing); the form reads only the pulse repository from it.
        DateShifter shifter = new DateShifter(null, pulses);
        Actions actions = new Actions();
        PulseEditViewModel form = new PulseEditViewModel(actions, shifter);
        form.initialize(context, MeasurementEditViewModel.EditMode.ADD_NEW, new AddUpdateMeasurementData(null, 30, null));
        form.hasDate = true;
        form.hasTime = true;
        long start = utc(2024, Calendar.MARCH, 10, 10, 15);
        // Despite its name, endTime holds the session's start here. The saved id below is this
        // instant in seconds, and the duration is counted forward from it.
        form.endTime.setTimeInMillis(start);

        pick(form.getHeartRate().get(), "72");
        assertFalse("no duration yet", actions.last());
        // A duration of 1 h 30 min is the 5400 s asserted on the saved session.
        form.onTimeChanged(1, 30);
        assertTrue(actions.last());
        pick(form.getLowerLimit().get(), "60");
        pick(form.getUpperLimit().get(), "150");
        assertTrue(actions.last());

        ActivityPulseMeasurement saved = (ActivityPulseMeasurement) form.createMeasurement();
        // The id is the start in whole seconds, written as a decimal string.
        assertEquals(String.valueOf(start / 1000), saved.id);
        assertEquals(72, saved.avgPulse);
        assertEquals(Integer.valueOf(60), saved.minPulse);
        assertEquals(Integer.valueOf(150), saved.maxPulse);
        assertEquals(5400, saved.duration);

        // The stored session starts 20 s after the form's start and lasts 600 s, so it falls
        // inside 10:15–11:45. Calling onTimeChanged again re-runs the clash check against the
        // repository.
        pulses.insert(new ActivityPulseMeasurement(String.valueOf(start / 1000 + 20), null, null, 80, 600, null, new SyncInfoData(null, 1L)));
        form.onTimeChanged(1, 30);
        assertFalse("a session already stored at 10:15 blocks saving", actions.last());
        assertTrue(form.getConflictVisible().get());
        assertEquals(context.getString(R.string.conflict_on_edit_message), form.getConflictMessage().get());

        // Moving the start to 23:30 with a 1 h duration crosses midnight. The expected message
        // changes from the stored-session conflict to the date-overlap one.
        form.endTime.setTimeInMillis(utc(2024, Calendar.MARCH, 10, 23, 30));
        form.onTimeChanged(1, 0);
        assertFalse("a session from 23:30 to 00:30 blocks saving", actions.last());
        assertEquals(context.getString(R.string.date_overlap_conflict), form.getConflictMessage().get());
        // A 20-minute session now ends at 23:50 and no longer overlaps the 10:15 session, so the
        // conflict hides and saving is allowed.
        form.onTimeChanged(0, 20);
        assertTrue("ending at 23:50 is allowed", actions.last());
        assertFalse(form.getConflictVisible().get());
    }

    /** A weight typed in pounds is stored in kilograms with the BMI and BMR for the user's height; without a weight nothing is saved. */
    @Test
    public void poundsAreSavedAsKilogramsWithBmiAndOnlyOnceAWeightIsPicked() {
        // Imperial weight with a height of 180. BMI below reads the height as 1.8 m, and the BMR
        // uses it in centimetres.
        UserSettingsData settings = new UserSettingsData(null, null, null, null, null, null, 180, null, null, null, null, null, null,
                DistanceFormat.IMPERIAL, WeightFormat.IMPERIAL, TemperatureFormat.FAHRENHEIT, FluidFormat.FLUID_OUNCE, GlucoseFormat.MG_DL, 0);
        Actions actions = new Actions();
        WeightEditViewModel form = new WeightEditViewModel(actions, true);
        // Age 40 and MALE feed the BMR: 1125 + 698.53 − 200 + 5 = 1628.53, which is shown as 1628.
        form.initialize(RuntimeEnvironment.getApplication(), MeasurementEditViewModel.EditMode.ADD_NEW, new AddUpdateMeasurementData(settings, 40, Gender.MALE));
        form.hasDate = true;
        form.hasTime = true;

        // Picking only body fat leaves the weight empty, so saving stays off.
        pick(form.getBodyFatField().get(), "20.0");
        assertFalse("the weight is required", actions.last());
        // The comma decimal separator is accepted: "154,0" is read as 154 lb.
        pick(form.getWeightField().get(), "154,0");
        assertTrue(actions.last());
        // 154 lb = 69.853 kg; BMR = 6.25 * 180 + 10 * 69.853 - 5 * 40 + 5
        assertEquals("1628", form.getResultValue().get());
        // The bone weight is entered in pounds: 6.6 lb × 0.45359 ≈ 2.994 kg, the value saved
        // below.
        pick(form.getBoneField().get(), "6.6");

        WeightMeasurement saved = (WeightMeasurement) form.createMeasurement();
        assertEquals(69.853f, saved.weight, 1e-4f);
        assertEquals(2.994f, saved.boneWeight, 1e-4f);
        assertEquals(20.0f, saved.bodyFatPercentage, 1e-4f);
        assertNull("an untouched percentage stays unset", saved.bodyWaterPercentage);
        // BMI is kilograms over height in metres squared: 69.853 / 3.24 ≈ 21.56.
        assertEquals(69.853f / (1.8f * 1.8f), saved.bmi, 1e-3f);
        assertEquals(1628.53f, saved.bmr, 1e-2f);

        // Clearing hasDate alone and then re-checking turns saving off, even though the weight is
        // valid.
        form.hasDate = false;
        form.checkSaveButtonVisibility();
        assertFalse("no date, no saving", actions.last());
    }
}

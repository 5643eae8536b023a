/*
 * Inflates the mismatch item's layout, binds it through ProfileDetailsBinding, then reads the
 * comparison rows from the footer RecyclerView's ListAdapter and the edit button and progress bar
 * states. The tests share the themed context, an `actions` list filled by the item's edit and
 * remove callbacks, and the default time zone, which one test changes and restoreZone puts back
 * after each test.
 */
package app.databinding;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import app.bloodpressure4.WeightUser;
import app.device.model.DeviceType;
import app.profile.items2.MeasurementItem;
import app.profile.items2.ScaleValuesItem;
import app.profile.model.Gender;
import app.profile.model2.ScaleUserMatchData;
import app.settings.DateTimeFormatSettings;
import app.weight.ActivityLevel;
import com.obbetia.healthmanager.R;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import settings3.DistanceFormat;

/**
 * The dashboard's "scale user does not match" sheet: the MeasurementItem DashboardActionRunnable builds around the
 * ScaleUserMatchData WeightScaleLogic builds (app user, scale user), bound as DataBinderMapperImpl binds its layout.
 * The rows compare the two WeightUsers (sex name, birth day in UTC, height, initials where the model keeps them).
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleUserMismatchSheetTest {
    /**
     * Inflating the layout needs a themed context so theme attributes resolve.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    /**
     * Captured when the test instance is built, before any test changes the zone.
     */
    private final TimeZone zone = TimeZone.getDefault();
    private final List<String> actions = new ArrayList<>();

    @After public void restoreZone() { TimeZone.setDefault(zone); }

    /**
     * The view is inflated with no parent; setVariable must return true, showing the binding
     * accepts the item's variable id, and executePendingBindings fills the views before anything
     * is read.
     */
    private ProfileDetailsBinding bind(MeasurementItem item) {
        View view = LayoutInflater.from(context).inflate(item.getLayoutId(), null, false);
        ProfileDetailsBinding binding = new ProfileDetailsBinding(null, view);
        assertTrue(binding.setVariable(item.getItemId(), item));
        binding.executePendingBindings();
        return binding;
    }

    /**
     * Every item uses the DEFAULT date-time format; each callback appends "edit" or "remove" and
     * the device type to `actions`, so the test can check the order of calls.
     */
    private MeasurementItem item(DeviceType type, boolean initialsKept, WeightUser app, WeightUser scale, DistanceFormat unit) {
        return new MeasurementItem(new ScaleUserMatchData(type, initialsKept, app, scale), unit, DateTimeFormatSettings.DEFAULT,
                new MeasurementItem.MeasurementActions() {
                    @Override public void onEdit(ScaleUserMatchData m) { actions.add("edit " + m.deviceType); }
                    @Override public void onRemove(ScaleUserMatchData m) { actions.add("remove " + m.deviceType); }
                });
    }

    /**
     * The footer view is cast to RecyclerView and its adapter to ListAdapter; each row becomes
     * "title: app value | scale value".
     */
    @SuppressWarnings("unchecked")
    private static List<String> rows(ProfileDetailsBinding binding) {
        List<String> rows = new ArrayList<>();
        for (Object o : ((ListAdapter<?, ?>) ((RecyclerView) binding.footerView).getAdapter()).getCurrentList()) {
            ScaleValuesItem row = (ScaleValuesItem) o;
            rows.add(row.title + ": " + row.appValue + " | " + row.scaleValue);
        }
        return rows;
    }

    /** App user beside scale user: sex by name, birth day as stored in UTC (not the phone's zone), height, initials. */
    @Test
    public void rowsCompareAppUserWithScaleUserAndEditGoesToTheActions() {
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles")); // 1990-01-01 00:00 UTC is still 1989 here
        // 631152000 seconds is 1990-01-01 00:00 UTC, and the expected "01/01/1990" shows the day
        // is formatted in UTC rather than the Los Angeles zone.
        WeightUser app = new WeightUser(7L, "ABC", 631152000L, 180, Gender.MALE, ActivityLevel.LOW);
        // 487641600 seconds is expected to show as 15/06/1985.
        WeightUser scale = new WeightUser(7L, "XY", 487641600L, 165, Gender.FEMALE, ActivityLevel.LOW);
        MeasurementItem item = item(DeviceType.BF700, true, app, scale, DistanceFormat.METRIC);
        ProfileDetailsBinding binding = bind(item);
        // A unit string is added after a space to both heights.
        String cm = " " + context.getString(2131822251);
        // Four rows in this order: sex, birth date, height and initials.
        assertEquals(Arrays.asList(
                context.getString(2131820684) + ": " + context.getString(R.string.export_formatter_male) + " | "
                        + context.getString(R.string.export_formatter_female),
                context.getString(2131820848) + ": 01/01/1990 | 15/06/1985",
                context.getString(2131821402) + ": 180" + cm + " | 165" + cm,
                context.getString(2131822393) + ": ABC | XY"), rows(binding));

        // The content view is the edit button; at first it is enabled and labelled, and the
        // progress bar is hidden.
        Button edit = (Button) binding.contentView;
        assertEquals(Arrays.asList(true, context.getString(2131821899), View.GONE),
                Arrays.asList(edit.isEnabled(), edit.getText().toString(), binding.progressBar.getVisibility()));
        edit.performClick();
        // The pending bindings must run before the view reflects the edit in progress.
        binding.executePendingBindings();
        assertEquals("while the edit runs the button is off and the progress shows", Arrays.asList(false, "", View.VISIBLE),
                Arrays.asList(edit.isEnabled(), edit.getText().toString(), binding.progressBar.getVisibility()));
        // The header view triggers remove, so `actions` records edit first and then remove.
        binding.headerView.performClick();
        assertEquals(Arrays.asList("edit BF700", "remove BF700"), actions);
    }

    /** A model without initials on the scale shows no initials row; a GS435 user's sex and height still compare. */
    @Test
    public void initialsRowOnlyWhereTheScaleKeepsInitials() {
        // Empty initials on both sides and initialsKept false for the GS435.
        WeightUser app = new WeightUser(3L, "", 631152000L, 170, Gender.FEMALE, ActivityLevel.NONE);
        WeightUser scale = new WeightUser(3L, "", 631152000L, 172, Gender.FEMALE, ActivityLevel.NONE);
        List<String> rows = rows(bind(item(DeviceType.GS435, false, app, scale, DistanceFormat.METRIC)));
        // Only sex, birth date and height remain, so height is the row at index 2.
        assertEquals(3, rows.size());
        assertTrue(rows.get(0), rows.get(0).endsWith(context.getString(R.string.export_formatter_female) + " | "
                + context.getString(R.string.export_formatter_female)));
        assertTrue(rows.get(2), rows.get(2).contains("170") && rows.get(2).contains("172"));
    }
}

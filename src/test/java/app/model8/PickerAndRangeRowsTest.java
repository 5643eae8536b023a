/*
 * Robolectric tests for list rows and pickers. The overlay helper binds a RangeItem through its
 * generated binding, checks the caption, and returns a copy of the item's rows. flagged keeps the
 * level of each highlighted blood-pressure row, so each overlay test asserts both the mode and the
 * single classification. Other tests cover several more pieces: DatePickerItem's enabled flag
 * across time and date changes, UserDataCollector fed with hand-built byte records,
 * SelectableIconItem icon choice, TimeProvider.setEntries on a Spinner, ToggleItem change
 * reporting, and the WeightProgressSubItem equals/hashCode pair.
 */
package app.model8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.Spinner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import app.bf700.ServiceComparator;
import app.model.list.ToggleItem;
import app.model2.SimpleUser;
import app.settings.DateTimeFormatSettings;
import app.ui.resource.TitleUnitProvider;
import app.userdata.UserDataCollector;
import com.obbetia.healthmanager.R;
import databinding.ItemWhoEvaluationOverlayBindingImpl;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import kotlin.Unit;
import measurement.types.MeasurementCategory;
import obbetia.device.ProtocolType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import spinner.TimeProvider;

/** List rows and pickers: the WHO blood-pressure overlay, the comment date picker, BF700 user records, icons, spinners, toggles. */
@RunWith(RobolectricTestRunner.class)
public class PickerAndRangeRowsTest {
    /**
     * Themed so layouts inflate with AppTheme attributes; also used for string and resource-name
     * lookups.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /** Binds a RangeItem as the recycler adapter does (its own layout, variable id = getItemId) and returns its rows. */
    private List<?> overlay(RangeItem item, String caption) {
        // Inflates the item's own layout and wraps it in the overlay binding.
        ItemWhoEvaluationOverlayBindingImpl binding = new ItemWhoEvaluationOverlayBindingImpl((DataBindingComponent) null,
                LayoutInflater.from(context).inflate(item.getLayoutId(), null, false));
        assertTrue(binding.setVariable(item.getItemId(), item));
        binding.executePendingBindings();
        // The caption tells the two modes apart: the standard-levels string or the personal-target
        // string.
        assertEquals(caption, ((android.widget.TextView) binding.contentView).getText().toString());
        // Copied so later bindings cannot change the list the caller inspects.
        return new ArrayList<>(item.items);
    }

    /**
     * Rows that are not BloodPressureCategoryItem (the ranges row, the hint toggle, placeholders)
     * are skipped by the instanceof check.
     */
    private static List<BloodPressureCategoryItem.BloodPressureLevel> flagged(List<?> rows) {
        List<BloodPressureCategoryItem.BloodPressureLevel> out = new ArrayList<>();
        for (Object row : rows) {
            if (row instanceof BloodPressureCategoryItem && ((BloodPressureCategoryItem) row).highlighted) out.add(((BloodPressureCategoryItem) row).type);
        }
        return out;
    }

    /** Without personal limits the reading is classed by the standard levels, either value alone raising it. */
    @Test
    public void whoOverlayFlagsTheStandardLevelOfAReading() {
        String who = context.getString(R.string.blood_pressure_dashboard_str_temp);
        // Arguments are systolic, diastolic, then the four personal limits; all-null limits select
        // the standard levels. 150/70 lands in LEVEL_1 on systolic alone.
        RangeItem systolic = new RangeItem(150, 70, null, null, null, null);
        List<?> rows = overlay(systolic, who);
        assertEquals(Arrays.asList(BloodPressureCategoryItem.BloodPressureLevel.LEVEL_1), flagged(rows));
        assertEquals(BloodPressureCategoryItem.BloodPressureLevel.LEVEL_1, systolic.rangeMode);
        // Standard mode yields nine rows.
        assertEquals("six levels, the ranges row, the hint toggle and a placeholder", 9, rows.size());
        // 125/95: the diastolic value alone raises the reading to LEVEL_1.
        assertEquals(Arrays.asList(BloodPressureCategoryItem.BloodPressureLevel.LEVEL_1),
                flagged(overlay(new RangeItem(125, 95, null, null, null, null), who)));
        assertEquals(Arrays.asList(BloodPressureCategoryItem.BloodPressureLevel.LEVEL_3),
                flagged(overlay(new RangeItem(182, 70, null, null, null, null), who)));
        // A reading with neither value is flagged OPTIMAL.
        assertEquals("no reading counts as optimal", Arrays.asList(BloodPressureCategoryItem.BloodPressureLevel.OPTIMAL),
                flagged(overlay(new RangeItem(null, null, null, null, null, null), who)));
        // A lower systolic limit of 0 drops back to standard mode, where 125/70 is NORMAL.
        assertEquals("a zero lower limit is no personal target", Arrays.asList(BloodPressureCategoryItem.BloodPressureLevel.NORMAL),
                flagged(overlay(new RangeItem(125, 70, 0, 130, 60, 85), who)));
    }

    /** With all four personal limits the overlay only says whether the reading is within them (upper limits). */
    @Test
    public void whoOverlayComparesAReadingWithPersonalLimits() {
        String personal = context.getString(R.string.heart_rate_goal_items_list_item_base_2);
        // Limits 90–130 systolic and 60–85 diastolic; 125/82 is under both upper limits, so
        // IN_TARGET.
        List<?> in = overlay(new RangeItem(125, 82, 90, 130, 60, 85), personal);
        assertEquals(Arrays.asList(BloodPressureCategoryItem.BloodPressureLevel.IN_TARGET), flagged(in));
        assertEquals("two target rows, the ranges row and a placeholder", 4, in.size());
        // Row 1 carries the limits in constructor order: systolic min, systolic max, diastolic
        // min, diastolic max.
        BloodPressureCategoryItem target = (BloodPressureCategoryItem) in.get(1);
        assertEquals(Arrays.asList(90, 130, 60, 85), Arrays.asList(target.systoleMinimum, target.systoleMaximum,
                target.diastoleMinimum, target.diastoleMaximum));
        // 135 exceeds the 130 systolic maximum; the next case, 88, exceeds the 85 diastolic
        // maximum.
        assertEquals(Arrays.asList(BloodPressureCategoryItem.BloodPressureLevel.NOT_IN_TARGET),
                flagged(overlay(new RangeItem(135, 82, 90, 130, 60, 85), personal)));
        assertEquals(Arrays.asList(BloodPressureCategoryItem.BloodPressureLevel.NOT_IN_TARGET),
                flagged(overlay(new RangeItem(125, 88, 90, 130, 60, 85), personal)));
    }

    /** The timeline comment picker flags a future minute of today, and only that. */
    @Test
    public void commentPickerFlagsOnlyAFutureMinuteOfToday() throws Exception {
        Calendar now = Calendar.getInstance();
        // At 23:59 no later minute of today exists, so the test waits into the next minute: at
        // second 20 it sleeps 41 s and wakes at 00:00:01.
        if (now.get(Calendar.HOUR_OF_DAY) == 23 && now.get(Calendar.MINUTE) == 59) Thread.sleep(61_000L - now.get(Calendar.SECOND) * 1000L);
        // Every listener call returns null, which is enough for callbacks whose results are not
        // used.
        DatePickerItem.DatePickerListener listener = (DatePickerItem.DatePickerListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {DatePickerItem.DatePickerListener.class}, (p, m, a) -> null);
        // The first constant of each format enum; the display format does not affect the enabled
        // flag.
        DatePickerItem picker = new DatePickerItem(null, listener, new DateTimeFormatSettings(DateTimeFormatSettings.EndianFormat.values()[0],
                DateTimeFormatSettings.Separator.values()[0], DateTimeFormatSettings.TimeFormat.values()[0], DateTimeFormatSettings.WeekStart.values()[0]));
        // A fresh picker starts disabled.
        assertFalse(picker.enabled.get());
        picker.setTime(23, 59);
        assertTrue("later today", picker.enabled.get());
        picker.setTime(0, 0);
        assertFalse("earlier today", picker.enabled.get());
        picker.setTime(23, 59);
        // Cloned so that moving the copy back a day leaves the picker's own date untouched until
        // setDate applies it.
        Calendar yesterday = (Calendar) picker.date.get().clone();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        picker.setDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        assertFalse("another day", picker.enabled.get());
        // Clearing the date makes the picker treat the day as today, so 23:59 enables it again.
        picker.date.set(null);
        picker.setTime(23, 59);
        assertTrue("a missing date counts as today", picker.enabled.get());
        // Once the time is cleared, setTime(23, 59) leaves the flag false.
        picker.time.set(null);
        picker.setTime(23, 59);
        assertFalse("a missing time is not in the future", picker.enabled.get());
    }

    /**
     * A 15-byte record: byte 3 the index, bytes 4..11 the id most significant first, bytes 12..14
     * the initials; bytes 0..2 stay zero. For id 0x0102030405, bytes 4..11 are 00 00 00 01 02 03
     * 04 05.
     */
    private static byte[] record(int index, long id, int... initials) {
        byte[] data = new byte[15];
        data[3] = (byte) index;
        for (int i = 0; i < 8; i++) data[4 + i] = (byte) (id >>> (56 - 8 * i));
        for (int i = 0; i < initials.length; i++) data[12 + i] = (byte) initials[i];
        return data;
    }

    /** BF700 user records: index, big-endian id and ASCII initials; a repeated index replaces; completion follows the count. */
    @Test
    public void scaleUserRecordsAreCollectedByIndex() {
        UserDataCollector collector = new UserDataCollector(new BluetoothGattService(UUID.randomUUID(), 0), null, ProtocolType.TYPE_1);
        // Completion cannot be reported before an expected count is set.
        assertFalse("count not known yet", collector.isComplete());
        collector.addUserData(record(3, 0x0102030405L, 'J', 'D', 0));
        collector.addUserData(record(1, 7L, 'A', 'B', 'C'));
        // A second record for index 3 replaces the first; the 0xC3 byte does not appear in the
        // resulting name "KL".
        collector.addUserData(record(3, 0x0102030405L, 'K', 0xC3, 'L'));
        assertTrue(collector.dataReceived);
        // Users are keyed by index, so three records for two indices leave two entries.
        assertEquals(2, collector.userData.size());
        assertEquals(new SimpleUser(3, 0x0102030405L, "KL"), collector.userData.get(3));
        assertEquals(new SimpleUser(1, 7L, "ABC"), collector.userData.get(1));
        List<SimpleUser> users = new ArrayList<SimpleUser>(collector.userData.values());
        // Sorting with ServiceComparator puts the user with index 1 first.
        users.sort(new ServiceComparator<SimpleUser>());
        assertEquals(1, users.get(0).index);
        // Complete once the collected count reaches the expected count: 2 of 3 is not, 2 of 2 is,
        // and an expected count of 0 is.
        collector.expectedCount = 3;
        assertFalse(collector.isComplete());
        collector.expectedCount = 2;
        assertTrue(collector.isComplete());
        collector.expectedCount = 0;
        assertTrue("a scale with no users is complete", collector.isComplete());
    }

    /** Category tiles: pressable and checkable items take the coloured icon, gray items the disabled one; bit 4 forces pressable. */
    @Test
    public void selectableIconItemsPickTheirIconSet() {
        // The last argument is a flag set; 2 leaves a gray item disabled, while 6, which adds the
        // value-4 bit, forces the coloured icon.
        SelectableIconItem gray = new SelectableIconItem(MeasurementCategory.ECG, SelectableIconItem.IconType.ICON_TYPE_GRAY, b -> Unit.INSTANCE, 2);
        assertEquals(R.drawable.ic_cardio_disabled, gray.getIconColor());
        assertEquals(R.drawable.ic_weight, new SelectableIconItem(MeasurementCategory.WEIGHT, SelectableIconItem.IconType.ICON_TYPE_CHECKABLE, b -> Unit.INSTANCE, 2).getIconColor());
        SelectableIconItem forced = new SelectableIconItem(MeasurementCategory.DRINKING, SelectableIconItem.IconType.ICON_TYPE_GRAY, b -> Unit.INSTANCE, 6);
        assertEquals(R.drawable.ic_drink, forced.getIconColor());
        // For every category the disabled drawable's entry name is the coloured one plus
        // "_disabled".
        for (MeasurementCategory category : MeasurementCategory.values()) {
            int coloured = new SelectableIconItem(category, SelectableIconItem.IconType.ICON_TYPE_PRESSABLE, b -> Unit.INSTANCE, 2).getIconColor();
            int disabled = new SelectableIconItem(category, SelectableIconItem.IconType.ICON_TYPE_GRAY, b -> Unit.INSTANCE, 2).getIconColor();
            assertEquals(category.name(), context.getResources().getResourceEntryName(coloured) + "_disabled",
                    context.getResources().getResourceEntryName(disabled));
        }
    }

    /**
     * A title-only entry; the unit is null.
     */
    private static TitleUnitProvider titled(int res) {
        return new TitleUnitProvider() { public int getTitleResId() { return res; } public Integer getUnitResId() { return null; } };
    }

    /** The recipe-category spinner adapter shows the entries' titles and applies only a selection within them. */
    @Test
    public void spinnerShowsTitlesAndAppliesOnlyAValidSelection() {
        Spinner spinner = new Spinner(context);
        // With no entries the spinner gets no adapter.
        TimeProvider.setEntries(spinner, null, null, 0);
        assertEquals(null, spinner.getAdapter());
        List<TitleUnitProvider> entries = Arrays.asList(titled(R.string.blood_pressure_dashboard_str_temp), titled(R.string.heart_rate_goal_items_list_item_base_2));
        // Two entries with selection 1 gives an adapter of their titles and applies the selection.
        TimeProvider.setEntries(spinner, entries, null, 1);
        assertEquals(2, spinner.getAdapter().getCount());
        assertEquals(context.getString(R.string.heart_rate_goal_items_list_item_base_2), spinner.getAdapter().getItem(1));
        assertEquals(1, spinner.getSelectedItemPosition());
        // Index 2 lies outside two entries, so it is not applied and the spinner shows entry 0.
        TimeProvider.setEntries(spinner, entries, null, 2);
        assertEquals("out of range leaves the first entry", 0, spinner.getSelectedItemPosition());
    }

    /** A settings switch reports every change of its checked state to its handler. */
    @Test
    public void toggleReportsCheckedChanges() {
        // Records each state the handler receives, in order.
        List<Boolean> seen = new ArrayList<>();
        ObservableBoolean clickable = new ObservableBoolean(true);
        // The handler casts its argument to Boolean and returns Unit, as a Kotlin function type
        // requires.
        ToggleItem toggle = new ToggleItem(2131820978, b -> { seen.add((Boolean) b); return Unit.INSTANCE; }, clickable, 2);
        // Each change of checked calls the handler once, giving [true, false].
        toggle.checked.set(true);
        toggle.checked.set(false);
        assertEquals(Arrays.asList(true, false), seen);
    }

    /** Weight progress rows for another age or sex: equal only if their hash codes can match. */
    @Test
    public void weightProgressRowsKeepTheHashContract() {
        // The two rows differ only in age, 30 against 31. The assertion holds when both equals and
        // the hash codes agree, or both differ.
        WeightProgressSubItem row = new WeightProgressSubItem(measurement.types.MeasurementType.WEIGHT, null, 30, app.profile.model.Gender.MALE, false);
        WeightProgressSubItem older = new WeightProgressSubItem(measurement.types.MeasurementType.WEIGHT, null, 31, app.profile.model.Gender.MALE, false);
        assertEquals(row.equals(older), row.hashCode() == older.hashCode());
    }
}

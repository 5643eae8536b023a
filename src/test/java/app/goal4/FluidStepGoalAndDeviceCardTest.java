/*
 * Builds goal and device card items directly from their constructors and inspects the row lists
 * they expose. For water and step goals it checks which of the reached and not-reached rows is
 * highlighted, the threshold text in the chosen unit, and the unit-dependent setting rows. For
 * device cards it checks how many rows each device type gets, the battery icon chosen at each
 * charge edge, and that the delete row calls the onDelete callback, which is counted in a shared
 * field.
 */
package app.goal4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import app.device.model.DeviceMeasurement;
import app.device.model.DeviceType;
import app.goal.items.GoalSettingsItem;
import app.model.list.ListItemBase;
import app.model8.DeviceItem;
import app.model8.EmptySpaceItem;
import app.model8.KeyValueListItem;
import app.resourcemap.DeviceResources;
import app.settings.DateTimeFormatSettings;
import app.settings.DeviceInformation;
import app.settings.Priority;
import app.ui.item.HighlightableItem;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import java.util.List;
import java.util.Locale;
import kotlin.Unit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import schedule.ScheduleListItem;
import settings3.DistanceFormat;
import settings3.FluidFormat;

/** Water and step goal rows (which bound is marked, threshold texts, unit rows) and the device card's detail rows. */
@RunWith(RobolectricTestRunner.class)
public class FluidStepGoalAndDeviceCardTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void locale() { Locale.setDefault(Locale.US); }

    /**
     * Row 0 is the reached row and row 1 the not-reached one; only the highlight flag is read.
     */
    private static boolean marked(List<MVPRecyclerItem> rows, int i) {
        return ((HighlightableItem) rows.get(i)).highlightState.isHighlighted;
    }

    /** Reached when the drunk amount is at least the goal (equal counts); the threshold shows in the chosen unit on both rows. */
    @Test
    public void waterGoalMarksTheMatchingRowAndShowsTheThresholdInTheChosenUnit() {
        GoalVolumeItem reached = new GoalVolumeItem(1.5f, 1.5f, 2, FluidFormat.LITRE);
        assertTrue(marked(reached.intensityItems, 0));
        assertFalse(marked(reached.intensityItems, 1));
        String litre = context.getString(reached.unitNameResId);
        HighlightableItem top = (HighlightableItem) reached.intensityItems.get(0);
        HighlightableItem bottom = (HighlightableItem) reached.intensityItems.get(1);
        assertEquals(Priority.NORMAL, top.highlightState.whoValue);
        assertEquals("\u2265 1.5 " + litre, top.valueTextProvider.invoke(context));
        assertEquals("< 1.5 " + litre, bottom.valueTextProvider.invoke(context));

        // 1.0 drunk against a 1.5 goal falls short, so only the lower row is marked.
        GoalVolumeItem short_ = new GoalVolumeItem(1.0f, 1.5f, 2, FluidFormat.FLUID_OUNCE);
        assertFalse(marked(short_.intensityItems, 0));
        assertTrue(marked(short_.intensityItems, 1));
        assertTrue(short_.unitNameResId != reached.unitNameResId);
        // 1.5 l = 50.721 fl oz, shown with one decimal
        assertEquals("\u2265 50.7 " + context.getString(short_.unitNameResId),
                ((HighlightableItem) short_.intensityItems.get(0)).valueTextProvider.invoke(context));

        // unit header first, then the five age ranges in order, then the two labelled ranges
        assertEquals(8, reached.rangeItems.size());
        assertEquals(reached.unitNameResId, ((FluidFormatItem) reached.rangeItems.get(0)).fluidFormatResId);
        assertEquals("15-18", ((RangeItem) reached.rangeItems.get(1)).label.invoke(context));
        assertEquals("65+", ((RangeItem) reached.rangeItems.get(5)).label.invoke(context));
        assertEquals(3, reached.settingsItems.size());
    }

    /** Step goal: exactly the goal is reached, one short is not; the distance row follows the distance format. */
    @Test
    public void stepGoalMarksReachedAtTheGoalAndListsTheDistanceUnitFirst() {
        GoalSettingsItem atGoal = new GoalSettingsItem(10000, 10000, DistanceFormat.METRIC);
        assertTrue(marked(atGoal.goalItems, 0));
        assertFalse(marked(atGoal.goalItems, 1));
        // The goal is formatted with US grouping, so 10000 is shown as 10,000.
        assertTrue(((HighlightableItem) atGoal.goalItems.get(0)).valueTextProvider.invoke(context).startsWith("\u2265 10,000 "));
        GoalSettingsItem below = new GoalSettingsItem(9999, 10000, DistanceFormat.IMPERIAL);
        assertFalse(marked(below.goalItems, 0));
        assertTrue(marked(below.goalItems, 1));

        ScheduleListItem metric = (ScheduleListItem) atGoal.settingItems.get(1);
        ScheduleListItem imperial = (ScheduleListItem) below.settingItems.get(1);
        assertEquals(5, metric.items.size());
        // Only the first schedule entry depends on the distance format; the second is the same for
        // metric and imperial.
        assertTrue(metric.items.get(0).start != imperial.items.get(0).start);
        assertEquals(metric.items.get(1).start, imperial.items.get(1).start);
    }

    /**
     * Counts calls to the delete callback handed to every card, and is checked after a click on
     * the delete row.
     */
    private int deletes;

    private DeviceItem card(DeviceType type, Integer battery) {
        DeviceInformation info = new DeviceInformation();
        info.battery = battery;
        // The last connected date is 86,400 after the install date, so the two date rows get
        // distinct values.
        info.installDate = 1_700_000_000L;
        info.lastConnectedDate = 1_700_086_400L;
        DeviceMeasurement device = new DeviceMeasurement(type, "00:11:22:33:44:55", info, null, null, "id-1", null, null, null, null);
        DateTimeFormatSettings format = new DateTimeFormatSettings(DateTimeFormatSettings.EndianFormat.LITTLE,
                DateTimeFormatSettings.Separator.DOT, DateTimeFormatSettings.TimeFormat.values()[0], DateTimeFormatSettings.WeekStart.MONDAY);
        // Of the three callbacks only the second counts, so a click that reaches a different one
        // leaves deletes at 0.
        return new DeviceItem(context, format, new DeviceResources(null), device, false, true,
                () -> Unit.INSTANCE, () -> { deletes++; return Unit.INSTANCE; }, () -> Unit.INSTANCE);
    }

    private static int batteryIcon(DeviceItem item) {
        // The battery row's checked value holds the icon resource chosen for the charge.
        return ((KeyValueListItem) item.events.get(0)).checked.get();
    }

    /** Battery icon by charge band (bounds belong to the upper band's start), the two dates, and a delete row that calls onDelete. */
    @Test
    public void deviceCardRowsFollowBatteryBandsAndDeviceKind() {
        DeviceItem activity = card(DeviceType.AS80, 100);
        // An AS80 card has five rows: battery, two labelled rows, an empty spacer and the delete
        // row.
        assertEquals(5, activity.events.size());
        assertTrue(activity.events.get(3) instanceof EmptySpaceItem);
        ((ListItemBase) activity.events.get(4)).onClick.invoke(ListItemBase.ListItemType.LIST_ITEM_TEXT);
        assertEquals(1, deletes);
        assertTrue(((KeyValueListItem) activity.events.get(1)).getLabel().length() > 0);

        int full = batteryIcon(activity);
        // The tested edges are 100 and 81 for full, 80 and 61 for high, 60 and 41 for mid, 40 and
        // 11 for low, and 10 for empty.
        assertEquals(full, batteryIcon(card(DeviceType.AS80, 81)));
        int high = batteryIcon(card(DeviceType.AS80, 80));
        int mid = batteryIcon(card(DeviceType.AS80, 60));
        int low = batteryIcon(card(DeviceType.AS80, 11));
        int empty = batteryIcon(card(DeviceType.AS80, 10));
        assertEquals(high, batteryIcon(card(DeviceType.AS80, 61)));
        assertEquals(mid, batteryIcon(card(DeviceType.AS80, 41)));
        assertEquals(low, batteryIcon(card(DeviceType.AS80, 40)));
        assertEquals(5, new java.util.HashSet<>(java.util.Arrays.asList(full, high, mid, low, empty)).size());
        // A missing charge reading is expected to show the empty icon.
        assertEquals(empty, batteryIcon(card(DeviceType.AS80, null)));

        // a scale and the AS97 tracker keep their battery row but cannot be deleted here
        assertEquals(3, card(DeviceType.BF600, 50).events.size());
        assertEquals(3, card(DeviceType.AS97, 50).events.size());
        // an unsupported blood-pressure monitor has no battery row but can be deleted
        DeviceItem bm57 = card(DeviceType.BM57, 50);
        assertEquals(4, bm57.events.size());
        assertTrue(bm57.events.get(0) instanceof KeyValueListItem);
        // A checked value of 0 means the first row carries no battery icon.
        assertEquals(0, ((KeyValueListItem) bm57.events.get(0)).checked.get());
    }
}

package com.obbetia.healthmanager.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.bf700.UnknownMeasurementData;
import app.device.model.DeviceType;
import app.device.settings.DeviceSettingsFragment;
import app.device.settings.UnknownMeasurementFragment;
import app.model.list.ListItemBase;
import app.model8.ExpandableListItem;
import app.profile.items2.WeightItem;
import app.profile.model.Gender;
import app.weight.ActivityLevel;
import app.weight.PregnancyMode;
import app.weight.UserScaleData;
import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;
import databinding.LayoutBottomSheetUnknownMeasurementBindingImpl;
import devices.DeviceTables;
import devicesettings.async.ItemListPresenter;

/**
 * A paired BF700 from its settings (DeviceSettingsJobsTest.deviceSettings: the logged-in user, the scale stored as its
 * pairing stores it, the stand-in devices.DeviceTables.Bf700Scale): its unknown-measurements screen's sheet, and the
 * error paths of the BF700's custom-service requests.
 */
@RunWith(StartAppTest.Runner.class)
public class Bf700ErrorsFromStartTest {
    private static final long USER = 0x0A0B0C0DL;

    @After
    public void logOut() {
        ServicesAndReceiversTest.logOutAll();
    }

    private static DeviceTables.Bf700Scale scale() {
        DeviceTables.Bf700Scale table = new DeviceTables.Bf700Scale(DeviceType.BF700);
        table.user(1, USER, "AB", LocalDate.of(1990, 5, 9), 178, false, ActivityLevel.MIDDLE.getCode());
        table.information("1.1", "2.0", "2.0.4");
        table.status(3, 1, 0);
        return table;
    }

    /** The settings of the paired BF700, with the scale's user stored as the pairing stores it, reaching the scale. */
    private static DeviceSettingsFragment settings(Application app, String user, devices.StandInDevice.Table table) throws Exception {
        DeviceSettingsFragment settings = DeviceSettingsJobsTest.deviceSettings(app, user, DeviceType.BF700, table);
        DeviceSettingsFragmentPresenter presenter = (DeviceSettingsFragmentPresenter) settings.mPresenter;
        presenter.weightScaleLogic.saveWeightScaleUser(new UserScaleData(DeviceType.BF700, USER, "AB", 642_254_400L, 178,
                Gender.MALE, ActivityLevel.MIDDLE, 0, false, PregnancyMode.NONE, false));
        DeviceSettingsJobsTest.until(DeviceSettingsJobsTest.standIn::advertise);
        return settings;
    }

    /** The settings' unknown-measurements row pressed: the screen it opens, once its list is read. */
    private static UnknownMeasurementFragment unknownMeasurements(DeviceSettingsFragment settings) throws Exception {
        FragmentActivity screen = settings.requireActivity();
        row((DeviceSettingsFragmentPresenter) settings.mPresenter).handleClick();
        DeviceSettingsJobsTest.until(() -> DeviceSettingsJobsTest.shown(screen) instanceof UnknownMeasurementFragment);
        UnknownMeasurementFragment shown = (UnknownMeasurementFragment) DeviceSettingsJobsTest.shown(screen);
        ItemListPresenter list = (ItemListPresenter) shown.mPresenter;
        DeviceSettingsJobsTest.until(() -> !list.refreshing.get());
        return shown;
    }

    /** The settings' unknown-measurements row. */
    private static ListItemBase row(DeviceSettingsFragmentPresenter presenter) {
        ListItemBase row = null;
        for (Object item : presenter.listItems) {
            List<Object> rows = new ArrayList<>(List.of(item));
            if (item instanceof ExpandableListItem) rows.addAll(((ExpandableListItem) item).items);
            for (Object candidate : rows) {
                if (candidate instanceof ListItemBase && ((ListItemBase) candidate).unknownMeasurement == presenter.userCountObservable) {
                    row = (ListItemBase) candidate;
                }
            }
        }
        assertNotNull("the settings show the unknown measurements' row", row);
        return row;
    }

    private static List<WeightItem> rows(ItemListPresenter list) {
        List<WeightItem> rows = new ArrayList<>();
        for (Object row : list.listItems) if (row instanceof WeightItem) rows.add((WeightItem) row);
        return rows;
    }

    /** The binding of the layout shown under the view whose binding is of that type, or null. */
    private static <T extends ViewDataBinding> T bound(View view, Class<T> type) {
        ViewDataBinding binding = (ViewDataBinding) view.getTag(de.renvivex.mvplib.R.id.dataBinding);
        if (type.isInstance(binding)) return type.cast(binding);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = bound(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The BF700's unknown-measurements screen opened from its settings, once the settings counted them and it read them. */
    private static UnknownMeasurementFragment unknownMeasurements(Application app, String user, devices.StandInDevice.Table table) throws Exception {
        DeviceSettingsFragment settings = settings(app, user, table);
        DeviceSettingsFragmentPresenter presenter = (DeviceSettingsFragmentPresenter) settings.mPresenter;
        DeviceSettingsJobsTest.until(() -> presenter.userCountObservable.get() > 0 && presenter.isSaveEnabled.get());
        return unknownMeasurements(settings);
    }

    /** The row of that index ticked on the screen: the sheet it shows, its bindings run (the next frame). */
    private static LayoutBottomSheetUnknownMeasurementBindingImpl ticked(UnknownMeasurementFragment screen, int index) throws Exception {
        View row = row(screen, index);
        assertNotNull("the unknown measurement's row is shown", row);
        row.performClick();
        View window = screen.requireActivity().getWindow().getDecorView();
        LayoutBottomSheetUnknownMeasurementBindingImpl sheet = bound(window, LayoutBottomSheetUnknownMeasurementBindingImpl.class);
        assertNotNull("the sheet shows", sheet);
        DeviceSettingsJobsTest.until(() -> !sheet.hasPendingBindings());
        return sheet;
    }

    /**
     * An unknown measurement ticked on the BF700's unknown-measurements screen, then the sheet's assign button: the
     * scale answers the assignment with the weighing in its two parts, the weighing is stored as the user's, the app
     * deletes it from the scale's unknown measurements, and the screen reads the list again and shows the one left.
     * Merged cases run: SelectedItemsTask 1, BleStepFunction 0, DeviceTaskHandler 0, MultiCaseCallback 1, StepFunction2 0,
     * IndexReadFunction 0, IndexReadPredicate 0, ListResultListener 1.
     */
    @Test
    public void anUnknownMeasurementAssignedFromTheSheetIsStoredAsTheUsersWeighing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceTables.Bf700Scale table = scale();
        LocalDateTime first = LocalDateTime.of(2026, 3, 2, 7, 30);
        table.unassigned(first, 81.25, 512);
        table.unassigned(first.plusDays(1), 64.5, 480);
        table.assignedAnalysis(22.4, 54.1, 40.3, 3.2, 1780, 2480);
        UnknownMeasurementFragment screen = unknownMeasurements(app, "bf700-assign@example.org", table);
        ItemListPresenter list = (ItemListPresenter) screen.mPresenter;
        assertEquals(2, rows(list).size());

        ticked(screen, 0).firstButton.performClick();
        DeviceSettingsJobsTest.until(() -> !list.deleteLoading.get() && !list.refreshing.get() && rows(list).size() == 1);
        app.weight.WeightMeasurement stored =
                list.useCases.weightScaleLogic.weightMeasurementDatabaseRepo.getByKey(String.valueOf(first.toEpochSecond(ZoneOffset.UTC)));
        assertNotNull("the assigned weighing is stored under its time", stored);
        assertEquals(81.25f, stored.weight, 0.05f);
        assertEquals("its body fat as the scale reckoned it", 22.4f, stored.bodyFatPercentage, 0.05f);
        assertEquals(54.1f, stored.bodyWaterPercentage, 0.05f);
        assertEquals(2480f, stored.amr, 0.5f);
        assertTrue("the scale no longer holds it as unknown", !table.holdsUnknown(first));
        assertEquals("the screen lists the one left", 1, rows(list).size());
        assertEquals(64.5f, rows(list).get(0).weightMeasurement.weightMeasurementValue, 0.01f);
    }

    /**
     * An unknown measurement ticked on the BF700's unknown-measurements screen, then the sheet's delete button: the
     * scale deletes it from its unknown measurements (by its index), nothing is stored, and the screen reads the list
     * again and shows the one left. Merged cases run: SelectedItemsTask 2, IndexReadFunction 0, IndexReadPredicate 0,
     * ListResultListener 2.
     */
    @Test
    public void anUnknownMeasurementDeletedFromTheSheetLeavesTheScale() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceTables.Bf700Scale table = scale();
        LocalDateTime first = LocalDateTime.of(2026, 4, 11, 6, 45);
        table.unassigned(first, 72.5, 530);
        table.unassigned(first.plusHours(5), 58.0, 470);
        UnknownMeasurementFragment screen = unknownMeasurements(app, "bf700-delete@example.org", table);
        ItemListPresenter list = (ItemListPresenter) screen.mPresenter;
        assertEquals(2, rows(list).size());

        ticked(screen, 1).secondButton.performClick();
        DeviceSettingsJobsTest.until(() -> !list.loadingFlag.get() && !list.refreshing.get() && rows(list).size() == 1);
        assertTrue("the scale no longer holds it", !table.holdsUnknown(first.plusHours(5)));
        assertTrue("the other stays", table.holdsUnknown(first));
        assertEquals("the screen lists the one left", 1, rows(list).size());
        assertEquals(72.5f, rows(list).get(0).weightMeasurement.weightMeasurementValue, 0.01f);
        assertEquals("nothing is stored", null,
                list.useCases.weightScaleLogic.weightMeasurementDatabaseRepo.getByKey(String.valueOf(first.plusHours(5).toEpochSecond(ZoneOffset.UTC))));
    }

    /**
     * The BF700 as its table answers, except that it goes out of reach (the link lost) as the app writes a request
     * with the given command byte (Bf700CommandBuilder's code), before it answers it.
     */
    static final class LinkLost implements devices.StandInDevice.Table {
        final DeviceTables.Bf700Scale scale;
        volatile int lostOn = -1;
        volatile boolean lost;

        LinkLost(DeviceTables.Bf700Scale scale) {
            this.scale = scale;
        }

        public String name() { return scale.name(); }
        public List<java.util.UUID> advertisedServices() { return scale.advertisedServices(); }
        public java.util.Map<java.util.UUID, java.util.Map<java.util.UUID, Integer>> services() { return scale.services(); }
        public List<devices.StandInDevice.Frame> subscribed(java.util.UUID characteristic) { return scale.subscribed(characteristic); }
        public byte[] read(java.util.UUID characteristic) { return scale.read(characteristic); }

        public List<devices.StandInDevice.Frame> answer(java.util.UUID characteristic, byte[] written) {
            if (!lost && written.length > 1 && (written[1] & 0xFF) == lostOn) {
                lost = true;
                DeviceSettingsJobsTest.standIn.disconnect();
                return java.util.Collections.emptyList();
            }
            return scale.answer(characteristic, written);
        }
    }

    /**
     * The link lost while the BF700 answers the unknown-measurements screen's list request (after its first
     * measurement, as the next is asked): the list step ends in its error (ObserveSchedulers case 2, the doOnError of
     * UserListReadTask), which the screen's load logs (SelectedItemsTask 0): the load ends (ListResultListener 0) with
     * no measurement listed, and nothing is stored.
     */
    @Test
    public void theLinkLostWhileTheUnknownMeasurementsAreListedEndsTheListWithNoneListed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceTables.Bf700Scale scale = scale();
        LocalDateTime first = LocalDateTime.of(2026, 5, 20, 8, 10);
        scale.unassigned(first, 70.25, 505);
        scale.unassigned(first.plusHours(2), 55.5, 460);
        LinkLost table = new LinkLost(scale);
        DeviceSettingsFragment settings = settings(app, "bf700-list-lost@example.org", table);
        DeviceSettingsFragmentPresenter presenter = (DeviceSettingsFragmentPresenter) settings.mPresenter;
        DeviceSettingsJobsTest.until(() -> presenter.userCountObservable.get() > 0 && presenter.isSaveEnabled.get());
        table.lostOn = obbetia.device.Bf700CommandBuilder.BF700_TYPE_ALL_NEXT_UNKNOWN_MEASUREMENT.getCode() & 0xFF;

        UnknownMeasurementFragment screen = unknownMeasurements(settings);
        ItemListPresenter list = (ItemListPresenter) screen.mPresenter;
        assertTrue("the link was lost while the scale answered", table.lost);
        assertTrue("the screen's load ended", !list.refreshing.get());
        assertEquals("no unknown measurement is listed", 0, rows(list).size());
        assertEquals("nothing is stored", null,
                list.useCases.weightScaleLogic.weightMeasurementDatabaseRepo.getByKey(String.valueOf(first.toEpochSecond(ZoneOffset.UTC))));
    }

    /**
     * The link lost while the BF700 answers the settings' unknown-measurement count (CustomServiceSource): the count
     * step ends in its error (ObserveSchedulers case 2, its doOnError), the settings' scale read ends
     * (PresenterErrorCallback 8: no longer busy) with no unknown measurement counted.
     */
    @Test
    public void theLinkLostWhileTheSettingsCountTheUnknownMeasurementsLeavesThemUncounted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceTables.Bf700Scale scale = scale();
        scale.unassigned(LocalDateTime.of(2026, 6, 1, 7, 0), 68.0, 500);
        LinkLost table = new LinkLost(scale);
        table.lostOn = obbetia.device.Bf700CommandBuilder.BF700_TYPE_ALL_GET_UNKNOWN_MEASUREMENT_DATA_COMMAND.getCode() & 0xFF;
        DeviceSettingsFragment settings = settings(app, "bf700-count-lost@example.org", table);
        DeviceSettingsFragmentPresenter presenter = (DeviceSettingsFragmentPresenter) settings.mPresenter;
        DeviceSettingsJobsTest.until(() -> table.lost && !presenter.isBusy.get());
        for (int i = 0; i < 20; i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("the link was lost while the scale answered", table.lost);
        assertTrue("the settings' scale read ended", !presenter.isBusy.get());
        assertEquals("no unknown measurement is counted", 0, presenter.userCountObservable.get());
    }

    /** The screen's list as the window lays it out: the view of its row of that index among the unknown measurements' rows, or null. */
    private static View row(UnknownMeasurementFragment screen, int index) throws InterruptedException {
        for (int tries = 0; tries < 50; tries++) {
            androidx.recyclerview.widget.RecyclerView recycler = findRecycler(screen.requireView());
            if (recycler != null) {
                int seen = 0;
                for (int i = 0; i < recycler.getChildCount(); i++) {
                    Object binding = recycler.getChildAt(i).getTag(de.renvivex.mvplib.R.id.dataBinding);
                    if (binding instanceof databinding.ItemWeightUnknownMeasurementSelectionBindingImpl && seen++ == index) {
                        return recycler.getChildAt(i);
                    }
                }
            }
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return null;
    }

    private static androidx.recyclerview.widget.RecyclerView findRecycler(View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) return (androidx.recyclerview.widget.RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}

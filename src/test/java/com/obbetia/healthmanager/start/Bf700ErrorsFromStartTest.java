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
        presenter.deviceRepository2.saveWeightScaleUser(new UserScaleData(DeviceType.BF700, USER, "AB", 642_254_400L, 178,
                Gender.MALE, ActivityLevel.MIDDLE, 0, false, PregnancyMode.NONE, false));
        DeviceSettingsJobsTest.until(DeviceSettingsJobsTest.standIn::advertise);
        return settings;
    }

    /** The settings' unknown-measurements row pressed: the screen it opens, once its list is read. */
    private static UnknownMeasurementFragment unknownMeasurements(DeviceSettingsFragment settings) throws Exception {
        DeviceSettingsFragmentPresenter presenter = (DeviceSettingsFragmentPresenter) settings.mPresenter;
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
        FragmentActivity screen = settings.requireActivity();
        row.handleClick();
        DeviceSettingsJobsTest.until(() -> DeviceSettingsJobsTest.shown(screen) instanceof UnknownMeasurementFragment);
        UnknownMeasurementFragment shown = (UnknownMeasurementFragment) DeviceSettingsJobsTest.shown(screen);
        ItemListPresenter list = (ItemListPresenter) shown.mPresenter;
        DeviceSettingsJobsTest.until(() -> !list.refreshing.get());
        return shown;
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

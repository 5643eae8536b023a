package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;

import com.juul.kable.KableInitializer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.category.details.CategoryDetailsFragment;
import app.category.details.DashboardFragment;
import app.repository.WeightRepository;
import app.weight.WeightMeasurement;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.utils.service.SyncService;
import measurement.types.MeasurementType;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSelectionType;
import app.device.model.DeviceType;
import app.keyvalue.RealmUserRepository;
import app.model8.DeviceSelectionItem;
import app.model8.SelectableIconItem;
import app.pairing.PairingDeviceSelectionFragment;
import app.pairing.PairingTutorialFragment;
import app.pairing.PairingUserExistingFragment;
import app.model.radio.UserSelectionPresenter;
import app.profile.model.Gender;
import app.weight.ActivityLevel;
import app.weight.PregnancyMode;
import app.weight.UserScaleData;
import app.device.settings.ChartSpec;
import app.device.settings.DeviceSettingsFragment;
import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;
import settings3.UserSettingsData;
import com.obbetia.healthmanager.app.App;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingDeviceSelectionFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingTutorialFragmentPresenter;
import com.obbetia.healthmanager.ui.activity.DevicePairingActivity;
import devices.DeviceTables;
import devices.StandInDevice;
import measurement.types.MeasurementCategory;

/**
 * A BF700 from the running program, on the older Bluetooth path (WeightScaleLogic and its Rx steps; DeviceType's
 * isDeviceUsingNewBT names no scale, so the pairing tutorial opens the connect screens): the weight category ticked,
 * the BF700's tile picked, its tutorial passed; the connect screen finds the stand-in BF700 (devices.DeviceTables.Bf700Scale),
 * initialises it (set time), reads its user list and each user's information and takes the scale's user that matches
 * the profile; the user screen's continue saves that user and opens the last connect screen, where the sync service
 * registers the scale and reads the user's weighings off it: the weighing is stored and the weight category shows it.
 * Merged cases run by the pairing: BleStepFunction 23 (the BF700 steps on the custom service 0xFFE0) and 25 (the next
 * measurement request), Bf700ResponseFilter 1 (the measurement request's replies), StepLambdas 1.
 */
@RunWith(StartAppTest.Runner.class)
public class Bf700FromStartTest {

    @After
    public void logOut() {
        ServicesAndReceiversTest.logOutAll();
    }

    @SuppressWarnings("unchecked")
    private static <T> T provided(Application app, String provider) throws ReflectiveOperationException {
        Object component = ((App) app).generatedComponent();
        java.lang.reflect.Field field = component.getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((javax.inject.Provider<T>) field.get(component)).get();
    }

    private static void idle(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The fragment of that type the pairing screen shows now (the last one it navigated to). */
    private static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        T found = null;
        for (Fragment candidate : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(candidate)) found = type.cast(candidate);
        }
        assertNotNull(activity + " shows no " + type.getSimpleName(), found);
        return found;
    }

    @Test
    public void aBf700PairedFromThePairingScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        new KableInitializer().create(app);
        DeviceTables.Bf700Scale table = new DeviceTables.Bf700Scale(DeviceType.BF700);
        table.user(1, 0x0A0B0C0DL, "AB", LocalDate.of(1990, 5, 9), 178, false, ActivityLevel.MIDDLE.getCode());
        table.information("1.1", "2.0", "2.0.4");
        StandInDevice scale = new StandInDevice(app, "00:1A:2B:3C:4D:71", table);
        StandInDevice nearby = new StandInDevice(app, "00:1A:2B:3C:4D:02", new DeviceTables.Nearby());

        Activity dashboard = DeviceScreensTest.dashboard(app, "bf700@example.org");
        RealmUserRepository profile = provided(app, "provideUserProfileDatabaseRepoProvider");
        UserSettingsData settings = profile.getSettings();
        settings.birthDate = LocalDate.of(1990, 5, 9).atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        settings.bodyHeight = 178;
        settings.biologicalSex = Gender.MALE;
        settings.initials = "AB";
        profile.setSettings(settings);
        fragment(dashboard, DashboardFragment.class).openDevicePairing();
        Activity pairing = open(nextStartedActivity(app));
        PairingDeviceSelectionFragmentPresenter selection =
                (PairingDeviceSelectionFragmentPresenter) fragment(pairing, PairingDeviceSelectionFragment.class).mPresenter;
        for (int i = 0; i < 50 && selection.categoryItems.isEmpty(); i++) idle(100);
        for (SelectableIconItem item : selection.categoryItems) {
            if (item.type == MeasurementCategory.WEIGHT) {
                item.selected.set(true);
                item.notifyChanged();
            }
        }
        idle(1000);
        DeviceSelectionItem tile = null;
        for (DeviceSelectionItem item : selection.deviceItems) if (item.type == DeviceType.BF700) tile = item;
        assertNotNull("the weight category lists the BF700", tile);
        tile.onSelected.invoke(tile.type);
        idle(1000);
        ((PairingTutorialFragmentPresenter) fragment(pairing, PairingTutorialFragment.class).mPresenter).next();

        PairingProcess pairingLogic = ((DevicePairingActivity) pairing).pairingLogic;
        boolean advertised = false;
        int tick = 0;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && pairingLogic.existingUser == null; ) {
            if (!advertised) advertised = scale.advertise();
            if (++tick % 10 == 0) nearby.advertise();
            idle(100);
        }
        assertTrue("the connect screen searched", advertised);
        assertNotNull("the scale's clock is set", table.clock);
        assertNotNull("the scale's user list is read and its user matched", pairingLogic.existingUser);
        assertEquals("AB", pairingLogic.existingUser.initials);
        assertEquals(UserSelectionType.ASSIGN_TO_EXISTING, pairingLogic.userSelectionType);
        idle(1000);

        // the user screen shows the scale's user: continue; the last connect screen has the sync service register the
        // scale (Android starts the service for it), which reads the user's weighings stored on the scale
        ((UserSelectionPresenter) shown(pairing, PairingUserExistingFragment.class).mPresenter).onContinue.invoke();
        WeightRepository weights = provided(app, "provideWeightMeasurementDatabaseRepoProvider");
        LocalDateTime weighedAt = LocalDateTime.now(ZoneOffset.UTC).minusMinutes(1).withNano(0);
        String id = String.valueOf(weighedAt.toEpochSecond(ZoneOffset.UTC));
        table.weighed(0x0A0B0C0DL, weighedAt, 78.4, 178, 21.3, 55.2, 41.2, 3.1, 1760, 2450);
        SyncService service = null;
        int i = 0;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && (weights.getByKey(id) == null || !pairingLogic.isSuccess); i++) {
            for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
                if (started.getComponent().getClassName().equals(SyncService.class.getName())) {
                    if (service == null) service = Robolectric.buildService(SyncService.class, started).create().get();
                    service.onStartCommand(started, 0, i + 1);
                }
            }
            if (i % 10 == 0) nearby.advertise();
            idle(100);
        }
        WeightMeasurement stored = weights.getByKey(id);
        assertNotNull("the weighing is stored under its time", stored);
        assertEquals(78.4f, stored.weight, 0.05f);
        assertTrue("the pairing succeeded", pairingLogic.isSuccess);
        idle(2000);
        pairing.finish();

        fragment(dashboard, DashboardFragment.class).showCategory(MeasurementType.WEIGHT);
        Activity category = open(nextStartedActivity(app));
        idle(2000);
        WeightMeasurement selected = (WeightMeasurement) ((CategoryDetailsFragmentPresenter<?>)
                fragment(category, CategoryDetailsFragment.class).mPresenter).getSelectedMeasurement();
        assertEquals("the stored weighing is the category's", id, selected.id);
    }

    /**
     * From the paired BF700's settings: the device removed with its user on the scale (the removal dialog's switch, shown
     * as the scale is reachable): the scale's user is deleted on the scale and the device leaves the app. Merged cases run:
     * CommandStepFunction's delete-user branches 1 (the request written, the replies watched) and 2 (the acknowledgement
     * as the result), HeaderBinding 1 (the settings' scale status step, UserInfoSyncTask).
     */
    @Test
    public void aBf700sUserIsDeletedOnTheScaleWhenTheScaleIsRemovedFromItsSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceTables.Bf700Scale table = new DeviceTables.Bf700Scale(DeviceType.BF700);
        table.user(1, 0x0A0B0C0DL, "AB", LocalDate.of(1990, 5, 9), 178, false, ActivityLevel.MIDDLE.getCode());
        table.user(2, 0x01020304L, "CD", LocalDate.of(1985, 1, 20), 165, true, ActivityLevel.LOW.getCode());
        table.information("1.1", "2.0", "2.0.4");
        DeviceSettingsFragment settings = DeviceSettingsJobsTest.deviceSettings(app, "bf700-settings@example.org", DeviceType.BF700, table);
        DeviceSettingsFragmentPresenter presenter = (DeviceSettingsFragmentPresenter) settings.mPresenter;
        // the scale's user as the pairing stored it (WeightScaleLogic.saveWeightScaleUser)
        presenter.weightScaleLogic.saveWeightScaleUser(new UserScaleData(DeviceType.BF700, 0x0A0B0C0DL, "AB", 642_254_400L, 178,
                Gender.MALE, ActivityLevel.MIDDLE, 0, false, PregnancyMode.NONE, false));
        DeviceSettingsJobsTest.until(DeviceSettingsJobsTest.standIn::advertise);
        DeviceSettingsJobsTest.until(presenter.isSyncEnabled::get);
        assertTrue("the settings reach the scale", presenter.isSyncEnabled.get());

        presenter.onShowUninstallDevice();
        idle(500);
        ChartSpec removal = null;
        for (Fragment shown : settings.requireActivity().getSupportFragmentManager().getFragments()) {
            if (shown instanceof ChartSpec) removal = (ChartSpec) shown;
        }
        assertNotNull("the removal dialog shows", removal);
        removal.onToggleChanged(true);
        DeviceSettingsJobsTest.until(() -> !table.holds(0x0A0B0C0DL));
        assertTrue("the user is deleted on the scale", !table.holds(0x0A0B0C0DL));
        assertTrue("the other user stays", table.holds(0x01020304L));
        DeviceSettingsJobsTest.until(() -> presenter.deviceManager.getDeviceInfo(DeviceType.BF700) == null);
        assertNull("the scale is removed from the app", presenter.deviceManager.getDeviceInfo(DeviceType.BF700));
    }

    /**
     * From the paired BF700's settings: the weighings the scale holds for no user are counted on the settings' users row
     * and listed on its unknown-measurements screen (SelectedItemsTask mode 0, WeightScaleLogic.unknownMeasurementRepo).
     * Merged cases run: UserListStepMapper 1 (the unknown-measurement request written, the replies fed to the receiver)
     * and IndexedStepFunction 1 (each further measurement asked by count and index, its reply read).
     */
    @Test
    public void theBf700sUnknownMeasurementsAreListedFromItsSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceTables.Bf700Scale table = new DeviceTables.Bf700Scale(DeviceType.BF700);
        table.user(1, 0x0A0B0C0DL, "AB", LocalDate.of(1990, 5, 9), 178, false, ActivityLevel.MIDDLE.getCode());
        table.information("1.1", "2.0", "2.0.4");
        LocalDateTime first = LocalDateTime.of(2026, 3, 2, 7, 30);
        table.status(3, 1, 0);
        table.unassigned(first, 81.25, 512);
        table.unassigned(first.plusDays(1), 64.5, 480);
        DeviceSettingsFragment settings = DeviceSettingsJobsTest.deviceSettings(app, "bf700-unknown@example.org", DeviceType.BF700, table);
        DeviceSettingsFragmentPresenter presenter = (DeviceSettingsFragmentPresenter) settings.mPresenter;
        presenter.weightScaleLogic.saveWeightScaleUser(new UserScaleData(DeviceType.BF700, 0x0A0B0C0DL, "AB", 642_254_400L, 178,
                Gender.MALE, ActivityLevel.MIDDLE, 0, false, PregnancyMode.NONE, false));
        DeviceSettingsJobsTest.until(DeviceSettingsJobsTest.standIn::advertise);
        DeviceSettingsJobsTest.until(() -> presenter.userCountObservable.get() > 0 && presenter.isSaveEnabled.get());
        assertEquals("the settings count the scale's unknown measurements", 2, presenter.userCountObservable.get());

        app.model.list.ListItemBase users = null;
        for (Object item : presenter.listItems) {
            java.util.List<Object> rows = new java.util.ArrayList<>(java.util.List.of(item));
            if (item instanceof app.model8.ExpandableListItem) rows.addAll(((app.model8.ExpandableListItem) item).items);
            for (Object row : rows) {
                if (row instanceof app.model.list.ListItemBase && ((app.model.list.ListItemBase) row).unknownMeasurement == presenter.userCountObservable) {
                    users = (app.model.list.ListItemBase) row;
                }
            }
        }
        assertNotNull("the settings show the unknown measurements' row", users);
        users.handleClick();
        androidx.fragment.app.FragmentActivity screen = settings.requireActivity();
        DeviceSettingsJobsTest.until(() -> DeviceSettingsJobsTest.shown(screen) instanceof app.device.settings.UnknownMeasurementFragment);
        devicesettings.async.ItemListPresenter list = (devicesettings.async.ItemListPresenter)
                ((app.device.settings.UnknownMeasurementFragment) DeviceSettingsJobsTest.shown(screen)).mPresenter;
        DeviceSettingsJobsTest.until(() -> !list.refreshing.get() && list.listItems.size() > 1);
        java.util.List<app.bf700.UnknownMeasurementData> listed = new java.util.ArrayList<>();
        for (Object row : list.listItems) {
            if (row instanceof app.profile.items2.WeightItem) listed.add(((app.profile.items2.WeightItem) row).weightMeasurement);
        }
        assertEquals("the screen lists the scale's unknown measurements", 2, listed.size());
        assertEquals(first.toEpochSecond(ZoneOffset.UTC), listed.get(0).timestamp);
        assertEquals(81.25f, listed.get(0).weightMeasurementValue, 0.01f);
        assertEquals(first.plusDays(1).toEpochSecond(ZoneOffset.UTC), listed.get(1).timestamp);
        assertEquals(64.5f, listed.get(1).weightMeasurementValue, 0.01f);
        assertEquals(480, listed.get(1).impedance);
    }
}

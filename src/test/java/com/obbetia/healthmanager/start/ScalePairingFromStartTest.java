package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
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
import app.device.model.DeviceType;
import app.model.radio.UserSelectionPresenter;
import app.model8.DeviceSelectionItem;
import app.model8.SelectableIconItem;
import app.pairing.PairingDeviceSelectionFragment;
import app.pairing.PairingTutorialFragment;
import app.pairing.PairingUserExistingFragment;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSelectionType;
import app.keyvalue.RealmUserRepository;
import app.profile.model.Gender;
import app.repository.WeightRepository;
import app.weight.ActivityLevel;
import app.weight.WeightMeasurement;
import settings3.UserSettingsData;
import com.obbetia.healthmanager.app.App;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingDeviceSelectionFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingTutorialFragmentPresenter;
import com.obbetia.healthmanager.ui.activity.DevicePairingActivity;
import com.obbetia.healthmanager.utils.service.SyncService;
import devices.DeviceTables;
import devices.StandInDevice;
import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;

/**
 * A scale paired from the pairing screen of the running program: the weight category ticked, the scale's tile picked,
 * its tutorial passed; the connect screen finds the stand-in scale (src/test/java/devices) on Robolectric's Bluetooth,
 * sets its clock, reads its user list and takes the scale's user that matches the profile; the user screen's continue,
 * the PIN tutorial and the PIN the scale shows (its consent code) follow; the last connect screen has the sync service
 * register the scale, a weighing taken on it is stored, the pairing succeeds and the weight category shows it.
 */
@RunWith(StartAppTest.Runner.class)
public class ScalePairingFromStartTest {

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
    public void aScalePairedFromThePairingScreenStoresItsWeighingAndItsCategoryShowsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        new KableInitializer().create(app);
        DeviceTables.Scale table = new DeviceTables.Scale(DeviceType.BF600);
        table.user(1, "AB", LocalDate.of(1990, 5, 9), 178, false, ActivityLevel.MIDDLE.getCode());
        table.consent(1, 1234);
        table.information(80, "S600123", "1.0", "2.3", "2.3.1");
        StandInDevice scale = new StandInDevice(app, "00:1A:2B:3C:4D:81", table);
        // another device advertising nearby keeps the app's scan (and the link it holds) alive through quiet seconds
        StandInDevice nearby = new StandInDevice(app, "00:1A:2B:3C:4D:01", new DeviceTables.Nearby());

        Activity dashboard = DeviceScreensTest.dashboard(app, "scale@example.org");
        // the profile's birth day, sex and height, as the user entered them: the same as the scale's user
        RealmUserRepository profile = provided(app, "provideUserProfileDatabaseRepoProvider");
        UserSettingsData settings = profile.getSettings();
        settings.birthDate = LocalDate.of(1990, 5, 9).atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        settings.bodyHeight = 178;
        settings.biologicalSex = Gender.MALE;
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
        for (DeviceSelectionItem item : selection.deviceItems) if (item.type == DeviceType.BF600) tile = item;
        assertNotNull("the weight category lists the BF600", tile);
        tile.onSelected.invoke(tile.type);
        idle(1000);
        ((PairingTutorialFragmentPresenter) fragment(pairing, PairingTutorialFragment.class).mPresenter).next();

        PairingProcess pairingLogic = ((DevicePairingActivity) pairing).pairingLogic;
        boolean advertised = false;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && pairingLogic.existingUser == null; ) {
            if (!advertised) advertised = scale.advertise();
            idle(100);
        }
        assertTrue("the connect screen searched", advertised);
        // the connect screen set the scale's clock (Current Time, year first, low byte first) to the phone's
        assertNotNull("the scale's clock is set", table.clock);
        assertEquals(LocalDate.now().getYear(), (table.clock[0] & 0xFF) | (table.clock[1] & 0xFF) << 8);
        // it read the scale's user list and took the scale's user that matches the profile
        assertNotNull("the scale's user list is read and its user matched", pairingLogic.existingUser);
        assertEquals("AB", pairingLogic.existingUser.initials);
        assertEquals(UserSelectionType.ASSIGN_TO_EXISTING, pairingLogic.userSelectionType);
        assertEquals(1, pairingLogic.users.size());
        idle(1000);

        // the user screen shows the scale's user: continue; then the PIN tutorial, and the PIN the scale shows
        ((UserSelectionPresenter) shown(pairing, PairingUserExistingFragment.class).mPresenter).onContinue.invoke();
        idle(1000);
        PairingTutorialFragmentPresenter pin = (PairingTutorialFragmentPresenter) shown(pairing, PairingTutorialFragment.class).mPresenter;
        pin.next();
        idle(1000);
        pin.pinEntry.callbacks.onTextChanged("1234");

        // the last connect screen asks the sync service to register the scale (Android starts the service for it); the
        // user steps on the scale
        WeightRepository weights = provided(app, "provideWeightMeasurementDatabaseRepoProvider");
        LocalDateTime weighedAt = LocalDateTime.now(ZoneOffset.UTC).minusMinutes(1).withNano(0);
        String id = String.valueOf(weighedAt.toEpochSecond(ZoneOffset.UTC));
        SyncService service = null;
        boolean weighed = false;
        int i = 0;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end
                && (weights.getByKey(id) == null || !pairingLogic.isSuccess); i++) {
            for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
                if (started.getComponent().getClassName().equals(SyncService.class.getName())) {
                    if (service == null) service = Robolectric.buildService(SyncService.class, started).create().get();
                    service.onStartCommand(started, 0, i + 1);
                }
            }
            if (!weighed && service != null) {
                scale.send(table.weighed(new DeviceTables.Scale.Reading(weighedAt, 1, 78.4, 1.78, 21.3, 7380, 41.2, 58.1, 43.5, 512.0)));
                weighed = true;
            }
            if (i % 10 == 0) nearby.advertise();
            idle(100);
        }
        WeightMeasurement stored = weights.getByKey(id);
        assertNotNull("the weighing is stored under its time", stored);
        assertEquals(78.4f, stored.weight, 0.005f);
        assertEquals(21.3f, stored.bodyFatPercentage, 0.05f);
        assertTrue("the pairing succeeded", pairingLogic.isSuccess);
        idle(2000); // the connect screen shows the sync's result
        pairing.finish();

        fragment(dashboard, DashboardFragment.class).showCategory(MeasurementType.WEIGHT);
        Activity category = open(nextStartedActivity(app));
        CategoryDetailsFragmentPresenter<?> shownWeight =
                (CategoryDetailsFragmentPresenter<?>) fragment(category, CategoryDetailsFragment.class).mPresenter;
        WeightMeasurement selected = (WeightMeasurement) shownWeight.getSelectedMeasurement();
        assertEquals("the stored weighing is the category's", id, selected.id);
        assertEquals(78.4f, selected.weight, 0.005f);
    }
}

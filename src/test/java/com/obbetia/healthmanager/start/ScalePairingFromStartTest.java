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
import android.os.Looper;

import java.time.Duration;
import java.time.LocalDate;

import com.juul.kable.KableInitializer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.category.details.DashboardFragment;
import app.device.model.DeviceType;
import app.model8.DeviceSelectionItem;
import app.model8.SelectableIconItem;
import app.pairing.PairingDeviceSelectionFragment;
import app.pairing.PairingTutorialFragment;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSelectionType;
import app.keyvalue.RealmUserRepository;
import app.profile.model.Gender;
import app.weight.ActivityLevel;
import settings3.UserSettingsData;
import com.obbetia.healthmanager.app.App;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingDeviceSelectionFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingTutorialFragmentPresenter;
import com.obbetia.healthmanager.ui.activity.DevicePairingActivity;
import devices.DeviceTables;
import devices.StandInDevice;
import measurement.types.MeasurementCategory;

/**
 * A scale paired from the pairing screen of the running program: the weight category ticked, the scale's tile picked,
 * its tutorial passed; the connect screen finds the stand-in scale (src/test/java/devices) on Robolectric's Bluetooth,
 * sets its clock, reads its user list and takes the scale's user that matches the profile.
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

    @Test
    public void aScalePairedFromThePairingScreenHasItsClockSetAndItsUserTaken() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        new KableInitializer().create(app);
        DeviceTables.Scale table = new DeviceTables.Scale(DeviceType.BF600);
        table.user(1, "AB", LocalDate.of(1990, 5, 9), 178, false, ActivityLevel.MIDDLE.getCode());
        StandInDevice scale = new StandInDevice(app, "00:1A:2B:3C:4D:81", table);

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
    }
}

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

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.function.BooleanSupplier;

import com.juul.kable.KableInitializer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import app.bloodpressure4.DeviceConnectionState;
import app.category.details.DashboardFragment;
import app.dashboard.chart.PairingProcess;
import app.dashboard.chart.UserSelectionType;
import app.device.model.DeviceType;
import app.keyvalue.RealmUserRepository;
import app.model.radio.MeasurementState;
import app.model.radio.UserSelectionPresenter2;
import app.model8.DeviceSelectionItem;
import app.model8.SelectableIconItem;
import app.pairing.PairingConnectFragment2;
import app.pairing.PairingDeviceSelectionFragment;
import app.pairing.PairingTutorialFragment;
import app.pairing.PairingUserSelectionFragment;
import app.profile.model.Gender;
import app.repository.WeightRepository;
import app.weight.UserScaleData;
import app.weight.WeightMeasurement;
import com.obbetia.healthmanager.app.App;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingDeviceSelectionFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingScaleUserMeasurementFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingTutorialFragmentPresenter;
import com.obbetia.healthmanager.ui.activity.DevicePairingActivity;
import devices.DeviceTables;
import devices.StandInDevice;
import measurement.types.MeasurementCategory;
import settings3.UserSettingsData;

/**
 * A BF700 paired from the running program as a new user, on the older Bluetooth path (WeightScaleLogic), with the
 * stand-in BF700 (devices.DeviceTables.Bf700Scale) on Robolectric's Bluetooth.
 */
@RunWith(StartAppTest.Runner.class)
public class Bf700NewUserFromStartTest {

    /** Each test starts as a newly installed app, with no stored user (see AuthJobsTest). */
    @Before
    public void storesOfThisTest() throws ReflectiveOperationException {
        new AuthJobsTest().storesOfThisTest();
    }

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

    /** Runs the main looper while the background work goes on, until the condition holds (or 60 s pass). */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The fragment of that type the pairing screen shows now (the last one it navigated to), or null. */
    private static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        T found = null;
        for (Fragment candidate : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(candidate)) found = type.cast(candidate);
        }
        return found;
    }

    /** The presenter of the connect screen shown now, or null. */
    private static Object connectPresenter(Activity pairing) {
        PairingConnectFragment2 connect = shown(pairing, PairingConnectFragment2.class);
        return connect == null ? null : connect.mPresenter;
    }

    /**
     * Logs in a user (a woman born 21 July 1992, 172 cm, initials EF), opens the pairing screen from the dashboard and
     * takes it to the BF700's connect screen (weight category, the BF700's tile, its tutorial), which finds the scale
     * (it holds no user) and offers a new user; its confirm, and the new user's measurement screen opens: the pairing.
     */
    private static Activity newUserMeasurementScreen(Application app, String account, DeviceTables.Bf700Scale table,
                                                      StandInDevice scale, StandInDevice nearby) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        new KableInitializer().create(app);
        Activity dashboard = DeviceScreensTest.dashboard(app, account);
        RealmUserRepository profile = provided(app, "provideUserProfileDatabaseRepoProvider");
        UserSettingsData settings = profile.getSettings();
        settings.birthDate = LocalDate.of(1992, 7, 21).atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        settings.bodyHeight = 172;
        settings.biologicalSex = Gender.FEMALE;
        settings.initials = "EF";
        profile.setSettings(settings);
        fragment(dashboard, DashboardFragment.class).openDevicePairing();
        Activity pairing = open(nextStartedActivity(app));
        PairingDeviceSelectionFragmentPresenter selection =
                (PairingDeviceSelectionFragmentPresenter) fragment(pairing, PairingDeviceSelectionFragment.class).mPresenter;
        idleUntil(() -> !selection.categoryItems.isEmpty());
        for (SelectableIconItem item : selection.categoryItems) {
            if (item.type == MeasurementCategory.WEIGHT) {
                item.selected.set(true);
                item.notifyChanged();
            }
        }
        idleUntil(() -> !selection.deviceItems.isEmpty());
        DeviceSelectionItem tile = null;
        for (DeviceSelectionItem item : selection.deviceItems) if (item.type == DeviceType.BF700) tile = item;
        assertNotNull("the weight category lists the BF700", tile);
        tile.onSelected.invoke(tile.type);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((PairingTutorialFragmentPresenter) fragment(pairing, PairingTutorialFragment.class).mPresenter).next();
        PairingProcess pairingLogic = ((DevicePairingActivity) pairing).pairingLogic;
        int[] tick = {0};

        // the connect screen finds the scale and reads its (empty) user list: the pairing offers a new user
        boolean[] advertised = {false};
        idleUntil(() -> {
            if (!advertised[0]) advertised[0] = scale.advertise();
            if (tick[0]++ % 10 == 0) nearby.advertise();
            PairingUserSelectionFragment user = shown(pairing, PairingUserSelectionFragment.class);
            return user != null && ((UserSelectionPresenter2) user.mPresenter).userScaleData != null;
        });
        assertTrue("the connect screen searched", advertised[0]);
        assertNotNull("the scale's clock is set", table.clock);
        assertEquals(UserSelectionType.NEW, pairingLogic.userSelectionType);
        UserSelectionPresenter2 newUser = (UserSelectionPresenter2) shown(pairing, PairingUserSelectionFragment.class).mPresenter;

        // its confirm: the scale creates the user; the measurement screen of the new user opens
        newUser.confirmAction.invoke();
        idleUntil(() -> connectPresenter(pairing) instanceof PairingScaleUserMeasurementFragmentPresenter);
        UserScaleData stored = newUser.weightScaleLogic.getWeightScaleUser(DeviceType.BF700);
        assertNotNull("the created user is stored", stored);
        assertTrue("the user is set up on the scale", table.holds(stored.uuid));

        return pairing;
    }

    /**
     * A BF700 with no user on it: the connect screen initialises it and reads its empty user list, and the pairing offers
     * a new user (UserSelectionPresenter2, filled from the profile). Its confirm has the scale create the user (the
     * create-user request with the user's uuid, initials, birth date, height, sex and activity: CreateNewUserCommand); the
     * user is stored. The measurement screen of the new user (DEVICE_INTEGRATION:
     * PairingConnectFragment2 with "weight_users", PairingScaleUserMeasurementFragmentPresenter, MultiTaskOperation 17)
     * has the scale take a measurement for that user (the take-measurement request, CustomServiceRequest); the weighing
     * the user takes is read off the scale for the user, stored and deleted on the scale. Merged cases it runs:
     * MultiTaskOperation 17, BleStepFunction2 3 (the take-measurement request), StepFunction2 2 (its frames read),
     * DeviceTaskHandler's last case and StepFunction 6 (measuring stopped), ResponseMapper 8.
     */
    @Test
    public void aNewUserIsCreatedOnTheBf700AndTheWeighingItTakesIsStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceTables.Bf700Scale table = new DeviceTables.Bf700Scale(DeviceType.BF700);
        table.information("1.1", "2.0", "2.0.4");
        StandInDevice scale = new StandInDevice(app, "00:1A:2B:3C:4D:73", table);
        StandInDevice nearby = new StandInDevice(app, "00:1A:2B:3C:4D:02", new DeviceTables.Nearby());
        Activity pairing = newUserMeasurementScreen(app, "bf700-new@example.org", table, scale, nearby);
        UserScaleData stored = ((PairingScaleUserMeasurementFragmentPresenter) connectPresenter(pairing)).weightScaleLogic.getWeightScaleUser(DeviceType.BF700);
        PairingScaleUserMeasurementFragmentPresenter measurement = (PairingScaleUserMeasurementFragmentPresenter) connectPresenter(pairing);
        int[] tick = {0};

        // the scale is asked to measure the new user, who steps on it
        WeightRepository weights = provided(app, "provideWeightMeasurementDatabaseRepoProvider");
        LocalDateTime weighedAt = LocalDateTime.now(ZoneOffset.UTC).minusMinutes(1).withNano(0);
        String id = String.valueOf(weighedAt.toEpochSecond(ZoneOffset.UTC));
        boolean[] weighed = {false};
        idleUntil(() -> {
            if (!weighed[0] && !table.takeRequests.isEmpty()) {
                scale.send(table.measured(weighedAt, 63.5, 27.4, 52.1, 36.8, 2.6, 1390, 2080));
                weighed[0] = true;
            }
            if (tick[0]++ % 10 == 0) nearby.advertise();
            return weights.getByKey(id) != null && table.packetsOf(stored.uuid) == 0;
        });
        assertTrue("the scale was asked to measure", weighed[0]);
        assertEquals("the new user", stored.uuid, (long) table.takeRequests.get(0));
        WeightMeasurement taken = weights.getByKey(id);
        assertNotNull("the weighing is stored under its time", taken);
        assertEquals(63.5f, taken.weight, 0.05f);
        assertEquals(27.4f, taken.bodyFatPercentage, 0.05f);
        assertEquals("the weighing is deleted on the scale once stored", 0, table.packetsOf(stored.uuid));
        idleUntil(() -> measurement.stepState.get() == MeasurementState.MEASUREMENTS_TRANSMITTED);
        assertEquals("the screen shows the measurements transmitted", MeasurementState.MEASUREMENTS_TRANSMITTED, measurement.stepState.get());
        assertEquals("the scale's transfer is over", DeviceConnectionState.IDLE,
                measurement.weightScaleLogic.bluetoothRepo.getRegisteredDevice(DeviceType.BF700).syncState.getValue());
        pairing.finish();
    }

    /**
     * The link to the BF700 lost once the new user's measurement screen has asked it to take a measurement: the
     * take-measurement step's notification stream ends in the disconnection error, which its doOnError logs
     * (ObserveSchedulers case 1, CustomServiceRequest) before the step fails: the measurement screen's task ends with
     * that error (ReportErrorHandler case 1) and the screen, its link gone, turns to its reinstall prompt
     * (showReinstallPrompt: DELETE_SCALE_USER). Merged cases it runs: MultiTaskOperation 17, BleStepFunction2 3,
     * ObserveSchedulers 1.
     */
    @Test
    public void theLinkLostAtTheTakeMeasurementRequestEndsTheStepThroughItsErrorLog() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        java.util.List<String> logged = new java.util.concurrent.CopyOnWriteArrayList<>();
        timber.log.Timber.Tree tree = new timber.log.Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                logged.add(message);
            }
        };
        timber.log.Timber.plant(tree);
        try {
            DeviceTables.Bf700Scale table = new DeviceTables.Bf700Scale(DeviceType.BF700);
            table.information("1.1", "2.0", "2.0.4");
            StandInDevice scale = new StandInDevice(app, "00:1A:2B:3C:4D:74", table);
            StandInDevice nearby = new StandInDevice(app, "00:1A:2B:3C:4D:02", new DeviceTables.Nearby());
            Activity pairing = newUserMeasurementScreen(app, "bf700-new-lost@example.org", table, scale, nearby);
            PairingScaleUserMeasurementFragmentPresenter measurement = (PairingScaleUserMeasurementFragmentPresenter) connectPresenter(pairing);
            UserScaleData stored = measurement.weightScaleLogic.getWeightScaleUser(DeviceType.BF700);
            boolean[] lost = {false};
            idleUntil(() -> {
                if (!lost[0] && !table.takeRequests.isEmpty()) {
                    scale.disconnect();
                    lost[0] = true;
                }
                return logged.contains("BF700 user data received doOnError");
            });
            assertTrue("the link was lost at the take-measurement request", lost[0]);
            assertEquals("the new user", stored.uuid, (long) table.takeRequests.get(0));
            assertTrue("the step's error is logged", logged.contains("BF700 user data received doOnError"));
            idleUntil(() -> { for (String line : logged) if (line.startsWith("exception for userMeasurement")) return true; return false; });
            boolean reported = false;
            for (String line : logged) reported |= line.startsWith("exception for userMeasurement");
            assertTrue("the measurement screen's task ends with the step's error", reported);
            idleUntil(() -> measurement.stepState.get() == MeasurementState.DELETE_SCALE_USER);
            assertEquals("the screen turns to its reinstall prompt", MeasurementState.DELETE_SCALE_USER, measurement.stepState.get());
            pairing.finish();
        } finally {
            timber.log.Timber.uproot(tree);
        }
    }
}

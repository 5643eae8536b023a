package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.category.details.CategoryDetailsFragment;
import app.category.details.DashboardFragment;
import app.dashboard.chart.MeasurementDataLogic;
import app.databinding.SignInBinding;
import app.device.model.BtDeviceData;
import app.device.model.BtDeviceHolder;
import app.device.model.DeviceType;
import app.elrario.BTDevice;
import app.settings.DeviceInformation;
import addmeasurement.AddTripleMeasurementFragment;
import bloodpressure2.BloodPressureMeasurement;
import bloodpressure2.SingleBloodPressureMeasurement;
import com.google.android.gms.common.api.Scope;
import com.obbetia.healthmanager.presenter.fragment.measurement.tripleMeasurement.AddTripleMeasurementFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.measurement.tripleMeasurement.AddTripleMeasurementFragmentPresenter.ScreenState;
import com.obbetia.healthmanager.ui.activity.EmptyIntentInitializer;
import com.obbetia.healthmanager.ui.activity.FragmentActivity;
import devices.DeviceTables;
import devices.StandInDevice;
import feature.ActivityCategory;
import fit.settings.FitSettingsPresenter;
import googlefit.FitRequestCode;
import googlefit.GoogleFitFragment;
import io.reactivex.plugins.RxJavaPlugins;
import feature.FeatureConfig;
import io.reactivex.schedulers.TestScheduler;
import measurement.types.MeasurementType;

/**
 * The triple blood-pressure entry and Google Fit from the start: a logged-in user's dashboard opens the screen as the
 * program opens it, and its main action runs (against the stand-in monitor, and the Play services stand-in).
 */
@RunWith(StartAppTest.Runner.class)
public class TripleEntryAndGoogleFitTest {
    private static final String MAC = "00:1A:2B:3C:4D:71";

    /** The Rx clock of what the main thread schedules on the computation scheduler (the triple entry's rest). */
    private final TestScheduler clock = new TestScheduler();

    @After
    public void logOut() {
        RxJavaPlugins.setComputationSchedulerHandler(null);
        ServicesAndReceiversTest.logOutAll();
    }

    /** Runs the main looper while background work goes on, until the condition holds. */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** The binding of the given type among the views under root. */
    private static <T extends ViewDataBinding> T binding(android.view.View root, Class<T> type) {
        Object found = ViewDataBinding.getBinding(root);
        if (type.isInstance(found)) {
            return type.cast(found);
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                T inner = binding(((android.view.ViewGroup) root).getChildAt(i), type);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** The monitor's table; the monitor ends the link once its memory has gone out, as a blood-pressure monitor does. */
    static final class EndsTheLinkAfterItsMemory implements StandInDevice.Table {
        final DeviceTables.Monitor table;
        StandInDevice device;

        EndsTheLinkAfterItsMemory(DeviceTables.Monitor table) {
            this.table = table;
        }

        public String name() { return table.name(); }
        public List<UUID> advertisedServices() { return table.advertisedServices(); }
        public Map<UUID, Map<UUID, Integer>> services() { return table.services(); }
        public List<StandInDevice.Frame> answer(UUID characteristic, byte[] bytes) { return table.answer(characteristic, bytes); }
        public byte[] read(UUID characteristic) { return table.read(characteristic); }
        public List<StandInDevice.Frame> subscribed(UUID characteristic) {
            List<StandInDevice.Frame> memory = table.subscribed(characteristic);
            if (!memory.isEmpty()) device.disconnect();
            return memory;
        }
    }

    /**
     * Runs the program until the screen is in the state; the monitor advertises (with its new reading) once the app's
     * last link to it has been down a while, as a monitor does when a reading is taken on it.
     */
    private static void readUntil(AddTripleMeasurementFragmentPresenter presenter, ScreenState state, BTDevice connected, StandInDevice monitor)
            throws InterruptedException {
        int[] down = {0};
        until(() -> {
            down[0] = connected.info == null ? down[0] + 1 : 0;
            if (down[0] % 15 == 10) monitor.advertise();
            return presenter.state.get() == state;
        });
        assertEquals(state, presenter.state.get());
    }

    @Test
    public void threeMonitorReadingsWithARestBetweenShowTheirAverageAndConfirmStoresTheGroup() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN,
                android.Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        DashboardFragment home = fragment(DeviceScreensTest.dashboard(app, "triple@example.org"), DashboardFragment.class);

        // the user's BM54, paired for its first memory: connected and stored as the pairing stores it
        DeviceTables.Monitor table = new DeviceTables.Monitor(DeviceType.BM54);
        LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC).withNano(0);
        EndsTheLinkAfterItsMemory link = new EndsTheLinkAfterItsMemory(table);
        StandInDevice monitor = new StandInDevice(app, MAC, link);
        link.device = monitor;
        BTDevice connected = home.bluetoothLogic.connectDevice(app, DeviceType.BM54, null, null);
        boolean advertised = false;
        for (int i = 0; i < 100 && connected.info == null; i++) {
            if (!advertised) advertised = monitor.advertise();
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the stand-in monitor is connected", connected.info);
        MeasurementDataLogic.insert(home.dataLogic, DeviceType.BM54, new BtDeviceData(connected.uuid, connected.name, connected.discoverNames, MAC, MAC),
                new DeviceInformation(), new BtDeviceHolder(new BtDeviceHolder.MemoryList(new HashSet<>(List.of(0)))), MAC, 16);

        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Looper.getMainLooper().isCurrentThread() ? clock : scheduler);
        // the blood-pressure category's triple entry; the first reading is taken on the monitor
        table.measured(now.minusMinutes(4), 0, 130, 85, 66, false);
        home.showCategory(MeasurementType.BLOOD_PRESSURE);
        fragment(open(nextStartedActivity(app)), CategoryDetailsFragment.class).onVersionSync();
        Activity screen = open(nextStartedActivity(app));
        AddTripleMeasurementFragmentPresenter presenter =
                (AddTripleMeasurementFragmentPresenter) fragment(screen, AddTripleMeasurementFragment.class).mPresenter;
        readUntil(presenter, ScreenState.FIRST_PAUSE, connected, monitor);
        clock.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1:00", presenter.timerText.get());

        // the rest counts down; the next reading is taken when it is over
        table.measured(now.minusMinutes(2), 0, 136, 89, 72, false);
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0:30", presenter.timerText.get());
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        readUntil(presenter, ScreenState.SECOND_PAUSE, connected, monitor);

        table.measured(now, 0, 124, 84, 69, false);
        clock.advanceTimeBy(60, TimeUnit.SECONDS);
        readUntil(presenter, ScreenState.RESULT, connected, monitor);
        BloodPressureMeasurement average = presenter.currentMeasurement.get().reading.get();
        assertEquals(Arrays.asList(130, 86, 69), Arrays.asList(average.getSystolic(), average.getDiastolic(), average.getPulseRate()));
        assertEquals(3, presenter.measurements.size());

        // confirm stores the three readings as one group and closes the screen
        presenter.onConfirmClicked();
        until(screen::isFinishing);
        assertTrue("the screen closes once the group is stored", screen.isFinishing());
        String group = presenter.tripleMeasurement.get().measurementId;
        List<List<Integer>> stored = new ArrayList<>();
        for (SingleBloodPressureMeasurement reading : home.dataLogic.bloodPressureRepo.resolveNames(List.of(group))) {
            stored.add(Arrays.asList(reading.systolic, reading.diastolic, reading.pulseRate));
        }
        assertEquals(3, stored.size());
        assertTrue(stored.containsAll(List.of(Arrays.asList(130, 85, 66), Arrays.asList(136, 89, 72), Arrays.asList(124, 84, 69))));
    }

    @Test
    public void googleFitConnectAsksForTheGoogleSignInAndWithNoAccountFitStaysOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity dashboard = DeviceScreensTest.dashboard(app, "fit@example.org");
        FragmentActivity.companion.start(dashboard, FragmentActivity.ScreenType.GOOGLE_FIT, EmptyIntentInitializer.INSTANCE);
        Activity screen = open(nextStartedActivity(app));
        GoogleFitFragment fit = fragment(screen, GoogleFitFragment.class);
        FitSettingsPresenter presenter = (FitSettingsPresenter) fit.mPresenter;
        until(() -> presenter.toggles.containsKey(ActivityCategory.ACTIVITY));
        assertTrue("not signed in, the screen shows its Google button", presenter.loadingVisible.get());

        // the activity sync switch: not signed in, it goes back off
        ObservableBoolean activitySync = (ObservableBoolean) presenter.toggles.get(ActivityCategory.ACTIVITY);
        activitySync.set(true);
        until(() -> !activitySync.get());
        assertFalse(activitySync.get());

        // Fit switched on and the Google button pressed: the Google sign-in is asked for with the Fit scopes
        presenter.fitEnabled.set(true);
        binding(fit.requireView(), SignInBinding.class).signInButton.performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("the Google sign-in is started", signIn);
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.intent.getAction());
        assertEquals(FitRequestCode.AUTHENTICATION.ordinal(), signIn.requestCode);
        List<String> scopes = new ArrayList<>();
        for (Scope scope : fit.fitOptions.getImpliedScopes()) {
            scopes.add(scope.getScopeUri());
        }
        assertTrue(signIn.intent.getStringArrayListExtra("scopes").containsAll(scopes));

        // with no Google account the sign-in ends cancelled: Fit is switched off again and that is stored
        shadowOf(screen).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        FeatureConfig[] stored = {null};
        until(() -> {
            try {
                stored[0] = fit.googleFitLogic.configStore.getResult();
                return stored[0] != null && !stored[0].enabled;
            } catch (RuntimeException rowReplacedMeanwhile) {
                return false; // the Realm stand-in has no snapshot: a read during the background save meets a half-written row
            }
        });
        assertFalse(presenter.fitEnabled.get());
        assertNotNull("the configuration is stored", stored[0]);
        assertFalse(stored[0].enabled);
    }
}

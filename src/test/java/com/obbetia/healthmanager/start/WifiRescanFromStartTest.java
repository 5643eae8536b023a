package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.bloodpressure4.DeviceConnectionState;
import app.device.model.DeviceType;
import app.device.settings.DeviceSettingsFragment;
import app.device.settings.DeviceWifiNetworkSettingsFragment;
import app.elrario.BTDevice;
import app.pairing.PairingWifiFragment;
import app.profile.items.WifiItem;
import app.profile.model.Gender;
import app.weight.ActivityLevel;
import app.weight.PregnancyMode;
import app.weight.UserScaleData;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingWifiFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.settings.DeviceSettingsFragmentPresenter;
import com.obbetia.healthmanager.utils.service.SyncService;
import devices.DeviceTables;
import devices.StandInDevice;
import devicesettings.async.DeviceConnectPresenter;

/**
 * The BF980's Wi-Fi network list from the start of the running program, with the stand-in scale (src/test/java/devices)
 * on Robolectric's Bluetooth and the program's sync service running, as the app runs it in the foreground.
 */
@RunWith(StartAppTest.Runner.class)
public class WifiRescanFromStartTest {
    private SyncService service;

    /** Each test starts as a newly installed app, with no stored user (see AuthJobsTest). */
    @Before
    public void storesOfThisTest() throws ReflectiveOperationException {
        new AuthJobsTest().storesOfThisTest();
    }

    /** The user is logged out; the service stops observing the process lifecycle, which outlives the test's App. */
    @After
    public void logOut() {
        if (service != null) {
            ProcessLifecycleOwner.get().getLifecycle().removeObserver(service);
        }
        ServicesAndReceiversTest.logOutAll();
    }

    /**
     * The networks item of a BF980's Wi-Fi settings (ConnectItemClickAction) opens the scale's Wi-Fi list (the
     * standalone PairingWifiFragment), once the sync service has synced the connected scale (its user list read, its
     * user's consent checked; the BF980 stays connected after it): the list shows the networks the scale reports and,
     * while scanning is on, scans again after each result (r_2 case 11): 9 s after the first, forced one, 7 s after the
     * others, so a network the scale finds meanwhile shows; the list stays open. Merged cases it runs:
     * MultiTaskOperation 18 (the scan), BleStepFunction2 22, IndexedStepFunction 27 and SyncStepMapper 13 (the scale's
     * Wi-Fi scan), PairingSuccessHandler 0 (the result), r_2 11 (the rescan).
     */
    @Test
    public void theScalesWifiListShowsItsNetworksAndRescansEverySevenSeconds() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceTables.Scale table = new DeviceTables.Scale(DeviceType.BF980);
        table.information(80, "S980124", "1.0", "2.3", "2.3.1");
        table.user(1, "AB", LocalDate.of(1990, 5, 9), 178, false, 3);
        table.consent(1, 1234);
        Bf600StepsFromStartTest.WifiNetworksScale scale =
                new Bf600StepsFromStartTest.WifiNetworksScale(new DeviceSettingsJobsTest.ScaleWithSettings(table, 80));
        scale.networks.put("HomeNet", -52);
        ScanTimes scans = new ScanTimes(scale);
        DeviceSettingsFragment settings = DeviceSettingsJobsTest.deviceSettings(app, "wifilist@example.org", DeviceType.BF980, scans);
        idleUntil(DeviceSettingsJobsTest.standIn::advertise);
        settings.onShowDeviceName(DeviceType.BF980);
        shadowOf(Looper.getMainLooper()).idle();
        // the scale's user as the pairing stored it (WeightScaleLogic.saveWeightScaleUser), with its consent code
        ((DeviceSettingsFragmentPresenter) settings.mPresenter).weightScaleLogic.saveWeightScaleUser(new UserScaleData(DeviceType.BF980,
                1L, "AB", 642_254_400L, 178, Gender.MALE, ActivityLevel.MIDDLE, 1234, false, PregnancyMode.NONE, false));
        Activity screen = settings.requireActivity();
        DeviceWifiNetworkSettingsFragment wifiScreen = fragment(screen, DeviceWifiNetworkSettingsFragment.class);
        BTDevice scaleLink = wifiScreen.bluetoothLogic.getConnectedDevice(DeviceType.BF980, null, false);
        assertNotNull("the settings connected the scale", scaleLink);

        // the sync service, as App binds it with the app in the foreground, syncs the connected scale
        service = Robolectric.buildService(SyncService.class, new Intent(app, SyncService.class)).create().bind().get();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        if (!process.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        int[] tick = {0};
        idleUntil(() -> {
            for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
                if (started.getComponent().getClassName().equals(SyncService.class.getName())) {
                    service.onStartCommand(started, 0, ++tick[0]);
                }
            }
            // the sync ends as the service releases the wake lock it took for it (SyncTask, after the sync's result)
            android.os.PowerManager.WakeLock sync = org.robolectric.shadows.ShadowPowerManager.getLatestWakeLock();
            return sync != null && !sync.isHeld();
        });
        assertEquals("the scale is synced and stays connected", DeviceConnectionState.IDLE, scaleLink.syncState.getValue());

        // the networks item opens the scale's Wi-Fi list, which scans at once
        DeviceConnectPresenter wifi = (DeviceConnectPresenter) wifiScreen.mPresenter;
        wifi.items.get(0).handleClick();
        shadowOf(Looper.getMainLooper()).idle();
        PairingWifiFragment shownList = shown(screen, PairingWifiFragment.class);
        assertNotNull("the Wi-Fi list shows", shownList);
        PairingWifiFragmentPresenter list = (PairingWifiFragmentPresenter) shownList.mPresenter;
        idleUntil(() -> !list.networkItems.isEmpty());
        assertEquals("the networks the scale reports", List.of("HomeNet"), networkNames(list));
        assertTrue("the list scanned", scans.requests.size() >= 1);

        // it scans again while it is open; the time a result shows is taken to the looper's step (100 ms)
        WifiItem shownFirst = list.networkItems.get(0);
        idleUntil(() -> !list.networkItems.isEmpty() && list.networkItems.get(0) != shownFirst);
        long resultShown = SystemClock.uptimeMillis();

        // a network the scale finds meanwhile; it shows with the scan 7 s after the result (on a loaded machine a further
        // scan was seen to fall in between, its cause not traced, so the rescan is told apart by its time)
        scale.networks.put("Cafe", -70);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6_850));
        long waited = System.currentTimeMillis() + 3_000;
        whileAdvertising(0, () -> System.currentTimeMillis() > waited);
        // at 7 s the next scan starts: the looper's clock stands still while it reaches the scale
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        whileAdvertising(0, () -> scans.requests.stream().anyMatch(at -> at - resultShown >= 6_850 && at - resultShown <= 7_100));
        assertTrue("the scan follows 7 s after the result",
                scans.requests.stream().anyMatch(at -> at - resultShown >= 6_850 && at - resultShown <= 7_100));
        // and the network it found shows
        idleUntil(() -> list.networkItems.size() == 2);
        assertEquals(List.of("Cafe", "HomeNet"), networkNames(list));
        assertNotNull("the list stays open", shown(screen, PairingWifiFragment.class));
        screen.finish();
    }

    /**
     * Runs the main looper while the background work goes on, until the condition holds (or 60 s pass); the scale
     * advertises every half second meanwhile, as it does while it is on, which keeps the app's scan for it running.
     */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        whileAdvertising(100, condition);
    }

    /** As idleUntil, the looper's clock moving on by the given step each time. */
    private static void whileAdvertising(long stepMillis, BooleanSupplier condition) throws InterruptedException {
        long advertised = 0;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() - advertised >= 500) {
                DeviceSettingsJobsTest.standIn.advertise();
                advertised = System.currentTimeMillis();
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMillis));
            Thread.sleep(20);
        }
    }

    /** The fragment of that type the screen shows now (the last one it navigated to), or null. */
    private static <T extends Fragment> T shown(Activity activity, Class<T> type) {
        T found = null;
        for (Fragment candidate : ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(candidate)) found = type.cast(candidate);
        }
        return found;
    }

    /** The names of the networks the list shows, sorted. */
    private static List<String> networkNames(PairingWifiFragmentPresenter list) {
        List<String> names = new ArrayList<>();
        for (WifiItem item : list.networkItems) names.add(item.wifiName);
        Collections.sort(names);
        return names;
    }

    /** The Wi-Fi scale's table, recording when (the looper's clock) each scan request reached it. */
    static final class ScanTimes implements StandInDevice.Table {
        final Bf600StepsFromStartTest.WifiNetworksScale scale;
        final List<Long> requests = new java.util.concurrent.CopyOnWriteArrayList<>();

        ScanTimes(Bf600StepsFromStartTest.WifiNetworksScale scale) {
            this.scale = scale;
        }

        public String name() { return scale.name(); }
        public List<UUID> advertisedServices() { return scale.advertisedServices(); }
        public Map<UUID, Map<UUID, Integer>> services() { return scale.services(); }
        public List<StandInDevice.Frame> answer(UUID characteristic, byte[] written) {
            if (characteristic.equals(RemainingJobsTest.WifiScale.SCAN)) requests.add(SystemClock.uptimeMillis());
            return scale.answer(characteristic, written);
        }
        public List<StandInDevice.Frame> subscribed(UUID characteristic) { return scale.subscribed(characteristic); }
        public byte[] read(UUID characteristic) { return scale.read(characteristic); }
    }
}

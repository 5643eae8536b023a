package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.bloodpressure4.DeviceConnectionState;
import app.category.details.CategoryDetailsFragment;
import app.category.details.DashboardFragment;
import app.dashboard.chart.MeasurementDataLogic;
import app.device.mapping.DeviceModelNames;
import app.device.model.BtDeviceData;
import app.device.model.BtDeviceHolder;
import app.device.model.DeviceType;
import app.ecg.EcgRecord;
import app.elrario.BTDevice;
import app.settings.DeviceInformation;
import bloodpressure2.SingleBloodPressureMeasurement;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.utils.service.SyncService;
import devices.DeviceTables;
import devices.StandInDevice;
import mapping.MappingRepository;
import measurement.types.MeasurementType;

/**
 * The BM95 and the BM96 synced from the program's start: a user logs in, the monitor is stored as the pairing stores
 * it (its first user's memory chosen), and the sync service, bound by the app and told that the app came to the
 * foreground (as ProcessLifecycleOwner reports it), registers the stored devices and syncs the monitor once it
 * advertises. The monitors are stand-ins (devices.DeviceTables' Bm95 and Bm96).
 * <p>
 * Merged cases run: PacketOperators 0 (the BM95's record packets, DelayedMergeFunction); androidx.activity.c_2 case 3
 * (Bm96MeasurementRepository's end of transfer, 3 s after the ECG read's last packet).
 */
@RunWith(StartAppTest.Runner.class)
public class Bm95AndBm96JobsTest {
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
     * Logs the user in, stores the monitor as the pairing stores it (its first user's memory), then brings up the sync
     * service as Android does once App binds it with the app in the foreground, and runs the main looper (Android
     * starting the services the app asks for) while the monitor advertises every two seconds, until done holds or a
     * minute passes. Returns the dashboard.
     */
    private Activity syncedFromTheStart(Application app, String user, DeviceType type, StandInDevice monitor, String mac,
            BooleanSupplier done) throws Exception {
        PairingFromStartTest.bluetoothOn(app);
        Activity dashboard = DeviceScreensTest.dashboard(app, user);
        String name = DeviceModelNames.toDiscoverNames(type).get(0);
        MeasurementDataLogic.insert(fragment(dashboard, DashboardFragment.class).dataLogic, type,
                new BtDeviceData(UUID.randomUUID(), name, Set.of(name), mac, mac), new DeviceInformation(),
                new BtDeviceHolder(new BtDeviceHolder.MemoryList(new HashSet<>(List.of(0)))), mac, 16);
        service = Robolectric.buildService(SyncService.class, new Intent(app, SyncService.class)).create().bind().get();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        if (!process.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        boolean advertised = false;
        int i = 0;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !done.getAsBoolean(); i++) {
            for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
                if (started.getComponent().getClassName().equals(SyncService.class.getName())) {
                    service.onStartCommand(started, 0, i + 1);
                }
            }
            if (i % 20 == 0) advertised |= monitor.advertise();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("the sync service searched for the monitor", advertised);
        return dashboard;
    }

    @Test
    public void bm95SyncedByTheSyncServiceStoresItsReadingsAndItsCategoryShowsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceTables.Bm95 table = new DeviceTables.Bm95();
        LocalDateTime first = LocalDateTime.now(ZoneOffset.UTC).minusDays(1).withNano(0);
        table.measured(0, first, 138, 87, 71);
        table.measured(0, first.plusHours(20), 124, 79, 66);
        StandInDevice monitor = new StandInDevice(app, "00:1A:2B:3C:4D:95", table);
        MappingRepository readings = PairingFromStartTest.provided(app, "provideBloodPressureMeasurementDatabaseRepoProvider");
        String firstId = String.valueOf(first.toEpochSecond(ZoneOffset.UTC));
        String latestId = String.valueOf(first.plusHours(20).toEpochSecond(ZoneOffset.UTC));

        Activity dashboard = syncedFromTheStart(app, "bm95@example.org", DeviceType.BM95, monitor, "00:1A:2B:3C:4D:95",
                () -> readings.getByKey(firstId) != null && readings.getByKey(latestId) != null);
        SingleBloodPressureMeasurement reading = (SingleBloodPressureMeasurement) readings.getByKey(firstId);
        assertNotNull("the monitor's first reading is stored", reading);
        assertEquals(List.of(138, 87, 71), List.of(reading.systolic, reading.diastolic, reading.pulseRate));
        assertNotNull("the settings step set the monitor's clock", table.settings);

        fragment(dashboard, DashboardFragment.class).showCategory(MeasurementType.BLOOD_PRESSURE);
        Activity category = open(nextStartedActivity(app));
        CategoryDetailsFragmentPresenter<?> shown =
                (CategoryDetailsFragmentPresenter<?>) fragment(category, CategoryDetailsFragment.class).mPresenter;
        List<String> listed = new ArrayList<>();
        for (Object measurement : shown.getMeasurements()) listed.add(((SingleBloodPressureMeasurement) measurement).measurementId);
        assertTrue("the category lists the synced readings: " + listed, listed.containsAll(List.of(firstId, latestId)));
        SingleBloodPressureMeasurement selected = (SingleBloodPressureMeasurement) shown.getSelectedMeasurement();
        assertEquals("the category shows the latest reading", latestId, selected.measurementId);
        assertEquals(124, selected.systolic);
    }

    @Test
    public void bm96SyncedByTheSyncServiceStoresItsEcgAndEndsItsTransferAfterTheLastPacket() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceTables.Bm96 table = new DeviceTables.Bm96();
        LocalDateTime measuredAt = LocalDateTime.now(ZoneOffset.UTC).minusHours(3).withNano(0);
        table.pressure.measured(measuredAt, 0, 129, 82, 64, false);
        LocalDateTime ecgAt = measuredAt.plusMinutes(4);
        int[] samples = new int[30];
        for (int i = 0; i < samples.length; i++) samples[i] = (int) Math.round(90 * Math.sin(i / 2.0));
        table.ecg(0, 1, ecgAt, 30, 67, samples);
        // with the battery and device information the sync reads besides (RemainingJobsTest's)
        DiagramWatch watched = new DiagramWatch(new RemainingJobsTest.WithDeviceInformation(table, 75));
        StandInDevice monitor = new StandInDevice(app, "00:1A:2B:3C:4D:96", watched);
        table.device = monitor;
        String ecgId = String.valueOf(ecgAt.toEpochSecond(ZoneOffset.UTC));
        // the monitor's states once its diagram (the ECG read's last request) has been answered
        List<DeviceConnectionState> afterDiagram = java.util.Collections.synchronizedList(new ArrayList<>());
        BTDevice[] registered = new BTDevice[1];

        Activity dashboard = syncedFromTheStart(app, "bm96@example.org", DeviceType.BM96, monitor, "00:1A:2B:3C:4D:96", () -> {
            if (registered[0] == null && service.getBluetoothLogic().getConnectedDevice(DeviceType.BM96, null, false) != null) {
                registered[0] = service.getBluetoothLogic().getConnectedDevice(DeviceType.BM96, null, false);
                registered[0].syncState.subscribe(state -> {
                    if (watched.diagramSent) afterDiagram.add(state);
                });
            }
            return afterDiagram.contains(DeviceConnectionState.IDLE);
        });
        EcgRecord ecg = service.getBluetoothLogic().bm96Logic.settingsStore.getByKey(ecgId);
        assertNotNull("the monitor's ECG is stored", ecg);
        assertEquals(67, ecg.pulse);
        assertEquals(samples.length, ecg.values.size());
        assertEquals(Integer.valueOf(samples[11]), ecg.values.get(11));
        assertTrue("the ECG transfer ends, the monitor idle again: " + afterDiagram, afterDiagram.contains(DeviceConnectionState.IDLE));
    }

    /** The BM96's table, noting when it has answered the diagram request (3, id, 1), the last of the ECG read. */
    static final class DiagramWatch implements StandInDevice.Table {
        final StandInDevice.Table device;
        volatile boolean diagramSent;

        DiagramWatch(StandInDevice.Table device) {
            this.device = device;
        }

        public String name() { return device.name(); }
        public List<UUID> advertisedServices() { return device.advertisedServices(); }
        public java.util.Map<UUID, java.util.Map<UUID, Integer>> services() { return device.services(); }
        public List<StandInDevice.Frame> answer(UUID characteristic, byte[] written) {
            List<StandInDevice.Frame> frames = device.answer(characteristic, written);
            if (written.length == 3 && written[0] == 3) diagramSent = true;
            return frames;
        }
        public List<StandInDevice.Frame> subscribed(UUID characteristic) { return device.subscribed(characteristic); }
        public byte[] read(UUID characteristic) { return device.read(characteristic); }
    }
}

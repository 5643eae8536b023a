package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.PairingFromStartTest.bluetoothOn;
import static com.obbetia.healthmanager.start.PairingFromStartTest.provided;
import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.ble.steps.GlucoseSyncTask;
import app.bloodpressure4.DeviceConnectionState;
import app.category.details.CategoryDetailsFragment;
import app.category.details.DashboardFragment;
import app.device.model.DeviceType;
import app.device2.SyncStore;
import app.glucose3.GlucoseMeasurementData;
import app.model8.DeviceSelectionItem;
import app.model8.SelectableIconItem;
import app.pairing.PairingConnectFragment2;
import app.pairing.PairingDeviceSelectionFragment;
import app.pairing.PairingTutorialFragment;
import app.ui.dialog.DecisionDialogFragment;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.ABasePairingConnectFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingDeviceSelectionFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.pairing.PairingTutorialFragmentPresenter;
import com.obbetia.healthmanager.ui.activity.DevicePairingActivity;
import com.obbetia.healthmanager.utils.service.SyncService;
import devices.DeviceTables;
import devices.StandInDevice;
import measurement.types.MeasurementCategory;
import measurement.types.MeasurementType;

/**
 * The glucose meter (GL50 evo) from the running program: a logged-in user opens the pairing screen from the dashboard,
 * ticks the glucose category, picks the meter, goes through its tutorial and answers the existing-measurements question;
 * the connect screen asks the sync service to register the meter, and the sync reads its records through the Record
 * Access Control Point (DeviceTables.Glucose, a stand-in on Robolectric's Bluetooth). Merged cases this runs:
 * GlucoseServiceMapper 0 and 1, TaskCallable 2 (the RACP request), ConnectionWriteMapper 0, BleStepFunction2 5
 * (NotificationSubscriber), MeasurementParser 0 (records in kg/L and in mol/L, stored in mmol/L), TaskDispatcher 5 (the
 * contexts), ScanResultStep 30 (GlucoseSyncTask: the records pass on unchanged; a failure ends the stream), StepFunction 8
 * and PairResultPublisher. The error paths: a request the meter refuses ends the sync through EmitterConsumer 1 and,
 * tried again, the link lost while the meter is asked ends it through the notification set-up (which errs before
 * EmitterConsumer 0's notification streams do), each with nothing stored. A record the parser can't read ends it
 * through the notification streams themselves (EmitterConsumer 0), also with nothing stored.
 */
@RunWith(StartAppTest.Runner.class)
public class GlucoseSyncFromStartTest {
    /** The meal types a record's context gives (the stored type; not the category's MeasurementType). */
    private static final app.glucose3.MeasurementType BEFORE_MEAL = app.glucose3.MeasurementType.BEFORE_MEAL,
            AFTER_MEAL = app.glucose3.MeasurementType.AFTER_MEAL;

    @After
    public void logOut() {
        ServicesAndReceiversTest.logOutAll();
    }

    /** Runs the main looper (and its clock) while the background work goes on. */
    private static void idle(int millis) throws InterruptedException {
        for (int i = 0; i < millis / 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /**
     * From the dashboard: the pairing screen, the glucose icon ticked, the meter's tile picked, the tutorial's next and
     * the question whether the meter holds measurements answered yes (its primary button): the connect screen follows.
     */
    private static Activity pairMeter(Application app, Activity dashboard) throws Exception {
        fragment(dashboard, DashboardFragment.class).openDevicePairing();
        Activity pairing = open(nextStartedActivity(app));
        PairingDeviceSelectionFragmentPresenter selection =
                (PairingDeviceSelectionFragmentPresenter) fragment(pairing, PairingDeviceSelectionFragment.class).mPresenter;
        for (int i = 0; i < 50 && selection.categoryItems.isEmpty(); i++) idle(100);
        for (SelectableIconItem item : selection.categoryItems) {
            if (item.type == MeasurementCategory.BLOOD_GLUCOSE) {
                item.selected.set(true); // the checkable icon's click
                item.notifyChanged();
            }
        }
        idle(1000);
        DeviceSelectionItem tile = null;
        for (DeviceSelectionItem item : selection.deviceItems) {
            if (item.type == DeviceType.GL50_EVO) tile = item;
        }
        assertNotNull("the glucose category lists the GL50 evo", tile);
        tile.onSelected.invoke(tile.type);
        idle(1000);
        ((PairingTutorialFragmentPresenter) fragment(pairing, PairingTutorialFragment.class).mPresenter).next();
        idle(500);
        fragment(pairing, DecisionDialogFragment.class).onPrimary(null);
        idle(500);
        return pairing;
    }

    /** Starts the services the program asks Android for (the sync service), advertising the meter, until done or a minute passed. */
    private static void syncUntil(Application app, StandInDevice meter, java.util.function.BooleanSupplier done) throws InterruptedException {
        SyncService service = null;
        boolean advertised = false;
        int i = 0;
        for (long end = System.currentTimeMillis() + 60_000; System.currentTimeMillis() < end && !done.getAsBoolean(); i++) {
            for (Intent started = shadowOf(app).getNextStartedService(); started != null; started = shadowOf(app).getNextStartedService()) {
                if (started.getComponent().getClassName().equals(SyncService.class.getName())) {
                    if (service == null) service = Robolectric.buildService(SyncService.class, started).create().get();
                    service.onStartCommand(started, 0, i + 1);
                }
            }
            if (!advertised) advertised = meter.advertise();
            idle(100);
        }
        assertTrue("the connect screen searched", advertised);
    }

    @Test
    public void aGlucoseMeterPairedFromThePairingScreenSyncsItsRecordsAndTheGlucoseCategoryShowsThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        bluetoothOn(app);
        DeviceTables.Glucose table = new DeviceTables.Glucose("GL5-004417", "1.3.2");
        LocalDateTime before = LocalDateTime.now(ZoneOffset.UTC).minusHours(3).withNano(0);
        LocalDateTime after = before.plusHours(2);
        table.measured(41, before, 97, DeviceTables.Glucose.BEFORE_MEAL);
        table.measuredInMmol(42, after, 8.4, DeviceTables.Glucose.AFTER_MEAL); // each record carries its unit
        StandInDevice meter = new StandInDevice(app, "00:1A:2B:3C:4D:50", table);

        Activity dashboard = DeviceScreensTest.dashboard(app, "glucose@example.org");
        Activity pairing = pairMeter(app, dashboard);
        SyncStore readings = provided(app, "provideGlucoseMeasurementDatabaseRepoProvider");
        String beforeId = String.valueOf(before.toEpochSecond(ZoneOffset.UTC));
        String afterId = String.valueOf(after.toEpochSecond(ZoneOffset.UTC));
        syncUntil(app, meter, () -> readings.getByKey(beforeId) != null && readings.getByKey(afterId) != null);

        // nothing stored yet: the meter is asked for all its records
        assertArrayEquals(new byte[]{1, 1}, table.requests.get(0));
        GlucoseMeasurementData first = readings.getByKey(beforeId);
        assertNotNull("the first record is stored under its time", first);
        assertEquals("stored in mmol/L", 97 / 18f, first.glucoseConcentration, 0.01f);
        assertEquals(BEFORE_MEAL, first.measurementType);
        GlucoseMeasurementData second = readings.getByKey(afterId);
        assertNotNull("the second record is stored under its time", second);
        assertEquals(8.4f, second.glucoseConcentration, 0.01f);
        assertEquals(AFTER_MEAL, second.measurementType);
        // the last record's sequence number is kept for the meter, so the next sync asks for what follows it
        GlucoseSyncTask sync = provided(app, "provideGl50SyncRepoProvider");
        assertEquals(42, sync.settingsRepo.load(sync.device.displayName).sequenceNumber);

        idle(2000); // the connect screen shows the sync's result
        assertTrue("the pairing succeeded", ((DevicePairingActivity) pairing).pairingLogic.isSuccess);
        fragment(dashboard, DashboardFragment.class).showCategory(MeasurementType.BLOOD_GLUCOSE);
        Activity category = open(nextStartedActivity(app));
        CategoryDetailsFragmentPresenter<?> shown =
                (CategoryDetailsFragmentPresenter<?>) fragment(category, CategoryDetailsFragment.class).mPresenter;
        List<String> listed = new ArrayList<>();
        for (Object reading : shown.getMeasurements()) listed.add(((GlucoseMeasurementData) reading).id);
        assertTrue("the category lists the synced records " + listed, listed.contains(beforeId) && listed.contains(afterId));
        assertTrue("the category shows a synced record", listed.contains(((GlucoseMeasurementData) shown.getSelectedMeasurement()).id));
    }

    @Test
    public void aMeterThatRefusesTheRequestOrIsSwitchedOffWhileAskedEndsTheSyncWithNothingStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        bluetoothOn(app);
        DeviceTables.Glucose table = new DeviceTables.Glucose("GL5-004418", "1.3.2");
        table.measured(5, LocalDateTime.now(ZoneOffset.UTC).minusHours(1).withNano(0), 112, DeviceTables.Glucose.FASTING);
        table.busy = true; // the RACP request is refused (EmitterConsumer 1)
        StandInDevice meter = new StandInDevice(app, "00:1A:2B:3C:4D:51", table);
        SyncStore readings = provided(app, "provideGlucoseMeasurementDatabaseRepoProvider");
        GlucoseSyncTask sync = provided(app, "provideGl50SyncRepoProvider");

        Activity pairing = pairMeter(app, DeviceScreensTest.dashboard(app, "glucose-off@example.org"));
        syncUntil(app, meter, () -> !table.requests.isEmpty());
        idle(3000);
        ABasePairingConnectFragmentPresenter connect =
                (ABasePairingConnectFragmentPresenter) fragment(pairing, PairingConnectFragment2.class).mPresenter;
        assertFailedWithNothingStored(readings, sync, connect);

        // the failure's try again: this time the link ends while the meter is asked, before it answers
        table.busy = false;
        table.switchingOff = true;
        int asked = table.requests.size();
        connect.connect();
        syncUntil(app, meter, () -> table.requests.size() > asked);
        meter.disconnect();
        idle(5000);
        assertFailedWithNothingStored(readings, sync, connect);
        assertFalse(((DevicePairingActivity) pairing).pairingLogic.isSuccess);
    }

    /**
     * A record without a concentration (as the Glucose Service allows) among the meter's records: the measurement
     * notifications' parser (MeasurementParser 0) reads the concentration at bytes 10 and 11, which the ten-byte record
     * lacks, so the notification stream errs and EmitterConsumer 0 ends the sync: the readable record before it is not
     * stored either, and no sequence number is kept.
     */
    @Test
    public void aRecordWithoutAConcentrationEndsTheSyncThroughTheNotificationStreamWithNothingStored() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        bluetoothOn(app);
        DeviceTables.Glucose table = new DeviceTables.Glucose("GL5-004419", "1.3.2");
        LocalDateTime time = LocalDateTime.now(ZoneOffset.UTC).minusHours(2).withNano(0);
        table.measured(7, time, 104, DeviceTables.Glucose.BEFORE_MEAL);
        table.measuredWithoutConcentration(8, time.plusHours(1), DeviceTables.Glucose.AFTER_MEAL);
        StandInDevice meter = new StandInDevice(app, "00:1A:2B:3C:4D:52", table);
        SyncStore readings = provided(app, "provideGlucoseMeasurementDatabaseRepoProvider");
        GlucoseSyncTask sync = provided(app, "provideGl50SyncRepoProvider");

        Activity pairing = pairMeter(app, DeviceScreensTest.dashboard(app, "glucose-record@example.org"));
        syncUntil(app, meter, () -> !table.requests.isEmpty());
        idle(3000);
        assertArrayEquals("the meter was asked for all its records", new byte[]{1, 1}, table.requests.get(0));
        assertFailedWithNothingStored(readings, sync,
                (ABasePairingConnectFragmentPresenter) fragment(pairing, PairingConnectFragment2.class).mPresenter);
        assertFalse(((DevicePairingActivity) pairing).pairingLogic.isSuccess);
    }

    private static void assertFailedWithNothingStored(SyncStore readings, GlucoseSyncTask sync, ABasePairingConnectFragmentPresenter connect) {
        assertEquals("nothing is stored", 0, readings.count());
        assertNull("no sequence number is kept for the meter", sync.settingsRepo.load(sync.device.displayName));
        assertEquals(DeviceConnectionState.FAILURE_OTHER, sync.device.syncState.getValue());
        assertEquals("the connect screen shows the failure", DeviceConnectionState.FAILURE_OTHER, connect.lastErrorState);
    }
}

package com.obbetia.healthmanager.start;

import static com.obbetia.healthmanager.start.PairingFromStartTest.provided;
import static com.obbetia.healthmanager.start.StartAppTest.fragment;
import static com.obbetia.healthmanager.start.StartAppTest.nextStartedActivity;
import static com.obbetia.healthmanager.start.StartAppTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import activity.model.ActivityData;
import activity.model.ActivityTrackerSettings;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import app.alarm3.DeviceAlarmRepository;
import app.category.details.CategoryDetailsFragment;
import app.category.details.DashboardFragment;
import app.contract.ItemConverter;
import app.dashboard.chart.MeasurementDataLogic;
import app.device.model.BtDeviceData;
import app.device.model.BtDeviceHolder;
import app.device.model.DeviceType;
import app.realm.mapper.DayMapper;
import app.settings.DeviceInformation;
import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.utils.service.SyncService;
import device.settings.SettingsStore;
import devices.DeviceTables;
import devices.StandInDevice;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import measurement.types.MeasurementType;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import sleep.DrinkPlan;
import sleep.SleepStage;

/**
 * The AS80 activity tracker synced from the program's start: a logged-in user's AS80, stored as its pairing stores
 * it (the device, the personal data screen's weight and step length, the alarm screen's alarm), is registered by the
 * sync service when the app comes to the foreground (App binds the service; ProcessLifecycleOwner's ON_START), found,
 * connected and synced (SyncManager: its settings and alarm written, today's header read, each day record and each
 * three-hour sleep record asked for). The stand-in AS80 is DeviceTables.As80Tracker. Merged cases this runs:
 * BleStepFunction case 3 (the sleep record requests), DeviceCommandFunction case 0, SyncStepFunction case 0,
 * BleStepFunction2 cases 6 and 7, StepFunction case 10, ResponseMapper cases 9 and 13, CharacteristicMapper cases 0, 1
 * and 2, SetFlowMapper cases 0 and 1, TimeSettingsWriter cases 0 and 1.
 */
@RunWith(StartAppTest.Runner.class)
public class As80SyncFromStartTest {
    private static final String MAC = "00:1A:2B:3C:4D:80";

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

    @Test
    public void aPairedAs80SyncsItsDaysAndSleepAndTheirCategoriesShowThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PairingFromStartTest.bluetoothOn(app);
        DeviceTables.As80Tracker table = new DeviceTables.As80Tracker(3200, 41);
        LocalDate today = LocalDate.now();
        table.counted(today.minusDays(1), 5000, 62, 3600, 210, 1450);
        table.counted(today.minusDays(3), 8000, 95, 6000, 320, 1450);
        // a nap yesterday, 13:00 to 14:30
        LocalDateTime nap = today.minusDays(1).atTime(13, 0);
        table.slept(nap, SleepStage.LIGHT, SleepStage.LIGHT, SleepStage.DEEP, SleepStage.DEEP, SleepStage.DEEP,
                SleepStage.LIGHT, SleepStage.AWAKE, SleepStage.LIGHT, SleepStage.LIGHT);
        StandInDevice tracker = new StandInDevice(app, MAC, new RemainingJobsTest.WithDeviceInformation(table, 70));

        Activity dashboard = DeviceScreensTest.dashboard(app, "as80@example.org");
        DashboardFragment devices = fragment(dashboard, DashboardFragment.class);
        // what the AS80's pairing stores: the personal data (weight, step length), the alarm screen's alarm, the device
        ((SettingsStore) provided(app, "provideActivityTrackerSettingsRepoProvider"))
                .saveSettings(new ActivityTrackerSettings(DeviceType.AS80, 68f, 72f));
        DeviceAlarmRepository alarms = provided(app, "provideDeviceAlarmLogicProvider");
        alarms.saveAlarms(alarms.loadAlarms(DeviceType.AS80));
        MeasurementDataLogic.insert(devices.dataLogic, DeviceType.AS80, new BtDeviceData(java.util.UUID.randomUUID(), "PR102",
                Set.of("PR102"), MAC, MAC), new DeviceInformation(), new BtDeviceHolder(null), MAC, 16);

        // App binds the sync service; the app in the foreground, the service registers the installed devices
        SyncService service = Robolectric.buildService(SyncService.class).create().get();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        DayMapper days = provided(app, "provideActivityDatabaseProvider");
        ItemConverter sleeps = provided(app, "provideSleepDatabaseProvider");
        String yesterdayId = String.valueOf(today.minusDays(1).atStartOfDay(ZoneOffset.UTC).toEpochSecond());
        boolean advertised = false;
        try {
            int i = 0;
            for (long end = System.currentTimeMillis() + 90_000; System.currentTimeMillis() < end && sleeps.getByKey(yesterdayId) == null; i++) {
                // it advertises every two seconds (the app's scan ends after ten quiet seconds)
                if (i % 20 == 0) advertised |= tracker.advertise();
                idle(100);
            }
        } finally {
            process.removeObserver(service);
        }
        assertTrue("the sync service searched", advertised);
        assertNotNull("the alarm was written to the tracker", table.alarms);

        String todayId = String.valueOf(today.atStartOfDay(ZoneOffset.UTC).toEpochSecond());
        ActivityData todayStored = days.getByKey(todayId);
        assertNotNull("today is stored", todayStored);
        assertEquals(3200, todayStored.steps);
        assertEquals(2304, todayStored.distance); // the step length the pairing stored, 72 cm
        ActivityData yesterday = days.getByKey(yesterdayId);
        assertEquals(5000, yesterday.steps);
        assertEquals(3600, yesterday.distance);
        assertEquals(210, yesterday.caloriesBurned);
        assertEquals(Integer.valueOf(62 * 60), yesterday.walkingTime);
        assertEquals(8000, days.getByKey(String.valueOf(today.minusDays(3).atStartOfDay(ZoneOffset.UTC).toEpochSecond())).steps);
        // the nap: 90 minutes in five stretches (light, deep, light, awake, light), dated by its day
        DrinkPlan slept = sleeps.getByKey(yesterdayId);
        assertEquals(90 * 60, slept.duration);
        assertEquals(5, slept.entries.size());
        List<String> stretches = new ArrayList<>();
        for (sleep.DrinkPlanEntry entry : slept.entries) stretches.add(entry.stage + " " + entry.duration / 60);
        assertEquals(List.of("LIGHT 20", "DEEP 30", "LIGHT 10", "AWAKE 10", "LIGHT 20"), stretches);

        fragment(dashboard, DashboardFragment.class).showCategory(MeasurementType.ACTIVITY);
        CategoryDetailsFragmentPresenter<?> shown =
                (CategoryDetailsFragmentPresenter<?>) fragment(open(nextStartedActivity(app)), CategoryDetailsFragment.class).mPresenter;
        List<Integer> listed = new ArrayList<>();
        for (Object day : shown.getMeasurements()) listed.add(((ActivityData) day).steps);
        assertEquals("the activity category lists the synced days", List.of(3200, 5000, 8000),
                listed.stream().sorted().collect(java.util.stream.Collectors.toList()));
        fragment(dashboard, DashboardFragment.class).showCategory(MeasurementType.SLEEP);
        CategoryDetailsFragmentPresenter<?> sleep =
                (CategoryDetailsFragmentPresenter<?>) fragment(open(nextStartedActivity(app)), CategoryDetailsFragment.class).mPresenter;
        assertEquals("the sleep category shows the nap", yesterdayId, ((DrinkPlan) sleep.getSelectedMeasurement()).id);
    }
}

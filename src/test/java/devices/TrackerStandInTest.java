/*
 * Runs one sync of a simulated AS87 tracker end to end under Robolectric, using the generated
 * Dagger singleton component rather than hand-built objects. The @Before step turns Bluetooth on,
 * grants the scan, connect and location permissions, builds the component and signs in user u1
 * with stored settings. The @After step deletes that user's Realm file, so every run starts with
 * an empty activity store. The test connects by advertising until the device has info, then runs
 * syncDevice on a worker thread and checks the returned day ids, the stored ActivityData rows and
 * the information fields taken from the tracker's reply.
 */
package devices;

import static org.junit.Assert.*;

import activity.model.ActivityData;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;
import app.bloodpressure4.MeasurementDayData;
import app.dashboard.chart.DeviceSyncManager;
import app.device.model.DeviceType;
import app.elrario.BTDevice;
import app.keyvalue.RealmUserRepository;
import app.realm.mapper.DayMapper;
import app.settings.DeviceInformation;
import app.timeline.ActivitySyncRepoFactory;
import app.userprofile2.ActiveUserState;
import com.obbetia.healthmanager.app.DaggerApp_HiltComponents_SingletonC;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import javax.inject.Provider;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import settings3.DistanceFormat;
import settings3.FluidFormat;
import settings3.GlucoseFormat;
import settings3.TemperatureFormat;
import settings3.UserSettingsData;
import settings3.WeightFormat;

/**
 * An AS87 activity tracker (the stand-in device playing DeviceTables.Tracker on Robolectric's Bluetooth) that counted
 * two days is registered and synced through the Dagger component's DeviceSyncManager: found by the RxAndroidBle
 * search, connected, its clock and formats set, its settings, alarms, days and information read, and its days stored
 * in the user's activity database.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackerStandInTest {
    private static final String MAC = "00:1A:2B:3C:4D:7A";
    private final Context context = RuntimeEnvironment.getApplication();
    private Object component;

    /** A binding of the component, as its providers give it. */
    @SuppressWarnings("unchecked")
    private <T> T provided(String provider) throws Exception {
        // Throws NoSuchFieldException if the generated component has no field with this provider
        // name, so a renamed binding fails the test here.
        Field field = component.getClass().getDeclaredField(provider);
        field.setAccessible(true);
        // The cast is unchecked, so a wrong T shows up only as a ClassCastException at the
        // caller's assignment.
        return ((Provider<T>) field.get(component)).get();
    }

    @Before
    public void signedInWithBluetoothOn() throws Exception {
        app.dashboard.chart.LogManager.application = RuntimeEnvironment.getApplication(); // as App.onCreate sets it
        // Without these grants the Bluetooth scan and connect calls made during the sync would be
        // refused under Robolectric.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.ACCESS_FINE_LOCATION);
        Shadows.shadowOf(((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        // Every binding the test reads through provided() comes from this one component, so the
        // sync manager and the repositories share the same instances.
        component = DaggerApp_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(context)).build();
        // The signed-in user and the settings the login stores for it.
        ((ActiveUserState) provided("provideActiveUserLogicProvider")).setUserId("u1");
        ((RealmUserRepository) provided("provideUserProfileDatabaseRepoProvider")).setSettings(new UserSettingsData("u1", null, null,
                null, "AB", 642211200000L, 178, app.profile.model.Gender.FEMALE, null, null, null, null, null, DistanceFormat.METRIC,
                WeightFormat.METRIC, TemperatureFormat.CELSIUS, FluidFormat.LITRE, GlucoseFormat.MG_DL, 0));
    }

    @After
    public void delete() {
        // Only used to compute u1's Realm file name and config; the other constructor arguments do
        // not affect that file.
        app.realmdb.UserRealmProvider database = new app.realmdb.UserRealmProvider(new ActiveUserState(null, null, null, 7, null));
        // Removes the days the sync stored so they do not leak into the next test.
        io.realm.Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    @Test
    public void aSyncOfTheTrackerStoresItsDays() throws Exception {
        // Hardware revision 2, firmware digits {1, 4}, battery 80 and a step length of 0.72 m; the
        // assertions at the end expect "2", "1.4", 80 and distances based on 0.72.
        DeviceTables.Tracker table = new DeviceTables.Tracker(DeviceType.AS87, 2, new int[]{1, 4}, 80, 0.72);
        LocalDate today = LocalDate.now();
        // Today's three step entries add up to 1200 + 800 + 2300 = 4300 steps, and there are three
        // activity steps.
        table.counted(today, new DeviceTables.Tracker.Day(210, 35, Map.of(96, 1200, 97, 800, 150, 2300)));
        // Yesterday's total is 3000 + 4100 = 7100 steps.
        table.counted(today.minusDays(1), new DeviceTables.Tracker.Day(320, 50, Map.of(100, 3000, 200, 4100)));
        table.display(3, 4);
        StandInDevice tracker = new StandInDevice(context, MAC, table);

        DeviceSyncManager sync = provided("bluetoothLogicProvider");
        // The weight and step length the pairing's body measurement step stores for the tracker.
        ((ActivitySyncRepoFactory) sync.activitySyncRepoProvider).scaleRepo.settingsStore.saveSettings(
                new activity.model.ActivityTrackerSettings(DeviceType.AS87, 64f, 72f));
        // Starts the search and connection; device.info stays null until the connection finishes,
        // and the loop below waits for that.
        BTDevice device = sync.connectDevice(context, DeviceType.AS87, null, null);
        boolean advertised = false;
        // Waits at most 100 rounds of 100 ms, about 10 s, for the connection.
        for (int i = 0; i < 100 && device.info == null; i++) {
            // Advertises again on each round until advertise() returns true, in case the search
            // was not listening yet.
            if (!advertised) advertised = tracker.advertise();
            Thread.sleep(100);
            // Runs the callbacks posted to the main looper, which does not advance by itself under
            // Robolectric.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("the tracker is connected", device.info);

        DeviceInformation information = new DeviceInformation();
        AtomicReference<Object> outcome = new AtomicReference<>();
        // syncDevice runs off the test thread; a thrown error is kept in outcome, so the assertion
        // message below shows it instead of the thread dying silently.
        Thread syncing = new Thread(() -> {
            try {
                outcome.set(sync.syncDevice(DeviceType.AS87, null, information, false, false));
            } catch (Throwable e) {
                outcome.set(e);
            }
        });
        syncing.start();
        // If the sync does not finish within 30 s, outcome stays null and the instanceof check
        // fails with the message "null".
        syncing.join(30_000);
        assertTrue(String.valueOf(outcome.get()), outcome.get() instanceof MeasurementDayData);

        // Day ids are the epoch seconds of UTC midnight, and the expected order is today first,
        // then yesterday.
        String todayId = String.valueOf(today.atStartOfDay(ZoneOffset.UTC).toEpochSecond());
        String yesterdayId = String.valueOf(today.minusDays(1).atStartOfDay(ZoneOffset.UTC).toEpochSecond());
        List<String> synced = ((MeasurementDayData) outcome.get()).measurementsIdsMap.get(ActivityData.class);
        assertEquals(Arrays.asList(todayId, yesterdayId), synced);
        DayMapper days = (DayMapper) sync.activityDataSaver.activityStore;
        ActivityData stored = days.getByKey(todayId);
        assertNotNull("today is stored", stored);
        assertEquals(4300, stored.steps);
        // 4300 × 0.72 = 3096 m, which is expected to be stored as 3100.
        assertEquals("4300 steps of 0.72 m, in tens of metres", 3100, stored.distance);
        assertEquals(210, stored.caloriesBurned);
        assertEquals(3, stored.activitySteps.size());
        // Yesterday's day is stored as well, with its entries summed to 7100.
        assertEquals(7100, days.getByKey(yesterdayId).steps);
        // The tracker's information reply updates the device's.
        assertEquals("1.4", information.firmwareRevision);
        assertEquals("2", information.hardwareRevision);
        assertEquals(Integer.valueOf(80), information.battery);
    }
}

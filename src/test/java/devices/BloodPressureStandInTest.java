package devices;

import static org.junit.Assert.*;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;
import app.device.model.DeviceType;
import app.device.store.RealmDeviceRepository;
import app.realmdb.UserRealmProvider;
import app.userprofile2.ActiveUserState;
import bloodpressure2.SingleBloodPressureMeasurement;
import com.obbetia.healthmanager.app.DaggerApp_HiltComponents_SingletonC;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import btdevice.usecase.BTDeviceConnectionLogic;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.bloodpressure.BloodPressurePairingViewModel;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import mapping.MappingRepository;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A BM54 monitor (the stand-in device playing DeviceTables.Monitor on Robolectric's Bluetooth) with readings of two
 * users in its memory is paired from the blood-pressure pairing view model: found by the app's Kable search, connected
 * over Kable, its readings of the chosen memory read from the Blood Pressure Measurement indications, stored in the
 * user's database, and the monitor stored as the user's device. The view model and the stores are built from the
 * Dagger component's providers.
 */
@RunWith(RobolectricTestRunner.class)
public class BloodPressureStandInTest {
    private static final String MAC = "00:1A:2B:3C:4D:6F";
    private final Context context = RuntimeEnvironment.getApplication();
    private Object component;

    /** A binding of the component, as its providers give it. */
    @SuppressWarnings("unchecked")
    private <T> T provided(String provider) throws Exception {
        // The generated component keeps each binding in a private Provider field, so it is read
        // reflectively by name; a misspelled name fails with NoSuchFieldException.
        java.lang.reflect.Field field = component.getClass().getDeclaredField(provider);
        field.setAccessible(true);
        return ((javax.inject.Provider<T>) field.get(component)).get();
    }

    @Before
    public void signedInWithBluetoothOn() throws Exception {
        app.dashboard.chart.LogManager.application = RuntimeEnvironment.getApplication(); // as App.onCreate sets it
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.obbetia.healthmanager.androidx-startup");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.BLUETOOTH_SCAN);
        // Without this the shadow adapter reports Bluetooth off.
        Shadows.shadowOf(((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        // Must come before any call to provided, which reads fields of this component.
        component = DaggerApp_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(context)).build();
        ((ActiveUserState) provided("provideActiveUserLogicProvider")).setUserId("u1");
        // The analytics reporter as App.onCreate sets it up: a Matomo tracker for the default region (site 2).
        ((app.tracking2.AnalyticsReporter) provided("provideAppTrackingLogicProvider")).tracker =
                new org.matomo.sdk.Tracker(org.matomo.sdk.Matomo.getInstance(context), new org.matomo.sdk.TrackerBuilder(2));
    }

    @After
    public void delete() {
        // A fresh ActiveUserState only serves to derive the same per-user Realm file name for u1
        // as the app uses.
        UserRealmProvider database = new UserRealmProvider(new ActiveUserState(null, null, null, 7, null));
        io.realm.Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    @Test
    public void theChosenMemorysReadingsArePairedSyncedAndStored() throws Exception {
        DeviceTables.Monitor table = new DeviceTables.Monitor(DeviceType.BM54);
        // Seconds are kept whole because the Date Time field carries no fraction, so the stored
        // keys (epoch seconds) match the ones looked up below.
        LocalDateTime morning = LocalDateTime.now(ZoneOffset.UTC).minusHours(3).withNano(0);
        LocalDateTime evening = morning.plusHours(2);
        // The second argument is the memory (user index); memory 0 gets two readings, memory 1
        // one.
        table.measured(morning, 0, 128, 84, 66, false);
        table.measured(evening, 0, 141, 92, 71, true);
        table.measured(evening.plusMinutes(5), 1, 118, 76, 60, false); // the second user's memory
        StandInDevice monitor = new StandInDevice(context, MAC, table);

        BloodPressurePairingViewModel pairing = new BloodPressurePairingViewModel(provided("provideBTDeviceConnectionLogicProvider"),
                provided("provideDeviceSearchAndConnectUseCaseProvider"), provided("provideGetBloodPressureDataUseCaseProvider"),
                provided("dataLogicProvider"));
        MappingRepository readings = provided("provideBloodPressureMeasurementDatabaseRepoProvider");
        RealmDeviceRepository devices = provided("provideIDataBaseRepoProvider");
        pairing.setPairingActive(true); // a first pairing, as the pairing screen starts it

        // startPairing suspends until the pairing ends, so it blocks a separate thread while this
        // thread advertises and drives the main looper.
        Thread screen = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (s, c) -> pairing.startPairing(DeviceType.BM54, new HashSet<>(Collections.singleton(0)), c));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        screen.start();
        boolean advertised = false;
        // Up to 600 rounds, each advancing the looper 100 ms and sleeping 50 ms, end as soon as
        // the state leaves NoneState; advertise is retried until it returns true.
        for (int i = 0; i < 600 && pairing.getPairingStateFlow().getValue() == BloodPressurePairingViewModel.PairingState.NoneState.INSTANCE; i++) {
            if (!advertised) advertised = monitor.advertise();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // Runs what the pairing posted to the main looper after its state changed.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // Two readings of memory 0 are expected; the failure message shows the status flow's last
        // value.
        assertEquals(String.valueOf(pairing.getStatusFlow().getValue()),
                new BloodPressurePairingViewModel.PairingState.SuccessScreen(2, false), pairing.getPairingStateFlow().getValue());
        // Readings are keyed by their time as UTC epoch seconds, as text.
        SingleBloodPressureMeasurement first = readings.getByKey(String.valueOf(morning.toEpochSecond(ZoneOffset.UTC)));
        assertNotNull("the morning reading is stored under its time", first);
        assertEquals(Arrays.asList(128, 84, 66), Arrays.asList(first.systolic, first.diastolic, first.pulseRate));
        SingleBloodPressureMeasurement second = readings.getByKey(String.valueOf(evening.toEpochSecond(ZoneOffset.UTC)));
        assertEquals(Arrays.asList(141, 92, 71), Arrays.asList(second.systolic, second.diastolic, second.pulseRate));
        assertEquals(Boolean.TRUE, second.ihb);
        // Only memory 0 was requested, so the memory 1 reading must be absent.
        assertNull("the other user's reading stays on the monitor",
                readings.getByKey(String.valueOf(evening.plusMinutes(5).toEpochSecond(ZoneOffset.UTC))));
        app.device.model.DeviceMeasurement paired = devices.findLatest(DeviceType.BM54);
        assertNotNull("the monitor is stored as the user's device", paired);
        assertEquals(MAC, paired.macAddress);
    }
}

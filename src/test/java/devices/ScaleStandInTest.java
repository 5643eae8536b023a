package devices;

import static org.junit.Assert.*;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Looper;
import app.device.model.DeviceType;
import app.profile.model.Gender;
import app.repository.WeightRepository;
import app.result.Resource;
import app.result2.Result;
import app.userprofile2.ActiveUserState;
import app.weight.ActivityLevel;
import app.weight.WeightMeasurement;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePairingViewModel;
import com.obbetia.healthmanager.app.DaggerApp_HiltComponents_SingletonC;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import device.model.ScaleUser;
import device.model.ScaleUserProfileData;
import device.sync.MeasurementFetcher;
import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.List;
import java.util.concurrent.TimeUnit;
import javax.inject.Provider;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * A BF600 scale (the stand-in device playing DeviceTables.Scale on Robolectric's Bluetooth) with one user set up on it
 * is paired from the scale pairing view model: found by the app's Kable search from its advertisement, connected, its
 * clock set and its user list read; then a weighing taken on it for that user is stored in the user's database. The
 * view model and the take-measurement use case are built from the Dagger component's providers.
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleStandInTest {
    private static final String MAC = "00:1A:2B:3C:4D:5E";
    private final Context context = RuntimeEnvironment.getApplication();
    private Object component;

    /** A binding of the component, as its providers give it. */
    @SuppressWarnings("unchecked")
    private <T> T provided(String provider) throws Exception {
        // Reads the generated component's private provider field by name; a name that isn't there
        // throws NoSuchFieldException.
        Field field = component.getClass().getDeclaredField(provider);
        field.setAccessible(true);
        // Each call asks the provider again, and the unchecked cast only fails where the caller
        // uses the result as a different type.
        return ((Provider<T>) field.get(component)).get();
    }

    @Before
    public void signedInWithBluetoothOn() throws Exception {
        app.dashboard.chart.LogManager.application = RuntimeEnvironment.getApplication(); // as App.onCreate sets it
        // Runs the androidx startup provider under the app's authority, so the initializers it
        // triggers have run before the component is built.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.obbetia.healthmanager.androidx-startup");
        // Without these grants and an enabled adapter, scanning and connecting would not start,
        // and the scale would never be found.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT,
                android.Manifest.permission.BLUETOOTH_SCAN);
        Shadows.shadowOf(((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        // Built after the Bluetooth setup, so the bindings it provides see the granted permissions
        // and the enabled adapter.
        component = DaggerApp_HiltComponents_SingletonC.builder().applicationContextModule(new ApplicationContextModule(context)).build();
        ((ActiveUserState) provided("provideActiveUserLogicProvider")).setUserId("u1");
    }

    @After
    public void delete() {
        // The state object is built only so the provider can compute u1's file name and
        // configuration.
        app.realmdb.UserRealmProvider database = new app.realmdb.UserRealmProvider(new ActiveUserState(null, null, null, 7, null));
        io.realm.Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1")));
    }

    @Test
    public void theScaleIsPairedAndAWeighingOnItIsStored() throws Exception {
        DeviceTables.Scale table = new DeviceTables.Scale(DeviceType.BF600);
        // The `false` here comes back as Gender.MALE in the assertions on the paired user below.
        table.user(1, "AB", LocalDate.of(1990, 5, 9), 178, false, ActivityLevel.MIDDLE.getCode());
        StandInDevice scale = new StandInDevice(context, MAC, table);

        ScalePairingViewModel pairing = new ScalePairingViewModel(provided("provideDeviceSearchAndConnectUseCaseProvider"),
                provided("provideScalePairingInitialUseCaseProvider"), provided("provideGetScaleUsersUseCaseProvider"),
                provided("provideScaleInitialLoginUseCaseProvider"));
        // `startPairing` suspends until the scale is found and read, so it blocks a thread of its
        // own; the test thread stays free to advertise and run the main looper.
        Thread screen = new Thread(() -> {
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> pairing.startPairing(DeviceType.BF600, c));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
        // A daemon thread, so a pairing that never finishes does not keep the JVM alive after the
        // test fails.
        screen.setDaemon(true);
        screen.start();
        boolean advertised = false;
        // At most 300 rounds of 100 ms looper time and 50 ms real sleep, about 15 s of wall time;
        // the loop stops as soon as the state leaves Idle.
        for (int i = 0; i < 300 && pairing.getConnectingStateReadOnly().getValue() instanceof Resource.Idle; i++) {
            // `advertise` returns false until the app's scan has registered a callback, so it is
            // repeated until a scan hears it once.
            if (!advertised) advertised = scale.advertise();
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }

        Resource<List<ScaleUser>> users = pairing.getConnectingStateReadOnly().getValue();
        // The state is the failure message, so a timeout shows Idle and an error shows its cause.
        assertTrue(String.valueOf(users), users instanceof Resource.Success);
        ScaleUser user = ((Resource.Success<List<ScaleUser>>) users).value.get(0);
        assertEquals("AB", user.initials);
        assertEquals(178, user.height);
        assertEquals(Gender.MALE, user.gender);
        assertEquals(ActivityLevel.MIDDLE, user.activityLevel);
        // The pairing set the scale's clock (Current Time, year first, low byte first) to the phone's.
        assertEquals(LocalDate.now().getYear(), (table.clock[0] & 0xFF) | (table.clock[1] & 0xFF) << 8);

        MeasurementFetcher take = provided("provideScaleTakeMeasurementUseCaseProvider");
        // Only builds the flow; nothing is collected until `first` below.
        Flow<Result<WeightMeasurement>> taken = run(c -> take.fetchMeasurement(DeviceType.BF600, user,
                new ScaleUserProfileData(user.height, 36, user.gender, user.activityLevel), c));
        LocalDateTime weighedAt = LocalDateTime.of(2026, 11, 2, 7, 30, 15);
        // The frames reach the app 50 ms later from the device's thread and are held until the app
        // subscribes, so sending before collecting loses nothing.
        scale.send(table.weighed(new DeviceTables.Scale.Reading(weighedAt, 1, 78.4, 1.78, 21.3, 7380, 41.2, 58.1, 43.5, 512.0)));
        Result<WeightMeasurement> result = run(c -> FlowKt.first(taken, c));
        assertTrue(String.valueOf(result), result instanceof Result.Success);

        // Stored under the weighing time as UTC epoch seconds, in decimal text.
        WeightMeasurement stored = ((WeightRepository) provided("provideWeightMeasurementDatabaseRepoProvider"))
                .getByKey(String.valueOf(weighedAt.toEpochSecond(ZoneOffset.UTC)));
        assertNotNull("the weighing is stored under its time", stored);
        assertEquals(78.4f, stored.weight, 0.005f);
        // BMI is derived from weight and height: 78.4 / (1.78 × 1.78) ≈ 24.74.
        assertEquals(78.4f / (1.78f * 1.78f), stored.bmi, 0.05f);
        assertEquals(21.3f, stored.bodyFatPercentage, 0.05f);
        assertEquals(41.2f, stored.muscleMassPercentage, 0.05f);
        // The reading carries body water as a mass; stored as a share of weight, 43.5 / 78.4 × 100
        // ≈ 55.48 %.
        assertEquals(43.5f / 78.4f * 100, stored.bodyWaterPercentage, 0.05f);
        // The scale's 7380 kJ divided by 4.1868 kJ per kcal gives about 1762.7 kcal.
        assertEquals(7380 / 4.1868f, stored.bmr, 0.5f);
        assertEquals("the scale that measured it", new app.measurement3.MeasurementDeviceData(
                app.device4.DeviceTypeCodes.toDeviceCode(DeviceType.BF600), MAC, 4), stored.additionalData.getDevice());
    }

    @SuppressWarnings("rawtypes")
    private interface Block {
        /**
         * Lets a Java lambda stand for a suspend call by taking the continuation explicitly.
         */
        Object invoke(Continuation c);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Block block) throws InterruptedException {
        // withTimeout turns a suspend call that never returns into a TimeoutCancellationException
        // after 20 s instead of a hung test.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> TimeoutKt.withTimeout(20_000L, (Function2) (s2, c2) -> block.invoke((Continuation) c2), c));
    }
}

/*
 * Checks that ScaleUserCreateUseCaseImpl, run through runBlocking over a real
 * BTDeviceConnectionLogic, calls the create, login, user-data and final steps in turn and only
 * then registers the device and saves a profile. Each step is a lambda that records what it
 * receives in a list field, and the flags loginAccepted and dataWritten decide what the login and
 * data steps answer. Every test must call connect before execute, or the use case finds no
 * connection and stops with Ready.
 */
package app.scale4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import androidx.startup.InitializationProvider;

import app.ble.connection.BleConnection;
import app.bluetooth.BluetoothStateProvider;
import app.bluetooth.DispatcherProvider;
import app.btsearch.BTFoundDevice;
import app.dashboard.chart.AnalyticsBridge;
import app.device.contract.DeviceProfileRepository;
import app.device.model.DeviceType;
import app.profile.model.Gender;
import app.result2.Result;
import app.result2.Status2;
import app.uuid.LongUuidFactory;
import app.weight.ActivityLevel;
import app.weight.PregnancyMode;
import app.weight.UserScaleData;
import btdevice.usecase.BTDeviceConnectionLogic;
import device.model.ScaleUser;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Creating a user on a BF600 scale: the create, login and data steps run on the scale (doubles here, the scale is a
 * device), over the connection BTDeviceConnectionLogic keeps; the profile is saved only when they succeed.
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleUserCreateTest {
    /**
     * The uuid the create lambda hands back, so the tests can tell a uuid assigned by create from
     * the 0 the input user carries.
     */
    private static final long CREATED_UUID = 7L;

    private final List<ScaleUser> created = new ArrayList<>();
    private final List<ScaleUser> loggedIn = new ArrayList<>();
    private final List<UserScaleData> savedProfiles = new ArrayList<>();
    private final List<DeviceType> registered = new ArrayList<>();
    /**
     * Read only when the login lambda runs, so a test must set it before execute.
     */
    private boolean loginAccepted = true;
    private boolean dataWritten = true;
    private BTDeviceConnectionLogic connections;

    /**
     * Robolectric denies runtime permissions unless they are granted, so the application gets both
     * Bluetooth permissions and an enabled adapter before the connection logic is built.
     */
    @Before
    public void connectScale() {
        Application context = RuntimeEnvironment.getApplication();
        // Runs the androidx startup provider so its initializers have run before
        // BTDeviceConnectionLogic is constructed.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.obbetia.healthmanager.androidx-startup");
        Shadows.shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        Shadows.shadowOf(((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        connections = new BTDeviceConnectionLogic(new LongUuidFactory(), new BluetoothStateProvider(context),
                new DispatcherProvider(), new AnalyticsBridge(), context);
    }

    @Test
    public void createsLogsInWithTheNewUuidAndSavesTheProfile() throws Exception {
        connect(DeviceType.BF600);
        Result<ScaleUser> result = execute(DeviceType.BF600, user(0L, 0));

        // The input had uuid 0 and consent 0, so the create step is the first point where the use
        // case's own values show.
        ScaleUser sent = created.get(0);
        // A nonzero code proves the use case replaced the input's 0 before calling create.
        assertNotEquals("a random consent code goes to the scale", 0, sent.consentCode);
        // Login must use uuid 7 from the create result, not the input's 0.
        assertEquals(CREATED_UUID, loggedIn.get(0).uuid);
        assertEquals(sent.consentCode, loggedIn.get(0).consentCode);
        // The cast throws ClassCastException if the use case returned an Error, which also fails
        // the test.
        assertEquals(CREATED_UUID, ((Result.Success<ScaleUser>) result).value.uuid);
        assertEquals(1, savedProfiles.size());
        assertEquals(DeviceType.BF600, savedProfiles.get(0).deviceType);
        assertEquals(CREATED_UUID, savedProfiles.get(0).uuid);
        assertEquals(sent.consentCode, savedProfiles.get(0).consentCode);
        // Registered exactly once, and only for the scale's own type.
        assertEquals(List.of(DeviceType.BF600), registered);
    }

    @Test
    public void aRefusedLoginSavesNoProfile() throws Exception {
        connect(DeviceType.BF600);
        // The login lambda then answers Success(false): the call itself succeeds but the scale
        // refuses, which the use case reports as Pending.Pairing.
        loginAccepted = false;
        Result<ScaleUser> result = execute(DeviceType.BF600, user(0L, 0));

        assertSame(Status2.Pending.Pairing.INSTANCE, ((Result.Error<ScaleUser>) result).errorType);
        assertTrue(savedProfiles.isEmpty());
    }

    @Test
    public void aFailedUserDataWriteSavesNoProfile() throws Exception {
        connect(DeviceType.BF600);
        // The data step now returns Error(FailureUnknown); the test checks only that some Error
        // comes back.
        dataWritten = false;
        Result<ScaleUser> result = execute(DeviceType.BF600, user(0L, 0));

        assertTrue(result instanceof Result.Error);
        assertTrue(savedProfiles.isEmpty());
    }

    @Test
    public void withoutAConnectionNothingIsAskedOfTheScale() throws Exception {
        // No connect call here, so the connection logic holds no BF600 connection and the use case
        // must fail with Ready before reaching any step.
        Result<ScaleUser> result = execute(DeviceType.BF600, user(0L, 0));

        assertSame(Status2.Ready.INSTANCE, ((Result.Error<ScaleUser>) result).errorType);
        assertTrue(created.isEmpty());
        assertTrue(registered.isEmpty());
    }

    private void connect(DeviceType type) throws Exception {
        // The found device uses a fixed address and the type's name as its display name.
        BTFoundDevice found = new BTFoundDevice("00:11:22:33:44:55", type, type.name(), null);
        // runBlocking bridges the suspend createConnection into this blocking test; its
        // continuation is passed straight through.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> connections.createConnection(type, found, (Continuation<? super BleConnection>) continuation));
    }

    @SuppressWarnings("unchecked")
    private Result<ScaleUser> execute(DeviceType type, ScaleUser user) throws Exception {
        // A fresh use case per call; the lambdas read the fields when they run, not when they are
        // built. Argument order is connections, create, login, data write, final step, profile
        // repository.
        ScaleUserCreateUseCaseImpl useCase = new ScaleUserCreateUseCaseImpl(connections,
                (connection, scaleUser, cont) -> {
                    created.add(scaleUser);
                    // Echoes the consent code it was sent, so every later step can be compared
                    // with the code in created.get(0).
                    return new Result.Success<>(user(CREATED_UUID, scaleUser.consentCode));
                },
                (connection, scaleUser, cont) -> {
                    loggedIn.add(scaleUser);
                    return new Result.Success<>(loginAccepted);
                },
                (connection, scaleUser, fields, cont) -> dataWritten ? new Result.Success<>(scaleUser)
                        : new Result.Error<>(Status2.Failure.FailureUnknown.INSTANCE),
                (connection, scaleUser, isReady, cont) -> new Result.Success<>(scaleUser),
                new DeviceProfileRepository() {
                    @Override
                    public UserScaleData findProfile(DeviceType deviceType) {
                        // No profile is stored for any type, so the use case always starts from an
                        // empty profile.
                        return null;
                    }

                    @Override
                    public List<UserScaleData> getProfiles() {
                        return savedProfiles;
                    }

                    @Override
                    public void registerDevice(DeviceType deviceType) {
                        registered.add(deviceType);
                    }

                    @Override
                    public void saveProfile(UserScaleData userScaleData) {
                        savedProfiles.add(userScaleData);
                    }
                });
        // runBlocking returns Object, hence the unchecked cast to the use case's result type.
        return (Result<ScaleUser>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> useCase.execute(type, user, (Continuation<? super Result<ScaleUser>>) continuation));
    }

    /**
     * Only uuid and consent code vary; every other field is fixed.
     */
    private static ScaleUser user(long uuid, int consentCode) {
        return new ScaleUser(uuid, "ABC", 642_902_400L, 180, Gender.MALE, ActivityLevel.MIDDLE, PregnancyMode.NONE, null, consentCode);
    }
}

/*
 * Tests the scale's initial login and the BF600 unit setting on the scale settings screen. The
 * login use case is built from recording doubles: each records a tag in the shared asked list and
 * returns its preset entry from answers, so a test can steer each step and read back which steps
 * ran and in what order. Connections are put straight into the connection logic's private map by
 * reflection. Every coroutine call goes through run, which blocks on runBlocking under a 20-second
 * timeout, so a flow that never emits fails instead of hanging. The settings-screen test reuses
 * asked to record the settings the screen writes.
 */
package app.scale4;

import static org.junit.Assert.*;

import android.app.Application;
import app.ble.connection.BleConnection;
import app.bluetooth.*;
import app.dashboard.chart.*;
import app.data.contracts.HealthDataDao;
import app.device.contract.DeviceProfileRepository;
import app.device.contract.MeasurementHistorySource;
import app.device.model.DeviceType;
import app.profile.model.Gender;
import app.profile.store.ProfileSource;
import app.resourcemap.DeviceResources;
import app.result2.*;
import app.settings5.*;
import app.uuid.LongUuidFactory;
import app.weight.*;
import bt.scale.model.DisplayMode;
import btdevice.usecase.BTDeviceConnectionLogic;
import com.obbetia.healthmanager.anew.viewmodel.devicesettings.scale.ScaleDeviceSettingsSharedViewModel;
import density.ModelMappers;
import device.model.*;
import java.lang.reflect.Proxy;
import java.util.*;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/**
 * The scale's initial login (ScaleInitialLoginUseCaseImpl, with the arguments DaggerApp_HiltComponents_SingletonC passes;
 * the setup, user-list, BF600 login and BF700 header steps are doubles that record what they are asked) on its error
 * and cache paths, and the BF600 unit on the scale settings screen (ScaleDeviceSettingsSharedViewModel).
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleInitialLoginCacheAndBf600UnitTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final BTDeviceConnectionLogic connections = new BTDeviceConnectionLogic(new LongUuidFactory(),
            new BluetoothStateProvider(context), new DispatcherProvider(), new AnalyticsBridge(), context);
    /**
     * Synchronized because the doubles may be called on whatever dispatcher the use case picks,
     * while the test reads the list on its own thread.
     */
    private final List<Object> asked = Collections.synchronizedList(new ArrayList<>());
    private final Object[] answers = new Object[3];   // setup result, user-list result, BF600 login result
    /**
     * Read by the profile-repository stub on every call; setting it to null makes that stub report
     * no stored profile.
     */
    private ScaleUser storedUser = user(5L);

    private ScaleInitialLoginUseCaseImpl initialLogin() {
        // List.add always returns true, so each double records its tag first and then returns its
        // preset answer; the null branch is never taken. Constructor order here is setup, login,
        // user list, profile repository, header, dispatchers.
        return new ScaleInitialLoginUseCaseImpl(connections,
                (type, unit, c) -> asked.add("setup") ? answers[0] : null,
                (type, user, c) -> asked.add("login " + user.uuid) ? answers[2] : null,
                (type, unit, c) -> asked.add("users") ? answers[1] : null,
                stub(DeviceProfileRepository.class, (m, a) -> storedUser == null ? null : ModelMappers.toDeviceProfile(storedUser, (DeviceType) a[0])),
                (type, user, c) -> asked.add("header") ? new Result.Success<>(true) : null, new DispatcherProvider());
    }

    /** No scale: NotInitialized and nothing asked; a failed setup or no stored profile: PendingBonding, no user list asked. */
    @Test @SuppressWarnings("unchecked")
    public void withoutScaleSetupOrStoredProfileTheLoginIsNotDone() throws Exception {
        ScaleInitialLoginUseCaseImpl initial = initialLogin();
        // fetchSegments returns the flow without emitting; the next line collects only its first
        // value.
        Flow<Object> noScale = run(c -> initial.fetchSegments(DeviceType.BF600, true, c));
        assertSame(Status2.NotInitialized.INSTANCE, ((Result.Error<?>) run(c -> FlowKt.first(noScale, c))).errorType);
        assertTrue(asked.isEmpty());
        connect(DeviceType.BF600);
        // A setup that fails, whatever its error type, is reported as PendingBonding.
        answers[0] = new Result.Error<>(Status2.Ready.INSTANCE);
        assertSame(Status2.Pending.PendingBonding.INSTANCE, ((Result.Error<?>) sync(initial, true)).errorType);
        answers[0] = new Result.Success<>(true);
        // With setup succeeding but the repository returning null, the login still stops at
        // PendingBonding.
        storedUser = null;
        assertSame(Status2.Pending.PendingBonding.INSTANCE, ((Result.Error<?>) sync(initial, true)).errorType);
        // Only the two setup calls were recorded, so neither stop reached the user list or the
        // login.
        assertEquals(Arrays.asList("setup", "setup"), asked);
        assertTrue(initial.getHeaderSegments().isEmpty());
    }

    /** A user created on the scale is added to the cached list; a failed list fetch, or no forced sync, keeps that list;
     *  a BF600 login that times out still ends the sync as a success. */
    @Test
    public void theCachedUsersSurviveAFailedOrUnforcedListFetch() throws Exception {
        ScaleInitialLoginUseCaseImpl initial = initialLogin();
        connect(DeviceType.BF600);
        List<ScaleUser> fetched = Collections.singletonList(user(5L));
        answers[0] = new Result.Success<>(true);
        answers[1] = new Result.Success<>(fetched);
        answers[2] = new Result.Success<>(true);
        // The forced sync with every step succeeding records setup, users, then the login of the
        // first stored user, user 5.
        assertEquals(new Result.Success<>(true), sync(initial, true));
        // storeSegment adds user 6 to the cached list for BF600 without contacting the scale.
        initial.storeSegment(DeviceType.BF600, user(6L));
        assertEquals(Arrays.asList(user(5L), user(6L)), initial.getHeaderSegments().get(DeviceType.BF600));
        // Collections.singletonList cannot be added to, so the cache must have copied the fetched
        // list before adding user 6.
        assertEquals("the fetched list itself is not changed", Collections.singletonList(user(5L)), fetched);
        answers[1] = new Result.Error<>(Status2.Ready.INSTANCE);
        // The login now ends with an error, yet the sync still reports Success, as the test's own
        // note says for a BF600 login.
        answers[2] = new Result.Error<>(Status2.Pending.PendingDiscovering.INSTANCE);
        assertEquals(new Result.Success<>(true), sync(initial, true));
        // An unforced sync does not ask for the list, so the asserted order below lacks a users
        // entry in the third round.
        assertEquals(new Result.Success<>(true), sync(initial, false));
        assertEquals(Arrays.asList(user(5L), user(6L)), initial.getHeaderSegments().get(DeviceType.BF600));
        // Three rounds: two forced ones asking setup, users and login, then the unforced one
        // asking only setup and login; every login is for user 5.
        assertEquals(Arrays.asList("setup", "users", "login 5", "setup", "users", "login 5", "setup", "login 5"), asked);
    }

    /** A BF600's unit shows as the app's unit of the same code; a new unit changes only the unit of the settings read. */
    @Test
    public void aBf600ShowsItsUnitAndSendsANewOneWithTheRestAsRead() throws Exception {
        // The scale currently reports STONE; every other field must come back unchanged in the
        // write asserted below.
        DeviceSettings.BF600Settings read = new DeviceSettings.BF600Settings(80, 30f, Language.ENGLISH, WeightUnit.STONE,
                TimeFormat.TIME_24H, ToggleState.ON, 5, PregnancyMode.NONE);
        // Every stubbed collaborator returns null from every method, so this test passes only
        // while loading and changing the unit leave them untouched.
        ScaleDeviceSettingsSharedViewModel screen = new ScaleDeviceSettingsSharedViewModel(new MeasurementDataLogic(stub(HealthDataDao.class, null),
                stub(data.source.ListResolver.class, null), stub(app.device2.SyncStore.class, null), stub(store.EcgSessionStore.class, null),
                stub(MeasurementHistorySource.class, null), stub(app.data.contracts.ConfigHolder.class, null), stub(MeasurementHistorySource.class, null),
                stub(sync.ReadableStore.class, null), stub(usersettings.UserSettingsConverter.class, null), new DeviceResources(stub(ProfileSource.class, null)),
                new app.tracking2.AnalyticsReporter(context)), new profilesync.ProfileSyncContext(null, null), new DeviceResources(stub(ProfileSource.class, null)),
                (type, user, c) -> new Result.Success<>(read), (type, settings, mode, c) -> asked.add(Arrays.asList(type, settings, mode)) ? new Result.Success<>(true) : null,
                stub(DeviceProfileRepository.class, null), connections,
                new btdevice.usecase.DeviceSearchAndConnectUseCaseImpl(stub(app.loading.DataLoader.class, null), connections, new DispatcherProvider()),
                stub(device.sync.SegmentProcessor.class, null), new UserSessionLogic(null, null, null), stub(app.contract2.StateHolder.class, null),
                stub(device.sync.SegmentStore.class, null), new app.userprofile2.UserMigrationManager(null, null, null, null, null, null, null, null, null, null),
                stub(device.sync.HeaderIdSource.class, null));
        // Set directly on public fields because the test does not open the screen; storedUser is
        // user 5 here.
        screen.deviceType = DeviceType.BF600;
        screen.scaleUserFromUserSettings = storedUser;
        run(c -> screen.loadUnit(c));
        // The scale's STONE becomes the app's STONE.
        assertSame(app.profile.model2.WeightUnit.STONE, screen.getWeightUnitFlow().getValue());
        run(c -> screen.updateUnit(app.profile.model2.WeightUnit.POUND, c));
        // Exactly one write: the read BF600 settings with only the unit changed to POUND, sent
        // with DisplayMode.UNIT.
        assertEquals(Collections.singletonList(Arrays.asList(DeviceType.BF600, new DeviceSettings.BF600Settings(80, 30f, Language.ENGLISH,
                WeightUnit.POUND, TimeFormat.TIME_24H, ToggleState.ON, 5, PregnancyMode.NONE), DisplayMode.UNIT)), asked);
        assertSame(app.profile.model2.WeightUnit.POUND, screen.getWeightUnitFlow().getValue());
        // After the write returns, the updating flag is back to false.
        assertFalse(screen.isUpdatingFlow().getValue());
    }

    /**
     * Builds the flow for BF600 and takes only its first emission, which is what each assertion
     * compares.
     */
    private Object sync(ScaleInitialLoginUseCaseImpl initial, boolean force) throws Exception {
        Flow<Object> flow = run(c -> initial.fetchSegments(DeviceType.BF600, force, c));
        return run(c -> FlowKt.first(flow, c));
    }

    /**
     * Every call builds a new instance, so the list assertions rely on ScaleUser comparing by
     * value.
     */
    private static ScaleUser user(long uuid) {
        return new ScaleUser(uuid, "ABC", 642_902_400L, 180, Gender.MALE, ActivityLevel.MIDDLE, PregnancyMode.NONE, null, 1234);
    }

    @SuppressWarnings("unchecked")
    private void connect(DeviceType type) throws Exception {
        // The proxy answers checkBonding with true and every other method with null.
        java.lang.reflect.Field kept = BTDeviceConnectionLogic.class.getDeclaredField("connectedDevices"); kept.setAccessible(true);
        ((Map<DeviceType, BleConnection>) kept.get(connections)).put(type, stub(BleConnection.class, (m, a) -> m.equals("checkBonding") ? true : null));
    }

    private interface Answer { Object answer(String method, Object[] args); }
    private static <T> T stub(Class<T> type, Answer answer) {
        // With a null answer every method returns null. Under Proxy rules, a method with a
        // primitive return type then throws NullPointerException when called.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> answer == null ? null : answer.answer(m.getName(), a)));
    }

    private interface Block { Object invoke(Continuation<Object> c); }
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Block block) throws InterruptedException {
        // withTimeout cancels the block after 20,000 ms with TimeoutCancellationException, which
        // runBlocking rethrows to fail the test.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> TimeoutKt.withTimeout(20_000L, (Function2) (s2, c2) -> block.invoke((Continuation<Object>) c2), c));
    }
}

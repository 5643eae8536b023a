/*
 * Tests scale pairing, background sync, user updates, measurement reads and an existing user's
 * sync against real Realm-backed stores. Each test creates its connections through
 * BTDeviceConnectionLogic.createConnection on a Robolectric Bluetooth adapter that is switched on
 * and has its permissions granted. The scale's protocol steps are lambdas that record what they
 * are given into a local list, which the test then checks for order and content. Profiles go into
 * a per-user Realm named from the stubbed user id "u1", and that Realm is deleted after each test
 * so stored profiles do not carry over.
 */
package app.scale4;

import static org.junit.Assert.*;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import androidx.startup.InitializationProvider;
import app.bluetooth.*;
import app.btsearch.BTFoundDevice;
import app.dashboard.chart.AnalyticsBridge;
import app.device.model.DeviceType;
import app.result2.Result;
import app.uuid.LongUuidFactory;
import btdevice.usecase.*;
import java.lang.reflect.Proxy;
import java.util.*;
import kotlin.coroutines.*;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.FlowKt;
import app.ble.kable.*;
import app.garbera.SynchronizationData;
import app.keyvalue.RealmUserRepository;
import app.profile.model.*;
import app.profile.store.ProfileSource;
import app.realmdb.*;
import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScaleExistingUserSyncViewModel;
import app.result2.Status2;
import app.userprofile2.ActiveUserState;
import app.weight.*;
import com.juul.kable.State;
import density.ModelMappers;
import device.model.*;
import io.realm.Realm;
import scale.service.ScaleBackgroundSyncServiceImpl;
import settings3.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Scale pairing and sync jobs, built as DaggerApp_HiltComponents_SingletonC builds them; the scale's protocol steps
 *  (the device) are doubles, the connection, stores and use cases the first commit's own. */
@RunWith(RobolectricTestRunner.class)
public class ScalePairingAndSyncTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * The ProfileSource stub answers only getUserId, always with "u1", which selects the Realm
     * file that delete removes.
     */
    private final UserRealmProvider database = new UserRealmProvider(stub(ProfileSource.class, "getUserId", "u1"));
    /**
     * One store for all tests in the instance; findProfile and saveProfile go to the Realm above.
     */
    private final app.repository.WeightScaleUserStore profiles = new app.repository.WeightScaleUserStore(database);
    private BTDeviceConnectionLogic connections;

    @After public void delete() { Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1"))); }

    @Before
    public void bluetooth() {
        // Runs the androidx startup initializers that the manifest's provider would run on app
        // start, before any store or connection is built.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.obbetia.healthmanager.androidx-startup");
        Shadows.shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        // createConnection runs against this shadow adapter, which is turned on here.
        Shadows.shadowOf(((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter()).setEnabled(true);
        connections = new BTDeviceConnectionLogic(new LongUuidFactory(), new BluetoothStateProvider(context),
                new DispatcherProvider(), new AnalyticsBridge(), context);
    }

    /**
     * Answers the named method with answer and every other method with null, whatever its
     * arguments.
     */
    private static <T> T stub(Class<T> type, String method, Object answer) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, args) -> m.getName().equals(method) ? answer : null);
    }

    /**
     * An empty name matches no method, so every call returns null.
     */
    private static <T> T stub(Class<T> type) { return stub(type, "", null); }

    /**
     * Unlike a timed helper, this waits without limit on whatever block it runs.
     */
    private static <T> T run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static ScaleUser user(long uuid, ActivityLevel activity) {
        return new ScaleUser(uuid, "AB", 631152000L, 180, Gender.MALE, activity, PregnancyMode.NONE, null, 1234);
    }

    /** Kable's states reach the pairing search: connecting is progress, a connected peripheral is the connection, a drop an error. */
    @Test
    public void aConnectedPeripheralIsTheConnectionThePairingSearchHandsOn() throws Exception {
        // As BTDeviceConnectionLogic.createConnection builds it; the peripheral's state flow is the device's part.
        KableDeviceConnection kable = new KableDeviceConnection(new LongUuidFactory(), new DispatcherProvider(),
                new BTFoundDevice("00:11:22:33:44:55", DeviceType.BF600, "BF600", null), DeviceType.BF600, new AnalyticsBridge(), context);
        // Only getResultFlow$app is read here; the DataLoader stub returns null from every method.
        DeviceSearchAndConnectUseCaseImpl search = new DeviceSearchAndConnectUseCaseImpl(stub(app.loading.DataLoader.class),
                connections, new DispatcherProvider());
        // Unconfined: the collector subscribes before the states come, as the search's collector does before connecting.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        // Carries the connection's events to the search, which turns them into results on its
        // result channel.
        FlowKt.launchIn(new ConnectionFlowCollector(kable.observeEvents(), search, kable), scope);
        // Pushes three Kable states into the connection in order: connecting, connected, then a
        // disconnect by the peripheral.
        FlowKt.launchIn(new ConnectToDeviceCoroutine.StateCollectFlow(FlowKt.flowOf(State.Connecting.Bluetooth.INSTANCE,
                State.Connected.INSTANCE, new State.Disconnected(State.Disconnected.Status.PeripheralDisconnected.INSTANCE)), kable), scope);
        List<Object> results = new ArrayList<>();
        for (int i = 0; i < 3; i++)
            results.add(run((s, cont) -> TimeoutKt.withTimeoutOrNull(2000, (s2, c2) -> search.getResultFlow$app().receive((Continuation) c2), (Continuation) cont)));
        // Stops both collectors, so nothing outlives the test.
        CoroutineScopeKt.cancel(scope, null);
        assertTrue(results.get(0) instanceof Result.Loading);
        assertSame("connected: the pairing goes on with this connection", kable, ((Result.Success<?>) results.get(1)).value);
        assertSame(Status2.Idle.INSTANCE, ((Result.Error<?>) results.get(2)).errorType);
        // The last Disconnected state has left the connection not connected.
        assertFalse(kable.isConnected());
    }

    /** The background sync logs in with a fresh user list, then fetches with the stored user and the app user's profile. */
    @Test
    public void theBackgroundSyncFetchesWithTheStoredUserAndTheAppUsersProfile() throws Exception {
        RealmUserRepository users = new RealmUserRepository(database, new GeneralRealmProvider());
        ActiveUserState active = new ActiveUserState(null, null, null, 7, null);
        UserSettingsData settings = users.getSettings();
        // Stored as the app user's own sex; the profile assertion below expects it where the app
        // profile says NEUTRAL.
        settings.biologicalSex = Gender.FEMALE;
        users.setSettings(settings);
        List<Object> asked = new ArrayList<>();
        // Setup succeeds, the login records the user it logs in, the list holds users 5 and 6, the
        // real profile store serves the stored user, and the header step returns null.
        ScaleInitialLoginUseCaseImpl initial = new ScaleInitialLoginUseCaseImpl(connections,
                (type, unit, cont) -> new Result.Success<>(true), (type, u, cont) -> asked.add(u) ? new Result.Success<>(true) : null,
                (type, unit, cont) -> new Result.Success<>(Arrays.asList(user(5L, ActivityLevel.HIGH), user(6L, ActivityLevel.LOW))),
                profiles, (type, u, cont) -> null, new DispatcherProvider());
        // Records the profile it is given and emits one sync result with two added items.
        device.sync.ItemFetcher fetcher = (type, u, profile, cont) -> asked.add(profile) ? FlowKt.flowOf(new Result.Success<>(
                new SynchronizationData(2, SynchronizationData.DateStatus.OK, new HashMap<>()))) : null;
        ScaleBackgroundSyncServiceImpl sync = new ScaleBackgroundSyncServiceImpl(initial, fetcher, profiles,
                new ScaleUserProfileProvider(users, active));
        connect(DeviceType.BF600);
        // No profile is stored yet, so the sync ends with Stopped.
        assertSame(Status2.Stopped.INSTANCE, ((Result.Error<?>) run((scope, cont) -> sync.awaitServices(DeviceType.BF600, (Continuation) cont))).errorType);
        assertNull("no user list is fetched from a scale not paired", initial.getHeaderSegments().get(DeviceType.BF600));
        // Stores user 5 with HIGH activity as the BF600's paired user; the next sync reads it.
        profiles.saveProfile(ModelMappers.toDeviceProfile(user(5L, ActivityLevel.HIGH), DeviceType.BF600));
        active.saveProfile(new UserProfileDetailData("u1", null, null, null, null, BiologicalSex.NEUTRAL, null, null,
                null, null, null, List.of(), null, null, false, 0, 0));
        // The first entry recorded is the user given to the login step, the second the profile
        // given to the fetcher.
        Result<?> result = run((scope, cont) -> sync.awaitServices(DeviceType.BF600, (Continuation) cont));
        assertEquals(2, ((SynchronizationData) ((Result.Success<?>) result).value).addedDataCount);
        assertEquals("the stored user logs in", 5L, ((ScaleUser) asked.get(0)).uuid);
        assertEquals("neutral takes the app user's own gender; no height stored is 0",
                new ScaleUserProfileData(0, settings.getAge(), Gender.FEMALE, ActivityLevel.HIGH), asked.get(1));
        // The forced login cached both fetched users.
        assertEquals(2, initial.getHeaderSegments().get(DeviceType.BF600).size());
    }

    /** A BF600 gets only the changed fields, a BF700 the whole user; only a written change is stored; other devices are refused. */
    @Test
    public void anUpdateIsStoredOnlyWhenTheScaleTookIt() throws Exception {
        List<Object> sent = new ArrayList<>();
        boolean[] accept = {true};
        // The first writer records the fields, then succeeds only while accept[0] is true. The add
        // always returns true, so a refused write is still recorded.
        ScaleUserUpdateUseCaseImpl update = new ScaleUserUpdateUseCaseImpl(connections,
                (c, u, fields, cont) -> sent.add(fields) && accept[0] ? new Result.Success<>(u) : new Result.Error<ScaleUser>(Status2.Stopped.INSTANCE),
                (c, u, flag, cont) -> sent.add(flag) ? new Result.Success<>(u) : null, profiles);
        // Every connection shares the same address; only the device type tells them apart.
        for (DeviceType type : new DeviceType[]{DeviceType.BF600, DeviceType.BF700, DeviceType.AS80}) connect(type);
        // Uses the enum's first constant only to give the BF600 writer a non-empty list.
        List<bodyscale.model.ProfileField> fields = Collections.singletonList(bodyscale.model.ProfileField.values()[0]);
        run((s, cont) -> update.resolveSegment(DeviceType.BF600, user(5L, ActivityLevel.HIGH), fields, (Continuation) cont));
        accept[0] = false;
        // The scale refuses this write, so the LOW activity must not replace the stored HIGH.
        run((s, cont) -> update.resolveSegment(DeviceType.BF600, user(5L, ActivityLevel.LOW), fields, (Continuation) cont));
        assertEquals(ActivityLevel.HIGH, profiles.findProfile(DeviceType.BF600).activity);
        run((s, cont) -> update.resolveSegment(DeviceType.BF700, user(6L, ActivityLevel.LOW), fields, (Continuation) cont));
        assertEquals(6L, profiles.findProfile(DeviceType.BF700).uuid);
        // AS80 is connected, yet the update answers Cancelled and calls neither writer.
        Result<?> other = run((s, cont) -> update.resolveSegment(DeviceType.AS80, user(7L, ActivityLevel.LOW), fields, (Continuation) cont));
        assertSame(Status2.Cancelled.INSTANCE, ((Result.Error<?>) other).errorType);
        // Both BF600 attempts sent the field list, and the BF700 writer got true as its flag.
        assertEquals(Arrays.asList(fields, fields, true), sent);
    }

    /** A BF700 measurement: an empty read is still pending, a read one is converted with the user's profile and shown. */
    @Test
    public void aBf700MeasurementIsConvertedOrStillPendingWhenEmpty() throws Exception {
        WeightMeasurement weight = new WeightMeasurement("1700000000", 72.5f, null, null, null, null, null, null, null, null,
                null, null, null, null, new app.sync.SyncInfoData(), null, 0xFFC0);
        // A mutable queue: each read removes its first entry, so the first fetch gets an empty
        // list and the second gets the weight. A third read would throw IndexOutOfBoundsException.
        List<List<WeightMeasurement>> reads = new ArrayList<>(Arrays.asList(Collections.emptyList(), Collections.singletonList(weight)));
        List<Object> converted = new ArrayList<>();
        // The mapper records the profile it converts with into converted and returns the list
        // unchanged.
        ScaleTakeMeasurementUseCaseImpl take = new ScaleTakeMeasurementUseCaseImpl(connections, stub(app.sync.repo.StatusSource.class),
                stub(app.sync.repo.SessionControl.class), (c, u, cont) -> new Result.Success<>(true),
                (c, u, cont) -> new Result.Success<>(reads.remove(0)), new app.transform.ResultMapper() { @Override public <T> List<T>
                    convert(DeviceType type, ScaleUserProfileData profile, List<T> list) { converted.add(profile); return list; } }, new DispatcherProvider());
        connect(DeviceType.BF700);
        ScaleUserProfileData profile = new ScaleUserProfileData(180, 40, Gender.MALE, ActivityLevel.MIDDLE);
        // converted ends in order as the first result, the profile from the one conversion, and
        // the second result. No profile is recorded before the first result, so an empty read is
        // never converted.
        for (int i = 0; i < 2; i++) {
            kotlinx.coroutines.flow.Flow<Result<WeightMeasurement>> flow = run((s, cont) ->
                    take.fetchMeasurement(DeviceType.BF700, user(6L, ActivityLevel.MIDDLE), profile, (Continuation) cont));
            converted.add(run((s, cont) -> FlowKt.first(flow, (Continuation) cont)));
        }
        // An empty read emits PendingFinishing and not an empty success.
        assertSame(Status2.Pending.PendingFinishing.INSTANCE, ((Result.Error<?>) converted.get(0)).errorType);
        assertSame(profile, converted.get(1));
        // The weight comes out as the same instance it was read as, since the mapper returns the
        // list unchanged.
        assertSame(weight, ((Result.Success<?>) converted.get(2)).value);
    }

    /** Syncing an existing user fetches with the app user's height and the user's activity, stores the user, shows the count. */
    @Test
    public void anExistingUsersSyncStoresTheUserAndShowsTheCount() throws Exception {
        RealmUserRepository users = new RealmUserRepository(database, new GeneralRealmProvider());
        UserSettingsData settings = users.getSettings();
        // The 170 asserted below comes from this stored body height.
        settings.bodyHeight = 170;
        users.setSettings(settings);
        // Only the settings repository and the session logic are given; the other arguments are
        // null.
        var userLogic = app.di.modules.AppContextModule.provideUserLogic(users, null, null, null, null, null,
                new app.dashboard.chart.UserSessionLogic(users, null, stub(ProfileSource.class)), null, null, null);
        List<Object> asked = new ArrayList<>();
        // The fetcher records the profile it is handed and emits one sync result with three added
        // items.
        ScaleExistingUserSyncViewModel sync = new ScaleExistingUserSyncViewModel(userLogic, (type, u, profile, cont) -> asked.add(profile)
                ? FlowKt.flowOf(new Result.Success<>(new SynchronizationData(3, SynchronizationData.DateStatus.OK, new HashMap<>()))) : null, profiles);
        sync.deviceType = DeviceType.BF600;
        sync.selectedUser = user(5L, ActivityLevel.HIGH);
        // Runs the sync directly; only the deviceType and selectedUser fields set above tell it
        // what to fetch.
        run((s, cont) -> sync.startListener((Continuation) cont));
        assertEquals(new ScaleUserProfileData(170, userLogic.getUserAge(), userLogic.getUserGender(), ActivityLevel.HIGH), asked.get(0));
        // After the sync, user 5 is the stored profile for BF600.
        assertEquals(5L, profiles.findProfile(DeviceType.BF600).uuid);
        // The final progress state is a success carrying the fetched count of 3.
        assertEquals(3, ((app.scale.integration.BottomSheetState.SyncSuccessState) sync.mutableProgress.getValue()).syncedDataSize);
    }

    private void connect(DeviceType type) throws Exception {
        // Goes through the real createConnection, so the new connection lands in the logic's map
        // as it would in the app.
        run((s, cont) -> connections.createConnection(type, new BTFoundDevice("00:11:22:33:44:55", type, type.name(), null), (Continuation) cont));
    }
}

/*
 * Tests the scale integration screen's shared view model. It uses real user, goals, preference and
 * scale-user stores over a Realm keyed by user "u1", and real connection logic over the
 * Robolectric Bluetooth adapter. The scale's create and update use cases are lambdas that record
 * each call in scale. Before each test the app user's settings are stored, the model is built,
 * loadInitial runs and the main looper is idled. The navigation channel is then collected on an
 * unconfined scope, so events can be read by index once each call returns. The last test drives
 * UserUpdateRepo directly over a proxy link that records its writes.
 */
package com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.Looper;
import app.bluetooth.*;
import app.dashboard.chart.*;
import app.data.contracts.HealthDataDao;
import app.device.contract.MeasurementHistorySource;
import app.device.model.DeviceType;
import app.di.modules.AppContextModule;
import app.device.store.PreferenceStore;
import app.keyvalue.RealmUserRepository;
import app.profile.store.ProfileSource;
import app.realmdb.*;
import app.repository.*;
import app.resourcemap.DeviceResources;
import app.result2.*;
import app.scale.integration.BottomSheetState;
import app.scale.integration.IntegrationNavEvent;
import app.tracking2.AnalyticsReporter;
import app.userprofile2.UserMigrationManager;
import app.uuid.LongUuidFactory;
import app.weight.*;
import btdevice.usecase.BTDeviceConnectionLogic;
import device.model.ScaleUser;
import io.realm.Realm;
import java.lang.reflect.Proxy;
import java.util.*;
import kotlin.Unit;
import kotlin.coroutines.*;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import settings3.UserSettingsData;

/** The scale integration screen's shared view model, built as DaggerApp_HiltComponents_SingletonC case 3269 builds it
 *  (stores of cases 3, 28, 31, 77, 83, 109, 165, 170); the scale itself is faked at the two use-case interfaces. */
@RunWith(RobolectricTestRunner.class)
public class ScaleIntegrationFlowTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * getUserId answers "u1" and every other method returns null.
     */
    private final UserRealmProvider database = new UserRealmProvider((ProfileSource) Proxy.newProxyInstance(
            ProfileSource.class.getClassLoader(), new Class<?>[]{ProfileSource.class}, (p, m, a) -> m.getName().equals("getUserId") ? "u1" : null));
    private final RealmUserRepository users = new RealmUserRepository(database, new GeneralRealmProvider());
    private final WeightScaleUserStore profiles = new WeightScaleUserStore(database);
    private final BTDeviceConnectionLogic connections = new BTDeviceConnectionLogic(new LongUuidFactory(),
            new BluetoothStateProvider(context), new DispatcherProvider(), new AnalyticsBridge(), context);
    /**
     * Each create call adds [type, user] and each update call adds [type, user, fields].
     */
    private final List<Object> scale = new ArrayList<>();
    private final List<IntegrationNavEvent> events = new ArrayList<>();
    /**
     * Unconfined, so the collector runs on the thread that sends an event and the event is in
     * events before run returns.
     */
    private final CoroutineScope collecting = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    /**
     * Null until a test sets it; the update lambda returns it as the scale's answer.
     */
    private Result<ScaleUser> updateAnswer;
    private UserMigrationManager userLogic;
    private ScaleDeviceIntegrationSharedViewModel vm;

    /**
     * Every method of the proxy returns null.
     */
    private static <T> T stub(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> null));
    }

    private static Object run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block); }

    @Before
    public void screen() {
        UserSettingsData settings = users.getSettings();
        settings.bodyHeight = 180;
        settings.initials = "AB";
        settings.birthDate = 631152000000L;   // 1990-01-01, in ms
        users.setSettings(settings);
        UserSessionLogic session = new UserSessionLogic(users, null, stub(ProfileSource.class));
        userLogic = AppContextModule.provideUserLogic(users, null, null, null, null, null, session, null, null, null);
        MeasurementDataLogic dataLogic = new MeasurementDataLogic(stub(HealthDataDao.class), stub(data.source.ListResolver.class),
                stub(app.device2.SyncStore.class), stub(store.EcgSessionStore.class), stub(MeasurementHistorySource.class),
                stub(app.data.contracts.ConfigHolder.class), stub(MeasurementHistorySource.class), stub(sync.ReadableStore.class),
                stub(usersettings.UserSettingsConverter.class), new DeviceResources(stub(ProfileSource.class)), new AnalyticsReporter(context));
        GoalsManager goals = new GoalsManager(stub(app.device2.ProfileStore.class), stub(data.source.ReadingSource.class), stub(store.EcgRecordStore.class),
                new UserRepository(database), dataLogic, stub(app.repository2.ReportRepository.class), stub(app.repository2.HistoryRepository.class),
                stub(app.repository2.SessionRepository.class), stub(app.repository2.ReadingRepository.class));
        // The create lambda always answers Success(true). The update lambda answers whatever
        // updateAnswer holds at the time of the call.
        vm = new ScaleDeviceIntegrationSharedViewModel(connections, stub(repository2.DeviceLookup.class), goals, new PreferenceStore(context),
                dataLogic, new DeviceResources(stub(ProfileSource.class)), new profilesync.ProfileSyncContext(userLogic, session), userLogic, profiles,
                (type, user, cont) -> scale.add(Arrays.asList(type, user)) ? new Result.Success<>(true) : null,
                (type, user, fields, cont) -> scale.add(Arrays.asList(type, user, fields)) ? updateAnswer : null);
        // Idling after loadInitial lets its main-thread work finish before the tests start.
        vm.loadInitial(); Shadows.shadowOf(Looper.getMainLooper()).idle();
        BuildersKt.launch(collecting, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> vm.get_navigationChannelFlow().collect((e, c2) -> { events.add(e); return Unit.INSTANCE; }, c));
    }

    /**
     * Collection is stopped before the Realm file is deleted.
     */
    @After public void close() { CoroutineScopeKt.cancel(collecting, null); Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1"))); }

    private ScaleUser user(long uuid, String initials, int height) {
        // The birth date in seconds and the gender match the app user, so only uuid, initials and
        // height set a user apart.
        return new ScaleUser(uuid, initials, 631152000L, height, userLogic.getUserGender(), ActivityLevel.HIGH, PregnancyMode.NONE, null, 0);
    }

    /** The stored scale user matching the app user is preselected; with none the list is shown; with no users, a new one. */
    @Test
    public void theScaleUserMatchingTheAppUserIsPreselected() throws Exception {
        // On this type user 4 matches the app user on initials AB and height 180. User 3 differs
        // in initials and user 5 in height.
        vm.deviceType = DeviceType.BF720;
        ScaleUser same = user(4L, "AB", 180);
        run((s, c) -> vm.checkUserDataAndNavigateRespectScreen(Arrays.asList(user(3L, "XY", 180), same, user(5L, "AB", 175)), c));
        assertSame(same, vm.getSelectedUserFromAvailableUsers());
        assertEquals(new IntegrationNavEvent.GoSameUserScreenEvent(true), events.get(0));
        List<ScaleUser> others = Arrays.asList(user(3L, "XY", 180), user(5L, "AB", 175));
        run((s, c) -> vm.checkUserDataAndNavigateRespectScreen(others, c));
        assertEquals(new IntegrationNavEvent.GoUserListScreenEvent(others), events.get(1));
        vm.deviceType = DeviceType.BF600;   // initials not compared
        // Only height is left to compare, so XY at 180 is taken as the same user.
        run((s, c) -> vm.checkUserDataAndNavigateRespectScreen(Collections.singletonList(user(3L, "XY", 180)), c));
        assertTrue(events.get(2) instanceof IntegrationNavEvent.GoSameUserScreenEvent);
        run((s, c) -> vm.checkUserDataAndNavigateRespectScreen(Collections.emptyList(), c));
        assertSame(IntegrationNavEvent.ShowNewUserEvent.INSTANCE, events.get(3));
    }

    /** A weight scale: a new user is stored at once; an existing one is re-sent to the scale as the app user under its own id. */
    @Test
    public void aWeightScaleStoresANewUserAndUpdatesAnExistingOne() throws Exception {
        vm.deviceType = DeviceType.BF700;
        vm.setSelectedUser(user(7L, "AB", 180));
        // false takes the new-user path: the profile is stored and the screen closes without any
        // call to the scale.
        run((s, c) -> vm.startScaleIntegration(false, c));
        assertEquals(7L, profiles.findProfile(DeviceType.BF700).uuid);
        assertSame(IntegrationNavEvent.NavigateBackEvent.INSTANCE, events.get(0));
        assertTrue("nothing sent to the scale", scale.isEmpty());
        run((s, c) -> vm.selectUserMode(PregnancyMode.NONE, c));
        assertSame("no pregnancy mode offered once integration started", IntegrationNavEvent.NavigateBackEvent.INSTANCE, events.get(1));
        // The update is refused, to check that the screen stays.
        updateAnswer = new Result.Error<>(Status2.Stopped.INSTANCE);
        vm.setSelectedUser(user(8L, "XY", 170));
        // true takes the existing-user path, which sends an update to the scale.
        run((s, c) -> vm.startScaleIntegration(true, c));
        List<?> sent = (List<?>) scale.get(0); ScaleUser fresh = (ScaleUser) sent.get(1);
        assertEquals(8L, fresh.uuid);
        // The selected user had XY, 170 and HIGH. What is sent is the app user's AB and 180, with
        // MIDDLE.
        assertEquals(Arrays.asList("AB", 180, ActivityLevel.MIDDLE), Arrays.asList(fresh.initials, fresh.height, fresh.activityLevel));
        // No fields are passed with the update.
        assertEquals(Collections.emptyList(), sent.get(2));
        assertSame(Status2.Stopped.INSTANCE, vm.measurementStateFlow.getValue());
        assertEquals("a refused update does not leave the screen", 2, events.size());
    }

    /** Body scales: a body-fat scale is asked for its PIN and the PIN sheet opens; another body scale offers the baby/tara mode. */
    @Test
    public void aBodyFatScaleAsksForThePin() throws Exception {
        vm.deviceType = DeviceType.BF720;
        ScaleUser chosen = user(9L, "AB", 180); vm.setSelectedUser(chosen);
        run((s, c) -> vm.startScaleIntegration(true, c));
        assertEquals(Arrays.asList(DeviceType.BF720, chosen), scale.get(0));
        assertTrue(vm.sheetStateFlow.getValue() instanceof BottomSheetState.PinEntryState);
        vm.deviceType = DeviceType.BF950;
        run((s, c) -> vm.startScaleIntegration(true, c));
        // Index 0 because the BF720 run above sent no navigation event, only the PIN sheet state.
        // The size check shows BF950 sent nothing.
        assertSame(IntegrationNavEvent.ShowBabyTaraModeEvent.INSTANCE, events.get(0));
        assertEquals(1, scale.size());
    }

    /** Pairing starts only with Bluetooth on: off, only the status says so; on, the old error is cleared and pairing shown. */
    @Test
    public void pairingStartsOnlyWithBluetoothOn() throws Exception {
        vm.deviceType = DeviceType.BF720;
        // Preset so the test can see whether starting pairing clears it.
        vm.setMeasurementState(Status2.Stopped.INSTANCE);
        // The connection logic exposes the adapter itself, so its shadow can switch Bluetooth off.
        Shadows.shadowOf(connections.getAdapterState()).setEnabled(false);
        run((s, c) -> vm.clearErrorStateAndStartPairing(c));
        assertTrue(vm.statusStateFlow.getValue() instanceof pairing.PairingState.Unavailable);
        assertSame(Status2.Stopped.INSTANCE, vm.measurementStateFlow.getValue());
        assertTrue(events.isEmpty());
        Shadows.shadowOf(connections.getAdapterState()).setEnabled(true);
        // With Bluetooth on, the earlier Stopped is replaced by Initial and pairing is shown.
        run((s, c) -> vm.clearErrorStateAndStartPairing(c));
        assertSame(Status2.Initial.INSTANCE, vm.measurementStateFlow.getValue());
        assertSame(IntegrationNavEvent.ShowPairingEvent.INSTANCE, events.get(0));
        // Cancelling sends the exit event after the pairing event.
        run((s, c) -> vm.cancelIntegration(c));
        assertSame(IntegrationNavEvent.ExitIntegrationEvent.INSTANCE, events.get(1));
    }

    /** The BF600-series user update (component case 228): each default field to its own characteristic, each followed by
     *  the database change increment; a GS435 gets its height only. The scale's link records the writes. */
    @Test
    public void aUserUpdateWritesEachDefaultFieldThenTheIncrement() throws Exception {
        // The expected list is built from the same provider, so the test does not depend on the
        // characteristic values it returns.
        app.devicespec.DataTypeSpecProvider specs = new app.devicespec.DataTypeSpecProvider();
        // An array so the proxy reads the current type, which the test later switches to GS435.
        List<Object> writes = new ArrayList<>(); DeviceType[] type = {DeviceType.BF720};
        // Default methods run their own bodies. Writes are recorded as the characteristic followed
        // by the bytes as text. Any other undeclared call throws, so an unexpected call fails the
        // test.
        app.ble.connection.BleConnection link = (app.ble.connection.BleConnection) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{app.ble.connection.BleConnection.class}, (p, m, a) -> {
                    if (m.isDefault()) return java.lang.reflect.InvocationHandler.invokeDefault(p, m, a);
                    switch (m.getName()) {
                        case "writeData": writes.add(a[0]); writes.add(Arrays.toString((byte[]) a[1])); return Unit.INSTANCE;
                        case "getScope": return collecting;
                        case "getDeviceSettings": return type[0];
                        default: throw new UnsupportedOperationException(m.getName());
                    }
                });
        ScaleUser user = new ScaleUser(5L, "AB", 631195200L, 180, app.profile.model.Gender.FEMALE, ActivityLevel.HIGH, PregnancyMode.NONE, null, 0);
        // An empty field list makes the repo write its default fields.
        Result<?> result = (Result<?>) run((s, c) -> new scale.bf600.repo.UserUpdateRepo(specs).save(link, user, Collections.emptyList(), c));
        // On success the saved user is returned as it is.
        assertSame(user, ((Result.Success<?>) result).value);
        String increment = "[1, 0, 0, 0]";
        // Five field writes in a fixed order, each followed by the same increment to the stream
        // characteristic.
        assertEquals(Arrays.asList(specs.createForm(type[0]), "[-58, 7, 1, 1]", specs.createStream(type[0]), increment,
                specs.createBinary(type[0]), "[1]", specs.createStream(type[0]), increment,
                specs.createJson(type[0]), "[-76]", specs.createStream(type[0]), increment,
                specs.createPath(type[0]), "[4]", specs.createStream(type[0]), increment,
                specs.createText(type[0]), "[65, 66, 32]", specs.createStream(type[0]), increment), writes);
        writes.clear();
        type[0] = DeviceType.GS435;
        run((s, c) -> new scale.bf600.repo.UserUpdateRepo(specs).save(link, user, Collections.emptyList(), c));
        // For GS435 one field write and its increment are all that is sent.
        assertEquals(Arrays.asList(specs.createJson(type[0]), "[-76]", specs.createStream(type[0]), increment), writes);
    }
}

/*
 * Drives the pairing, baby/tara mode and success-sheet view models against Realm stores for user
 * "u1" under Robolectric, with the scale replaced by proxies and lambdas at the use-case
 * interfaces. The shared `calls` list collects method names and argument lists from those doubles,
 * so each case can check both what a view model shows and the order in which it reached its
 * collaborators. Coroutines launched on `main` start on the main looper's immediate dispatcher,
 * and `idle` advances that looper's clock to release delayed steps, while `run` blocks on suspend
 * calls made directly. `stores` builds the session, measurement and goals logic before each case,
 * and `close` cancels `main` and deletes the user's Realm file so nothing carries over.
 */
package com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale;

import static org.junit.Assert.*;

import android.app.Application; import android.os.Looper; import app.bluetooth.*; import app.dashboard.chart.*;
import app.data.contracts.HealthDataDao; import app.device.contract.MeasurementHistorySource;
import app.device.model.DeviceType; import app.device.sync2.DevicePairingBottomInfoData;
import app.di.modules.AppContextModule; import app.keyvalue.RealmUserRepository; import app.model.radio.MeasurementState;
import app.profile.model.Gender; import app.profile.store.ProfileSource; import app.realmdb.*;
import app.repository.UserRepository; import app.resourcemap.DeviceResources; import app.result.Resource;
import app.result2.*; import app.scale.integration.*; import app.userprofile2.UserMigrationManager;
import app.scale.event.AbstractItemViewEvent; import app.scale.pregnancy.*; import app.scale.setup.*; import app.scale.ui.*; import app.tracking2.AnalyticsReporter;
import app.uuid.LongUuidFactory; import app.weight.*; import bodyscale.model.UpdatePregnancyTaraModel;
import btdevice.usecase.BTDeviceConnectionLogic; import device.model.ScaleUser; import io.realm.Realm;
import java.lang.reflect.Proxy; import java.time.Duration; import java.util.*; import kotlin.Unit;
import kotlin.coroutines.*; import kotlin.jvm.functions.Function2; import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.FlowKt; import org.junit.*; import org.junit.runner.RunWith; import org.robolectric.*;

/** Scale pairing (component case 3281), the baby/tara mode screen (case 3284) and the BF600 wifi steps their BLE jobs run;
 *  the scale is faked at the use-case interfaces, the stores are the component's (cases 39, 28, 31, 83, 165). */
@RunWith(RobolectricTestRunner.class)
public class ScalePairingTaraModeAndWifiStepsTest {
    /**
     * The Robolectric application, shared by the Bluetooth state provider, the analytics reporter
     * and the preference store.
     */
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * The stub profile source answers getUserId with "u1", the same id that names the Realm file
     * deleted in close.
     */
    private final UserRealmProvider database = new UserRealmProvider(stub(ProfileSource.class));
    /**
     * Real connection logic shared by the pairing login use case and the success-sheet view model,
     * so scales registered by `connect` are seen by both.
     */
    private final BTDeviceConnectionLogic connections = new BTDeviceConnectionLogic(new LongUuidFactory(),
            new BluetoothStateProvider(context), new DispatcherProvider(), new AnalyticsBridge(), context);
    /**
     * With the immediate dispatcher a launch runs on the spot up to its first suspension, and
     * whatever is queued after that waits on the main looper until `idle` runs it.
     */
    private final CoroutineScope main = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate());
    /**
     * One log for every double: search method names, "initial"/"users" plus the type, argument
     * lists of insertEntry, and "<method> <type>" for scale calls; cases clear it between runs.
     */
    private final List<Object> calls = new ArrayList<>();
    private UserSessionLogic session; private MeasurementDataLogic dataLogic; private GoalsManager goals;

    @Before
    public void stores() {
        session = new UserSessionLogic(new RealmUserRepository(database, new GeneralRealmProvider()), null, stub(ProfileSource.class));
        // Only insertEntry is recorded, as the list of its arguments; the call returns null on
        // both branches, so the success sheet's registration is read back as calls.get(0).
        HealthDataDao devices = (HealthDataDao) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{HealthDataDao.class},
                (p, m, a) -> m.getName().equals("insertEntry") && calls.add(Arrays.asList(a)) ? null : null);
        AnalyticsReporter reporter = new AnalyticsReporter(context);   // its tracker set as App.onCreate sets it
        reporter.tracker = new org.matomo.sdk.Tracker(org.matomo.sdk.Matomo.getInstance(context), new org.matomo.sdk.TrackerBuilder(2));
        // Measurement logic built on the recording dao; every other source is a stub, so any read
        // from them answers null (or "u1" for getUserId).
        dataLogic = new MeasurementDataLogic(devices, stub(data.source.ListResolver.class),
                stub(app.device2.SyncStore.class), stub(store.EcgSessionStore.class), stub(MeasurementHistorySource.class),
                stub(app.data.contracts.ConfigHolder.class), stub(MeasurementHistorySource.class), stub(sync.ReadableStore.class),
                stub(usersettings.UserSettingsConverter.class), new DeviceResources(stub(ProfileSource.class)), reporter);
        // Goals manager over the real weight-goal repository in the same database; the tara screen
        // and the success sheet both take it.
        goals = new GoalsManager(stub(app.device2.ProfileStore.class), stub(data.source.ReadingSource.class), stub(store.EcgRecordStore.class),
                new UserRepository(database), dataLogic, stub(app.repository2.ReportRepository.class), stub(app.repository2.HistoryRepository.class),
                stub(app.repository2.SessionRepository.class), stub(app.repository2.ReadingRepository.class));
    }
    /**
     * Answers "u1" to getUserId so any store asking for the user gets the test user; every other
     * call answers null.
     */
    private static <T> T stub(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> m.getName().equals("getUserId") ? "u1" : null)); }
    /**
     * Blocks the calling thread until the suspend block finishes and returns its value, which lets
     * a case assert on results such as provideConnection.
     */
    private static Object run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block); }
    /**
     * Moves the main looper's clock forward by ms and runs every task due by then; idle(0) runs
     * only what is already queued.
     */
    private static void idle(long ms) { Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }
    /**
     * Cancelling main ends the pairing and event-collecting coroutines still waiting, before the
     * user's Realm file is removed.
     */
    @After public void close() { CoroutineScopeKt.cancel(main, null); Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1"))); }

    /**
     * A female scale user with the given uuid and pregnancy mode; consent code 1234 and the other
     * fields are fixed.
     */
    private static ScaleUser user(long uuid, PregnancyMode mode) {
        return new ScaleUser(uuid, "AB", 631152000L, 180, Gender.FEMALE, ActivityLevel.MIDDLE, mode, null, 1234); }
    /** Pairing as startPairing runs it for a found scale answering `users`; its segment store is the component's (case 39). */
    private ScalePairingViewModel pair(Result<List<ScaleUser>> users, Result<Object> found) {
        // Search double: each method name is logged; clear answers null and any other method a
        // one-item flow of `found`, so observeMeasurements emits the found scale or the failure
        // once.
        repository2.MeasurementRepository search = (repository2.MeasurementRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{repository2.MeasurementRepository.class}, (p, m, a) -> {
                    calls.add(m.getName()); return m.getName().equals("clear") ? null : FlowKt.flowOf(found); });
        // One users source logs "users <type>" and answers `users`; the same instance goes to both
        // the view model and the login use case.
        device.sync.ReadingListSource getUsers = (type, in, c) -> calls.add("users " + type) ? users : null;
        // The initial step logs "initial <type>" and always succeeds, so its place in calls shows
        // it ran before the users were read.
        ScalePairingViewModel vm = new ScalePairingViewModel(search, (type, in, c) -> calls.add("initial " + type) ? new Result.Success<>(true) : null,
                getUsers, new app.scale4.ScaleInitialLoginUseCaseImpl(connections, stub(device.sync.BooleanSource.class),
                stub(device.sync.SegmentChecker.class), getUsers, stub(app.device.contract.DeviceProfileRepository.class), stub(device.sync.HeaderLoader.class), () -> Dispatchers.getIO()));
        // Launched rather than run, because startPairing waits on a delay that only advancing the
        // looper releases.
        BuildersKt.launch(main, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> vm.startPairing(DeviceType.BF720, c));
        // idle(0) lets pairing run up to its one-second wait before showing users.
        idle(0); return vm;
    }
    /** A found scale: the initial step runs before the users are read, the users are cached for the type and shown
     *  one second after the FINISHED progress; a refused user list sets the error and ends pairing; a failed search too. */
    @Test
    public void pairingReadsTheScaleUsersThenShowsThem() {
        List<ScaleUser> users = Arrays.asList(user(1L, PregnancyMode.NONE), user(2L, PregnancyMode.NONE));
        ScalePairingViewModel vm = pair(new Result.Success<>(users), new Result.Success<>(stub(app.ble.connection.BleConnection.class)));
        // Order check: the repository is cleared, the search observed, then the initial step and
        // the user read, both for BF720.
        assertEquals(Arrays.asList("clear", "observeMeasurements", "initial BF720", "users BF720"), calls);
        // Right after FINISHED the users are already cached under BF720 and the progress is 1f,
        // yet the connecting state stays idle.
        assertEquals(Arrays.asList(users, new DevicePairingBottomInfoData(MeasurementState.FINISHED, 1f)),
                Arrays.asList(vm.getScaleInitialLoginUseCase().getHeaderSegments().get(DeviceType.BF720), vm.getPairingStateFlow().getValue()));
        assertTrue("users wait a second", vm.getConnectingStateFlow().getValue() instanceof Resource.Idle);
        // Once the one-second wait has passed, the cached users are published as the connecting
        // state.
        idle(1000);
        assertEquals(users, ((Resource.Success<?>) vm.getConnectingStateFlow().getValue()).value);
        // Same found scale, but the user list comes back as a Stopped error.
        calls.clear(); vm = pair(new Result.Error<>(Status2.Stopped.INSTANCE), new Result.Success<>(stub(app.ble.connection.BleConnection.class)));
        idle(1000);
        assertSame(Status2.Stopped.INSTANCE, vm.state.getValue());
        // A refused list leaves nothing cached, cancels the pairing job and never publishes users.
        assertTrue(vm.getPairingState().isCancelled() && vm.getConnectingStateFlow().getValue() instanceof Resource.Idle
                && vm.getScaleInitialLoginUseCase().getHeaderSegments().get(DeviceType.BF720) == null);
        // Here the search itself fails, so neither the initial step nor the user read is reached.
        calls.clear(); vm = pair(new Result.Success<>(users), new Result.Error<>(Status2.Stopped.INSTANCE));
        assertEquals("a failed search clears the repository, reads no users", Arrays.asList("clear", "observeMeasurements", "clear"), calls);
        assertSame(Status2.Stopped.INSTANCE, vm.state.getValue());
    }

    /**
     * Tara screen whose update use case appends each model it is sent to `sent` and answers
     * `answer`; the device type is set directly on the view model.
     */
    private ScalePregnancyTaraModeViewModel taraScreen(List<UpdatePregnancyTaraModel> sent, Result<ScaleUser> answer) {
        ScalePregnancyTaraModeViewModel vm = new ScalePregnancyTaraModeViewModel((type, model, c) -> sent.add(model) ? answer : null,
                stub(app.contract2.StateHolder.class), stub(app.data.contracts.ConfigHolder.class), goals, session);
        vm.deviceType = DeviceType.BF720; return vm; }

    /** Inputs: a stored TARA user loads as selected unless tara mode is already on; the date picker sets the due date (month
     *  zero-based, a new Calendar each time); weight takes a decimal comma, baby count a whole number; the switches (un)select. */
    @Test
    public void theTaraScreenLoadsAndTakesItsInputs() throws Exception {
        // A null answer is enough here since nothing is sent to the scale in this case.
        ScalePregnancyTaraModeViewModel vm = taraScreen(new ArrayList<>(), null); vm.scaleUser = user(5L, PregnancyMode.TARA);
        // Loading is on until the load job finishes; the job is run to completion on the blocking
        // runner.
        assertTrue(vm.taraState.getValue().isLoading); run((s, c) -> new LoadBabyInitialDataCoroutine(vm, null).invoke(s, c));
        assertTrue(!vm.taraState.getValue().isLoading && vm.taraState.getValue().isSelected);
        // With tara mode already enabled the same TARA user loads unselected.
        vm.isTaraModeEnabled = true; run((s, c) -> new LoadBabyInitialDataCoroutine(vm, null).invoke(s, c));
        assertFalse(vm.taraState.getValue().isSelected);
        // Month 0 with day 31 gives January 31, so the month argument is zero-based.
        run((s, c) -> new UpdateDateCoroutine(vm, 2025, 0, 31, null).invoke(s, c));
        Calendar due = vm.taraState.getValue().dueDate;
        assertEquals(Arrays.asList(2025, Calendar.JANUARY, 31), Arrays.asList(due.get(Calendar.YEAR), due.get(Calendar.MONTH), due.get(Calendar.DAY_OF_MONTH)));
        run((s, c) -> new UpdateDateCoroutine(vm, 2025, 5, 1, null).invoke(s, c));
        Calendar june = vm.taraState.getValue().dueDate;
        // The earlier Calendar still reads January after the June update, so each update stores a
        // new instance rather than changing the old one.
        assertTrue(due != june && june.get(Calendar.MONTH) == Calendar.JUNE && due.get(Calendar.MONTH) == Calendar.JANUARY);
        // "70,5" is read with a decimal comma as 70.5f and "2" becomes 2f.
        new OnTextChangedLambda(main, vm).invoke("70,5"); new OnTextChangedUpdateLambda(main, vm).invoke("2");
        new PregnancyTaraToggleAction(main, vm).invoke(true);
        assertTrue(vm.taraState.getValue().isSelected);
        // Switching off after switching on leaves isSelected false while the due date, weight and
        // count set above stay.
        new OnToggleChangedLambda(main, vm).invoke(false);
        ScalePregnancyTaraModeUIState screen = vm.taraState.getValue();
        assertEquals(Arrays.asList(false, june, 70.5f, 2f), Arrays.asList(screen.isSelected, screen.dueDate, screen.weight, screen.babyCount));
    }

    /** Start: the selection goes to the scale as the user's TARA/NONE mode; with tara mode on, the screen finishes
     *  two seconds later whatever the answer; saving shows until the end. */
    @Test
    public void startSendsTheSelectedModeToTheScale() {
        List<UpdatePregnancyTaraModel> sent = new ArrayList<>(); List<Object> events = new ArrayList<>();
        // The scale refuses every update with a Stopped error, which shows the outcome does not
        // depend on the answer.
        ScalePregnancyTaraModeViewModel vm = taraScreen(sent, new Result.Error<>(Status2.Stopped.INSTANCE));
        vm.scaleUser = user(5L, PregnancyMode.NONE);
        // Events are collected on main so a FinishResult lands in `events` as soon as it is
        // emitted.
        BuildersKt.launch(main, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (s, c) -> vm.eventsFlow.collect((e, c2) -> { events.add(e); return Unit.INSTANCE; }, c));
        // Tara mode not yet enabled: the selection goes as TARA, saving ends at once and no event
        // is emitted.
        vm.setTaraMode(true); new OnStartTaraAction(vm).invoke(); idle(0);
        assertEquals(Arrays.asList(PregnancyMode.TARA, 5L), Arrays.asList(sent.get(0).scaleUser.userMode, sent.get(0).scaleUser.uuid));
        assertTrue(!vm.taraState.getValue().isSaving && events.isEmpty());
        // With tara mode enabled and the selection off, the mode sent becomes NONE and a
        // two-second pause follows.
        vm.isTaraModeEnabled = true; vm.setTaraMode(false);
        new OnStartTaraAction(vm).invoke(); idle(0);
        assertEquals(PregnancyMode.NONE, sent.get(1).scaleUser.userMode);
        assertTrue("saving shows during the pause", vm.taraState.getValue().isSaving);
        // After the two seconds the screen emits FinishResult and saving turns off.
        idle(2000);
        assertEquals(Arrays.asList(AbstractItemViewEvent.FinishResult.INSTANCE, false), Arrays.asList(events.get(0), vm.taraState.getValue().isSaving));
    }

    /** A scale (connected, bonded) answering disconnect into `calls`, registered as BTDeviceConnectionLogic registers it. */
    private void connect(DeviceType type) throws Exception {
        // Scale double: bonding check answers true and getAddress a fixed address; every other
        // call is logged as "<method> <type>" and answers null.
        Object scale = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{app.ble.connection.BleConnection.class}, (p, m, a) ->
                m.getName().equals("checkBonding") ? true : m.getName().equals("getAddress") ? "00:11:22:33:44:55" : calls.add(m.getName() + " " + type) ? null : null);
        // The private connected-devices map is written by reflection, so provideConnection returns
        // this scale for the type.
        java.lang.reflect.Field map = BTDeviceConnectionLogic.class.getDeclaredField("connectedDevices"); map.setAccessible(true);
        ((Map<DeviceType, Object>) map.get(connections)).put(type, scale);
    }
    /** A synced measurement's success sheet first registers the scale under its connected address with the information it
     *  reports (a default one when it reports none) and an empty memory list, then closes the link except for the
     *  always-connected BF700/BF710/BF980/GS435; with no link the scale is still registered. */
    @Test
    public void theSuccessSheetRegistersTheScaleThenClosesItsLink() throws Exception {
        // User logic built with the same repository and session; its other dependencies are null.
        UserMigrationManager userLogic = AppContextModule.provideUserLogic(new RealmUserRepository(database, new GeneralRealmProvider()),
                null, null, null, null, null, session, null, null, null);
        app.settings.DeviceInformation info = new app.settings.DeviceInformation(); info.firmwareRevision = "1.2";
        // Held in an array so the information flow can be made to report null for the last case.
        app.settings.DeviceInformation[] reported = {info};
        ScaleDeviceIntegrationSharedViewModel vm = new ScaleDeviceIntegrationSharedViewModel(connections, (type, c) -> FlowKt.flowOf(reported[0]),
                goals, new app.device.store.PreferenceStore(context), dataLogic, new DeviceResources(stub(ProfileSource.class)),
                new profilesync.ProfileSyncContext(userLogic, session), userLogic, new app.repository.WeightScaleUserStore(database), (t, u, c) -> null, (t, u, f, c) -> null);
        BottomSheetState done = BottomSheetState.InitialState.INSTANCE;
        // BF720 is expected to be disconnected after the sheet, while BF700 keeps its link.
        for (DeviceType type : new DeviceType[]{DeviceType.BF720, DeviceType.BF700}) {
            calls.clear(); connect(type); vm.deviceType = type;
            run((s, c) -> vm.showSyncedMeasurementSuccessScreen(done, c));
            // The first logged call is insertEntry, recorded as its argument list: device data,
            // information, holder.
            List<?> insert = (List<?>) calls.get(0);
            // Expected: the scale's address, the reported information, no memory indexes, a
            // disconnect only for BF720, and a link left only for BF700.
            assertEquals(Arrays.asList("00:11:22:33:44:55", info, Collections.emptySet(), type == DeviceType.BF720, type == DeviceType.BF700),
                    Arrays.asList(((app.device.model.BtDeviceData) insert.get(0)).connectedMacAddress, insert.get(1),
                    ((app.device.model.BtDeviceHolder) insert.get(2)).deviceData.memoryIndexes, calls.contains("disconnect " + type),
                    run((s, c) -> connections.provideConnection(type, c)) != null));
        }
        // BF720's link was closed in the loop and no information is reported, so registration
        // proceeds with neither.
        calls.clear(); reported[0] = null; vm.deviceType = DeviceType.BF720;
        run((s, c) -> vm.showTakeMeasurementSuccessScreen(done, c));
        List<?> insert = (List<?>) calls.get(0);
        // Without a link the stored address is empty, and a non-null default information is still
        // inserted.
        assertTrue(((app.device.model.BtDeviceData) insert.get(0)).connectedMacAddress.isEmpty() && insert.get(1) != null);
    }

    /** BF600 wifi steps as their (pending) repos build them: the server address answer in the data (17..19) or the
     *  other (49..51) server's codes; wifi connect and disconnect results by their second byte. */
    @Test
    public void wifiStepsReadTheScaleAnswers() {
        // Two code sets for the server address answer, one per server.
        ServerAddressStep data = new ServerAddressStepCodesV1(), other = new ServerAddressStepCodesV2();
        // 49 belongs to the other server and a two-byte answer is not taken, so the first step
        // stays pending.
        data.handleResponse(new byte[]{49}); data.handleResponse(new byte[]{17, 0});
        assertFalse("another server's code or two bytes are no answer", data.done);
        // 17 finishes the first step with success; 51 finishes the second without success.
        data.handleResponse(new byte[]{17}); other.handleResponse(new byte[]{51});
        assertEquals(Arrays.asList(true, true, true, false), Arrays.asList(data.done, data.success, other.done, other.success));
        WifiConnectionStep connect = new WifiConnectionStep();
        // A single byte does not match; two bytes do.
        assertEquals(Arrays.asList(false, true), Arrays.asList(connect.matchesResponse(new byte[]{0}), connect.matchesResponse(new byte[]{0, 1})));
        // A second byte of 9 is not a known state, so the step stays not ready.
        connect.handleResponse(new byte[]{0, 9});
        assertFalse(connect.ready);
        connect.handleResponse(new byte[]{0, 1});
        assertEquals(app.health.WifiConnectionState.PARTLY_CONNECTED, connect.getPayload());
        // A fresh step given second byte 2 becomes ready with DISCONNECTED.
        connect = new WifiConnectionStep(); connect.handleResponse(new byte[]{0, 2});
        assertEquals(Arrays.asList(true, app.health.WifiConnectionState.DISCONNECTED), Arrays.asList(connect.ready, connect.getPayload()));
        WifiDisconnectStep disconnect = new WifiDisconnectStep();
        assertTrue(disconnect.matchesResponse(new byte[]{32, 0}));
        disconnect.handleResponse(new byte[]{32, 1});
        assertEquals("not connected counts as disconnected", true, disconnect.getPayload());
        // Second byte 2 turns the payload to false after the earlier true.
        disconnect.handleResponse(new byte[]{32, 2});
        assertEquals(false, disconnect.getPayload());
    }
}

/*
 * Builds the scale services by hand over one user Realm, one WeightScaleUserStore and one
 * BTDeviceConnectionLogic, running their coroutines blocking on the test thread. connectScale puts
 * a proxied BleConnection into the logic's connectedDevices map under a device type. Its
 * sendRequest returns the shared `responses` flow, into which the live-listener test emits scale
 * packets. Interfaces the tests do not exercise come from fake, which answers null unless told
 * otherwise, and build fills a class's first public constructor recursively. The Realm file for
 * "u1" is deleted after each test.
 */
package scale.service;

import static org.junit.Assert.*;

import android.app.Application;
import app.bluetooth.*;
import app.btsearch.BTFoundDevice;
import app.device.model.DeviceType;
import app.garbera.SynchronizationData;
import app.profile.model.Gender;
import app.result2.*;
import app.scale.setup.*;
import app.scale4.*;
import app.settings.DeviceInformation;
import app.weight.*;
import btdevice.usecase.*;
import device.model.*;
import java.lang.reflect.*;
import java.nio.ByteBuffer;
import java.util.*;
import java.util.function.BiFunction;
import kotlin.coroutines.*;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Scale services, BLE helpers and BF600 wifi steps built as DaggerApp_HiltComponents_SingletonC builds them; the scale is a BleConnection double. */
@RunWith(RobolectricTestRunner.class)
public class ScaleServicesAndWifiStepsTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Every ProfileSource call answers "u1", the same id delete builds the file name from.
     */
    private final app.realmdb.UserRealmProvider database = new app.realmdb.UserRealmProvider(fake(app.profile.store.ProfileSource.class, (m, a) -> "u1"));
    private final app.repository.WeightScaleUserStore profiles = new app.repository.WeightScaleUserStore(database);
    private final BTDeviceConnectionLogic connections = new BTDeviceConnectionLogic(new app.uuid.LongUuidFactory(),
            new BluetoothStateProvider(context), new DispatcherProvider(), new app.dashboard.chart.AnalyticsBridge(), context);
    /**
     * No replay and a 16-item buffer: with no subscriber an emission is dropped, which is why the
     * live test waits for a subscription before emitting.
     */
    private final MutableSharedFlow<byte[]> responses = SharedFlowKt.MutableSharedFlow(0, 16, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
    @After public void delete() { io.realm.Realm.deleteRealm(database.createUserConfig(database.buildUserFileName("u1"))); }
    private static <T> T fake(Class<T> c, BiFunction<String, Object[], Object> answer) {
        // Every call on the proxy, including toString, equals and hashCode, goes to answer by
        // method name; a null answer for a method returning a primitive makes that call throw.
        return (T) Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[]{c}, (p, m, a) -> answer.apply(m.getName(), a)); }
    private static <T> T fake(Class<T> type) { return fake(type, (m, a) -> null); }
    /**
     * runBlocking on an empty context runs the block on the calling thread until it completes; the
     * cast to T is unchecked, so a wrong type fails only where the value is used.
     */
    private static <T> T run(Function2<CoroutineScope, Continuation<? super Object>, Object> block) throws Exception { return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block); }
    /** A bonded scale of this type: GATT reads answer the characteristic's number as text, requests answer `responses`. */
    private void connectScale(DeviceType type) throws Exception {
        // getScope answers this scope, whose work runs on the IO dispatcher.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        // Any method name not listed falls to default and answers null.
        Object scale = fake(app.ble.connection.BleConnection.class, (m, a) -> switch (m) {
            case "checkBonding" -> true; case "getDeviceSettings" -> type; case "getScope" -> scope;
            case "getChannel" -> new BTFoundDevice("00:11:22:33:44:55", type, type.name(), null);
            case "observeEvents" -> SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
            case "sendRequest" -> responses; default -> null;
            // readData answers "c" followed by the requested characteristic, so
            // deviceInformationIsReadPerDeviceType can tell which characteristic filled which
            // field.
            case "readData" -> ("c" + ((app.bluetooth2.BtServiceConfig.LongServiceConfig) a[0]).characteristic).getBytes();
        });
        // connectedDevices is private, so reflection writes the double straight into the map;
        // connecting a second type adds a second entry.
        Field map = BTDeviceConnectionLogic.class.getDeclaredField("connectedDevices"); map.setAccessible(true);
        ((Map<DeviceType, Object>) map.get(connections)).put(type, scale);
    }
    /**
     * Saved per device type so services that read the stored profile see the given pregnancy mode.
     */
    private static UserScaleData profile(DeviceType type, PregnancyMode mode) { return new UserScaleData(type, 5L, "AB", 0L, 170, Gender.FEMALE, ActivityLevel.MIDDLE, 1234, true, mode, false); }
    private static ScaleUser user(long uuid, String initials, int height) { return new ScaleUser(uuid, initials, 0L, height, Gender.FEMALE, ActivityLevel.MIDDLE, PregnancyMode.NONE, null, 1234); }
    /** The BF600 wifi steps: credentials answers and packages, the silent-scale timeout, connect results, split SSIDs joined. */
    @Test
    public void wifiStepsReadTheScalesAnswersAndJoinSplitNetworkNames() {
        WifiCredentialsStep credentials = new WifiCredentialsStep();
        // handleResponse reads the first byte: 22 sets done without success, and 21 then sets
        // success.
        credentials.handleResponse(new byte[]{22});
        assertEquals(List.of(true, false), List.of(credentials.done, credentials.success));
        credentials.handleResponse(new byte[]{21});
        assertTrue(credentials.success);
        // A package is the command's first byte (SSID when the flag is true, password when false),
        // the two numbers as passed, then the text as UTF-8, where é takes the two bytes 0xC3
        // 0xA9.
        assertArrayEquals(new byte[]{app.elrario.Bf600Command.BF600_SET_WIFI_SSID.getBytes()[0], 2, 1, 'h', 'o', 'm', 'e'},
                credentials.preparePackage(true, 2, 1, "home").bytes);
        assertArrayEquals("a part is sent as its UTF-8 bytes", new byte[]{app.elrario.Bf600Command.BF600_SET_WIFI_PASSWORD.getBytes()[0], 1, 1, 'C', 'a', 'f', (byte) 0xC3, (byte) 0xA9},
                credentials.preparePackage(false, 1, 1, "Caf\u00e9").bytes);
        // "Crème brûlée café" is 17 characters but 21 UTF-8 bytes, and with 3 header bytes that
        // makes 24, so the step must shorten it to fit 20.
        assertTrue("a package stays within 20 bytes", credentials.preparePackage(true, 2, 1, "Cr\u00e8me br\u00fbl\u00e9e caf\u00e9").bytes.length <= 20);
        io.reactivex.Observable<byte[]> source = io.reactivex.Observable.just(new byte[]{5});
        assertArrayEquals("a scale that answered lately is listened to", new byte[]{5}, credentials.observeWithFallback(source).blockingFirst());
        // Setting lastResponseTime 6000 back makes the scale look silent past the timeout, so the
        // fallback emits the timeout payload instead of the source's value.
        credentials.lastResponseTime -= 6000;
        byte[] timeout = credentials.observeWithFallback(source).blockingFirst();
        assertTrue("a scale silent for longer than the timeout answers the timeout payload", credentials.isTimeoutData(timeout));
        // Handing the timeout payload to onResponse does not refresh lastResponseTime, while a
        // real answer such as 21 does, and the source's value returns.
        credentials.onResponse(timeout);
        assertTrue("the timeout payload itself does not count as an answer", credentials.isTimeoutData(credentials.observeWithFallback(source).blockingFirst()));
        credentials.onResponse(new byte[]{21});
        assertArrayEquals(new byte[]{5}, credentials.observeWithFallback(source).blockingFirst());
        WifiSetConnectStep connect = new WifiSetConnectStep();
        for (Object[] answer : new Object[][]{{0, app.health.WifiConnectionState.CONNECTED, "SUCCESS"}, {1, app.health.WifiConnectionState
                .PARTLY_CONNECTED, "ERROR_ONLY_ACCESS_POINT"}, {9, app.health.WifiConnectionState.DISCONNECTED, "ERROR_UNKNOWN"}}) {
            // For a response starting with 16 the second byte is the result: 0 gives CONNECTED and
            // SUCCESS, 1 gives PARTLY_CONNECTED and ERROR_ONLY_ACCESS_POINT, and 9 gives
            // DISCONNECTED and ERROR_UNKNOWN.
            connect.handleResponse(new byte[]{16, (byte) (int) (Integer) answer[0]});
            assertEquals(new kotlin.Pair<>(answer[1], WifiSetConnectStep.WifiConnectResultCode.valueOf((String) answer[2])), connect.getPayload());
        }
        WifiDataCollector scan = new WifiDataCollector();
        // The fragment starting with 1 is left out of the result; the two fragments carrying 2
        // then 1 and 2 are joined into "ABCDEFGHIJKLMNOPQR", with the signal -70 read from the
        // first, since the continuation has no signal byte.
        scan.wifiByteArrays.addAll(List.of(new byte[]{0, 1, 1, -60, 'O', 'f', 'f', 'i', 'c', 'e'}, new byte[]{1, 1, 1, -50, 'X'},
                new byte[]{0, 2, 1, -70, 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L', 'M', 'N', 'O', 'P'}, new byte[]{0, 2, 2, 'Q', 'R'}));
        assertEquals(Arrays.asList(new app.wifi.WifiData(-60, "Office", true), new app.wifi.WifiData(-70, "ABCDEFGHIJKLMNOPQR", true)),
                scan.provideWifiData());
    }
    /** A pregnant user's measurements lose the values the scale cannot measure then, get the missing ones computed and are stored. */
    @Test
    public void measurementsAreCompletedForTheUsersModeAndStored() {
        app.repository.WeightRepository weights = new app.repository.WeightRepository(database);
        var processor = new app.device.sync3.MeasurementDataProcessor(weights, profiles);
        ScaleUserProfileData profile = new ScaleUserProfileData(180, 40, Gender.FEMALE, ActivityLevel.MIDDLE);
        // PREGNANCY saved for the type makes the processor zero water, muscle and soft lean mass
        // and set the user mode to PREGNANCY, keeping the BMR of 1500.
        profiles.saveProfile(profile(DeviceType.BF600, PregnancyMode.PREGNANCY));
        List<WeightMeasurement> stored = processor.convert(DeviceType.BF600, profile, List.of(new WeightMeasurement("1700000000", 70f,
                null, 55f, 40f, 20f, null, 1500f, null, 30f, WeightUserMode.NONE, null, null, null, new app.sync.SyncInfoData(), null, 0)));
        // Checks both the returned measurement and the row read back from the repository, so
        // conversion and storing are both covered.
        for (WeightMeasurement m : Arrays.asList(stored.get(0), (WeightMeasurement) weights.getAll().get(0))) {
            assertEquals(Arrays.asList(0f, 0f, 0f, 1500f, WeightUserMode.PREGNANCY), Arrays.asList(m.bodyWaterPercentage, m.muscleMassPercentage, m.softLeanMass, m.bmr, m.userMode));
            // 0.087 * 56 = 4.872, and 4.872 - 1.066 = 3.806.
            assertEquals("bone mass from the lean weight, 0.087 * 56 - 1.066", 3.806f, m.boneWeight, 0.001f);
        }
        profiles.saveProfile(profile(DeviceType.BF600, PregnancyMode.NONE));
        WeightMeasurement m = (WeightMeasurement) processor.convert(DeviceType.BF600, profile, List.of(new WeightMeasurement("1700000100",
                70f, null, null, null, null, null, null, null, null, WeightUserMode.NONE, null, null, null, new app.sync.SyncInfoData(), null, 0))).get(0);
        // Uses the passed profile's height 180 and age 40, not the stored 170: 1125 + 700 - 200 -
        // 161 = 1464.
        assertEquals("BMR 6.25 * 180 + 10 * 70 - 5 * 40 - 161", 1464f, m.bmr, 0.01f);
        assertEquals("no bone or soft lean mass without body fat", Arrays.asList(null, null, WeightUserMode.NONE), Arrays.asList(m.boneWeight, m.softLeanMass, m.userMode));
    }
    /** Logging in an existing scale user: a refusal stores nothing; an accepted one writes the app user with the scale's initials and stores it in that slot. */
    @Test
    public void anExistingUsersLoginStoresTheAppUserInTheScaleUsersSlot() throws Exception {
        connectScale(DeviceType.BF600);
        // valid sets what the validation lambda answers; written collects every user the writer
        // receives.
        boolean[] valid = {false}; List<ScaleUser> written = new ArrayList<>();
        ExistingUserLogin login = new ExistingUserLogin(connections, (c, u, cont) -> new Result.Success<>(valid[0]), fake(app.sync.repo.SessionRepository.class),
                (c, u, fields, cont) -> written.add(u) ? new Result.Success<>(u) : null, profiles, new DispatcherProvider());
        ScaleUser app = user(1L, "ME", 170), scale = user(7L, "SC", 160);
        // With validation false the result is Success(false), and the profile store stays empty.
        assertEquals(false, ((Result.Success<?>) run((s, cont) -> login.updateSegment(DeviceType.BF600, app, scale, true, (Continuation) cont))).value);
        assertNull(profiles.findProfile(DeviceType.BF600));
        valid[0] = true;
        run((s, cont) -> login.updateSegment(DeviceType.BF600, app, scale, true, (Continuation) cont));
        // The written user keeps the app user's uuid 1 and height 170 but takes the scale user's
        // initials "SC".
        assertEquals(Arrays.asList("SC", 170, 1L), Arrays.asList(written.get(0).initials, written.get(0).height, written.get(0).uuid));
        UserScaleData stored = profiles.findProfile(DeviceType.BF600);
        // The stored profile instead takes the scale user's uuid 7, together with the app user's
        // height 170.
        assertEquals("in the scale user's slot", Arrays.asList(7L, "SC", 170), Arrays.asList(stored.uuid, stored.initials, stored.height));
    }
    /** The BF700 user list: a failed read is the error, an empty list needs no converting, otherwise the converted users. */
    @Test
    public void theBf700UserListIsReadThenConverted() throws Exception {
        connectScale(DeviceType.BF700);
        // Each execute takes the next read off the front of this list, so the three calls see an
        // error, an empty list and one user, in that order.
        List<Result<?>> reads = new ArrayList<>(Arrays.asList(new Result.Error<>(Status2.Stopped.INSTANCE),
                new Result.Success<>(List.of()), new Result.Success<>(List.of(new bt.scale.model.SimpleUser(1, 7L, "SC")))));
        List<ScaleUser> converted = List.of(user(7L, "SC", 160));
        // The converter answers null for any list not of size one, so the empty result coming back
        // as Success(List.of()) shows an empty list skips the converter.
        var list = new ScaleBF700UserListUseCaseImpl(connections, (c, cont) -> reads.remove(0),
                (c, users, cont) -> users.size() == 1 ? new Result.Success<>(converted) : null, new DispatcherProvider());
        List<Object> results = new ArrayList<>();
        while (results.size() < 3) results.add(run((s, cont) -> list.execute(DeviceType.BF700, kotlin.Unit.INSTANCE, (Continuation) cont)));
        assertEquals(List.of(Status2.Stopped.INSTANCE, List.of(), converted), List.of(((Result.Error<?>) results.get(0)).errorType,
                ((Result.Success<?>) results.get(1)).value, ((Result.Success<?>) results.get(2)).value));
    }
    /** Device information: a BF600's battery comes from its battery reader, a BF700 reads only the revisions it has; no connection gives null. */
    @Test
    public void deviceInformationIsReadPerDeviceType() throws Exception {
        for (DeviceType type : new DeviceType[]{DeviceType.BF600, DeviceType.BF700}) connectScale(type);
        // The battery reader always answers 87.
        BTDeviceInformationValueReadImpl read = new BTDeviceInformationValueReadImpl(connections, (c, cont) -> new Result.Success<>(87));
        DeviceInformation bf600 = info(read, DeviceType.BF600), bf700 = info(read, DeviceType.BF700);
        assertEquals(List.of(87, "c" + app.bluetooth3.GattCharacteristic.SERIAL_NUMBER.getUuidEndian(), "c" + app.bluetooth3.GattCharacteristic
                .MODEL_NUMBER.getUuidEndian()), List.of(bf600.battery, bf600.serialNumber, bf600.modelNumber));
        // Of the read fields, only the firmware revision is filled for BF700, and its
        // lastConnectedDate equals its installDate.
        assertEquals(Arrays.asList(null, null, null, "c" + app.bluetooth3.GattCharacteristic.FIRMWARE_REVISION.getUuidEndian(), bf700.installDate),
                Arrays.asList(bf700.battery, bf700.modelNumber, bf700.serialNumber, bf700.firmwareRevision, bf700.lastConnectedDate));
        // AS80 was never put into connectedDevices, so its lookup gives null.
        assertNull(info(read, DeviceType.AS80));
    }
    private Object build(Class<?> type) throws Exception {  // a class with stand-ins for everything its constructor takes
        // Interfaces get a proxy that answers null, and any Context gets the application; other
        // types recurse through the first public constructor, so a type without one makes
        // getConstructors()[0] throw.
        if (type.isInterface() || android.content.Context.class.isAssignableFrom(type)) return type.isInterface() ? fake(type) : context;
        Constructor<?> make = type.getConstructors()[0]; Object[] args = new Object[make.getParameterCount()];
        for (int i = 0; i < args.length; i++) args[i] = build(make.getParameterTypes()[i]);
        return make.newInstance(args);
    }
    /** The pregnancy screen loads the stored pregnancy in the user's units (none in tara mode) and takes typed weights with a comma. */
    @Test
    public void thePregnancyScreenLoadsTheStoredPregnancyAndTakesTypedWeights() throws Exception {
        // The config holder answers every call with one PregnancyData: selected, due date
        // 1_000_000_000 s, 2 babies and weight 60.0.
        var vm = new com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel(fake(device.sync.RecordSource.class),
                fake(app.contract2.StateHolder.class), fake(app.data.contracts.ConfigHolder.class, (m, a) -> new PregnancyData(true, 1_000_000_000L, null, 2, 60.0)),
                (app.dashboard.chart.GoalsManager) build(app.dashboard.chart.GoalsManager.class), new app.dashboard.chart.UserSessionLogic(null, null, null));
        // IMPERIAL turns the stored 60.0 into 132.277, that is 60 * 2.20462, and the due date's
        // seconds become 1_000_000_000_000 ms.
        vm.userWeightFormat = settings3.WeightFormat.IMPERIAL;
        for (boolean tara : new boolean[]{false, true}) {
            vm.isTaraModeEnabled = tara;
            run((s, cont) -> new app.scale.pregnancy.LoadPregnancyInitialDataCoroutine(vm, null).invoke(s, cont));
            var state = vm.taraState.getValue();
            // In tara mode nothing is loaded: not selected, with no weight and no baby count.
            assertEquals(tara ? Arrays.asList(false, false, null, null) : Arrays.asList(false, true, 132.277f, 2f), Arrays.asList(state.isLoading, state.isSelected, state.weight, state.babyCount));
            assertEquals("the due date, or now in tara mode", tara ? System.currentTimeMillis() : 1_000_000_000_000L, (double) state.dueDate.getTimeInMillis(), 60_000); // double: a float keeps these millis only to 131 s
        }
        // Parsing runs on the same view model, so it overwrites the weight left by the last tara
        // load.
        run((s, cont) -> new app.scale.ui.ScalePregnancyWeightParseCoroutine(vm, "62,5", null).invoke(s, cont));
        assertEquals("a typed comma is the decimal point", 62.5f, vm.taraState.getValue().weight, 0f);
    }
    private static DeviceInformation info(BTDeviceInformationValueReadImpl read, DeviceType type) throws Exception {
        // lookup returns a Flow, whose first emission is taken in a second blocking run.
        Flow<DeviceInformation> flow = run((s, cont) -> read.lookup(type, (Continuation) cont)); return run((s, cont) -> FlowKt.first(flow, (Continuation) cont)); }
    /** The live listener: a BF700 packet naming the stored user makes the service fetch the scale's measurements. */
    @Test(timeout = 30000)
    public void aBf700PacketForTheStoredUserFetchesItsMeasurements() throws Exception {
        connectScale(DeviceType.BF700);
        profiles.saveProfile(profile(DeviceType.BF700, PregnancyMode.NONE));
        // The fixed result the fetch lambda returns; the test expects it to come back as the
        // second state.
        Result<SynchronizationData> fetched = new Result.Success<>(new SynchronizationData(2, SynchronizationData.DateStatus.OK, new HashMap<>()));
        List<DeviceType> asked = new ArrayList<>(); List<Object> states = Collections.synchronizedList(new ArrayList<>());
        var listener = new ScaleBF700LiveListenerImpl(connections, new app.devicespec.DataTypeSpecProvider());
        // The fetch lambda records each device type it is asked for, so the test can count
        // fetches.
        var service = new ScaleLiveListenerServiceImpl(new DispatcherProvider(), profiles, (type, cont) -> asked.add(type) ? fetched : null, listener);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        // Unconfined collection runs onEach on whichever thread emits, so states is a synchronized
        // list read from the test thread.
        FlowKt.launchIn(FlowKt.onEach(service.states(), (v, cont) -> states.add(v) ? kotlin.Unit.INSTANCE : null), scope);
        // Starts listening; emitting into responses before the listener subscribes would be
        // dropped, so the wait for a subscriber follows.
        service.onDisconnected(DeviceType.BF700);
        while (responses.getSubscriptionCount().getValue() == 0) Thread.sleep(20);
        // The service subscribes to the listener's events on its own; the scale repeats its packet until it is heard.
        while (states.isEmpty() && responses.tryEmit(ByteBuffer.allocate(13).put(new byte[]{(byte) 0xE7, 0x59, 3, 1, 0}).putLong(5L).array()))
            Thread.sleep(100);
        while (states.size() < 2) Thread.sleep(50);
        // The packet is 13 bytes: five header bytes then 5 as an 8-byte big-endian long, which
        // matches the uuid 5 in the profile saved above.
        CoroutineScopeKt.cancel(scope, null);
        // A Loading state comes before the fetched result.
        assertTrue(states.get(0) instanceof Result.Loading);
        assertEquals(List.of(fetched, List.of(DeviceType.BF700)), List.of(states.get(1), asked));
    }
    // The live listener: listening again after each sync replaces the previous collector, so one live weighing makes one fetch.
    @Test(timeout = 30000)
    public void aLiveWeighingAfterTwoSyncsIsFetchedOnce() throws Exception {
        profiles.saveProfile(profile(DeviceType.BF700, PregnancyMode.NONE));
        // With no buffer, emit suspends until every current collector takes the value, so a second
        // collector would also receive the one emission.
        MutableSharedFlow<Result<SynchronizationData>> live = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        // connectionStates answers live, and every other call answers Unit.
        var scale = fake(app.ble.session.GattConnection.class, (m, a) -> m.equals("connectionStates") ? live : kotlin.Unit.INSTANCE);
        List<DeviceType> asked = Collections.synchronizedList(new ArrayList<>()); List<Object> states = Collections.synchronizedList(new ArrayList<>());
        var service = new ScaleLiveListenerServiceImpl(new DispatcherProvider(), profiles, (type, cont) -> asked.add(type) ? new Result.Success<>(
                new SynchronizationData(1, SynchronizationData.DateStatus.OK, new HashMap<>())) : null, scale);
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        FlowKt.launchIn(FlowKt.onEach(service.states(), (v, cont) -> states.add(v) ? kotlin.Unit.INSTANCE : null), scope);
        service.onDisconnected(DeviceType.BF700); // after the first sync
        service.onDisconnected(DeviceType.BF700); // after the second
        while (live.getSubscriptionCount().getValue() == 0) Thread.sleep(20);
        // Gives any extra collector time to subscribe before the emission, so a duplicate would be
        // caught.
        Thread.sleep(300);
        run((s, cont) -> live.emit(new Result.Success<>(new SynchronizationData(0, SynchronizationData.DateStatus.OK, Map.of())), cont));
        while (states.size() < 2) Thread.sleep(50);
        Thread.sleep(1000); // a duplicate collector would fetch within this
        CoroutineScopeKt.cancel(scope, null);
        // One fetch for one emission shows that the second onDisconnected replaced the first
        // collector.
        assertEquals(List.of(DeviceType.BF700), asked);
    }
}

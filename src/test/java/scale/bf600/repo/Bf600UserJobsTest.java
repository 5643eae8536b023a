/*
 * Runs the BF600 user create, login, PIN trigger and delete repos, and the settings read and
 * update use cases, against a fake scale. Scale records each write per characteristic and, when
 * its answer function returns bytes, emits them on that characteristic's notification flow, so a
 * control-point write gets an immediate reply; reads return preset bytes. The use cases find the
 * connection through BTDeviceConnectionLogic, so register() must put it into the private
 * connectedDevices map first, while repos called directly take scale.connection(). Collaborators
 * of the other series are stubs that fail on any call.
 */
package scale.bf600.repo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.ble.connection.BleConnection;
import app.bluetooth.BluetoothStateProvider;
import app.bluetooth.DispatcherProvider;
import app.bluetooth2.BtServiceConfig;
import app.dashboard.chart.AnalyticsBridge;
import app.device.model.DeviceType;
import app.devicespec.DataTypeSpecProvider;
import app.profile.model.Gender;
import app.result2.Result;
import app.result2.Status2;
import app.scale4.ScaleSettingsReadUseCaseImpl;
import app.scale4.ScaleSettingsUpdateUseCaseImpl;
import app.scale4.ScaleTriggerPinCodeUseCaseImpl;
import app.scale4.ScaleUserDeleteUseCaseImpl;
import app.settings5.Language;
import app.settings5.TimeFormat;
import app.settings5.ToggleState;
import app.uuid.LongUuidFactory;
import app.weight.ActivityLevel;
import app.weight.PregnancyMode;
import bt.scale.model.DisplayMode;
import btdevice.usecase.BTDeviceConnectionLogic;
import device.model.DeviceSettings;
import device.model.ScaleUser;
import device.model.WeightUnit;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A BF600 scale's users and settings: the repositories the Dagger component builds (on the DataTypeSpecProvider it
 * passes) and the use cases that wrap them, over the connection BTDeviceConnectionLogic keeps for the scale (a stand-in
 * here, the scale is a device) that answers each write on the user control point as the scale would.
 */
@RunWith(RobolectricTestRunner.class)
public class Bf600UserJobsTest {
    /**
     * The same provider keys the writes the tests assert on, so expected characteristics match the
     * ones the repos use.
     */
    private final DataTypeSpecProvider requests = new DataTypeSpecProvider();
    private final CoroutineScope connectionScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
    private final BTDeviceConnectionLogic connections = new BTDeviceConnectionLogic(new LongUuidFactory(),
            new BluetoothStateProvider(RuntimeEnvironment.getApplication()), new DispatcherProvider(), new AnalyticsBridge(), RuntimeEnvironment.getApplication());
    /**
     * The consent code 1234 is 0x04D2, which the login write carries as 0xD2 then 0x04.
     */
    private final ScaleUser user = new ScaleUser(5L, "ABC", 642_902_400L, 180, Gender.MALE, ActivityLevel.MIDDLE, PregnancyMode.NONE, null, 1234);

    @After
    public void close() {
        CoroutineScopeKt.cancel(connectionScope, null);
    }

    @Test
    public void createsLogsInTriggersThePinAndDeletesTheUser() throws Exception {
        // A write whose first byte is 1 is answered 0x20, 1, 1, 5; the trailing 5 comes back as
        // the created user's uuid. Any other write is answered 0x20, its own first byte, 1.
        Scale scale = new Scale(DeviceType.BF600, w -> w[0] == 1 ? bytes(0x20, 1, 1, 5) : bytes(0x20, w[0], 1));
        ScaleUser created = ((Result.Success<ScaleUser>) run(c -> new BTScaleBF600UserCreateRepoImpl(requests).update(scale.connection(), ScaleUser.copy(user, 0L, null, 0, 0, null, null, null, 0, 0x1FE), c))).value;
        assertEquals(5L, created.uuid);
        assertEquals(1234, created.consentCode);
        // The first byte of the first write on that characteristic must be 1, the opcode the
        // answer function keys on.
        assertEquals("register new user", 1, scale.writes.get(requests.createFile(DeviceType.BF600)).get(0)[0]);
        Scale login = new Scale(DeviceType.BF600, w -> bytes(0x20, 2, 1));
        // This login answer echoes opcode 2 with 1 in third place; the refused-login test changes
        // only that third byte to 5.
        assertEquals(true, ((Result.Success<Boolean>) run(c -> new BTScaleBF600UserLoginRepoImpl(requests).isValid(login.connection(), created, c))).value);
        assertArrayEquals("user 5, consent 1234 low byte first", bytes(2, 5, 0xD2, 0x04), login.writes.get(requests.createHeader(DeviceType.BF600)).get(0));
        // This scale never replies, yet the PIN trigger still reports true.
        Scale pin = register(new Scale(DeviceType.BF600, w -> null));
        ScaleUser third = ScaleUser.copy(user, 3L, null, 0, 0, null, null, null, 0, 0x1FE);
        assertEquals(true, ((Result.Success<Boolean>) run(c -> new ScaleTriggerPinCodeUseCaseImpl(connections,
                new BTScaleBF600UserTriggerPinCodeRepoImpl(requests)).execute(DeviceType.BF600, third, c))).value);
        // The trigger is a single 0x13 byte, with no user index or consent code.
        assertArrayEquals(bytes(0x13), pin.writes.get(requests.createQuery(DeviceType.BF600)).get(0));
        Scale delete = register(new Scale(DeviceType.BF600, w -> bytes(0x20, 3, 1)));
        assertEquals(true, ((Result.Success<Boolean>) run(c -> deleteUseCase().process(DeviceType.BF600, created, c))).value);
        assertArrayEquals(bytes(3), delete.writes.get(requests.createFile(DeviceType.BF600)).get(0));
    }

    @Test
    public void aRefusedLoginIsRetriedThenReportedAsDiscovering() throws Exception {
        // The third byte 5 differs from the 1 that the other tests' answers use, and the result
        // shows the repo treats it as a refusal.
        Scale scale = new Scale(DeviceType.BF600, w -> bytes(0x20, 2, 5));
        Result<Boolean> result = run(c -> new BTScaleBF600UserLoginRepoImpl(requests).isValid(scale.connection(), user, c));
        assertSame(Status2.Pending.PendingDiscovering.INSTANCE, ((Result.Error<Boolean>) result).errorType);
        // Every answer is a refusal, so the repo writes four times in total before giving up with
        // PendingDiscovering.
        assertEquals("the first login and three retries", 4, scale.writes.get(requests.createHeader(DeviceType.BF600)).size());
    }

    @Test
    public void anUnansweredDeleteIsSentThreeTimesThenGivenUp() throws Exception {
        Scale scale = register(new Scale(DeviceType.BF600, w -> null));
        Result<Boolean> result = run(c -> deleteUseCase().process(DeviceType.BF600, user, c));
        assertSame(Status2.Pending.PendingScanning.INSTANCE, ((Result.Error<Boolean>) result).errorType);
        // With no reply, the delete goes out three times and then fails with PendingScanning.
        assertEquals(3, scale.writes.get(requests.createFile(DeviceType.BF600)).size());
    }

    @Test
    public void settingsAreReadAndTheNewThresholdWrittenBack() throws Exception {
        Scale scale = register(new Scale(DeviceType.BF600, w -> null));
        // Bytes 4 and 5 (30, 0) are read back as a 30f threshold, and bytes 6 and 7 (87, 0) as 87,
        // both low byte first.
        scale.reads.put(requests.createCookie(DeviceType.BF600), bytes(1, 1, 1, 1, 30, 0, 87, 0));
        ScaleSettingsReadUseCaseImpl read = new ScaleSettingsReadUseCaseImpl(connections, new SettingsReadRepoImpl(requests), stub(app.store.ItemFetcher.class), stub(app.data.contracts.HealthDataDao.class));
        DeviceSettings.BF600Settings settings = ((Result.Success<DeviceSettings.BF600Settings>) run(c -> read.loadHeader(DeviceType.BF600, user, c))).value;
        assertEquals(new DeviceSettings.BF600Settings(87, 30f, Language.ENGLISH, WeightUnit.POUND, TimeFormat.TIME_24H, ToggleState.ON, 0, null), settings);
        // as the settings screen changes the sensitivity: 4 kg, the rest as read
        DeviceSettings.BF600Settings changed = DeviceSettings.BF600Settings.copy(settings, 4f, null, 0xFD);
        // Built with a throwing SegmentValidator stub, so the BF600 update path must not touch it.
        ScaleSettingsUpdateUseCaseImpl update = new ScaleSettingsUpdateUseCaseImpl(connections, new BF600SettingsUpdateRepo(requests), stub(device.sync.SegmentValidator.class));
        assertEquals(true, ((Result.Success<Boolean>) run(c -> update.validate(DeviceType.BF600, changed, DisplayMode.THRESHOLD, c))).value);
        // The first four bytes are written back as read. The new 4 kg threshold goes out as 40,
        // and the last pair is 0, 0.
        assertArrayEquals(bytes(1, 1, 1, 1, 40, 0, 0, 0), scale.writes.get(requests.createCookie(DeviceType.BF600)).get(0));
        Scale bf980 = register(new Scale(DeviceType.BF980, w -> null));
        run(c -> update.validate(DeviceType.BF980, changed, DisplayMode.THRESHOLD, c));
        // The same change on a BF980 writes six bytes, ending at the threshold.
        assertArrayEquals("no body-fat threshold on a BF980", bytes(1, 1, 1, 1, 40, 0), bf980.writes.get(requests.createCookie(DeviceType.BF980)).get(0));
        // A three-byte read is too short for these settings and ends in a Stopped error, not an
        // exception.
        scale.reads.put(requests.createCookie(DeviceType.BF600), bytes(1, 1, 1));
        assertSame(Status2.Stopped.INSTANCE, ((Result.Error<?>) run(c -> read.loadHeader(DeviceType.BF600, user, c))).errorType);
        scale.reads.put(requests.createXml(DeviceType.BF600), bytes(87));
        // The battery repo is called directly and returns the single byte read as an int.
        assertEquals(87, (int) ((Result.Success<Integer>) run(c -> new BatteryReadRepoImpl(requests).count(scale.connection(), c))).value);
    }

    // A BF950 reports its threshold in hundredths of a kilogram: 150 is read as 1.5 kg, the fraction kept.
    @Test
    public void aBf950ThresholdIsReadInHundredthsKeepingTheFraction() throws Exception {
        Scale bf950 = register(new Scale(DeviceType.BF950, w -> null));
        // The threshold pair 150, 0 is little-endian 150; the assertion expects 1.5 kg.
        bf950.reads.put(requests.createCookie(DeviceType.BF950), bytes(1, 0, 1, 1, 150, 0, 87, 0));
        ScaleSettingsReadUseCaseImpl read = new ScaleSettingsReadUseCaseImpl(connections, new SettingsReadRepoImpl(requests), stub(app.store.ItemFetcher.class), stub(app.data.contracts.HealthDataDao.class));
        DeviceSettings.BF600Settings settings = ((Result.Success<DeviceSettings.BF600Settings>) run(c -> read.loadHeader(DeviceType.BF950, user, c))).value;
        assertEquals(1.5f, settings.weightThreshold, 0f);
    }

    private ScaleUserDeleteUseCaseImpl deleteUseCase() {
        // The Validator stub throws on any call, so the BF600 delete path must not use it.
        return new ScaleUserDeleteUseCaseImpl(connections, new BTScaleBF600UserDeleteRepoImpl(requests), stub(app.store.Validator.class));
    }

    @SuppressWarnings("unchecked")
    private Scale register(Scale scale) throws Exception {
        // Reflection reaches the private map so the use cases see this scale as connected without
        // scanning.
        java.lang.reflect.Field field = BTDeviceConnectionLogic.class.getDeclaredField("connectedDevices");
        field.setAccessible(true);
        ((Map<DeviceType, BleConnection>) field.get(connections)).put(scale.type, scale.connection());
        return scale;
    }

    /** A collaborator of the other scale series, which these BF600 paths must not call. */
    private static <T> T stub(Class<T> type) {
        // Fails with the method name, so any call from a BF600 path shows which collaborator was
        // reached.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> { throw new AssertionError(m.getName()); }));
    }

    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        // Each int is cut to its low eight bits, so 0xD2 becomes the signed byte -46 and hex
        // literals above 127 can be written directly.
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }

    private interface Block { Object invoke(Continuation<Object> c); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Block block) throws InterruptedException {
        // The 30 s timeout covers the retry tests, where a repo waits on replies that never come
        // before retrying.
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> TimeoutKt.withTimeout(30_000L, (Function2) (s2, c2) -> block.invoke((Continuation<Object>) c2), c));
    }

    /** The scale's side of the link: what each write gets as its notification, and what each read returns. */
    private class Scale {
        final DeviceType type;
        /**
         * Maps each written payload to the notification to emit, or null for no reply.
         */
        final Function<byte[], byte[]> answer;
        /**
         * Preset bytes per characteristic returned by readData; a characteristic with no entry
         * reads as null.
         */
        final Map<BtServiceConfig, byte[]> reads = new HashMap<>();
        private final Map<BtServiceConfig, MutableSharedFlow<byte[]>> notifications = new HashMap<>();
        /**
         * Each characteristic's writes are kept in order, so get(0) is the first one sent.
         */
        final Map<BtServiceConfig, List<byte[]>> writes = new HashMap<>();

        Scale(DeviceType type, Function<byte[], byte[]> answer) { this.type = type; this.answer = answer; }

        /**
         * Synchronized on the Scale so writes from coroutine threads and sendRequest calls share
         * one flow per characteristic. Replay 8 keeps a reply for a collector that subscribes
         * after it was emitted.
         */
        private synchronized MutableSharedFlow<byte[]> flow(BtServiceConfig characteristic) {
            return notifications.computeIfAbsent(characteristic, k -> SharedFlowKt.MutableSharedFlow(8, 0, BufferOverflow.SUSPEND));
        }

        private synchronized Object write(BtServiceConfig characteristic, byte[] data) {
            // The clone stores a copy, so later changes to the caller's buffer cannot alter what
            // the assertions see.
            writes.computeIfAbsent(characteristic, k -> new ArrayList<>()).add(data.clone());
            byte[] reply = answer.apply(data);
            // With no reply nothing is emitted, so the repo waits until its own timeout; the retry
            // tests depend on this.
            if (reply != null) flow(characteristic).tryEmit(reply);
            return Unit.INSTANCE;
        }

        /**
         * Each call builds a new proxy, but all of them share this Scale's maps, so writes through
         * any of them are recorded together.
         */
        BleConnection connection() {
            return (BleConnection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{BleConnection.class},
                    (proxy, method, args) -> {
                        switch (method.getName()) {
                            case "sendRequest": return flow((BtServiceConfig) args[0]);
                            case "writeData": return write((BtServiceConfig) args[0], (byte[]) args[1]);
                            case "readData": return reads.get((BtServiceConfig) args[0]);
                            case "getScope": return connectionScope;
                            case "getDeviceSettings": return type;
                            // Connection and bonding checks always pass, so the use cases go
                            // straight on to the read or write.
                            case "isConnected": case "checkBonding": return true;
                            // Any other method throws UnsupportedOperationException, so code
                            // calling outside this set fails the test.
                            default: throw new UnsupportedOperationException(method.getName());
                        }
                    });
        }
    }
}

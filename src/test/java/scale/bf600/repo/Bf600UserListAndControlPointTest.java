package scale.bf600.repo;

import static org.junit.Assert.*;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import app.ble.connection.BleConnection;
import app.bloodpressure4.WeightUser;
import app.ble.steps.CharacteristicResultMapper;
import app.bluetooth.device.ServiceProbeTask;
import app.bluetooth.device.UserListFilter;
import app.bluetooth2.BtServiceConfig;
import app.dashboard.chart.LogManager;
import app.device.model.DeviceType;
import app.devicespec.DataTypeSpecProvider;
import app.profile.model.Gender;
import app.result2.Result;
import app.result2.Status2;
import app.scale.setup.CreateUserStep;
import app.scale.setup.UserListParser;
import app.weight.ActivityLevel;
import app.weight.PregnancyMode;
import com.polidea.rxandroidble2.RxBleConnection;
import device.model.ScaleUser;
import app.probe.ProbeContext;
import io.reactivex.Observable;
import io.reactivex.Single;
import java.lang.reflect.Proxy;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.*;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.*;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A BF600-series scale's user list (the maker's list frames: entry, complete and empty marks of
 * obbetia.device.Bf600CommandType, which are the table's own values) and its User Control Point replies (User Data
 * Service: Response Code 0x20, the request's op code, the result, then Register New User's index), through the
 * repositories the Dagger component builds and the Rx setup steps, against a stand-in scale.
 */
@RunWith(RobolectricTestRunner.class)
public class Bf600UserListAndControlPointTest {
    private final DataTypeSpecProvider requests = new DataTypeSpecProvider();
    private final CoroutineScope connectionScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
    private final ScheduledExecutorService replyTimer = Executors.newSingleThreadScheduledExecutor();

    @After public void close() { CoroutineScopeKt.cancel(connectionScope, null); replyTimer.shutdownNow(); }

    /** Each entry: index, initials (padding dropped), birth year low byte first, month, day, height unsigned, sex
     *  (1 female), activity code; the complete mark ends the list. */
    @Test
    public void entriesAreReadUntilTheCompleteMark() throws Exception {
        Scale scale = new Scale(DeviceType.BF600, w -> Arrays.asList(entry(1, "AB", 1990, 5, 17, 180, 0, 3),
                entry(2, "XYZ", 2001, 12, 31, 165, 1, 5), bytes(0x52)));
        List<ScaleUser> users = ((Result.Success<List<ScaleUser>>) run(c -> new BTScaleBF600UserListRepoImpl(requests).listAll(scale.connection(), c))).value;
        assertEquals(Collections.singletonList("[0]"), scale.writes);
        assertUser(users.get(0), 1L, "AB", LocalDate.of(1990, 5, 17), 180, Gender.MALE, ActivityLevel.MIDDLE);
        assertUser(users.get(1), 2L, "XYZ", LocalDate.of(2001, 12, 31), 165, Gender.FEMALE, ActivityLevel.VERY_HIGH);
        assertEquals(2, users.size());
    }

    /** A BF105 entry holds one byte more before the sex; the empty mark gives an empty list. */
    @Test
    public void aBf105EntryHasOneMoreByteAndTheEmptyMarkNoUsers() throws Exception {
        byte[] bf105 = entry(3, "Q", 1985, 1, 2, 170, 1, 2);
        bf105 = Arrays.copyOf(bf105, 13);
        System.arraycopy(bf105, 10, bf105, 11, 2);
        bf105[10] = 0x7F;
        byte[] frame = bf105;
        Scale scale = new Scale(DeviceType.BF105, w -> Arrays.asList(frame, bytes(0x52)));
        List<ScaleUser> users = ((Result.Success<List<ScaleUser>>) run(c -> new BTScaleBF600UserListRepoImpl(requests).listAll(scale.connection(), c))).value;
        assertUser(users.get(0), 3L, "Q", LocalDate.of(1985, 1, 2), 170, Gender.FEMALE, ActivityLevel.LOW);
        Scale empty = new Scale(DeviceType.BF600, w -> Collections.singletonList(bytes(0x53)));
        assertEquals(Collections.emptyList(), ((Result.Success<?>) run(c -> new BTScaleBF600UserListRepoImpl(requests).listAll(empty.connection(), c))).value);
    }

    /** Register New User carries the consent code low byte first; Success brings the new index, a failure result
     *  (0x04 Operation Failed) none, and the registration is reported as not done. */
    @Test
    public void registerNewUserSendsTheConsentLowByteFirst() throws Exception {
        ScaleUser user = new ScaleUser(0L, "ABC", 642_902_400L, 180, Gender.MALE, ActivityLevel.MIDDLE, PregnancyMode.NONE, null, 1234);
        Scale scale = new Scale(DeviceType.BF600, w -> Collections.singletonList(bytes(0x20, 1, 1, 3)));
        ScaleUser created = ((Result.Success<ScaleUser>) run(c -> new BTScaleBF600UserCreateRepoImpl(requests).update(scale.connection(), user, c))).value;
        assertEquals(Collections.singletonList("[1, -46, 4]"), scale.writes);
        assertEquals(3L, created.uuid);
        assertEquals(1234, created.consentCode);
        Scale failing = new Scale(DeviceType.BF600, w -> Collections.singletonList(bytes(0x20, 1, 4)));
        assertSame(Status2.Pending.PendingConnecting.INSTANCE,
                ((Result.Error<?>) run(c -> new BTScaleBF600UserCreateRepoImpl(requests).update(failing.connection(), user, c))).errorType);
    }

    /** Delete User Data refused (0x05 User Not Authorized) is asked again, and after three refusals given up. */
    @Test
    public void aRefusedDeleteIsAskedAgainThenGivenUp() throws Exception {
        ScaleUser user = new ScaleUser(3L, "ABC", 642_902_400L, 180, Gender.MALE, ActivityLevel.MIDDLE, PregnancyMode.NONE, null, 1234);
        Scale scale = new Scale(DeviceType.BF600, w -> Collections.singletonList(bytes(0x20, 3, 5)));
        assertSame(Status2.Pending.PendingScanning.INSTANCE,
                ((Result.Error<?>) run(c -> new BTScaleBF600UserDeleteRepoImpl(requests).isSynced(scale.connection(), user, c))).errorType);
        assertEquals(Arrays.asList("[3]", "[3]", "[3]"), scale.writes);
    }

    private final List<String> written = new ArrayList<>();

    /** The user control point of the Rx steps: records each write. */
    private RxBleConnection controlPoint() {
        LogManager.application = RuntimeEnvironment.getApplication();
        return (RxBleConnection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{RxBleConnection.class},
                (p, m, a) -> {
                    if (!m.getName().equals("writeCharacteristic")) throw new UnsupportedOperationException(m.getName());
                    written.add(Arrays.toString((byte[]) a[1]));
                    return Single.just(a[1]);
                });
    }

    private static BluetoothGattService userDataService() {
        BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(new UUID((10911L << 32) | 4096, -9223371485494954757L), 0, 0));
        return service;
    }

    /** The Rx consent check writes Consent (user index, code low byte first) and accepts only Success to Consent. */
    @Test
    public void theRxConsentCheckAcceptsOnlySuccessToConsent() {
        ServiceProbeTask.ServiceHolder holder = new ServiceProbeTask.ServiceHolder(userDataService(), controlPoint());
        CharacteristicResultMapper check = new CharacteristicResultMapper(new ProbeContext(5, 1234), holder, 21);
        List<Object> accepted = new ArrayList<>();
        for (byte[] reply : Arrays.asList(bytes(0x20, 2, 1), bytes(0x20, 2, 5), bytes(0x20, 1, 1)))
            accepted.add(((Single<?>) check.apply(Observable.just(reply))).blockingGet());
        assertEquals(Arrays.asList(true, false, false), accepted);
        assertEquals("[2, 5, -46, 4]", written.get(0));
    }

    /** The Rx setup step registers the same way: the consent low byte first, and only a reply to Register New User
     *  (not one to Consent) gives the new index. */
    @Test
    public void theRxCreateStepMatchesOnlyItsOwnReply() {
        RxBleConnection connection = controlPoint();
        BluetoothGattService service = userDataService();
        CreateUserStep step = new CreateUserStep(service, connection, 1234);
        step.createFallbackSource().blockingAwait();
        assertEquals(Collections.singletonList("[1, -46, 4]"), written);
        assertFalse(step.matchesResponse(bytes(0x20, 2, 1)));
        assertTrue(step.matchesResponse(bytes(0x20, 1, 1, 5)));
        step.handleResponse(bytes(0x20, 1, 1, 5));
        assertEquals(5, step.userId);
    }

    /** The Rx user-list filter keeps entries until the complete mark (or eight entries) and parses them as the
     *  repository does; a BF980 entry holds sex and activity one byte later. */
    @Test
    public void theRxListFilterCollectsUntilAMark() {
        UserListParser parser = new UserListParser(DeviceType.BF600);
        new UserListFilter(parser, 1).apply(entry(1, "AB", 1990, 5, 17, 180, 1, 4));
        assertFalse(parser.isSent);
        new UserListFilter(parser, 1).apply(bytes(0x52));
        assertTrue(parser.isSent);
        WeightUser user = (WeightUser) ((List<?>) new UserListFilter(parser, 0).apply(null)).get(0);
        assertEquals(1L, user.uuid);
        assertEquals("AB", user.initials);
        assertEquals(LocalDate.of(1990, 5, 17), day(user.birthDate));
        assertEquals(180, user.height);
        assertSame(Gender.FEMALE, user.gender);
        assertSame(ActivityLevel.HIGH, user.activityLevel);

        UserListParser bf980 = new UserListParser(DeviceType.BF980);
        byte[] later = Arrays.copyOf(entry(2, "C", 2000, 1, 1, 160, 0, 0), 13);
        later[11] = 1;
        later[12] = 2;
        for (int i = 0; i < 8; i++) new UserListFilter(bf980, 1).apply(later);
        assertTrue("eight entries end the list", bf980.isSent);
        WeightUser other = (WeightUser) ((List<?>) new UserListFilter(bf980, 0).apply(null)).get(0);
        assertSame(Gender.FEMALE, other.gender);
        assertSame(ActivityLevel.LOW, other.activityLevel);
    }

    /** The Rx user list of a BF720 (ScanResultSource, as the scale's setup reads it): the list request goes to the custom
     *  service; a scale whose reply channel ends without a frame has no users. */
    @Test
    public void theRxUserListIsEmptyWhenTheScaleSendsNothing() {
        LogManager.application = RuntimeEnvironment.getApplication();
        BluetoothGattService custom = new BluetoothGattService(new UUID((65535L << 32) | 4096, -9223371485494954757L), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        custom.addCharacteristic(new BluetoothGattCharacteristic(new UUID((1L << 32) | 4096, -9223371485494954757L), 0, 0));
        RxBleConnection scale = (RxBleConnection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{RxBleConnection.class},
                (p, m, a) -> {
                    switch (m.getName()) {
                        case "discoverServices": return Single.just(new com.polidea.rxandroidble2.RxBleDeviceServices(Collections.singletonList(custom)));
                        case "setupNotification": return Observable.just(Observable.empty());
                        case "writeCharacteristic": written.add(Arrays.toString((byte[]) a[1])); return Single.just(a[1]);
                        default: throw new UnsupportedOperationException(m.getName());
                    }
                });
        app.elrario.BTDevice bf720 = new app.elrario.BTDevice(UUID.randomUUID(), "BF720", Collections.singleton("BF720"), null, scale, null,
                io.reactivex.subjects.BehaviorSubject.create());
        List<?> users = new app.bluetooth.device.ScanResultSource().handleDevice(bf720).timeout(5, TimeUnit.SECONDS).blockingGet();
        assertEquals(Collections.emptyList(), users);
        assertEquals(Collections.singletonList("[0]"), written);
    }

    private static void assertUser(ScaleUser u, long uuid, String initials, LocalDate birth, int height, Gender gender, ActivityLevel activity) {
        assertEquals(uuid, u.uuid);
        assertEquals(initials, u.initials);
        assertEquals(birth, day(u.birthDate));
        assertEquals(height, u.height);
        assertSame(gender, u.gender);
        assertSame(activity, u.activityLevel);
    }

    private static LocalDate day(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneOffset.UTC).toLocalDate();
    }

    /** A user-list entry of 12 bytes: the entry mark, index, three initials, year (low byte first), month, day,
     *  height, sex, activity. */
    private static byte[] entry(int index, String initials, int year, int month, int day, int height, int sex, int activity) {
        byte[] b = new byte[12];
        b[0] = 0x51; b[1] = (byte) index;
        for (int i = 0; i < initials.length(); i++) b[2 + i] = (byte) initials.charAt(i);
        b[5] = (byte) year; b[6] = (byte) (year >> 8); b[7] = (byte) month; b[8] = (byte) day;
        b[9] = (byte) height; b[10] = (byte) sex; b[11] = (byte) activity;
        return b;
    }

    private static byte[] bytes(int... values) {
        byte[] b = new byte[values.length];
        for (int i = 0; i < values.length; i++) b[i] = (byte) values[i];
        return b;
    }

    private interface Block { Object invoke(Continuation<Object> c); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Block block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> TimeoutKt.withTimeout(20_000L, (Function2) (s2, c2) -> block.invoke((Continuation<Object>) c2), c));
    }

    /** The scale's side: records each write and notifies its replies a moment later on the written characteristic. */
    private class Scale {
        final DeviceType type;
        final Function<byte[], List<byte[]>> answer;
        final List<String> writes = Collections.synchronizedList(new ArrayList<>());
        private final Map<BtServiceConfig, MutableSharedFlow<byte[]>> notifications = new HashMap<>();

        Scale(DeviceType type, Function<byte[], List<byte[]>> answer) { this.type = type; this.answer = answer; }

        private synchronized MutableSharedFlow<byte[]> flow(BtServiceConfig characteristic) {
            return notifications.computeIfAbsent(characteristic, k -> SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND));
        }

        private Object write(BtServiceConfig characteristic, byte[] data) {
            writes.add(Arrays.toString(data));
            List<byte[]> replies = answer.apply(data);
            replyTimer.schedule(() -> { for (byte[] reply : replies) flow(characteristic).tryEmit(reply); }, 50, TimeUnit.MILLISECONDS);
            return Unit.INSTANCE;
        }

        BleConnection connection() {
            return (BleConnection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{BleConnection.class}, (p, m, a) -> {
                switch (m.getName()) {
                    case "writeData": return write((BtServiceConfig) a[0], (byte[]) a[1]);
                    case "sendRequest": return flow((BtServiceConfig) a[0]);
                    case "getScope": return connectionScope;
                    case "getDeviceSettings": return type;
                    case "setConnecting": return Unit.INSTANCE;
                    default: throw new UnsupportedOperationException(m.getName());
                }
            });
        }
    }
}

package scale.bf700;

import static org.junit.Assert.*;

import app.ble.connection.BleConnection;
import app.bluetooth2.BtServiceConfig;
import app.btsearch.BTFoundDevice;
import app.device.model.DeviceType;
import app.devicespec.DataTypeSpecProvider;
import app.measurement3.MeasurementDeviceData;
import app.profile.model.Gender;
import app.result2.Result;
import app.weight.ActivityLevel;
import app.weight.PregnancyMode;
import app.weight.WeightMeasurement;
import bt.scale.model.SimpleUser;
import device.model.DeviceSettings;
import device.model.ScaleUser;
import device.model.WeightUnit;
import java.lang.reflect.InvocationHandler;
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

/**
 * The BF700-series repositories (on the DataTypeSpecProvider the Dagger component passes) writing the frames that
 * obbetia.device.Bf700CommandBuilder builds and reading the replies that Bf700CommandType matches, against a stand-in
 * scale that answers each write. A BF700 ("Obbetia BF700") speaks type 1 (0xF7 both ways); a BF710 asks with 0xF7 and
 * answers with 0xE7. The command bytes other than the status 'O' are the table's own (not the device's).
 */
@RunWith(RobolectricTestRunner.class)
public class Bf700CommandsAndRepliesTest {
    private final DataTypeSpecProvider requests = new DataTypeSpecProvider();
    private final CoroutineScope connectionScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));

    private final ScheduledExecutorService replyTimer = Executors.newSingleThreadScheduledExecutor();

    @After public void close() { CoroutineScopeKt.cancel(connectionScope, null); replyTimer.shutdownNow(); }

    /** The list starts with the first-user request; the header gives the count, each user frame its index, uuid and
     *  initials; the next user is asked with the count and the last index until the count is reached. */
    @Test
    public void usersArePagedFromTheHeaderCount() throws Exception {
        Scale scale = new Scale(DeviceType.BF710, w -> w[1] == 0x10
                ? Arrays.asList(bytes(0xE7, 0xF0, 0x10, 0, 2, 8), user(1, 0x0102030405060708L, 'A', 'B', 0))
                : Collections.singletonList(user(2, 9L, 'C', 'D', 'E')));
        List<SimpleUser> users = ((Result.Success<List<SimpleUser>>) run(c -> new BTScaleBF700UserListHeaderRepoImpl(requests).loadEntries(scale.connection(), c))).value;
        assertEquals(Arrays.asList(new SimpleUser(1, 0x0102030405060708L, "AB"), new SimpleUser(2, 9L, "CDE")), users);
        assertEquals(Arrays.asList("[-9, 16]", "[-9, 17, 0, 2, 1]"), scale.writes);
    }

    /** A header that counts no users ends the list at once. */
    @Test
    public void aHeaderOfNoUsersGivesAnEmptyList() throws Exception {
        Scale scale = new Scale(DeviceType.BF710, w -> Collections.singletonList(bytes(0xE7, 0xF0, 0x10, 0, 0, 8)));
        assertEquals(Collections.emptyList(), ((Result.Success<?>) run(c -> new BTScaleBF700UserListHeaderRepoImpl(requests).loadEntries(scale.connection(), c))).value);
        assertEquals(1, scale.writes.size());
    }

    /** Create and update write uuid (big-endian), initials (zero-padded), birth date (year from 1900), height and
     *  sex bit with the activity code; the user information reply carries the same fields and is read back into the
     *  users asked for, in order. */
    @Test
    public void userFramesAreReadBackAsWritten() throws Exception {
        ScaleUser man = new ScaleUser(0x0102030405060708L, "ABC", 642_902_400L, 180, Gender.MALE, ActivityLevel.MIDDLE, PregnancyMode.NONE, null, 0);
        ScaleUser woman = new ScaleUser(9L, "X", 978_264_000L, 165, Gender.FEMALE, ActivityLevel.NONE, PregnancyMode.NONE, null, 0);
        Scale created = new Scale(DeviceType.BF700, w -> Collections.singletonList(bytes(0xF7, 0xF0, w[1], 0)));
        assertSame(man, ((Result.Success<?>) run(c -> new ScaleUserCreateUpdateRepo(requests).store(created.connection(), man, false, c))).value);
        assertSame(woman, ((Result.Success<?>) run(c -> new ScaleUserCreateUpdateRepo(requests).store(created.connection(), woman, true, c))).value);
        assertEquals(Arrays.asList(
                "[-9, 19, 1, 2, 3, 4, 5, 6, 7, 8, 65, 66, 67, 90, 5, 17, -76, -125]", // 1990-05-17, 180 cm, male + 3
                "[-9, 20, 0, 0, 0, 0, 0, 0, 0, 9, 88, 0, 0, 100, 12, 31, -91, 1]"), created.writes); // 2000-12-31, 165, female + 1

        Map<Long, byte[]> stored = new HashMap<>();
        for (ScaleUser u : Arrays.asList(man, woman)) stored.put(u.uuid, Arrays.copyOfRange(created.sent.get(u == man ? 0 : 1), 10, 18));
        Scale info = new Scale(DeviceType.BF700, w -> {
            byte[] reply = Arrays.copyOf(bytes(0xF7, 0xF0, 0x12, 0), 12);
            System.arraycopy(stored.get(java.nio.ByteBuffer.wrap(w, 2, 8).getLong()), 0, reply, 4, 8);
            return Collections.singletonList(reply);
        });
        List<ScaleUser> read = ((Result.Success<List<ScaleUser>>) run(c -> new BTScaleBF700UserListInfoRepoImpl(requests)
                .convert(info.connection(), Arrays.asList(new SimpleUser(1, man.uuid, "ABC"), new SimpleUser(2, woman.uuid, "X")), c))).value;
        assertEquals(Arrays.asList("[-9, 18, 1, 2, 3, 4, 5, 6, 7, 8]", "[-9, 18, 0, 0, 0, 0, 0, 0, 0, 9]"), info.writes);
        for (int i = 0; i < 2; i++) {
            ScaleUser expected = i == 0 ? man : woman, got = read.get(i);
            assertEquals(expected.uuid, got.uuid);
            assertEquals(expected.initials, got.initials);
            assertEquals(day(expected.birthDate), day(got.birthDate));
            assertEquals(expected.height, got.height);
            assertSame(expected.gender, got.gender);
            assertSame(expected.activityLevel, got.activityLevel);
        }
    }

    /** Creating a scale user whose initials run past three bytes ("ABCD") sends the create with the first three. */
    @Test
    public void longerInitialsAreCutToThreeOnCreate() throws Exception {
        ScaleUser user = new ScaleUser(9L, "ABCD", 642_902_400L, 180, Gender.MALE, ActivityLevel.MIDDLE, PregnancyMode.NONE, null, 0);
        Scale scale = new Scale(DeviceType.BF700, w -> Collections.singletonList(bytes(0xF7, 0xF0, w[1], 0)));
        ScaleUserCreateUpdateRepo repo = new ScaleUserCreateUpdateRepo(requests);
        Object stored = run(c -> TimeoutKt.withTimeoutOrNull(5000L, (s, c2) -> repo.store(scale.connection(), user, false, c2), c));
        assertNotNull("the create is sent and answered, not left hanging", stored);
        assertSame(user, ((Result.Success<?>) stored).value);
        assertEquals(Collections.singletonList("[-9, 19, 0, 0, 0, 0, 0, 0, 0, 9, 65, 66, 67, 90, 5, 17, -76, -125]"), scale.writes);
    }

    /** A reply of the create's size that is no create acknowledgement (here the delete's) stores no user. */
    @Test
    public void aCreateAnsweredByAnotherReplyIsNoStoredUser() throws Exception {
        ScaleUser user = new ScaleUser(9L, "AB", 642_902_400L, 180, Gender.MALE, ActivityLevel.LOW, PregnancyMode.NONE, null, 0);
        Scale scale = new Scale(DeviceType.BF700, w -> Collections.singletonList(bytes(0xF7, 0xF0, 0x15, 0)));
        assertTrue(run(c -> new ScaleUserCreateUpdateRepo(requests).store(scale.connection(), user, false, c)) instanceof Result.Error);
    }

    /** Delete user and delete measurements send the uuid; the result code (byte 3) decides: 0 done, else refused. */
    @Test
    public void deleteRepliesCarryTheirResultCode() throws Exception {
        ScaleUser user = new ScaleUser(0x1122L, "AB", 642_902_400L, 180, Gender.MALE, ActivityLevel.LOW, PregnancyMode.NONE, null, 0);
        Scale done = new Scale(DeviceType.BF700, w -> Collections.singletonList(bytes(0xF7, 0xF0, w[1], 0)));
        assertEquals(true, ((Result.Success<?>) run(c -> new BTScaleBF700UserDeleteRepoImpl(requests).validate(done.connection(), user, c))).value);
        assertEquals(true, ((Result.Success<?>) run(c -> new BTScaleBF700MeasurementDeleteRepoImpl(requests).update(done.connection(), user, c))).value);
        assertEquals(Arrays.asList("[-9, 21, 0, 0, 0, 0, 0, 0, 17, 34]", "[-9, 22, 0, 0, 0, 0, 0, 0, 17, 34]"), done.writes);
        Scale refused = new Scale(DeviceType.BF700, w -> Collections.singletonList(bytes(0xF7, 0xF0, w[1], 1)));
        assertEquals(false, ((Result.Success<?>) run(c -> new BTScaleBF700UserDeleteRepoImpl(requests).validate(refused.connection(), user, c))).value);
    }

    /** Thresholds go out in tenths and the unit as its code; only a reply with result 0 confirms a setting. */
    @Test
    public void settingsWritesAreConfirmedByResultZeroOnly() throws Exception {
        DeviceSettings.BF700Settings settings = new DeviceSettings.BF700Settings(true, 80, 4f, 0.5f, WeightUnit.POUND, true, false, true, 3);
        Scale scale = new Scale(DeviceType.BF700, w -> Collections.singletonList(bytes(0xF7, 0xF0, w[1], 0)));
        assertEquals(true, ((Result.Success<?>) run(c -> new BTScaleBF700SettingsUpdateThresholdRepoImpl(requests).remove(scale.connection(), settings, c))).value);
        assertEquals(true, ((Result.Success<?>) run(c -> new BTScaleBF700SettingsUpdateUnitRepoImpl(requests).delete(scale.connection(), settings, c))).value);
        assertEquals(Arrays.asList("[-9, 24, 40, 5]", "[-9, 23, 2]"), scale.writes);
        Scale refusing = new Scale(DeviceType.BF700, w -> Collections.singletonList(bytes(0xF7, 0xF0, w[1], 3)));
        BTScaleBF700SettingsUpdateThresholdRepoImpl threshold = new BTScaleBF700SettingsUpdateThresholdRepoImpl(requests);
        assertNull("a refused threshold is no confirmation", run(c -> TimeoutKt.withTimeoutOrNull(1500L,
                (s, c2) -> threshold.remove(refusing.connection(), settings, c2), c)));
    }

    /** The amount reply gives the packet count; the scale sends packet 0, the rest are asked by count and index; each
     *  pair of packets is one measurement (big-endian fields, body water across both parts). */
    @Test
    public void measurementsArePairedFromTheirPackets() throws Exception {
        byte[] first = bytes(0xF7, 0x42, 0, 0, 0x65, 0x53, 0xF1, 0x00, 0x05, 0xDC, 0x00, 0xB4, 0x00, 0xFD, 0x02);
        byte[] second = bytes(0xF7, 0x42, 0, 1, 0x29, 0x01, 0x91, 0x00, 0x3C, 0x06, 0x72, 0x09, 0x60, 0x00, 0xE7);
        Scale scale = new Scale(DeviceType.BF700, w -> w[1] == 0x19 ? Arrays.asList(bytes(0xF7, 0xF0, 0x19, 2), first)
                : Collections.singletonList(second));
        ScaleUser user = new ScaleUser(5L, "AB", 642_902_400L, 180, Gender.MALE, ActivityLevel.LOW, PregnancyMode.NONE, null, 0);
        List<WeightMeasurement> read = ((Result.Success<List<WeightMeasurement>>) run(c -> new BTScaleBF700GetMeasurementsRepoImpl(requests).fetchItems(scale.connection(), user, c))).value;
        assertEquals(Arrays.asList("[-9, 25, 0, 0, 0, 0, 0, 0, 0, 5]", "[-9, 26, 0, 2, 1]"), scale.writes);
        assertEquals(1, read.size());
        WeightMeasurement m = read.get(0);
        assertEquals("1700000000", m.id);
        assertEquals(75.0f, m.weight, 1e-4f);
        assertEquals(25.3f, m.bodyFatPercentage, 1e-4f);
        assertEquals(55.3f, m.bodyWaterPercentage, 1e-4f);
        assertEquals(40.1f, m.muscleMassPercentage, 1e-4f);
        assertEquals(3.0f, m.boneWeight, 1e-4f);
        assertEquals(1650f, m.bmr, 1e-4f);
        assertEquals(2400f, m.amr, 1e-4f);
        assertEquals(23.1f, m.bmi, 1e-4f);

        Scale empty = new Scale(DeviceType.BF700, w -> Collections.singletonList(bytes(0xF7, 0xF0, 0x19, 0)));
        assertEquals("an amount of 0: nothing to fetch", Collections.emptyList(),
                ((Result.Success<?>) run(c -> new BTScaleBF700GetMeasurementsRepoImpl(requests).fetchItems(empty.connection(), user, c))).value);
    }

    /** A packet count above 127 (130 packets: 65 weighings stored) is read unsigned: every packet is asked for and paired. */
    @Test
    public void aPacketCountAbove127IsFetchedInFull() throws Exception {
        byte[] first = bytes(0xF7, 0x42, 0, 0, 0x65, 0x53, 0xF1, 0x00, 0x05, 0xDC, 0x00, 0xB4, 0x00, 0xFD, 0x02);
        byte[] second = bytes(0xF7, 0x42, 0, 1, 0x29, 0x01, 0x91, 0x00, 0x3C, 0x06, 0x72, 0x09, 0x60, 0x00, 0xE7);
        Function<Integer, byte[]> packet = i -> {
            byte[] p = (i % 2 == 0 ? first : second).clone();
            p[3] = (byte) (int) i;
            if (i % 2 == 0) java.nio.ByteBuffer.wrap(p, 4, 4).putInt(1_700_000_000 + i); // each weighing its own time
            return p;
        };
        Scale scale = new Scale(DeviceType.BF700, w -> w[1] == 0x19 ? Arrays.asList(bytes(0xF7, 0xF0, 0x19, 130), packet.apply(0))
                : Collections.singletonList(packet.apply(w[4] & 0xFF)));
        ScaleUser user = new ScaleUser(5L, "AB", 642_902_400L, 180, Gender.MALE, ActivityLevel.LOW, PregnancyMode.NONE, null, 0);
        List<WeightMeasurement> read = ((Result.Success<List<WeightMeasurement>>) run(c -> new BTScaleBF700GetMeasurementsRepoImpl(requests).fetchItems(scale.connection(), user, c))).value;
        assertEquals("the header request and packets 1..129 are asked for", 130, scale.writes.size());
        assertEquals("every stored weighing is read", 65, read.size());
        assertEquals("1700000128", read.get(64).id);
    }

    /** Status 0 to the unknown-measurement request announces the remaining-measurements frame (its byte 2 the count);
     *  any other status means none. */
    @Test
    public void unknownMeasurementsAreCountedAfterStatusZero() throws Exception {
        Scale scale = new Scale(DeviceType.BF700, w -> Arrays.asList(bytes(0xF7, 0xF0, 0x1D, 0),
                bytes(0xF7, 0x47, 3, 0, 0, 0x65, 0x53, 0xF1, 0x00, 0, 0, 0, 0)));
        assertEquals(3, ((Result.Success<?>) run(c -> new BtScaleBf700UnknownCountRepo(requests).count(scale.connection(), c))).value);
        assertEquals(Collections.singletonList("[-9, 29]"), scale.writes);
        Scale none = new Scale(DeviceType.BF700, w -> Collections.singletonList(bytes(0xF7, 0xF0, 0x1D, 1)));
        assertEquals(0, ((Result.Success<?>) run(c -> new BtScaleBf700UnknownCountRepo(requests).count(none.connection(), c))).value);
    }

    /** The session starts with the type's init command; its reply brings the clock: the set-time byte, then the
     *  phone's wall-clock time as UTC seconds, big-endian. */
    @Test
    public void theInitReplyIsAnsweredWithTheClock() throws Exception {
        Scale scale = new Scale(DeviceType.BF700, w -> w[0] == (byte) 0xF6 ? Collections.singletonList(bytes(0xF7, 0xF0, 0x01, 0)) : Collections.emptyList());
        assertEquals(true, ((Result.Success<?>) run(c -> new BTScaleBF700InitialSetTimeRepoImpl(requests).isAvailable(scale.connection(), c))).value);
        long now = java.time.LocalDateTime.now().toEpochSecond(ZoneOffset.UTC);
        assertEquals("[-10, 1]", scale.writes.get(0));
        byte[] clock = scale.sent.get(1);
        assertEquals(5, clock.length);
        assertEquals((byte) 0xF9, clock[0]);
        assertEquals((double) now, java.nio.ByteBuffer.wrap(clock, 1, 4).getInt(), 5); // double: a float keeps epoch seconds only to 128 s
    }

    /** The status request sends the user's uuid; the status reply ('O' after 0xF0) holds result, battery, both
     *  thresholds in tenths, the unit code, three user flags (0 = yes) and the version. */
    @Test
    public void theStatusReplyIsReadIntoTheSettings() throws Exception {
        Scale scale = new Scale(DeviceType.BF700, w -> Collections.singletonList(bytes(0xF7, 0xF0, 'O', 0, 80, 40, 5, 2, 0, 1, 0, 3)));
        ScaleUser user = new ScaleUser(5L, "AB", 642_902_400L, 180, Gender.MALE, ActivityLevel.LOW, PregnancyMode.NONE, null, 0);
        assertEquals(new DeviceSettings.BF700Settings(true, 80, 4f, 0.5f, WeightUnit.POUND, true, false, true, 3),
                ((Result.Success<?>) run(c -> new BTScaleBF700SettingsReadRepoImpl(requests).fetch(scale.connection(), user, c))).value);
        assertEquals(Collections.singletonList("[-9, 79, 0, 0, 0, 0, 0, 0, 0, 5]"), scale.writes);
    }

    /** Taking a measurement for a user ends after the scale's three frames: byte 3 = 0, then byte 2 = 0, then
     *  byte 3 = 1 (frames of this test's own; the tree shows only these checks). */
    @Test
    public void takingAMeasurementEndsAfterTheThirdFrame() throws Exception {
        Scale scale = new Scale(DeviceType.BF710, w -> Arrays.asList(bytes(0xE7, 0xF0, 0x1C, 0), bytes(0xE7, 0x59, 0, 0), bytes(0xE7, 0x59, 1, 1)));
        ScaleUser user = new ScaleUser(5L, "AB", 642_902_400L, 180, Gender.MALE, ActivityLevel.LOW, PregnancyMode.NONE, null, 0);
        assertEquals(true, ((Result.Success<?>) run(c -> new BF700TakeMeasurementRepo(requests).verify(scale.connection(), user, c))).value);
        assertEquals(Collections.singletonList("[-9, 28, 0, 0, 0, 0, 0, 0, 0, 5]"), scale.writes);
    }

    private static LocalDate day(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneOffset.UTC).toLocalDate();
    }

    /** A BF710 user frame: response byte, the frame byte, index in byte 3, uuid in 4..11, initials in 12..14. */
    private static byte[] user(int index, long uuid, int... initials) {
        byte[] frame = new byte[15];
        frame[0] = (byte) 0xE7; frame[1] = 0x30; frame[3] = (byte) index;
        java.nio.ByteBuffer.wrap(frame, 4, 8).putLong(uuid);
        for (int i = 0; i < 3; i++) frame[12 + i] = (byte) initials[i];
        return frame;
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

    /** The scale's side: records each write on the custom characteristic and notifies the replies it gives to it. */
    private class Scale {
        final DeviceType type;
        final Function<byte[], List<byte[]>> answer;
        final List<String> writes = Collections.synchronizedList(new ArrayList<>());
        final List<byte[]> sent = Collections.synchronizedList(new ArrayList<>());
        private final Map<BtServiceConfig, MutableSharedFlow<byte[]>> notifications = new HashMap<>();

        Scale(DeviceType type, Function<byte[], List<byte[]>> answer) { this.type = type; this.answer = answer; }

        private synchronized MutableSharedFlow<byte[]> flow(BtServiceConfig characteristic) {
            return notifications.computeIfAbsent(characteristic, k -> SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND));
        }

        private Object write(BtServiceConfig characteristic, byte[] data) {
            writes.add(Arrays.toString(data));
            sent.add(data.clone());
            List<byte[]> replies = answer.apply(data);
            // as a device does, the replies come a moment after the write
            replyTimer.schedule(() -> { for (byte[] reply : replies) flow(characteristic).tryEmit(reply); }, 50, TimeUnit.MILLISECONDS);
            return Unit.INSTANCE;
        }

        BleConnection connection() {
            MeasurementDeviceData listener = new MeasurementDeviceData(7, "00:11:22:33:44:55", "ANDROID");
            return (BleConnection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{BleConnection.class}, (p, m, a) -> {
                if (m.isDefault()) return InvocationHandler.invokeDefault(p, m, a);
                switch (m.getName()) {
                    case "writeData": return write((BtServiceConfig) a[0], (byte[]) a[1]);
                    case "sendRequest": return flow((BtServiceConfig) a[0]);
                    case "getScope": return connectionScope;
                    case "getDeviceSettings": return type;
                    case "getListener": return listener;
                    case "checkBonding": return true;
                    case "getChannel": return new BTFoundDevice("00:11:22:33:44:55", type, "Obbetia " + type.name(), null);
                    case "observeEvents": return SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
                    default: throw new UnsupportedOperationException(m.getName());
                }
            });
        }
    }
}

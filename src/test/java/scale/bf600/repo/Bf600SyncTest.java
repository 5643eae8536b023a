/*
 * Feeds scripted notifications from a fake scale into two BF600-series measurement repositories
 * and checks the measurements they build. Scale keeps one replaying shared flow per
 * characteristic, keyed by the configurations that the shared TimeSpecProvider returns. It gives
 * the repositories a proxy connection that returns those flows along with the test's scope, device
 * type and device data. run calls each suspend function on the test thread under a timeout. The
 * default zone is moved off UTC, so the expected ids hold only if the scale's clock is read as
 * UTC.
 */
package scale.bf600.repo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.ble.connection.BleConnection;
import app.bluetooth2.BtServiceConfig;
import app.device.model.DeviceType;
import app.devicespec.TimeSpecProvider;
import app.measurement3.MeasurementDeviceData;
import app.result2.Result;
import app.weight.TypeTwoBodyAnalysis;
import app.weight.WeightMeasurement;
import java.lang.reflect.Proxy;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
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
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A BF600-series scale's measurements reaching the app: the repositories the Dagger component builds (with the
 * TimeSpecProvider it passes) listen on the scale's connection (a stand-in here, the scale is a device) and turn the
 * notifications into measurements, each dated by the scale's clock read as UTC.
 */
@RunWith(RobolectricTestRunner.class)
public class Bf600SyncTest {
    /**
     * Epoch seconds of the packets' time at second zero, read as UTC. Each measurement's id is
     * this value plus the packet's second, so the packet with second 9 gets MEASURED_AT + 9.
     */
    private static final long MEASURED_AT = LocalDateTime.of(2025, 3, 14, 7, 5, 0).toEpochSecond(ZoneOffset.UTC);
    /**
     * The same provider keys the scale's notifications and is passed to the repositories that ask
     * for them, so both sides name the same characteristics.
     */
    private final TimeSpecProvider requests = new TimeSpecProvider();
    private final MeasurementDeviceData device = new MeasurementDeviceData(7, "00:11:22:33:44:55", "ANDROID");
    /**
     * A supervisor job keeps one failed child from cancelling the others. The proxy hands this
     * scope out through getScope, and close cancels it.
     */
    private final CoroutineScope connectionScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
    private final TimeZone zone = TimeZone.getDefault();

    @Before
    public void awayFromUtc() {
        // Under a local-time reading, the ids would shift by this zone's offset and miss
        // MEASURED_AT.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"));
    }

    @After
    public void close() {
        CoroutineScopeKt.cancel(connectionScope, null);
        TimeZone.setDefault(zone);
    }

    @Test
    public void syncHandsOverEachMeasurementOnceAndDropsThoseStored() throws Exception {
        Scale scale = new Scale(DeviceType.BF600);
        // Three weight and body pairs are sent, and the third repeats the first, so the sync
        // should yield two measurements.
        scale.notify(requests.reset(), weight(16000, 9));
        scale.notify(requests.build(), body());
        scale.notify(requests.reset(), weight(16100, 39));
        scale.notify(requests.build(), body());
        scale.notify(requests.reset(), weight(16000, 9)); // the first one sent again
        scale.notify(requests.build(), body());

        BF600SyncMeasurementRepo repo = new BF600SyncMeasurementRepo(requests);
        repo.clear(); // the order ScaleUserLoginUseCaseImpl and EvneTroMeasurementUseCaseImpl use
        run(c -> repo.load(scale.connection(), c));
        run(c -> repo.refresh(c));
        // current() is read once with first. The cast assumes a success result and fails the test
        // otherwise.
        List<WeightMeasurement> synced = ((Result.Success<List<WeightMeasurement>>) run(c -> FlowKt.first(repo.current(), c))).value;

        assertEquals(2, synced.size());
        Map<String, WeightMeasurement> byId = new HashMap<>();
        for (WeightMeasurement m : synced) byId.put(m.id, m);
        WeightMeasurement first = byId.get(String.valueOf(MEASURED_AT + 9));
        // Raw weight is counted in 0.005 kg steps: 16000 gives 80.0 kg and 16100 gives 80.5 kg.
        assertEquals(80.0f, first.weight, 1e-3f);
        assertEquals(80.5f, byId.get(String.valueOf(MEASURED_AT + 39)).weight, 1e-3f);
        assertEquals(24.5f, first.bmi, 1e-3f);
        assertEquals(25.0f, first.bodyFatPercentage, 1e-3f);
        // The scale's 8374 kJ becomes kcal when divided by 4.1868.
        assertEquals(8374 / 4.1868f, first.bmr, 1e-3f);
        assertEquals(40.0f, first.muscleMassPercentage, 1e-3f);
        assertEquals(55.0f, first.softLeanMass, 1e-3f);
        assertEquals("water 45 kg of 80 kg", 56.25f, first.bodyWaterPercentage, 1e-3f);
        assertSame(device, first.additionalData.device);
        assertNull(first.typeTwoBodyAnalysis);

        repo.store(synced); // as the use case does once they are saved
        // Storing the handed-over measurements empties the sessions, and a later refresh returns
        // an empty list rather than the same two measurements again.
        assertTrue(repo.getSessions().isEmpty());
        run(c -> repo.refresh(c));
        assertEquals(List.of(), ((Result.Success<List<WeightMeasurement>>) run(c -> FlowKt.first(repo.current(), c))).value);
    }

    @Test
    public void takeOnBf1000ReadsTheSegmentsAndSkipsAPacketWithoutItsMarker() throws Exception {
        Scale scale = new Scale(DeviceType.BF1000);
        scale.notify(requests.reset(), weight(16000, 9));
        scale.notify(requests.build(), body());
        // The file, params and headers packets each carry their own leading marker. Params values
        // 210 to 250 become the fat figures 21 to 25, and headers values 310 to 350 become the
        // muscle figures 31 to 35, in the order arm left, arm right, torso, leg left, leg right.
        scale.notify(requests.withFile(DeviceType.BF1000), packet(new byte[]{30}, 250, 300, 350, 400));
        scale.notify(requests.withParams(DeviceType.BF1000), packet(new byte[]{126, 85}, 210, 220, 230, 240, 250));
        scale.notify(requests.withHeaders(DeviceType.BF1000), packet(new byte[]{62}, 310, 320, 330, 340, 350));

        BTScaleBF600TakeMeasurementListenerRepoImpl repo = new BTScaleBF600TakeMeasurementListenerRepoImpl(requests);
        Flow<Result<WeightMeasurement>> results = run(c -> repo.connect(scale.connection(), c));
        // Two results are taken, and after each one a headers packet with marker 0 is sent. The
        // second result has fat but no muscle, which shows that packet was skipped.
        List<Result<WeightMeasurement>> taken = run(c -> FlowKt.toList(FlowKt.take(FlowKt.onEach(results, (r, c2) -> {
            scale.notify(requests.withHeaders(DeviceType.BF1000), packet(new byte[]{0}, 310, 320, 330, 340, 350));
            return Unit.INSTANCE;
        }), 2), new ArrayList<>(), c));
        repo.disconnect();

        WeightMeasurement whole = ((Result.Success<WeightMeasurement>) taken.get(0)).value;
        assertEquals(String.valueOf(MEASURED_AT + 9), whole.id);
        assertEquals(80.0f, whole.weight, 1e-3f);
        TypeTwoBodyAnalysis segments = whole.typeTwoBodyAnalysis;
        assertEquals(8.5, segments.visceral, 1e-5);
        double[] expected = {21, 31, 22, 32, 24, 34, 25, 35, 23, 33};
        double[] read = {segments.armLeft.fat, segments.armLeft.muscle, segments.armRight.fat, segments.armRight.muscle,
                segments.legLeft.fat, segments.legLeft.muscle, segments.legRight.fat, segments.legRight.muscle,
                segments.torso.fat, segments.torso.muscle};
        for (int i = 0; i < expected.length; i++) assertEquals("value " + i, expected[i], read[i], 1e-5);

        WeightMeasurement noMuscle = ((Result.Success<WeightMeasurement>) taken.get(1)).value;
        assertEquals(21, noMuscle.typeTwoBodyAnalysis.armLeft.fat, 1e-5);
        assertNull(noMuscle.typeTwoBodyAnalysis.armLeft.muscle);
    }

    /** Weight packet as WeightMeasurementModel.parser reads it: 2025-03-14 07:05:second, user 1, bmi 24.5, height 175.5. */
    private static byte[] weight(int raw, int second) {
        // Values wider than a byte go low byte first. For example, raw 16000 is 0x3E80 and is sent
        // as 0x80 then 0x3E; bmi 245 and height 1755 read as 24.5 and 175.5.
        return new byte[]{0, (byte) raw, (byte) (raw >> 8), (byte) 2025, (byte) (2025 >> 8), 3, 14, 7, 5, (byte) second, 1,
                (byte) 245, 0, (byte) 1755, (byte) (1755 >> 8)};
    }

    /** Body packet as MeasurementBodyParser reads it: fat 25 %, bmr 8374 kJ, muscle 40 %, lean 55 kg, water 45 kg. */
    private static byte[] body() {
        // Two zero bytes lead. Lean 11000 and water 9000 use the same 0.005 kg steps as weight,
        // giving 55 kg and 45 kg, while fat 250 and muscle 400 are tenths of a percent.
        return packet(new byte[2], 250, 8374, 400, 11000, 9000, 5000);
    }

    /** The leading bytes (a marker), then 16-bit little-endian values, as the readers take them. */
    private static byte[] packet(byte[] head, int... values) {
        // copyOf keeps the head and fills the rest with zeros. Only the low 16 bits of each value
        // are written, so 8374 is stored as 0xB6 then 0x20.
        byte[] p = Arrays.copyOf(head, head.length + 2 * values.length);
        for (int i = 0; i < values.length; i++) {
            p[head.length + 2 * i] = (byte) values[i];
            p[head.length + 2 * i + 1] = (byte) (values[i] >> 8);
        }
        return p;
    }

    /**
     * A suspend function takes a Continuation as its last argument, so a Block lets Java call one,
     * as in repo.load(connection, c).
     */
    private interface Block { Object invoke(Continuation<Object> c); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Block block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> TimeoutKt.withTimeout(10_000L, (Function2) (s2, c2) -> block.invoke((Continuation<Object>) c2), c));
    }

    /** The scale's side of the link: each characteristic's notifications, replayed to whoever listens. */
    private class Scale {
        private final DeviceType type;
        /**
         * One shared flow per characteristic, made on first use.
         */
        private final Map<BtServiceConfig, MutableSharedFlow<byte[]>> notifications = new HashMap<>();

        Scale(DeviceType type) { this.type = type; }

        void notify(BtServiceConfig characteristic, byte[] bytes) { flow(characteristic).tryEmit(bytes); }

        /**
         * Synchronized because the test thread and the repositories' coroutines may ask for a flow
         * at the same time. Replay 8 lets a late subscriber still receive up to the last eight
         * notifications of that characteristic.
         */
        private synchronized MutableSharedFlow<byte[]> flow(BtServiceConfig characteristic) {
            return notifications.computeIfAbsent(characteristic, k -> SharedFlowKt.MutableSharedFlow(8, 0, BufferOverflow.SUSPEND));
        }

        /** The connection the repositories get: only what they read is answered. */
        BleConnection connection() {
            return (BleConnection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{BleConnection.class},
                    (proxy, method, args) -> {
                        // Only these four methods answer. Anything else, including toString,
                        // equals and hashCode on the proxy, throws, so a repository that relies on
                        // more fails loudly.
                        switch (method.getName()) {
                            case "sendRequest": return flow((BtServiceConfig) args[0]);
                            case "getScope": return connectionScope;
                            case "getDeviceSettings": return type;
                            case "getListener": return device;
                            default: throw new UnsupportedOperationException(method.getName());
                        }
                    });
        }
    }
}

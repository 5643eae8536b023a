package scale.bf600.repo;

import static org.junit.Assert.*;

import app.ble.connection.BleConnection;
import app.bluetooth2.BtConnectionState;
import app.btsearch.BTFoundDevice;
import app.device.model.DeviceType;
import app.device.sync3.Bf700RepoBase2;
import app.devicespec.DataTypeSpecProvider;
import app.profile.model.Gender;
import app.result2.Result;
import app.result2.Status2;
import app.weight.ActivityLevel;
import app.weight.PregnancyMode;
import bodyscale.model.DefaultGoal;
import bodyscale.model.ProfileField;
import connection.BtConnectionError;
import device.model.ScaleUser;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.*;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.*;
import kotlinx.coroutines.flow.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * UserUpdateRepo (as the Dagger component builds it, on DataTypeSpecProvider) writing a user's default fields per device,
 * and Bf700RepoBase2, the base of the BF700 repos (all still pending), driven as they drive it: setupConnection, then
 * the result channel. The scale is a stand-in; the paths of Bf600UserFieldsAndSegmentSyncTest are not repeated.
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleUserWriteAndBf700BaseTest {
    private final CoroutineScope connectionScope = CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault().plus(SupervisorKt.SupervisorJob(null)));
    private final DataTypeSpecProvider specs = new DataTypeSpecProvider();

    @After public void close() { CoroutineScopeKt.cancel(connectionScope, null); }

    /** An empty field list writes the device's defaults: birth date, gender, height, activity and initials as the scale reads them. */
    @Test
    public void defaultFieldsPerDeviceGoOutInTheScaleFormat() throws Exception {
        UserUpdateRepo repo = new UserUpdateRepo(specs);
        // born 1990-01-01 12:00 UTC (seconds), 180 cm, one initial, no goal
        ScaleUser user = new ScaleUser(5L, "A", 631195200L, 180, Gender.MALE, ActivityLevel.LOW, PregnancyMode.NONE, null, 0);
        DeviceType bf700 = DeviceType.BF700, gs435 = DeviceType.GS435, bf600 = DeviceType.BF600, bf105 = DeviceType.BF105;
        List<Object> sent = new ArrayList<>();
        assertSame(user, ((Result.Success<?>) run(c -> repo.save(scale(bf700, sent, null, true), user, Collections.emptyList(), c))).value);
        assertEquals("year low byte first, month from 1, male 0, 180 cm, LOW as its code, initial padded with spaces", writes(bf700,
                specs.createForm(bf700), "[-58, 7, 1, 1]", specs.createBinary(bf700), "[0]", specs.createJson(bf700), "[-76]",
                specs.createPath(bf700), "[2]", specs.createText(bf700), "[65, 32, 32]"), sent);
        sent.clear();
        run(c -> repo.save(scale(gs435, sent, null, true), user, Collections.emptyList(), c));
        assertEquals("a GS435 gets its height only", writes(gs435, specs.createJson(gs435), "[-76]"), sent);
        sent.clear();
        ScaleUser female = new ScaleUser(5L, "", 631195200L, 165, Gender.FEMALE, ActivityLevel.NONE, PregnancyMode.NONE, new DefaultGoal(true, 700), 0);
        run(c -> repo.save(scale(bf600, sent, null, true), female, Collections.emptyList(), c));
        assertEquals("an unlisted device gets no initials and no goal", writes(bf600, specs.createForm(bf600), "[-58, 7, 1, 1]",
                specs.createBinary(bf600), "[1]", specs.createJson(bf600), "[-91]", specs.createPath(bf600), "[1]"), sent);
        sent.clear();
        run(c -> repo.save(scale(bf105, sent, null, true), female, Collections.singletonList(ProfileField.TARGET_WEIGHT), c));
        run(c -> repo.save(scale(bf105, sent, null, true), user, Collections.singletonList(ProfileField.TARGET_WEIGHT), c));
        assertEquals("an enabled goal goes out low byte first; no goal is an empty write",
                writes(bf105, specs.createBatch(bf105), "[-68, 2]", specs.createBatch(bf105), "[]"), sent);
    }

    /** Each field write (characteristic, bytes), then the database change increment. */
    private List<Object> writes(DeviceType t, Object... fields) {
        List<Object> all = new ArrayList<>();
        for (int i = 0; i < fields.length; i += 2) all.addAll(Arrays.asList(fields[i], fields[i + 1], specs.createStream(t), "[1, 0, 0, 0]"));
        return all;
    }

    /** An unbonded scale ends the job as NotBonded; a disconnect with an error type reports it, one without a type does not. */
    @Test
    public void bondingAndDisconnectErrorsReachTheResultChannel() throws Exception {
        Repo unbonded = new Repo(), repo = new Repo();
        run(c -> unbonded.setupConnection(scale(DeviceType.BF710, null, null, false), c));
        assertSame(Status2.NotBonded.INSTANCE, ((Result.Error<?>) run(c -> unbonded.getResultChannel().receive(c))).errorType);
        events = SharedFlowKt.MutableSharedFlow(4, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        RuntimeException cause = new RuntimeException("gatt 133");
        events.tryEmit(new BtConnectionState.DisconnectedWithException(cause, null));
        events.tryEmit(new BtConnectionState.DisconnectedWithException(cause, BtConnectionError.Connection));
        run(c -> repo.setupConnection(scale(DeviceType.BF700, null, null, true), c));
        assertEquals(new Status2.Failure.Failed("Connection", cause), ((Result.Error<?>) run(c -> repo.getResultChannel().receive(c))).errorType);
        assertNull("the event without a type reports nothing", nextWithin(repo, 300));
    }

    /** As the BF700 repos use the base: a response is the result, the command timeout a failure. */
    private static final class Repo extends Bf700RepoBase2<byte[]> {
        Repo() { super(new DataTypeSpecProvider(), 1, 10); }
        @Override public Object onResponse(byte[] data, Continuation<? super Unit> c) { return sendResult(data, c); }
        @Override public Object onCommandTimeout(Continuation<? super Unit> c) { return sendCommand(Status2.Disconnected.INSTANCE, c); }
    }

    private MutableSharedFlow<BtConnectionState> events = SharedFlowKt.MutableSharedFlow(4, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);

    /** The scale's side: records each write (characteristic, then bytes), gives the responses and connection events. */
    private BleConnection scale(DeviceType type, List<Object> writes, MutableSharedFlow<byte[]> responses, boolean bonded) {
        return (BleConnection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{BleConnection.class}, (p, m, a) -> {
            if (m.isDefault()) return InvocationHandler.invokeDefault(p, m, a);
            switch (m.getName()) {
                case "writeData": writes.add(a[0]); writes.add(Arrays.toString((byte[]) a[1])); return Unit.INSTANCE;
                case "sendRequest": return responses != null ? responses : SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
                case "getScope": return connectionScope;
                case "getDeviceSettings": return type;
                case "checkBonding": return bonded;
                case "getChannel": return new BTFoundDevice("00:11:22:33:44:55", type, "Obbetia BF700", null);
                case "observeEvents": return events;
                default: throw new UnsupportedOperationException(m.getName());
            }
        });
    }

    /** The next result within the given time, or null. */
    private static Object nextWithin(Repo repo, long ms) throws InterruptedException {
        return run(c -> TimeoutKt.withTimeoutOrNull(ms, (s, c2) -> repo.getResultChannel().receive(c2), c));
    }

    private interface Block { Object invoke(Continuation<Object> c); }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Block block) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> TimeoutKt.withTimeout(15_000L, (Function2) (s2, c2) -> block.invoke((Continuation<Object>) c2), c));
    }
}

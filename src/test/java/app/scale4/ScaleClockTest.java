/*
 * Checks that two initial-time use cases, when a BF600 is connected, write the phone's local
 * wall-clock time once to the Current Time characteristic, and how they end when the write fails,
 * never completes, or has no suitable device. Each test registers a FakeScale in the connection
 * logic's private device map by reflection. It then runs a use case under runBlocking and inspects
 * what the fake recorded. The fake is an inner class, so it writes into the test's shared written
 * and targets lists and reads the writeFails and writeHangs flags. A test must set those flags
 * before execute for them to take effect.
 */
package app.scale4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import app.ble.connection.BleConnection;
import app.bluetooth.BluetoothStateProvider;
import app.bluetooth.DispatcherProvider;
import app.bluetooth2.BtConnectionState;
import app.bluetooth2.BtServiceConfig;
import app.btsearch.BTFoundDevice;
import app.dashboard.chart.AnalyticsBridge;
import app.device.model.DeviceType;
import app.garbera.RequestExecutor;
import app.devicespec.DataTypeSpecProvider;
import app.request.RequestFactory;
import app.measurement3.MeasurementDeviceData;
import app.result2.Result;
import app.result2.Status2;
import app.store.StatusChecker;
import app.uuid.LongUuidFactory;
import ble.write.WriteMode;
import btdevice.usecase.BTDeviceConnectionLogic;
import scale.bf600.repo.InitialSetTimeRepoImpl;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.SharedFlow;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Setting a scale's clock on first connection: the initial-time use cases as the Dagger component builds them
 * (cases 40 and 247: BTDeviceConnectionLogic, the BF600 set-time repository, the BF700 one), over a fake connection
 * that records its writes (the scale is a device), with the DataTypeSpecProvider the component passes.
 * BTScaleBF700InitialSetTimeRepoImpl is not in the build (its command bytes are lost): a BF700 set-time that must not
 * be reached stands for it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleClockTest {
    // Bluetooth Current Time Service 0x1805, Current Time characteristic 0x2A2B.
    private static final BtServiceConfig CURRENT_TIME = new BtServiceConfig.LongServiceConfig(0x1805L, 0x2A2BL);
    private static final RequestFactory SPECS = new DataTypeSpecProvider();
    /**
     * Answers at once with an Unknown error and never suspends, so any path that consulted it
     * would end in an error rather than the Success the BF600 tests expect.
     */
    private static final StatusChecker NO_BF700 = (connection, continuation) -> new Result.Error<>(Status2.Unknown.INSTANCE);

    /**
     * Read when the instance is built, before setUp changes the default, so restoreZone can put
     * the JVM-wide default back and later tests do not run in the changed zone.
     */
    private final TimeZone savedZone = TimeZone.getDefault();
    /**
     * Each payload passed to FakeScale.writeData, in call order; it is filled even when the write
     * then throws or hangs.
     */
    private final List<byte[]> written = new ArrayList<>();
    /**
     * Filled in pairs: the service config of a write, then its write mode.
     */
    private final List<Object> targets = new ArrayList<>();
    private boolean writeFails;
    /**
     * When set, writeData returns the suspension marker and never resumes its continuation, so the
     * write never completes.
     */
    private boolean writeHangs;
    private BTDeviceConnectionLogic connections;

    @Before
    public void setUp() {
        // A zone off UTC by a non-whole hour, so a clock sent in UTC (or shifted twice) shows.
        TimeZone.setDefault(TimeZone.getTimeZone("America/St_Johns"));
        Context context = RuntimeEnvironment.getApplication();
        // Built with a Robolectric application context; connect adds devices to this instance's
        // map, so each test starts with no connection.
        connections = new BTDeviceConnectionLogic(new LongUuidFactory(), new BluetoothStateProvider(context),
                new DispatcherProvider(), new AnalyticsBridge(), context);
    }

    @After
    public void restoreZone() { TimeZone.setDefault(savedZone); }

    @Test
    public void bothUseCasesWriteTheLocalTimeToTheCurrentTimeCharacteristic() throws Exception {
        connect(DeviceType.BF600);
        // Both use cases share one connection and one set of recorders, so each pass clears the
        // lists before it runs.
        for (RequestExecutor<Unit, Boolean> useCase : List.of(loginUseCase(), pairingUseCase())) {
            written.clear();
            targets.clear();
            // Cut down to the whole second because the payload carries only seconds: a write at
            // 12:00:00.700 is sent as 12:00:00, which is below the raw start time but not below
            // 12:00:00.000.
            long before = System.currentTimeMillis() / 1000 * 1000;
            Result<Boolean> result = execute(useCase, DeviceType.BF600);
            long after = System.currentTimeMillis();
            assertEquals(new Result.Success<>(true), result);
            assertEquals(1, written.size());
            // Passes only if exactly one write went to CURRENT_TIME with WITH_RESPONSE, in that
            // order within the pair.
            assertEquals(List.of(CURRENT_TIME, WriteMode.WITH_RESPONSE), targets);
            byte[] bytes = written.get(0);
            assertEquals(10, bytes.length);
            // The year is read little-endian from the first two bytes, for example 0xE8 and 0x07
            // give 2024; the month byte is 1-based while Calendar months are 0-based, hence the
            // minus one. The calendar takes the default zone, so a payload sent in UTC would be
            // off by a non-whole number of hours and fall outside the window.
            Calendar sent = new GregorianCalendar((bytes[0] & 0xFF) | (bytes[1] & 0xFF) << 8, bytes[2] - 1, bytes[3], bytes[4], bytes[5], bytes[6]);
            assertTrue("the local time of the write", sent.getTimeInMillis() >= before && sent.getTimeInMillis() <= after);
            // The OR is zero only if all three trailing bytes are zero.
            assertEquals(0, bytes[7] | bytes[8] | bytes[9]);
        }
    }

    @Test
    public void aFailedWriteIsOnlyLoggedAndTheSetupGoesOn() throws Exception {
        connect(DeviceType.BF600);
        writeFails = true;
        // writeData throws after recording, yet the use case still reports Success, so the failure
        // must be caught on the way.
        assertEquals(new Result.Success<>(true), execute(pairingUseCase(), DeviceType.BF600));
        // Exactly one recorded write shows the failed write was not retried.
        assertEquals(1, written.size());
    }

    @Test
    public void aWriteTheScaleNeverAnswersEndsAsADisconnectAfterTheRepoTimeout() throws Exception {
        connect(DeviceType.BF600);
        writeHangs = true;
        // The hung write leaves runBlocking waiting until the use case's own timeout gives up; if
        // that timeout were removed, this test would never finish.
        Result<Boolean> result = execute(loginUseCase(), DeviceType.BF600);
        // The cast throws ClassCastException if the result is a Success, which fails the test as
        // well.
        assertSame(Status2.Disconnected.INSTANCE, ((Result.Error<Boolean>) result).errorType);
    }

    @Test
    public void withoutAConnectionOrForAnotherDeviceNothingIsWritten() throws Exception {
        // Nothing was registered, so the connection map has no BF600.
        Result<Boolean> none = execute(loginUseCase(), DeviceType.BF600);
        assertSame(Status2.NotInitialized.INSTANCE, ((Result.Error<Boolean>) none).errorType);

        // A BM54 is registered and connected, but the pairing use case still answers Cancelled
        // without writing, because it is not a scale type it handles.
        connect(DeviceType.BM54);
        Result<Boolean> monitor = execute(pairingUseCase(), DeviceType.BM54);
        assertSame(Status2.Cancelled.INSTANCE, ((Result.Error<Boolean>) monitor).errorType);
        assertTrue(written.isEmpty());
    }

    private ScaleInitialTimeUseCaseImpl loginUseCase() {
        // A new use case and repository each time; only the connection logic and the static SPECS
        // provider are shared.
        return new ScaleInitialTimeUseCaseImpl(connections, new InitialSetTimeRepoImpl(SPECS), NO_BF700);
    }

    private ScaleInitialTimeUseCaseImpl2 pairingUseCase() {
        return new ScaleInitialTimeUseCaseImpl2(connections, new InitialSetTimeRepoImpl(SPECS), NO_BF700);
    }

    @SuppressWarnings("unchecked")
    private Result<Boolean> execute(RequestExecutor<Unit, Boolean> useCase, DeviceType type) throws Exception {
        // The Java lambda serves as runBlocking's suspend block and hands its continuation to
        // execute. If execute suspends, runBlocking waits for the resumed value; otherwise the
        // returned value is the result.
        return (Result<Boolean>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> useCase.execute(type, Unit.INSTANCE, (Continuation<? super Result<Boolean>>) continuation));
    }

    /** Registers the fake as the live connection for type, where createConnection would put a Kable one. */
    @SuppressWarnings("unchecked")
    private void connect(DeviceType type) throws Exception {
        // The lookup depends on the private field name connectedDevices; renaming that field makes
        // this throw NoSuchFieldException. A put replaces any connection already held for the
        // type.
        Field field = BTDeviceConnectionLogic.class.getDeclaredField("connectedDevices");
        field.setAccessible(true);
        ((Map<DeviceType, BleConnection>) field.get(connections)).put(type, new FakeScale(type));
    }

    /** A bonded scale that takes every write; only the members the set-time path uses answer. */
    private final class FakeScale implements BleConnection {
        /**
         * Handed out by getScope, so any coroutine the connection launches runs on the IO
         * dispatcher.
         */
        private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        private final DeviceType type;
        FakeScale(DeviceType type) { this.type = type; }

        @Override public DeviceType getDeviceSettings() { return type; }
        @Override public CoroutineScope getScope() { return scope; }
        /**
         * Returns the value directly instead of suspending, so the bonding check passes at once.
         */
        @Override public Object checkBonding(Continuation<? super Boolean> c) { return true; }

        @Override
        public Object writeData(BtServiceConfig config, byte[] bytes, WriteMode mode, Continuation<? super Unit> c) {
            // Records before the failure and hang checks, so a failed or hanging write still shows
            // in written and targets.
            targets.add(config);
            targets.add(mode);
            written.add(bytes);
            // writeData declares no checked exception, so the IOException travels wrapped in a
            // RuntimeException.
            if (writeFails) throw new RuntimeException(new IOException("GATT write failed"));
            if (writeHangs) return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            return Unit.INSTANCE;
        }

        @Override public String getAddress() { throw new UnsupportedOperationException(); }
        @Override public BluetoothDevice getBluetoothDevice(Context context) { throw new UnsupportedOperationException(); }
        @Override public BTFoundDevice getChannel() { throw new UnsupportedOperationException(); }
        @Override public MeasurementDeviceData getListener() { throw new UnsupportedOperationException(); }
        @Override public void setConnecting(boolean z) { throw new UnsupportedOperationException(); }
        /**
         * Reports connected so a connection check lets the write path go on; the members that
         * throw make any other use fail the test.
         */
        @Override public boolean isConnected() { return true; }
        @Override public void enableNotifications(BtServiceConfig c) { throw new UnsupportedOperationException(); }
        @Override public SharedFlow<BtConnectionState> observeEvents() { throw new UnsupportedOperationException(); }
        @Override public Object sendRequest(BtServiceConfig c, Continuation<? super SharedFlow<byte[]>> k) { throw new UnsupportedOperationException(); }
        @Override public Object readData(BtServiceConfig c, Continuation<? super byte[]> k) { throw new UnsupportedOperationException(); }
        @Override public Object prepare(Continuation<? super Unit> k) { throw new UnsupportedOperationException(); }
        @Override public Object disconnect(Continuation<? super Unit> k) { throw new UnsupportedOperationException(); }
        @Override public boolean release() { throw new UnsupportedOperationException(); }
    }
}

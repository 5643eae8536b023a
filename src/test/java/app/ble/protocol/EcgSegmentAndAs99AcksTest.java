/*
 * Checks protocol pieces against hand-built byte frames under Robolectric. reply() builds frames
 * with CommandCodec and turns them into device answers, which are fed to the AS99 acknowledgement
 * checks and to CommandFunction. RxBleConnection is replaced by proxies that echo or record
 * writes. Header reads run through HeaderFunction over counted subscriptions, one of them on a
 * virtual clock, and IndexRange's enabled flags are read at each end of its range.
 */
package app.ble.protocol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.ble2.BleUtilsKt;
import app.ble5.CommandCodec;
import app.ble5.CommandCodec.Command;
import app.dashboard.chart.LogManager;
import app.ecg.chart.IndexRange;
import app.mapper.EdgeEffectUtils;
import app.protocol.CoroutineUtils;
import app.timeline.MessagingApp;
import com.polidea.rxandroidble2.RxBleConnection;
import ecg.segment.EcgSegmentDownloader;
import ecg.segment.HeaderFunction;
import ecg.segment.SegmentWriteRequest;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** AS99 message acknowledgements, the ECG segment requests and header reads, and the ECG chart's zoom steppers. */
@RunWith(RobolectricTestRunner.class)
public class EcgSegmentAndAs99AcksTest {

    /** A reply frame as CommandCodec checks it: start, response command and mode bytes, length, payload, end. */
    private static byte[] reply(Command command, byte... payload) {
        // Encoding as a command gives the right start, length, payload and end bytes; overwriting
        // bytes 1 and 2 with the response codes makes the frame read as the device's answer.
        byte[] frame = CommandCodec.INSTANCE.encode(command, payload);
        frame[1] = command.getCommandResponseByte();
        frame[2] = command.getMode().getResponseByte();
        return frame;
    }

    @Test
    public void as99RepliesAcknowledgeOnlyTheirOwnCommandWithStatusZero() {
        // SyncStepFunction: one checker per message, one check per part (SMS goes as SMS_DATA)
        CommandResponseChecker checker = new CommandResponseChecker(MessagingApp.SMS, "title", "text");
        CommandResponseCheck smsPart = new CommandResponseCheck(checker, Command.SMS_DATA);
        // Status 0 after the expected first byte acknowledges the part; status 1, another first
        // byte or an extra payload byte each make the check fail.
        assertEquals(true, smsPart.invoke(reply(Command.SMS_DATA, (byte) 113, (byte) 0)));
        assertEquals(false, smsPart.invoke(reply(Command.SMS_DATA, (byte) 113, (byte) 1)));
        assertEquals(false, smsPart.invoke(reply(Command.SMS_DATA, (byte) 115, (byte) 0)));
        assertEquals(false, smsPart.invoke(reply(Command.SMS_DATA, (byte) 113, (byte) 0, (byte) 0)));
        // SleepActivityRepository: the notification header is acknowledged by 114, 0
        NotificationPredicate notification = new NotificationPredicate(new CoroutineUtils(MessagingApp.SMS));
        // The header acknowledgement also needs status 0; 114 followed by status 1 is refused.
        assertEquals(true, notification.invoke(reply(Command.NOTIFICATION, (byte) 114, (byte) 0)));
        assertEquals(false, notification.invoke(reply(Command.NOTIFICATION, (byte) 114, (byte) 1)));
        // the alarm count is one unsigned byte
        assertEquals(200, new AlarmCountFunction(new BleUtilsKt()).invoke(reply(Command.GET_ALARMS_COUNT, (byte) 200)));
    }

    @Test
    public void anAs99DeleteTakesItsOwnAnswerNotAnEarlierNotification() {
        // BleStepFunction2 case 13: a battery reply still on the channel comes before the delete's answer
        android.bluetooth.BluetoothGattService service = new android.bluetooth.BluetoothGattService(UUID.randomUUID(), 0);
        // The service carries the write characteristic under its known UUID for CommandFunction to
        // write to.
        service.addCharacteristic(new android.bluetooth.BluetoothGattCharacteristic(app.constants2.ServiceUuids.WRITE_CHARACTERISTIC, 0, 0));
        // Every call on this connection returns its second argument, the written bytes, so the
        // write succeeds without a device.
        RxBleConnection connection = (RxBleConnection) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RxBleConnection.class}, (proxy, method, args) -> Single.just(args[1]));
        io.reactivex.Observable<byte[]> channel = io.reactivex.Observable.just(
                reply(Command.GET_BATTERY, (byte) 80), reply(Command.SET_DELETE_SLEEP_DATA, (byte) 85, (byte) 0));
        // The channel emits the battery reply first; a TRUE result shows the function skipped it
        // and took the delete's own answer with status 0.
        Object deleted = ((Single<?>) new CommandFunction(connection, service, channel, 0).apply(Command.SET_DELETE_SLEEP_DATA)).blockingGet();
        assertEquals(Boolean.TRUE, deleted);
    }

    @Test
    public void ecgSegmentRequestsGoToTheControlPointWithTheSegmentIdByte() {
        LogManager.application = RuntimeEnvironment.getApplication();
        List<Object[]> writes = new ArrayList<>();
        RxBleConnection connection = (RxBleConnection) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{RxBleConnection.class}, (proxy, method, args) -> {
                    // Any other call on the connection fails the test, so the request may only
                    // write.
                    if (!method.getName().equals("writeCharacteristic")) throw new UnsupportedOperationException(method.getName());
                    writes.add(args);
                    return Single.just(args[1]);
                });
        // EcgReader.readSyncData builds the request so
        SegmentWriteRequest request = new SegmentWriteRequest(connection, new EdgeEffectUtils());
        ((Single<?>) request.invoke(7)).blockingGet();
        ((Single<?>) request.invoke(257)).blockingGet();
        // The first write goes to this characteristic UUID, with the written bytes as its second
        // argument.
        assertEquals(UUID.fromString("00002A37-0000-1000-8000-00805f9b34fb"), writes.get(0)[0]);
        byte[] expected = new byte[20];
        // The request is a 20-byte frame of zeros with 4 at byte 1, 2 at byte 2 and the segment id
        // at byte 3.
        expected[1] = 4;
        expected[2] = 2;
        expected[3] = 7;
        assertArrayEquals(expected, (byte[]) writes.get(0)[1]);
        // Only the low byte of the id is sent: 257 is 256 + 1, so byte 3 holds 1.
        expected[3] = 1;
        assertArrayEquals(expected, (byte[]) writes.get(1)[1]);
    }

    @Test
    public void aBm95EcgUnderItsLowerPulseLimitIsStoredAsSlow() throws InterruptedException {
        // DeviceTaskHandler case 4: the last packet of the last segment turns the BM95 header into its record; the pulse
        // (byte 47) 40 is under the lower limit (byte 49) 50 and within the upper (byte 48) 100
        byte[] header = new byte[54];
        header[5] = 24; header[6] = 1; header[7] = 1;
        header[47] = 40; header[48] = 100; header[49] = 50;
        EcgSegmentDownloader downloader = new EcgSegmentDownloader(null, io.reactivex.Observable.never(),
                java.util.Collections.singletonMap(1, header), app.device.model.DeviceType.BM95, null);
        // Setting segmentId to packetSize and attempts to batchSize - 1 places the downloader
        // where the next packet is handled as the last one.
        downloader.segmentId = downloader.packetSize;
        downloader.attempts = downloader.batchSize - 1;
        new app.ble.steps.DeviceTaskHandler(downloader, new ArrayList<>(), 4).accept(new byte[20]);
        // The record's badges hold SLOW alone, since the pulse is under the lower limit but not
        // above the upper.
        assertEquals(java.util.Collections.singletonList(app.ecg.EcgStatus.SLOW), downloader.resultSubject.getValue().get(0).badges);
    }

    @Test
    public void aBm93CountReplyIsReadAtTheAskedUsersByte() {
        // WriteSyncCommand: the reply to a user's sync command holds the first user's count at 3, the second's at 4
        assertEquals(2, new app.ble.steps.StepFunction2(new ecg.segment.UserHolder(ecg.CommandCode.FIRST), 4).apply(new byte[]{0, 4, 5, 2, 3}));
        // In the first reply {0, 4, 5, 2, 3} FIRST reads byte 3, which is 2; in the second {0, 4,
        // 6, 2, 3} SECOND reads byte 4, which is 3.
        assertEquals(3, new app.ble.steps.StepFunction2(new ecg.segment.UserHolder(ecg.CommandCode.SECOND), 4).apply(new byte[]{0, 4, 6, 2, 3}));
    }

    @Test
    public void aHeaderReadThatTimesOutOrFailsIsRetriedAndTaggedWithItsId() {
        // Bm95Device.readSyncData: each header id is read through HeaderFunction mode 1
        byte[] header = {1, 2, 3};
        AtomicInteger subscriptions = new AtomicInteger();
        // The first subscription never answers, the second fails and the third returns the header,
        // so success needs two retries, one after a timeout and one after an error.
        Function1<Integer, Single<byte[]>> getHeader = id -> Single.defer(() -> {
            int n = subscriptions.incrementAndGet();
            if (n == 1) return Single.never();
            if (n == 2) return Single.error(new IllegalStateException("no reply"));
            return Single.just(header);
        });
        @SuppressWarnings("unchecked")
        Pair<byte[], Integer> result = (Pair<byte[], Integer>) ((Single<?>) new HeaderFunction(getHeader, 1).apply(5)).blockingGet();
        // Three subscriptions prove both the hang and the error were retried; the pair carries the
        // header and the requested id 5.
        assertEquals(3, subscriptions.get());
        assertArrayEquals(header, result.getFirst());
        assertEquals(Integer.valueOf(5), result.getSecond());
    }

    @Test
    public void aHeaderReadTheDeviceNeverAnswersFailsAfterThreeRetries() {
        // Bm95Device.readSyncData: a header never answered ends the read with a timeout (4 tries of 2 s), not a hang
        TestScheduler clock = new TestScheduler();
        // Routing the computation scheduler to a TestScheduler lets the timeouts fire by advancing
        // virtual time instead of waiting; the finally block removes the handler so other tests
        // get the real scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            AtomicInteger subscriptions = new AtomicInteger();
            Function1<Integer, Single<byte[]>> getHeader = id -> Single.defer(() -> {
                subscriptions.incrementAndGet();
                return Single.never();
            });
            TestObserver<?> read = ((Single<?>) new HeaderFunction(getHeader, 1).apply(5)).test();
            // 8000 ms is four tries of 2 s each, so after this advance every try has timed out and
            // the last timeout is passed on as the error.
            clock.advanceTimeBy(8000, TimeUnit.MILLISECONDS);
            read.assertError(TimeoutException.class);
            assertEquals(4, subscriptions.get());
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    @Test
    public void chartStepsAreDisabledAtTheirEndsOfTheRange() {
        // EcgChartFragment: time scale starts at NORMAL (1) of three, amplitude at 0 of its scales
        IndexRange time = new IndexRange(1, 2);
        // IndexRange(1, 2) starts at index 1 with 2 as the top index, and there both steps are
        // allowed.
        assertTrue(time.decreaseEnabled.get() && time.increaseEnabled.get());
        time.index.set(2);
        // At the top index decreaseEnabled turns false, and at index 0 increaseEnabled does; the
        // flags follow index.set without any further call.
        assertFalse(time.decreaseEnabled.get());
        assertTrue(time.increaseEnabled.get());
        time.index.set(0);
        assertTrue(time.decreaseEnabled.get());
        assertFalse(time.increaseEnabled.get());
        IndexRange amplitude = new IndexRange(0, 2);
        // Starting at index 0 gives the opposite of the top: decrease is allowed and increase is
        // not.
        assertTrue(amplitude.decreaseEnabled.get());
        assertFalse(amplitude.increaseEnabled.get());
    }
}

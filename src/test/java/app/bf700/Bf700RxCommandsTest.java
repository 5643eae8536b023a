package app.bf700;

import static org.junit.Assert.*;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import app.bloodpressure4.WeightUser;
import app.dashboard.chart.LogManager;
import app.device.model.DeviceType;
import app.device.timeout.ResponseWatchdog;
import app.elrario.BTDevice;
import app.model2.SimpleUser;
import app.profile.model.Gender;
import app.profile.model2.WeightUnit;
import app.userdata.DeleteUserMeasurementsCommand;
import app.userdata.GetUserInfoCommand;
import app.userdata.UserDataCollector;
import app.ble.steps.CommonPipeLine_Factory;
import app.ble.steps.StepFunction2;
import app.weight.ActivityLevel;
import app.weight.PregnancyMode;
import app.weight.UserScaleData;
import com.polidea.rxandroidble2.RxBleConnection;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;
import java.lang.reflect.Proxy;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.*;
import obbetia.device.ProtocolType;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The BF700 commands of the Rx steps (ResponseWatchdog: the command is written when the step's source is built, the
 * scale's notifications are matched, the matching ones handled), each on its own frame of
 * obbetia.device.Bf700CommandBuilder and its reply of Bf700CommandType, over a stand-in connection.
 */
@RunWith(RobolectricTestRunner.class)
public class Bf700RxCommandsTest {
    private final List<String> written = new ArrayList<>();
    private final RxBleConnection connection = (RxBleConnection) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[]{RxBleConnection.class}, (p, m, a) -> {
                if (m.getName().equals("setupNotification")) return Observable.just(Observable.fromIterable(this.notified));
                if (!m.getName().equals("writeCharacteristic")) throw new UnsupportedOperationException(m.getName());
                written.add(Arrays.toString((byte[]) a[1]));
                return Single.just(a[1]);
            });
    /** What the scale notifies on 0xFFE1 once a step sets up its notifications. */
    private final List<byte[]> notified = new ArrayList<>();
    private final BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final UserScaleData user = new UserScaleData(DeviceType.BF700, 0x0102030405060708L, "AB", 642_902_400L, 180, Gender.MALE,
            ActivityLevel.HIGH, 0, false, PregnancyMode.NONE, false);

    @Before
    public void customCharacteristic() {
        LogManager.application = RuntimeEnvironment.getApplication();
        service.addCharacteristic(new BluetoothGattCharacteristic(new UUID((65505L << 32) | 4096, -9223371485494954757L), 0, 0));
    }

    /** As a step runs a command: write it, then handle each notification it matches. */
    private static void exchange(ResponseWatchdog command, byte[]... replies) {
        command.observeWithFallback(Observable.fromArray(replies)).filter(command::matchesResponse).blockingForEach(command::handleResponse);
    }

    /** The unit goes out as its code; a reply to another command is not taken, one with a result code other than 0 is
     *  an answer but no success. */
    @Test
    public void setUnitSucceedsOnResultZeroOnly() {
        SetUnitCommand refused = new SetUnitCommand(service, connection, ProtocolType.TYPE_2_3, WeightUnit.STONE);
        exchange(refused, bytes(0xE7, 0xF0, 0x15, 0), bytes(0xE7, 0xF0, 0x17, 2));
        assertTrue(refused.responded);
        assertFalse(refused.success);
        SetUnitCommand done = new SetUnitCommand(service, connection, ProtocolType.TYPE_2_3, WeightUnit.STONE);
        exchange(done, bytes(0xE7, 0xF0, 0x15, 0));
        assertFalse("another command's reply", done.responded);
        exchange(done, bytes(0xE7, 0xF0, 0x17, 0));
        assertTrue(done.success);
        assertEquals("[-25, 23, 4]", written.get(0));
    }

    /** Create (or update) writes uuid, initials, birth date from 1900, height and the sex bit with the activity code;
     *  delete writes the uuid and takes any reply of its own; deleting measurements is done only on result 0. */
    @Test
    public void userFramesAndTheirReplies() {
        exchange(new CreateNewUserCommand(service, connection, ProtocolType.TYPE_1, user, false), bytes(0xF7, 0xF0, 0x13, 0));
        exchange(new CreateNewUserCommand(service, connection, ProtocolType.TYPE_1, user, true), bytes(0xF7, 0xF0, 0x14, 0));
        DeleteUserCommand delete = new DeleteUserCommand(service, connection, ProtocolType.TYPE_1, user);
        exchange(delete, bytes(0xF7, 0xF0, 0x15, 1));
        assertTrue(delete.acknowledged);
        DeleteUserMeasurementsCommand measurements = new DeleteUserMeasurementsCommand(service, connection, ProtocolType.TYPE_1, user);
        exchange(measurements);
        assertEquals(Arrays.asList("[-9, 19, 1, 2, 3, 4, 5, 6, 7, 8, 65, 66, 0, 90, 5, 17, -76, -124]",
                "[-9, 20, 1, 2, 3, 4, 5, 6, 7, 8, 65, 66, 0, 90, 5, 17, -76, -124]",
                "[-9, 21, 1, 2, 3, 4, 5, 6, 7, 8]", "[-9, 22, 1, 2, 3, 4, 5, 6, 7, 8]"), written);
        assertFalse("an error code", measurements.isFinished(bytes(0xF7, 0xF0, 0x16, 1)));
        assertTrue(measurements.isFinished(bytes(0xF7, 0xF0, 0x16, 0)));
    }

    /** Each user is asked by uuid; the reply's initials, birth date, height and sex/activity go to that user. */
    @Test
    public void userInformationIsReadIntoTheAskedUser() {
        GetUserInfoCommand info = new GetUserInfoCommand(service, connection, ProtocolType.TYPE_1,
                Arrays.asList(new SimpleUser(1, 0x0102030405060708L, "AB"), new SimpleUser(2, 9L, "X")));
        exchange(info, bytes(0xF7, 0xF0, 0x12, 0, 'A', 'B', 0, 90, 5, 17, 180, 0x84));
        assertEquals("[-9, 18, 1, 2, 3, 4, 5, 6, 7, 8]", written.get(0));
        WeightUser read = info.results.get(0);
        assertEquals(0x0102030405060708L, read.uuid);
        assertEquals("AB", read.initials);
        assertEquals(LocalDate.of(1990, 5, 17), Instant.ofEpochSecond(read.birthDate).atZone(ZoneOffset.UTC).toLocalDate());
        assertEquals(180, read.height);
        assertSame(Gender.MALE, read.gender);
        assertSame(ActivityLevel.HIGH, read.activityLevel);
        assertEquals("the next request is for the second user", 1, info.recordIndex);
    }

    /** The status request carries the uuid; the status frame ('O' after 0xF0) gives battery and unit. */
    @Test
    public void statusReplyGivesBatteryAndUnit() {
        GetScaleStatusCommand status = new GetScaleStatusCommand(service, connection, ProtocolType.TYPE_1, 5L);
        exchange(status, bytes(0xF7, 0xF0, 0x12, 0), bytes(0xF7, 0xF0, 'O', 0, 80, 40, 5, 2, 0, 1, 0, 3));
        assertEquals("[-9, 79, 0, 0, 0, 0, 0, 0, 0, 5]", written.get(0));
        assertEquals(80, status.status.batteryLevel);
        assertEquals(2, status.status.weightUnit);
    }

    /** A status frame cut short before byte 11 (either frame shape) is not taken; the whole frame after it is. */
    @Test
    public void aShortStatusFrameIsPassedOver() {
        GetScaleStatusCommand status = new GetScaleStatusCommand(service, connection, ProtocolType.TYPE_1, 5L);
        exchange(status, bytes(0xF7, 0xF0, 'O', 0, 70, 40, 5, 1, 0, 1, 0), bytes(0xE7, 0xF0, 'O', 0),
                bytes(0xF7, 0xF0, 'O', 0, 80, 40, 5, 2, 0, 1, 0, 3));
        assertEquals(80, status.status.batteryLevel);
        assertEquals(2, status.status.weightUnit);
    }

    /** The status step's reply mapper gives nothing for a reply to another command (or with no step), and the status
     *  once its frame came. */
    @Test
    public void theStatusStepGivesTheStatusOnceItsFrameCame() {
        kotlin.jvm.internal.Ref.ObjectRef<ResponseWatchdog> step = new kotlin.jvm.internal.Ref.ObjectRef<>();
        io.reactivex.functions.Function<byte[], Observable<Object>> replies = new app.ble.steps.StepResultMapper2(step, 1);
        assertTrue(Observable.just(bytes(0xF7, 0xF0, 0x12, 0)).flatMap(replies).toList().blockingGet().isEmpty());
        step.element = new GetScaleStatusCommand(service, connection, ProtocolType.TYPE_1, 5L);
        List<Object> got = Observable.just(bytes(0xF7, 0xF0, 0x12, 0), bytes(0xF7, 0xF0, 'O', 0, 80, 40, 5, 2, 0, 1, 0, 3))
                .flatMap(replies).toList().blockingGet();
        assertEquals(1, got.size());
        assertEquals(80, ((app.bodyscale.WeightScaleStatus) got.get(0)).batteryLevel);
    }

    /** The amount reply gives the packet count (0: nothing to fetch); the command is done with the last packet. */
    @Test
    public void measurementPacketsAreCountedToTheAmount() {
        BTDevice scale = new BTDevice(UUID.randomUUID(), "BF700", Collections.singleton("Obbetia BF700"), null, null, null, BehaviorSubject.create());
        NextMeasurementCommand two = new NextMeasurementCommand(service, connection, ProtocolType.TYPE_1, user, scale);
        two.handleResponse(bytes(0xF7, 0xF0, 0x19, 2));
        two.handleResponse(bytes(0xF7, 0x42, 0, 0));
        assertFalse(two.done);
        two.handleResponse(bytes(0xF7, 0x42, 0, 1));
        assertTrue(two.done);
        assertEquals(2, two.receivedPackets.size());
        NextMeasurementCommand none = new NextMeasurementCommand(service, connection, ProtocolType.TYPE_1, user, scale);
        none.handleResponse(bytes(0xF7, 0xF0, 0x19, 0));
        assertTrue(none.done);
    }

    /** A notified transfer: the 13-byte header gives the total and the index; the next packet is asked with both;
     *  a 15-byte packet whose index reaches the total completes it. */
    @Test
    public void notifiedMeasurementsAreAskedOnToTheTotal() {
        BTDevice scale = new BTDevice(UUID.randomUUID(), "BF700", Collections.singleton("Obbetia BF700"), null, null, null, BehaviorSubject.create());
        MeasurementDataReceiver receiver = new MeasurementDataReceiver(service, connection, ProtocolType.TYPE_1, scale);
        receiver.handleResponse(Arrays.copyOf(bytes(0xF7, 0x47, 2, 1), 13));
        receiver.createFallbackSource().blockingAwait();
        assertEquals(Collections.singletonList("[-9, 27, 0, 2, 1]"), written);
        receiver.handleResponse(Arrays.copyOf(bytes(0xF7, 0x42, 0, 1), 15));
        assertFalse(receiver.complete);
        receiver.handleResponse(Arrays.copyOf(bytes(0xF7, 0x42, 0, 2), 15));
        assertTrue(receiver.complete);
    }

    /** Status 0 to the unknown-measurement request opens the list; each 13-byte frame is one measurement and names
     *  their number (byte 2); any other status means there are none. */
    @Test
    public void unknownMeasurementsAreKeptUntilTheirNumber() {
        UnknownMeasurementReceiver receiver = new UnknownMeasurementReceiver(service, connection, ProtocolType.TYPE_1);
        receiver.handleData(bytes(0xF7, 0xF0, 0x1D, 0));
        byte[] frame = Arrays.copyOf(bytes(0xF7, 0x47, 2, 0), 13);
        receiver.handleData(frame);
        assertFalse(receiver.isComplete());
        receiver.handleData(frame);
        assertTrue(receiver.isComplete());
        UnknownMeasurementReceiver none = new UnknownMeasurementReceiver(service, connection, ProtocolType.TYPE_1);
        none.handleData(bytes(0xF7, 0xF0, 0x1D, 1));
        assertTrue(none.isComplete());
        assertTrue(none.receivedPackets.isEmpty());
    }

    /** The Rx user list: the header's count and the first user frame, then each further user asked by count and
     *  position; the users come out by index. */
    @Test
    public void theRxUserListPagesByPosition() {
        UserDataCollector collector = new UserDataCollector(service, connection, ProtocolType.TYPE_710);
        StepFunction2 header = new StepFunction2(collector, 19);
        header.apply(bytes(0xE7, 0xF0, 0x10, 0, 2, 8));
        header.apply(userFrame(2, 9L, 'C', 'D', 'E'));
        assertFalse(collector.isComplete());
        Object next = ((Observable<?>) new CommonPipeLine_Factory(collector, Observable.just(bytes(0xE7, 0xF0, 0x10, 0, 2, 8), userFrame(1, 7L, 'A', 'B', 0)), 24)
                .apply(2)).blockingLast();
        assertEquals("[-9, 17, 0, 2, 2]", written.get(0));
        assertEquals(15, ((byte[]) next).length);
        assertTrue(collector.isComplete());
        assertEquals(Arrays.asList(new SimpleUser(1, 7L, "AB"), new SimpleUser(2, 9L, "CDE")), new StepFunction(collector, 0).apply(kotlin.Unit.INSTANCE));
    }

    /** The Rx threshold step writes its command with the threshold it was given, in tenths; the first threshold reply
     *  decides: result 0 true, another result code false. */
    @Test
    public void theRxThresholdStepIsDecidedByTheResultCode() {
        List<Object> results = new ArrayList<>();
        for (int code : new int[]{0, 3}) {
            Object result = ((Single<?>) new app.ble.steps.CallbackAdapter(new UserState(2, ProtocolType.TYPE_1), service, connection, 1)
                    .apply(Observable.just(bytes(0xF7, 0xF0, 0x17, 0), bytes(0xF7, 0xF0, 0x18, code)))).blockingGet();
            results.add(result);
        }
        assertEquals(Arrays.asList(true, false), results);
        assertEquals("[-9, 24, 20, 0]", written.get(0));
    }

    /** The threshold screen's level goes to a BF700 in tenths of a kilogram, as the scale's status reports it: 4 kg as 40. */
    @Test
    public void theChosenThresholdLevelIsWrittenInTenthsOfAKilogram() throws Exception {
        app.ble.steps.UserCountReadTask task = new app.ble.steps.UserCountReadTask();
        task.userCount = app.profile.model2.SensitivityLevel.GENEROUS.provideValueForDeviceType();
        notified.add(bytes(0xF7, 0xF0, 0x18, 0));
        assertEquals(true, task.runService(connection, service).blockingGet());
        assertEquals("[-9, 24, 40, 0]", written.get(0));
    }

    /** Deleting unknown measurements writes one request per index; the step ends with a reply for each. */
    @Test
    public void unknownMeasurementsAreDeletedByIndex() {
        app.ble.steps.MeasurementIndexReadOperation delete = new app.ble.steps.MeasurementIndexReadOperation();
        delete.unknownMeasurementIndexes = Arrays.asList(3, 5);
        notified.add(bytes(0xF7, 0xF0, 0x21, 0));
        notified.add(bytes(0xF7, 0xF0, 0x21, 0));
        assertEquals(true, delete.runService(connection, service).blockingGet());
        assertEquals(Arrays.asList("[-9, 33, 3]", "[-9, 33, 5]"), written);
    }

    /** Assigning an unknown measurement to the user: the request carries the uuid, the measurement's time, its weight
     *  in 0.05 kg, impedance and index; the scale's first part is answered with the second-part request (its bytes 2
     *  and 3), and both parts are read as one measurement of the user. */
    @Test
    public void anUnknownMeasurementIsAssignedInTwoParts() {
        byte[] first = bytes(0xF7, 0x42, 0, 1, 0x65, 0x53, 0xF1, 0x00, 0x06, 0xFE, 0, 0, 0x02, 0x28, 0x00);
        byte[] second = bytes(0xF7, 0x42, 0, 2, 0x1F, 0x01, 0x1C, 0x01, 0xC2, 0x00, 0x09, 0x06, 0x72, 0x01, 0x5E);
        io.reactivex.subjects.PublishSubject<byte[]> notifications = io.reactivex.subjects.PublishSubject.create();
        java.util.concurrent.ScheduledExecutorService later = java.util.concurrent.Executors.newSingleThreadScheduledExecutor();
        RxBleConnection scale = (RxBleConnection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{RxBleConnection.class}, (p, m, a) -> {
            if (m.getName().equals("setupNotification")) return Observable.just(notifications);
            byte[] data = (byte[]) a[1];
            written.add(Arrays.toString(data));
            byte[] reply = data[1] == 0x1F ? first : data[1] == 0x20 ? second : null;
            // the scale answers a moment after the write
            return Single.just(data).doOnSuccess(d -> later.schedule(() -> notifications.onNext(reply), 50, java.util.concurrent.TimeUnit.MILLISECONDS));
        });
        app.ble.steps.MeasurementNotificationSetup assign = new app.ble.steps.MeasurementNotificationSetup();
        assign.userScaleData = user;
        assign.measurements = Collections.singletonList(new UnknownMeasurementData(1, 3, 1_700_000_000, 75.0f, 500));
        List<app.weight.WeightMeasurement> assigned = assign.runService(scale, service).timeout(10, java.util.concurrent.TimeUnit.SECONDS).blockingGet();
        later.shutdownNow();
        assertEquals("[-9, 31, 1, 2, 3, 4, 5, 6, 7, 8, 101, 83, -15, 0, 5, -36, 1, -12, 3]", written.get(0));
        // the second part's own notification passes the first-part filter too, so its request may go out again
        assertEquals(Collections.singleton("[-9, 32, 0, 0, 1]"), new HashSet<>(written.subList(1, written.size())));
        assertEquals(1, assigned.size());
        assertEquals("1700000000", assigned.get(0).id);
        assertEquals(89.5f, assigned.get(0).weight, 1e-4f);
    }

    /** A BF710 user frame: response byte, the frame byte, index in byte 3, uuid in 4..11, initials in 12..14. */
    private static byte[] userFrame(int index, long uuid, int... initials) {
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
}

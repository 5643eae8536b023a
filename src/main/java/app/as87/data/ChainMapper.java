/*
 * Turns each incoming value into the next RxJava step of a Bluetooth exchange, using up to four
 * captured values chosen by kind. Kinds 0, 1 and 3 run a step function over a notification stream
 * and keep its first result. Kind 2 requests one day's data by date and folds the reply chunks
 * into a single byte array. Kinds 4 and 5 write a CommandCodec command and wait for its parsed
 * reply. Kinds 6, 7 and the default chain GATT service lookups. Kind 6 creates a kind 7 mapper, so
 * the services found so far pass from one step to the next.
 */
package app.as87.data;

import android.bluetooth.BluetoothGattService;

import activity.model.ActivityTrackerSettings;

import app.ble.protocol.BleRxFunctions;
import app.ble5.CommandCodec;
import app.ble.protocol.DeviceStepFunction;
import app.ble.protocol.FunctionStatusMapper;
import app.ble.protocol.PulseDataSizeParser;
import app.ble.protocol.ResponseSleepMapper;
import app.ble5.BleRequests;
import app.ble.service.GattServiceHolder;
import app.ble.steps.BleStepFunction;
import app.ble.steps.ActionDispatcher;
import app.ble.steps.StepFunction2;
import app.ble.steps.SwitchFunction;
import app.ble.sync.GattStepFunction;
import app.ble.sync.DeviceCommandFunction;
import app.ble2.BleUtilsKt;
import app.bluetooth.handlers.SettingsDevice;
import app.bluetooth.handlers.ResponseHandlers;
import app.bluetooth.handlers.SocialNetworkInfo;
import app.constants.IdConstants;
import app.ble.scan.ScanResultStep;
import app.heartrate.protocol.CommandConstants;
import app.device.model.DeviceType;
import app.device.rx.As98SyncManager;
import app.device.rx.DeleteDataStep;
import app.mapper.GlUtil;
import app.bluetooth.handlers.PredicateHandlers;
import codec.ByteCodec;
import app.device.sync.SleepActivityRepository;
import app.combine.ResultCombiners;
import app.bluetooth.device.MeasurementFetcher;
import app.bluetooth.device.MeasurementFetcher;
import app.convert.AppUtils;
import app.timeline.MessagingApp;
import app.billing.CalendarUtil;
import app.tasks.Helper;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableReduceSeedSingle;
import io.reactivex.internal.operators.observable.ObservableTakeUntilPredicate;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.util.Calendar;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import logging.AppLog;

/**
 * Each branch casts first to fourth to its own types in its own order. A caller must pass them in
 * exactly the order that kind reads them, or apply fails with ClassCastException.
 */
public final class ChainMapper implements Function {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ChainMapper(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0: {
                As87Repository this_run = (As87Repository) this.first;
                MessagingApp source = (MessagingApp) this.second;
                String title = (String) this.third;
                String text = (String) this.fourth;
                GattServiceHolder set = (GattServiceHolder) input;
                Intrinsics.checkNotNullParameter(this_run, "this$0");
                Intrinsics.checkNotNullParameter(source, "$source");
                Intrinsics.checkNotNullParameter(title, "$title");
                Intrinsics.checkNotNullParameter(text, "$text");
                Intrinsics.checkNotNullParameter(set, "set");
                SocialNetworkInfo socialNetworkInfo = new SocialNetworkInfo(source, title, text);
                // SocialNetworkInfo wraps the app, title and text, and BleStepFunction applies it
                // to each notification chunk. doOnError only hands errors to BleRxFunctions.TWO,
                // so they still reach the subscriber. firstOrError keeps the first result and
                // fails if the stream ends empty.
                return new ObservableFlatMapSingle<>(
                        this_run.downloadChunks(
                                set, IdConstants.ID_GAMMA),
                        new BleStepFunction(
                                socialNetworkInfo, set, 4), false)
                        .doOnError(
                                BleRxFunctions.TWO)
                        .firstOrError();
            }
            case 1: {
                As87Repository this_run = (As87Repository) this.first;
                GattServiceHolder set = (GattServiceHolder) this.second;
                SettingsDevice step = (SettingsDevice) this.third;
                DeviceType deviceType = (DeviceType) this.fourth;
                ActivityTrackerSettings it = (ActivityTrackerSettings) input;
                Intrinsics.checkNotNullParameter(this_run, "this$0");
                Intrinsics.checkNotNullParameter(set, "$set");
                Intrinsics.checkNotNullParameter(step, "$step");
                Intrinsics.checkNotNullParameter(deviceType, "$deviceType");
                Intrinsics.checkNotNullParameter(it, "it");
                Observable notifications = this_run.downloadChunks(set, IdConstants.ID_GAMMA);
                DeviceCommandFunction responseMapper = new DeviceCommandFunction(step, deviceType, set);
                // DeviceCommandFunction is built from the captured step, device type and set and
                // runs on every notification chunk. Only its first output is passed on.
                return new ObservableFlatMapSingle<>(notifications, responseMapper, false).firstOrError();
            }
            case 2: {
                AppUtils step = (AppUtils) this.first;
                GattServiceHolder set = (GattServiceHolder) this.second;
                Observable dataObservable = (Observable) this.third;
                Observable endObservable = (Observable) this.fourth;
                Integer daysAgo = (Integer) input;
                Intrinsics.checkNotNullParameter(step, "$step");
                Intrinsics.checkNotNullParameter(set, "$set");
                Intrinsics.checkNotNullParameter(dataObservable, "$dataObservable");
                Intrinsics.checkNotNullParameter(endObservable, "$endObservable");
                Intrinsics.checkNotNullParameter(daysAgo, "daysAgo");
                // service and connection come from the holder and are null-checked before any
                // command is built. A holder missing either one fails immediately, before any
                // write is attempted.
                BluetoothGattService service = set.service;
                RxBleConnection connection = set.connection;
                Observable data = dataObservable.flatMap(ScanResultStep.FLATTEN_DATA_OBSERVABLE);
                Observable end = endObservable.flatMap(ScanResultStep.FLATTEN_OBSERVABLE);
                int days = daysAgo;
                Intrinsics.checkNotNullParameter(service, "service");
                Intrinsics.checkNotNullParameter(connection, "connection");
                Calendar now = Calendar.getInstance();
                Calendar calendar = Calendar.getInstance();
                // Both calendars go to configureCalendars together with the UTC zone id. Only
                // calendar is then moved and read.
                CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", calendar, now, "nowInLocalTime",
                        calendar, now);
                // Subtracting days rolls across month and year boundaries. daysAgo 0 asks for the
                // current day. daysAgo 1 on the first of a month asks for the last day of the
                // previous month. For this reason year, month and day are all read after the add.
                calendar.add(Calendar.DAY_OF_YEAR, -days);
                int year = calendar.get(Calendar.YEAR);
                // command: header, year (big endian), month (1-based), day, footer
                byte[] yearBytes = {(byte) (year >> 8 & 0xff), (byte) (year & 0xff)};
                // Calendar.MONTH runs from 0 to 11, so the value sent is 1 to 12. The day of month
                // is sent unchanged, 1 to 31.
                byte[] monthBytes = {(byte) (calendar.get(Calendar.MONTH) + 1)};
                byte[] dayBytes = {(byte) calendar.get(Calendar.DAY_OF_MONTH)};
                // Each ArraysKt.plus builds a new array, so the command length is the header
                // length plus 4 plus the footer length.
                byte[] command = ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ByteCodec.dayRequestHeader, yearBytes), monthBytes), dayBytes), ByteCodec.dayRequestFooter);
                // Data and end notifications are each mapped before merging, and ActionDispatcher
                // then limits the merged stream.
                Observable merged = Observable.merge(data, end);
                // ObservableTakeUntilPredicate passes items on, including the one for which
                // ActionDispatcher returns true, and then completes. Until that item arrives or
                // the merged stream ends, the reduce below keeps waiting for chunks.
                ActionDispatcher untilEnd = new ActionDispatcher(step, 5);
                ObservableTakeUntilPredicate limited = new ObservableTakeUntilPredicate<>(merged, untilEnd);
                // Chunks are folded with ResponseHandlers.kind23 starting from an empty array, and
                // StepFunction2 works on the folded bytes.
                ObservableReduceSeedSingle collected = new ObservableReduceSeedSingle<>(limited, new byte[0], ResponseHandlers.kind23);
                StepFunction2 parser = new StepFunction2(step, 10);
                SingleFlatMap response = new SingleFlatMap<>(collected, parser);
                // The write is only built here. It runs when the zip below subscribes to it.
                Single write = BleUtilsKt.writeCharacteristicInternal(connection, service, IdConstants.ID_GAMMA, command, false);
                // Single.zip subscribes to response before write, so the reply chain is already
                // listening when the command goes out. If either side fails the zip fails.
                // COMBINER joins the two results only when both succeed. The doOnSuccess on the
                // write passes its result to PredicateHandlers.kind9 without changing it.
                return Single.zip(response, new SingleDoOnSuccess<>(write, PredicateHandlers.kind9), ResultCombiners.COMBINER);
            }
            case 3: {
                List daysIndexToDelete = (List) this.first;
                As98SyncManager deleteTask = (As98SyncManager) this.second;
                GattServiceHolder set = (GattServiceHolder) this.third;
                CommandConstants step = (CommandConstants) this.fourth;
                Integer dayIndex = (Integer) input;
                Intrinsics.checkNotNullParameter(daysIndexToDelete, "$daysIndexToDelete");
                Intrinsics.checkNotNullParameter(deleteTask, "this$0");
                Intrinsics.checkNotNullParameter(set, "$set");
                Intrinsics.checkNotNullParameter(step, "$step");
                Intrinsics.checkNotNullParameter(dayIndex, "dayIndex");
                // dayIndex is a position in daysIndexToDelete, not the day itself. The number
                // stored at that position is what DeleteDataStep receives. A position outside
                // the list throws IndexOutOfBoundsException.
                int index = ((Number) daysIndexToDelete.get(dayIndex)).intValue();
                // Each apply handles one position. DeleteDataStep runs on the sync manager's
                // notification stream and firstOrError keeps its first result, so deleting several
                // days means applying this once per position.
                Observable notifications = deleteTask.observeNotifications(set);
                DeleteDataStep deleteDay = new DeleteDataStep(step, set, index);
                return new ObservableFlatMapSingle<>(notifications, deleteDay, false).firstOrError();
            }
            case 4: {
                Helper task = (Helper) this.first;
                RxBleConnection connection = (RxBleConnection) this.second;
                BluetoothGattService service = (BluetoothGattService) this.third;
                Observable observable = (Observable) this.fourth;
                SleepActivityRepository.MeasurementsResponse response = (SleepActivityRepository.MeasurementsResponse) input;
                Intrinsics.checkNotNullParameter(task, "this$0");
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(service, "$service");
                Intrinsics.checkNotNullParameter(observable, "$observable");
                Intrinsics.checkNotNullParameter(response, "response");
                AppLog.logger.log("pulseRecordsCountSingle");
                CommandCodec commandBuilder = CommandCodec.INSTANCE;
                CommandCodec.Command command = CommandCodec.Command.GET_PULSE_DATA_SIZE;
                // The zip subscribes the chunked write of GET_PULSE_DATA_SIZE first, then the wait
                // for its reply parsed by PulseDataSizeParser. ResponseHandlers.kind25 joins both
                // results, and the request fails if either part does.
                Single request = Single.zip(BleRequests.writeChunked(connection, service, commandBuilder.encodeSingle(command, (byte) 0)),
                        BleRequests.sendCommand(command, observable, PulseDataSizeParser.INSTANCE), ResponseHandlers.kind25);
                // The pulse response received here is not written to the device. It is only
                // captured by ResponseSleepMapper next to the size request.
                ResponseSleepMapper countMapper = new ResponseSleepMapper(response, 1);
                return new SingleMap<>(request, countMapper);
            }
            case 5: {
                GlUtil task = (GlUtil) this.first;
                RxBleConnection connection = (RxBleConnection) this.second;
                BluetoothGattService service = (BluetoothGattService) this.third;
                Observable observable = (Observable) this.fourth;
                ActivityTrackerSettings it = (ActivityTrackerSettings) input;
                Intrinsics.checkNotNullParameter(task, "this$0");
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(service, "$service");
                Intrinsics.checkNotNullParameter(observable, "$observable");
                Intrinsics.checkNotNullParameter(it, "it");
                CommandCodec commandBuilder = CommandCodec.INSTANCE;
                CommandCodec.Command command = CommandCodec.Command.GET_FUNCTION_STATUS;
                // This follows the same write-and-wait pattern as kind 4, but for
                // GET_FUNCTION_STATUS. The reply is parsed by FunctionStatusMapper, which is given
                // the task and the incoming settings.
                Single request = Single.zip(BleRequests.writeChunked(connection, service, commandBuilder.encodeSingle(command, (byte) 0)),
                        BleRequests.sendCommand(command, observable, new FunctionStatusMapper(task, it)), ResponseHandlers.kind29);
                BleRxFunctions resultMapper = BleRxFunctions.TWO;
                // SingleDoOnError only hands the error to BleRxFunctions.TWO. The error still
                // reaches the subscriber.
                return new SingleDoOnError<>(request, resultMapper);
            }
            case 6: {
                RxBleDeviceServices deviceService = (RxBleDeviceServices) this.first;
                MeasurementFetcher task = (MeasurementFetcher) this.second;
                RxBleConnection connection = (RxBleConnection) this.third;
                BluetoothGattService customGatt = (BluetoothGattService) this.fourth;
                BluetoothGattService weightGatt = (BluetoothGattService) input;
                Intrinsics.checkNotNullParameter(deviceService, "$deviceService");
                Intrinsics.checkNotNullParameter(task, "this$0");
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(customGatt, "$customGatt");
                Intrinsics.checkNotNullParameter(weightGatt, "weightGatt");
                // The body service lookup starts only after weightGatt has arrived, and its result
                // is what kind 7 receives as input.
                Single bodyService = BleUtilsKt.getShortCharacteristicAsync(deviceService, 6171L);
                // The fields shift for kind 7: task, connection, customGatt and weightGatt move
                // into first to fourth.
                ChainMapper next = new ChainMapper(task, connection, customGatt, weightGatt, 7);
                return new SingleFlatMap<>(bodyService, next);
            }
            case 7: {
                MeasurementFetcher task = (MeasurementFetcher) this.first;
                RxBleConnection connection = (RxBleConnection) this.second;
                BluetoothGattService customGatt = (BluetoothGattService) this.third;
                BluetoothGattService weightGatt = (BluetoothGattService) this.fourth;
                BluetoothGattService bodyGatt = (BluetoothGattService) input;
                Intrinsics.checkNotNullParameter(task, "this$0");
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(customGatt, "$customGatt");
                Intrinsics.checkNotNullParameter(weightGatt, "$weightGatt");
                Intrinsics.checkNotNullParameter(bodyGatt, "bodyGat");
                // All three services are known at this point. The Single from startIndications
                // becomes the result of kind 6's flatMap.
                return task.startIndications(connection, customGatt, weightGatt, bodyGatt);
            }
            default: {
                Single serviceSingle = (Single) this.first;
                RxBleDeviceServices deviceService = (RxBleDeviceServices) this.second;
                MeasurementFetcher task = (MeasurementFetcher) this.third;
                RxBleConnection connection = (RxBleConnection) this.fourth;
                BluetoothGattService customGatt = (BluetoothGattService) input;
                Intrinsics.checkNotNullParameter(deviceService, "$deviceService");
                Intrinsics.checkNotNullParameter(task, "this$0");
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(customGatt, "customGatt");
                GattStepFunction stepFunction = new GattStepFunction(deviceService, task, connection, customGatt, 7);
                // GattStepFunction is built from the device services, task, connection and the
                // customGatt that arrived as input. It runs on whatever serviceSingle emits.
                return new SingleFlatMap<>(serviceSingle, stepFunction);
            }
        }
    }
}

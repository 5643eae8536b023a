/*
 * Builds one step of a Bluetooth LE device sync as a single RxJava Function whose apply branches
 * on kind, casts the three stored objects and its input to the types that branch expects, and
 * returns the object the chain runs next, usually a Single that writes a command frame or
 * characteristic and waits for the device's reply. Kinds 0 to 5 send requests and pair each write
 * with a notification stream. Kinds 6 to 10 chain fetch steps. Kind 11 writes one user profile
 * field and then a change counter. Kind 12 and the default branch write plans, and the default
 * branch creates kind 12 instances once per list index. The constructor arguments must match the
 * casts of the chosen kind, and the input must have the type that branch expects, or apply throws
 * ClassCastException.
 */
package app.ble.sync;

import android.bluetooth.BluetoothGattService;

import app.ble5.BleRequests;
import app.mapper.GlUtil;
import app.ble.steps.MeasurementStepFunction;
import app.ble.steps.StepFunction2;
import app.ble.steps.SyncStepMapper;
import app.constants.IdConstants;
import app.device3.Bm95Device;
import app.selranor.BpSelraNorData;
import app.ecg.EcgRecord;
import kotlin.ranges.RangesKt;
import io.reactivex.functions.BiFunction;
import app.device.rx.As98SyncManager;
import app.ble.service.GattServiceHolder;
import app.ble.steps.BaseDeviceTask;
import app.ble.steps.BleStepFunction2;
import app.ble.steps.ResponseMapper;
import app.ble.steps.SwitchFunction;
import app.ble2.BleUtilsKt;
import app.bodyscale.DefaultGoalModel;
import app.bluetooth.device.IndicationStep;
import app.bluetooth.device.MeasurementFetcher;
import app.elrario.BTDevice;
import app.bytes.ByteBuilder;
import app.handlers.CallbackAdapter;
import app.as87.data.ChainMapper;
import app.as87.data.CommandChainMapper;
import app.protocol.StepCommands;
import app.billing.CalendarUtil;
import app.billing.ModelConverters;
import app.convert.CharacterConverter;
import app.device.model.DeviceType;
import com.polidea.rxandroidble2.RxBleConnection;
import app.water.model.QuameTorData;
import app.settings.DateTimeFormatSettings;
import app.profile.model.Gender;
import app.device3.ConnectionStepMapper;
import app.device3.MeasurementsMapper;
import app.bluetooth.device.SettingsLoadTask;
import app.time.MeasurementHolder;
import activity.model.ActivityTrackerSettings;
import activity.model.ActivityData;
import activity.model.MovementReminderSettings;
import app.pairing2.PairingHelper;
import app.bodyscale.ProfileField;
import device.protocol.CommandCodec;
import app.reminder.MovementReminderStep;
import app.request.BleRequest;
import app.ble.scan.ScanResultStep;
import app.ble.protocol.BleRxFunctions;
import app.ble.protocol.TimeFormatMapper;
import app.bluetooth.handlers.PredicateHandlers;
import app.bluetooth.handlers.ResponseCallback;
import app.bluetooth.handlers.ResponseHandlers;
import app.bluetooth.handlers.SettingsDevice;
import io.reactivex.functions.Function3;
import app.sync.SyncableModel;
import bytecodec.ByteArrayHexWriter;
import app.heartrate.protocol.TimeCommandEncoder;
import app.timesync.TimeSyncStep;
import app.scale.setup.Bf600UserCreateStep;
import app.weight.ActivityLevel;
import app.weight.UserScaleData;
import app.ble4.BleUuids;
import app.dm20.WaterSyncData;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.completable.CompletableEmpty;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableIgnoreElementsCompletable;
import io.reactivex.internal.operators.observable.ObservableReduceSeedSingle;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import kotlin.collections.CollectionsKt;

/**
 * Instances are immutable. Because the same three fields hold differently typed objects in each
 * kind, the order of objects passed to the constructor must follow the casts in that kind's
 * branch.
 */
public final class DeviceCommandFunction implements Function {

    /**
     * Values 0 to 12 each have their own branch, and any other value runs the default branch.
     */
    public final int kind;
    /**
     * What each field holds depends on kind. For example, kind 12 reads a connection, a service
     * and the plan list; the default branch reads sync data, a service and a connection.
     */
    public final Object first, second, third;

    /** What a user data round answers when it writes no field (the type takes none of them). */
    private static final byte[] NO_WRITE = new byte[0];

    /** Seconds of the day as (hour, minute): 34200 gives (9, 30). */
    private static kotlin.Pair<Integer, Integer> hourAndMinute(int secondsOfDay) {
        // The minute is the remainder after whole hours. For 34200, 34200 / 60 = 570 and 570 % 60
        // = 30. Hours are not reduced modulo 24, so 90000 seconds gives (25, 0).
        return new kotlin.Pair<>(secondsOfDay / 3600, secondsOfDay / 60 % 60);
    }

    /** A calendar at the given time in milliseconds. */
    private static Calendar calendarAt(long millis) {
        // Uses the default time zone and locale, and the next line then replaces the instant.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /**
     * Arguments go to the fields in the order first, second, third, and the last one selects the
     * branch.
     */
    public DeviceCommandFunction(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object apply(Object rawData) throws InterruptedException {
        // Only kinds 1 and 4 assign this, each to the frame it sends.
        byte[] confirmCmd = null;
        final Object dataResponse;
        switch (kind) {
            case 0: {
                // today's activity data
                SyncManager syncManager = (SyncManager)this.first;
                GattServiceHolder set = (GattServiceHolder)this.second;
                SyncManager.TodayActivityResponse todaysData = (SyncManager.TodayActivityResponse)this.third;
                Observable bytesObservable = (Observable)rawData;
                Intrinsics.checkNotNullParameter(syncManager, "this$0");
                Intrinsics.checkNotNullParameter(set, "$set");
                Intrinsics.checkNotNullParameter(todaysData, "$todaysData");
                Intrinsics.checkNotNullParameter(bytesObservable, "bytesObservable");
                // A single holder is shared by the request steps (BleStepFunction2 case 7) and the
                // response mapper (ResponseMapper case 9), so both sides of each record exchange
                // work on the same holder.
                MeasurementHolder holder = new MeasurementHolder(syncManager.device);
                // Runs one request per index from 0 up to but not including activityRecords. A
                // count of zero or less gives an empty range, so no request is sent.
                ObservableFlatMapSingle todayActivityObservable = new ObservableFlatMapSingle<>(Observable.fromIterable(RangesKt.until(0, todaysData.activityRecords)),
                        new BleStepFunction2(holder, set, 7), false);
                // zip pairs the k-th request with the k-th mapped response and keeps only the
                // response. It ends when either side ends, so there are never more results than
                // requests.
                Observable todayAwaiter = Observable.zip(todayActivityObservable,
                        new ObservableFlatMapSingle<>(bytesObservable, new ResponseMapper(holder, 9), false), (BiFunction<Object, Object, Object>) (written, sample) -> sample);

                // Results (each a list of one day, ResponseMapper case 9) are added to a list that
                // already starts with today's activity.
                ObservableReduceSeedSingle todayResponse = new ObservableReduceSeedSingle<>(
                        todayAwaiter, CollectionsKt.mutableListOf(new ActivityData[]{todaysData.activityData}),
                        (BiFunction<List, List, List>) (list, sample) -> { list.addAll(sample); return list; });
                // The list passes through unchanged and only its static type changes.
                SingleMap todayResult = new SingleMap<>(todayResponse, (Function<List, List>) list -> list);
                // The collected list, starting with today's entry, is handed to SyncStepFunction
                // case 0 together with the same manager, service holder, today's response and byte
                // stream.
                SyncStepFunction timestampAdjuster = new SyncStepFunction(syncManager, set, todaysData, bytesObservable, 0);
                dataResponse = new SingleFlatMap<>(todayResult, timestampAdjuster);
                break;
            }
            case 1: {
                // default request; the answer is awaited for at most 3 seconds
                SettingsDevice step = (SettingsDevice)this.first;
                DeviceType deviceType = (DeviceType)this.third;
                GattServiceHolder set = (GattServiceHolder)this.second;
                Observable it = (Observable)rawData;
                Intrinsics.checkNotNullParameter(step, "$step");
                Intrinsics.checkNotNullParameter(deviceType, "$deviceType");
                Intrinsics.checkNotNullParameter(set, "$set");
                Intrinsics.checkNotNullParameter(it, "it");
                // The service and connection are taken from the holder before the null checks run
                // on them.
                BluetoothGattService service = set.service;
                RxBleConnection connection = set.connection;
                Intrinsics.checkNotNullParameter(service, "service");
                Intrinsics.checkNotNullParameter(connection, "connection");
                // The read command is kept in confirmCmd so the log line below can print its bytes
                // in hex.
                confirmCmd = StepCommands.readCommand;
                StringBuilder sb = new StringBuilder("3732 requestDefault deviceType: ");
                sb.append(deviceType);
                sb.append(" start writeCharacteristic-request: ");
                timber.log.Timber.Forest.d(ByteArrayHexWriter.appendHex(confirmCmd, sb));
                // This Single is lazy, so nothing is written until the zip below subscribes to it.
                Single sentConfirmation = BleUtilsKt.writeCharacteristicInternal(connection, service, IdConstants.ID_GAMMA, confirmCmd, false);
                // If no notification arrives within 3000 ms of subscription, or of the previous
                // notification, the stream errors with TimeoutException and the zipped result
                // fails.
                Observable timeoutObservable = it.timeout(3000L, TimeUnit.MILLISECONDS);
                // Notifications shorter than 12 bytes are skipped. The first one of 12 bytes or
                // more is mapped by BleStepFunction2 case 17. If the stream ends without such a
                // frame, firstOrError errors.
                Single timeoutTrigger = new ObservableFilter<>(timeoutObservable, (io.reactivex.functions.Predicate<byte[]>) data -> data.length >= 12)
                            .map(new BleStepFunction2(step, deviceType, 17)).firstOrError();
                // The zip subscribes to both the write and the filtered reply, and succeeds only
                // when both do. callback22 combines their values.
                dataResponse = Single.zip(sentConfirmation, timeoutTrigger, CallbackAdapter.callback22);
                break;
            }
            case 2: {
                // notification text, cut to 12 characters
                BleRequest step_wp = (BleRequest)this.first;
                GattServiceHolder set_wp = (GattServiceHolder)this.second;
                String text = (String)this.third;
                Observable it_wp = (Observable)rawData;
                Intrinsics.checkNotNullParameter(step_wp, "$step");
                Intrinsics.checkNotNullParameter(set_wp, "$set");
                Intrinsics.checkNotNullParameter(text, "$text");
                Intrinsics.checkNotNullParameter(it_wp, "it");
                BluetoothGattService service = set_wp.service;
                RxBleConnection connection = set_wp.connection;
                Intrinsics.checkNotNullParameter(service, "service");
                Intrinsics.checkNotNullParameter(connection, "connection");
                // The payload is a 0 byte, then one length byte, then the text bytes. For "Hello"
                // that is 00 05 48 65 6C 6C 6F.
                ByteBuilder builder = new ByteBuilder(2);
                builder.add((byte) 0);
                // take counts UTF-16 characters, not bytes, so the UTF-8 form can be longer than
                // 12. Twelve "ä" characters give 24 bytes, and the length byte is 24.
                byte[] bytes = kotlin.text.StringsKt.take(text, 12).getBytes(kotlin.text.Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                ByteBuilder textBuilder = new ByteBuilder(2);
                // At most 12 UTF-16 characters encode to at most 36 bytes, so the length fits in
                // one byte.
                textBuilder.add((byte) bytes.length);
                textBuilder.addAll(bytes);
                builder.addAll(textBuilder.toArray());
                // CommandCodec wraps the payload in a NOTIFICATION frame, and that frame goes to
                // step.send together with the reply stream.
                byte[] sendData = CommandCodec.buildFrame(CommandCodec.CommandCode.NOTIFICATION, builder.toArray());
                dataResponse = step_wp.send(service, connection, sendData, it_wp);
                break;
            }
            case 3: {
                // movement reminder settings
                MovementReminderStep step_mr = (MovementReminderStep)this.first;
                GattServiceHolder set_mr = (GattServiceHolder)this.second;
                As98SyncManager this_mrs = (As98SyncManager)this.third;
                MovementReminderSettings movementReminderSettingsData = (MovementReminderSettings)rawData;
                Intrinsics.checkNotNullParameter(step_mr, "$step");
                Intrinsics.checkNotNullParameter(set_mr, "$set");
                Intrinsics.checkNotNullParameter(this_mrs, "this$0");
                Intrinsics.checkNotNullParameter(movementReminderSettingsData, "movementReminderSettingsData");
                BluetoothGattService service = set_mr.service;
                RxBleConnection connection = set_mr.connection;
                // Replies come from the manager's own notification stream for this holder,
                // flattened with FLATTEN_OBSERVABLE. The upstream value here is the settings
                // object, not bytes.
                Observable bytes = this_mrs.observeNotifications(set_mr).flatMap(ScanResultStep.FLATTEN_OBSERVABLE);
                Intrinsics.checkNotNullParameter(service, "service");
                Intrinsics.checkNotNullParameter(connection, "connection");
                // When enabled, all seven low bits are set (127 = 0b1111111). When disabled, the
                // mask is 0.
                int bitmask = movementReminderSettingsData.enabled ? 127 : 0;
                // A start time of 34200 seconds gives start hour 9 and start minute 30.
                kotlin.Pair startTime = hourAndMinute(movementReminderSettingsData.startTimeInSeconds);
                byte startHour = ((Number) startTime.getFirst()).byteValue();
                byte startMinute = ((Number) startTime.getSecond()).byteValue();
                kotlin.Pair endTime = hourAndMinute(movementReminderSettingsData.endTimeInSeconds);
                byte endHour = ((Number) endTime.getFirst()).byteValue();
                byte endMinute = ((Number) endTime.getSecond()).byteValue();
                // Payload order is start hour, start minute, end hour, end minute, mask, then the
                // resting time in minutes. Each value is truncated to one byte.
                byte[] sendData = CommandCodec.buildFrame(CommandCodec.CommandCode.SET_MOVEMENT_REMINDER, new byte[] {
                        startHour, startMinute, endHour, endMinute, (byte) bitmask,
                        (byte) movementReminderSettingsData.restingTimeOption.getMinutes() });
                Single sentConfirmation = BleUtilsKt.writeCharacteristicInternal(connection, service, BleUuids.DATA_UUID, sendData, false);
                // Each notification is mapped by StepFunction2 case 16 before the filter below.
                Observable timeoutTrigger = bytes.map(new StepFunction2(step_mr, 16));
                // first(false) yields false if the reply stream completes before any item passes
                // CALLBACK_0. CALLBACK_11 merges the write result with that value.
                dataResponse = Single.zip(sentConfirmation, new ObservableFilter<>(timeoutTrigger,
                        ResponseCallback.CALLBACK_0).first(false), ResponseCallback.CALLBACK_11);
                break;
            }
            case 4: {
                // sets the clock, then the time format
                TimeSyncStep step_tf = (TimeSyncStep)this.first;
                GattServiceHolder set_tf = (GattServiceHolder)this.second;
                As98SyncManager as98xSyncManager = (As98SyncManager)this.third;
                Observable it_tf = (Observable)rawData;
                Intrinsics.checkNotNullParameter(step_tf, "$step");
                Intrinsics.checkNotNullParameter(set_tf, "$set");
                Intrinsics.checkNotNullParameter(as98xSyncManager, "this$0");
                Intrinsics.checkNotNullParameter(it_tf, "it");
                BluetoothGattService service = set_tf.service;
                RxBleConnection connection = set_tf.connection;
                // Reads the manager's lazily held value and casts it to the time format settings
                // used for the second frame.
                DateTimeFormatSettings timeFormatSettings = (DateTimeFormatSettings)as98xSyncManager.lazyRecords.getValue();
                Intrinsics.checkNotNullParameter(service, "service");
                Intrinsics.checkNotNullParameter(connection, "connection");
                Intrinsics.checkNotNullParameter(timeFormatSettings, "timeFormatSettings");
                // configureCalendars receives both calendars and the UTC id, and only now is read
                // for the bytes below.
                Calendar nowInLocalTime = Calendar.getInstance();
                Calendar now = Calendar.getInstance();
                CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", now, nowInLocalTime, "nowInLocalTime", now, nowInLocalTime);
                // The Calendar field numbers are YEAR (1), MONTH (2), DAY_OF_MONTH (5),
                // HOUR_OF_DAY (11), MINUTE (12) and SECOND (13). The year is sent minus 2000.
                // MONTH counts from 0, so January is sent as 1.
                byte[] sendData = new byte[] {
                        (byte) (now.get(1) - 2000),
                        (byte) (now.get(2) + 1),
                        (byte) (now.get(5)),
                        (byte) (now.get(11)),
                        (byte) (now.get(12)),
                        (byte) (now.get(13)),
                };
                sendData = CommandCodec.buildFrame(CommandCodec.CommandCode.SET_TIME, sendData);
                // AM_PM sends 0, and every other format sends 1.
                byte timeFmtSettingBytes = timeFormatSettings.timeFormat == DateTimeFormatSettings.TimeFormat.AM_PM ? (byte) 0 : (byte) 1;
                // The format frame is built here but only written when its Single is subscribed
                // further down.
                confirmCmd = CommandCodec.buildFrame(CommandCodec.CommandCode.SET_TIME_FORMAT, new byte[] { timeFmtSettingBytes });
                Single sentConfirmation = BleUtilsKt.writeCharacteristicInternal(connection, service, BleUuids.DATA_UUID, sendData, false);
                Observable timeResponses = it_tf.map(new TimeCommandEncoder(step_tf, 0));
                // The clock step pairs the clock write with the first reply passing CALLBACK_0,
                // mapped by TimeCommandEncoder case 0. It gives false if the stream ends with no
                // such reply.
                Single sentTime = Single.zip(sentConfirmation, new ObservableFilter<>(timeResponses,
                        ResponseCallback.CALLBACK_0).first(false), ResponseCallback.CALLBACK_4);
                // Building this Single writes nothing yet, because the write happens only on
                // subscription.
                Single awaitTrigger = BleUtilsKt.writeCharacteristicInternal(connection, service, BleUuids.DATA_UUID, confirmCmd, false);
                Observable formatResponses = it_tf.map(new TimeCommandEncoder(step_tf, 1));
                Single sentConfirmation2 = Single.zip(awaitTrigger, new ObservableFilter<>(formatResponses,
                        ResponseCallback.CALLBACK_0).first(false), ResponseCallback.CALLBACK_4);
                // flatMap to Single::just passes the clock step's value through unchanged.
                SingleFlatMap timeSent = new SingleFlatMap<>(
                    sentTime, (Function<Object, Single<Object>>) Single::just);
                // The format step goes into ConnectionStepMapper case 2. flatMap applies it only
                // after the clock step succeeds, so whatever it returns is subscribed after the
                // clock exchange.
                ConnectionStepMapper timeoutTrigger = new ConnectionStepMapper(
                        sentConfirmation2, 2);
                dataResponse = new SingleFlatMap<>(new SingleFlatMap<>(timeSent, timeoutTrigger),
                        (Function<Object, Single<Object>>) Single::just);
                break;
            }
            case 5: {
                // reads time and display format, then runs the following steps
                GlUtil step_ad = (GlUtil)this.first;
                GattServiceHolder set_ad = (GattServiceHolder)this.second;
                ActivityTrackerSettings settings = (ActivityTrackerSettings)this.third;
                Observable it_ad = (Observable)rawData;
                Intrinsics.checkNotNullParameter(step_ad, "$step");
                Intrinsics.checkNotNullParameter(set_ad, "$set");
                Intrinsics.checkNotNullParameter(settings, "$settings");
                Intrinsics.checkNotNullParameter(it_ad, "it");
                BluetoothGattService service = set_ad.service;
                RxBleConnection connection = set_ad.connection;
                Intrinsics.checkNotNullParameter(service, "service");
                Intrinsics.checkNotNullParameter(connection, "connection");
                app.ble5.CommandCodec.Command command = app.ble5.CommandCodec.Command.GET_TIME_AND_DISPLAY_FORMAT;
                // The command is encoded with a single 0 argument byte and written in chunks.
                Single sentConfirmation = BleRequests.writeChunked(connection, service,
                        app.ble5.CommandCodec.INSTANCE.encodeSingle(command, (byte)0));
                // sendCommand watches the notification stream for this command's answer and maps
                // it through TimeFormatMapper with the tracker settings.
                Single timeCompensatedData = BleRequests.sendCommand(command,
                        it_ad, new TimeFormatMapper(step_ad, settings));
                // doOnError runs STEP_25 on a failure but still passes the error on. Because of
                // this, none of the later steps run after a failure.
                SingleDoOnError checkedResponse = new SingleDoOnError<>(Single.zip(sentConfirmation, timeCompensatedData,
                        BleRxFunctions.ONE), app.ble.protocol.ModelStepFunction.STEP_25);
                // Three steps follow in sequence, each started only after the previous one
                // succeeds: ChainMapper case 5, CommandChainMapper case 4, then SyncStepFunction
                // case 5. All three share the connection, service and stream.
                SingleFlatMap chained = new SingleFlatMap<>(checkedResponse, new ChainMapper(step_ad, connection, service, it_ad, 5));
                chained = new SingleFlatMap<>(chained, new CommandChainMapper(step_ad, connection, service, it_ad, 4));
                dataResponse = new SingleFlatMap<>(chained, new SyncStepFunction(step_ad, connection, service, it_ad, 5));
                break;
            }
            case 6: {
                // loads the settings of every key in the map
                Bm95Device this_dd = (Bm95Device)this.first;
                RxBleConnection connection = (RxBleConnection)this.second;
                Observable dataStream = (Observable)this.third;
                // The upstream Triple carries the measurements read earlier, a map whose keys are
                // fetched next, and the user records response.
                kotlin.Triple triple = (kotlin.Triple)rawData;
                Intrinsics.checkNotNullParameter(this_dd, "this$0");
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
                List rawInputData = (List)triple.getFirst();
                Map entryMap = (Map)triple.getSecond();
                Bm95Device.UserRecordsResponse holder = (Bm95Device.UserRecordsResponse)triple.getThird();
                // concatMapSingle runs MeasurementsMapper for one key at a time and starts the
                // next only after the previous finishes. Key order follows the map's keySet.
                // toList gathers one list per key.
                Single quaternaryRequest = Observable.fromIterable(entryMap.keySet())
                        .concatMapSingle(new MeasurementsMapper(this_dd, connection, dataStream, holder, entryMap))
                        .toList();

                // The ECG records of all headers, with the blood pressure measurements read before.
                dataResponse = new SingleMap<>(quaternaryRequest, (Function<List<List<EcgRecord>>, BpSelraNorData>) headers ->
                        new BpSelraNorData(CollectionsKt.flatten(headers), rawInputData));
                break;
            }
            case 7: {
                // The value of this Single is dropped, and only its success lets the result
                // through.
                Single rawData_dd = (Single)this.first;
                Bm95Device step_dd = (Bm95Device)this.second;
                Disposable disposable = (Disposable)this.third;
                BpSelraNorData syncData = (BpSelraNorData)rawData;
                Intrinsics.checkNotNullParameter(step_dd, "this$0");
                Intrinsics.checkNotNullParameter(disposable, "$disposable");
                Intrinsics.checkNotNullParameter(syncData, "syncData");
                // Once the setup frame is written, the read's data is the result; the status listener is
                // disposed with it (ResponseMapper case 12).
                SingleMap mapped = new SingleMap<>(rawData_dd, (Function<Object, List<BpSelraNorData>>) written -> CollectionsKt.listOf(syncData));
                dataResponse = new SingleMap<>(mapped, new ResponseMapper(disposable, 12));
                break;
            }
            case 8: {
                MeasurementFetcher this_md = (MeasurementFetcher)this.first;
                RxBleConnection actualSyncStep = (RxBleConnection)this.second;
                BluetoothGattService batteryGattService = (BluetoothGattService)this.third;
                BluetoothGattService customGattService = (BluetoothGattService)rawData;
                Intrinsics.checkNotNullParameter(this_md, "this$0");
                Intrinsics.checkNotNullParameter(actualSyncStep, "$connection");
                Intrinsics.checkNotNullParameter(batteryGattService, "$customGatt");
                Intrinsics.checkNotNullParameter(customGattService, "weightGatt");
                // The service stored in third is passed before the service that arrives as input,
                // and the last argument is null.
                dataResponse = this_md.startIndications(
                        actualSyncStep, batteryGattService, customGattService, null);
                break;
            }
            case 9: {
                Single waitingForIndication = (Single)this.first;
                IndicationStep stage = (IndicationStep)this.second;
                RxBleConnection connection = (RxBleConnection)this.third;
                BluetoothGattService newConnection = (BluetoothGattService)rawData;
                Intrinsics.checkNotNullParameter(stage, "this$0");
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(newConnection, "customGatt");
                // The stored Single runs first. Its value then goes to MeasurementStepFunction
                // case 12, built with the step, the connection and the service that arrived as
                // input.
                dataResponse = new SingleFlatMap<>(waitingForIndication, new MeasurementStepFunction(
                        stage, connection, newConnection, 12));
                break;
            }
            case 10: {
                Single goalActivIndicatorStream = (Single)this.first;
                // Fields are read as Object and cast here. A wrong type fails at this cast, before
                // the null checks.
                Object queuedReadStep = (SettingsLoadTask)this.second;
                Object userGattService2 = (RxBleConnection)this.third;
                BluetoothGattService elemGattService = (BluetoothGattService)rawData;
                Intrinsics.checkNotNullParameter(queuedReadStep, "this$0");
                Intrinsics.checkNotNullParameter(userGattService2, "$connection");
                Intrinsics.checkNotNullParameter(elemGattService, "userGatt");
                // The stored Single runs first, and its value goes to SyncStepMapper case 16 with
                // the task, connection and incoming service.
                dataResponse = new SingleFlatMap<>(goalActivIndicatorStream, new SyncStepMapper((SettingsLoadTask)queuedReadStep,
                        (RxBleConnection)userGattService2, elemGattService, 16));
                break;
            }
            case 11: {
                // writes the user data field at the given index, then the database change increment
                SettingsLoadTask this_up = (SettingsLoadTask)this.first;
                Bf600UserCreateStep currentStep = (Bf600UserCreateStep)this.second;
                Observable observable = (Observable)this.third;
                Integer index = (Integer)rawData;
                Intrinsics.checkNotNullParameter(this_up, "this$0");
                Intrinsics.checkNotNullParameter(currentStep, "$currentStep");
                Intrinsics.checkNotNullParameter(observable, "$observable");
                Intrinsics.checkNotNullParameter(index, "index");
                BTDevice btDeviceNullable = this_up.device;
                // A missing device gives a null type, and then no delay is applied.
                DeviceType deviceTypeInUpdate = btDeviceNullable != null ? btDeviceNullable.deviceType() : null;
                // For BF500 each round blocks the calling thread for 200 ms before building its
                // writes. An interrupt during the sleep leaves apply with InterruptedException.
                if (deviceTypeInUpdate == DeviceType.BF500) {
                    Thread.sleep(200L);
                }
                Single keyUpdate;
                // An index outside profileFields makes get throw. A null entry maps to -1, which
                // falls to the default branch and writes nothing.
                ProfileField profileFieldName = (ProfileField)currentStep.profileFields.get(index);
                // ordinal() + 1 maps the enum's first constant to case 1, its second to case 2,
                // and so on.
                switch (profileFieldName == null ? -1 : profileFieldName.ordinal() + 1) {
                    case 1: {
                        UserScaleData userData = currentStep.userInfo;
                        // birthDate is held in seconds, and the calendar needs milliseconds.
                        long birthdayMs = TimeUnit.SECONDS.toMillis(userData.birthDate);
                        // toLocalDate returns year, month and day as a Triple.
                        kotlin.Triple triple = CharacterConverter.INSTANCE.toLocalDate(calendarAt(birthdayMs));
                        int year = ((Number) triple.getFirst()).intValue();
                        int month = ((Number) triple.getSecond()).intValue();
                        int day = ((Number) triple.getThird()).intValue();
                        // putShort writes big-endian, and the next lines swap the two bytes so the
                        // year goes out little-endian. 1990 = 0x07C6 is sent as C6 07, followed by
                        // the month byte and the day byte.
                        byte[] age = ByteBuffer.allocate(2).putShort((short) year).array();
                        byte[] byte1 = ByteBuffer.allocate(1).put((byte) (short) month).array();
                        byte[] byte2 = ByteBuffer.allocate(1).put((byte) (short) day).array();
                        byte[] sendData = {age[1], age[0], byte1[0], byte2[0]};
                        PairingHelper.bytesToHex(sendData);
                        // Goes to characteristic 0x2A85 on the holder's standard service, not the
                        // custom one.
                        keyUpdate = BleUtilsKt.writeShortCharacteristic(currentStep.leDevice, currentStep.service, 0x2A85L, sendData);
                        Intrinsics.checkNotNullExpressionValue(keyUpdate, "connection.writeCharacte…       sendData\n        )");
                        break;
                    }
                    case 2: {
                        // MALE sends 0. Any other value, including null, sends 1.
                        int gender = 1;
                        if (currentStep.userInfo.gender == Gender.MALE) {
                            gender = 0;
                        }
                        final byte[] sendData = {(byte)gender};
                        PairingHelper.bytesToHex(sendData);
                        keyUpdate = BleUtilsKt.writeShortCharacteristic(currentStep.leDevice, currentStep.service, 0x2A8CL, sendData);
                        Intrinsics.checkNotNullExpressionValue(keyUpdate, "connection.writeCharacte…       sendData\n        )");
                        break;
                    }
                    case 3: {
                        Integer height = currentStep.userInfo.height;
                        // BF500 gets two bytes, the height and then a 0 from the zero-filled
                        // buffer. Other types get one byte. A null height sends 0. 180 becomes the
                        // byte 0xB4, which is 180 when read as unsigned.
                        byte[] sendData = currentStep.deviceType == DeviceType.BF500 ?
                                ByteBuffer.allocate(2).put((byte) (height != null ? height.intValue() : 0)).array() :
                                new byte[]{(byte) (height != null ? height.intValue() : 0)};

                        Intrinsics.checkNotNullExpressionValue(sendData, "sendData");
                        PairingHelper.bytesToHex(sendData);

                        keyUpdate = BleUtilsKt.writeShortCharacteristic(currentStep.leDevice, currentStep.service, 0x2A8EL, sendData);
                        Intrinsics.checkNotNullExpressionValue(keyUpdate, "connection.writeCharacte…       sendData\n        )");
                        break;
                    }
                    case 4: {
                        ActivityLevel level = currentStep.userInfo.activity;
                        // NONE is sent as 1, and every other level is sent as its own code.
                        int activityLevel = level == ActivityLevel.NONE ? 1 : level.getCode();
                        byte[] sendData = ByteBuffer.allocate(1).put((byte) (short) activityLevel).array();
                        Intrinsics.checkNotNullExpressionValue(sendData, "sendData");
                        PairingHelper.bytesToHex(sendData);

                        RxBleConnection conn = currentStep.leDevice;
                        BluetoothGattService bluetoothGattService = currentStep.serviceCustom;
                        DeviceType dType = currentStep.deviceType;
                        Intrinsics.checkNotNullParameter(dType, "deviceType");
                        // The characteristic is 4 for the six listed types, stays 0xFFF2 for BF500
                        // and BF980, and is 0xFFF3 for all other types. All of these are on the
                        // custom service.
                        long longAddress = 0xFFF2L;
                        switch (dType) {
                            case BF105:
                            case BF405:
                            case BF720:
                            case BF915:
                            case BF950:
                            case BF1000:
                                longAddress = 4L;
                                break;
                            case BF500:
                            case BF980:
                                break;
                            default:
                                longAddress = 0xFFF3L;
                                break;
                        }
                        keyUpdate = BleUtilsKt.writeShortCharacteristic(conn, bluetoothGattService, longAddress, sendData);
                        Intrinsics.checkNotNullExpressionValue(keyUpdate, "connection.writeCharacte…       sendData\n        )");
                        break;
                    }
                    case 5: {
                        DeviceType device = currentStep.deviceType;
                        Intrinsics.checkNotNullParameter(device, "deviceType");
                        int i_WB;
                        // Only these seven types take initials. Every other type skips the write
                        // and returns the empty array.
                        switch (device) {
                            case BF700:
                            case BF710:
                            case BF720:
                            case BF105:
                            case BF850:
                            case BF950:
                            case BF1000:
                                i_WB = 1;
                                break;
                            default:
                                i_WB = 0;
                                break;
                        }
                        if (i_WB == 0) {
                            keyUpdate = Single.just(NO_WRITE);
                            break;
                        }
                        String initials = currentStep.userInfo.initials;
                        String name = initials == null ? "" : initials;
                        // The initials must encode to at most three bytes, or put throws
                        // BufferOverflowException. ISO-8859-1 uses one byte per character and
                        // replaces characters it cannot map with '?'.
                        ByteBuffer buffer = ByteBuffer.allocate(3);
                        byte[] bytes = name.getBytes(kotlin.text.Charsets.ISO_8859_1);
                        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                        byte[] sendData = buffer.put(bytes).array();
                        Intrinsics.checkNotNullExpressionValue(sendData, "sendData");
                        // zero bytes are sent as spaces
                        int index2 = 0;
                        int length_WB = sendData.length;
                        // "AB" fills 41 42 00, and this loop makes it 41 42 20. An empty name
                        // sends three spaces.
                        while (index2 < length_WB) {
                            byte b_WB = sendData[index2];
                            int index2_WB = index2 + 1;
                            if (b_WB == 0) {
                                sendData[index2] = 32;
                            }
                            index2 = index2_WB;
                        }
                        PairingHelper.bytesToHex(sendData);
                        RxBleConnection conn = currentStep.leDevice;
                        BluetoothGattService customService = currentStep.serviceCustom;
                        DeviceType nameDeviceType = currentStep.deviceType;
                        Intrinsics.checkNotNullParameter(nameDeviceType, "deviceType");
                        long address;
                        // The characteristic is 2 for the seven listed types and 0xFFF6 for all
                        // others. BF700, BF710 and BF850 take initials but get 0xFFF6.
                        switch (nameDeviceType) {
                            case BF105:
                            case BF405:
                            case BF720:
                            case BF915:
                            case BF950:
                            case BF980:
                            case BF1000:
                                address = 2L;
                                break;
                            default:
                                address = 0xFFF6L;
                                break;
                        }
                        keyUpdate = BleUtilsKt.writeShortCharacteristic(conn, customService, address, sendData);
                        Intrinsics.checkNotNullExpressionValue(keyUpdate, "connection.writeCharacte…       sendData\n        )");
                        break;
                    }
                    case 6: {
                        DeviceType deviceType1 = currentStep.deviceType;
                        Intrinsics.checkNotNullParameter(deviceType1, "deviceType");
                        int takesTaraMode;
                        // Only BF950 writes the user mode byte, to characteristic 12 on the custom
                        // service. Every other type returns the empty array.
                        switch(deviceType1) {
                            case BF950:
                                takesTaraMode = 1;
                                break;
                            default:
                                takesTaraMode = 0;
                                break;
                        }
                        if (takesTaraMode == 0) {
                            keyUpdate = Single.just(NO_WRITE);
                            break;
                        }
                        byte[] sendData = ByteBuffer.allocate(1).put(currentStep.userMode.getByteValue()).array();
                        Intrinsics.checkNotNullParameter(sendData, "sendData");
                        timber.log.Timber.Forest.d(ByteArrayHexWriter.appendHex(sendData,
                                new StringBuilder("BF600_UPDATE_USER_DATA send data updatePregnancyTaraMode ")));
                        keyUpdate = BleUtilsKt.writeShortCharacteristic(currentStep.leDevice, currentStep.serviceCustom, 12L, sendData);
                        Intrinsics.checkNotNullExpressionValue(keyUpdate, "connection.writeCharacte…       sendData\n        )");
                        break;
                    }
                    case 7: {
                        DeviceType gen = currentStep.deviceType;
                        Intrinsics.checkNotNullParameter(gen, "deviceType");
                        // Only BF105, BF950 and BF1000 with a non-null profile write a goal.
                        // Otherwise control reaches the empty-array line below.
                        if (CollectionsKt.listOf(new DeviceType[]{DeviceType.BF105, DeviceType.BF950, DeviceType.BF1000}).contains(gen)) {
                            DefaultGoalModel customValue = currentStep.profile;
                            if (customValue != null) {
                                byte[] sendData;
                                byte[] byte16;
                                // When the goal is disabled, BF950 sends 00 00 while BF105 and
                                // BF1000 still send the goal value.
                                if (!customValue.enabled) {
                                    DeviceType gen2 = currentStep.deviceType;
                                    Intrinsics.checkNotNullParameter(gen2, "deviceType");
                                    int isBf950;
                                    switch(gen2) {
                                        case BF950:
                                            isBf950 = 1;
                                            break;
                                        default:
                                            isBf950 = 0;
                                            break;
                                    }
                                    if (isBf950 != 0) {
                                        sendData = new byte[]{0, 0};
                                    } else {
                                        byte16 = ByteBuffer.allocate(2).putShort((short) currentStep.profile.goal).array();
                                        sendData = new byte[]{byte16[1], byte16[0]};
                                    }
                                } else {
                                    // The goal is sent as 16 bits, little-endian. 8000 = 0x1F40
                                    // goes out as 40 1F. The short cast keeps the low 16 bits, so
                                    // goals from 0 to 65535 are sent exactly.
                                    byte16 = ByteBuffer.allocate(2).putShort((short) currentStep.profile.goal).array();
                                    sendData = new byte[]{byte16[1], byte16[0]};
                                }
                                PairingHelper.bytesToHex(sendData);
                                keyUpdate = BleUtilsKt.writeShortCharacteristic(currentStep.leDevice, currentStep.serviceCustom, 3L, sendData);
                                Intrinsics.checkNotNullExpressionValue(keyUpdate, "connection.writeCharacte…       sendData\n        )");
                                // This break leaves the field switch, so the fallback below runs
                                // only when no goal was written.
                                break;
                            }
                        }

                        keyUpdate = Single.just(NO_WRITE);
                        break;
                    }

                    default:
                        keyUpdate = Single.just(NO_WRITE);
                        break;
                }

                // BF500 sends FF FF FF FF, and every other type sends 01 00 00 00. Both go to
                // characteristic 0x2A99 on the standard service.
                byte[] byteArray = currentStep.deviceType == DeviceType.BF500 ?
                        new byte[]{(byte) 255, (byte) 255, (byte) 255, (byte) 255} : new byte[]{(byte) 1, (byte) 0, (byte) 0, (byte) 0};
                timber.log.Timber.Forest.d("BF600_UPDATE_USER_DATA databaseChangeIncrement");
                Single userReferenceWriteResponse = BleUtilsKt.writeShortCharacteristic(currentStep.leDevice, currentStep.service, 0x2A99L, byteArray);
                Intrinsics.checkNotNullExpressionValue(userReferenceWriteResponse, "connection.writeCharacte…       sendData\n        )");
                // Waits at most 500 ms for the first notification. A timeout, or any other error
                // from the stream, turns into the empty array, so a silent device does not fail
                // the round.
                Single userInfoUpdatedSuccessfulStream = observable.timeout(500L, TimeUnit.MILLISECONDS).onErrorResumeNext(
                        Observable.fromArray(
                                new byte[][]{NO_WRITE}
                        )
                ).firstOrError();
                // The three results are combined with the field index, so the caller can tell
                // which field this round wrote.
                // The round's result is the index of the field it wrote.
                Function3<Object, Object, Object, Integer> roundResult = (field, increment, reply) -> index;
                // zipArray subscribes to the field write, the counter write and the reply wait in
                // that order, and fails if any of them fails. toFunction adapts the three-argument
                // function to the array form zipArray needs.
                dataResponse = Single.zipArray(Functions.toFunction(roundResult), keyUpdate, userReferenceWriteResponse, userInfoUpdatedSuccessfulStream);
                break;
            }
            case 12: {
                // one plan of the list; its days go into a bit mask
                RxBleConnection connection = (RxBleConnection)this.first;
                BluetoothGattService customService = (BluetoothGattService)this.second;
                List plans = (List)this.third;
                Integer planIndex = (Integer)rawData;
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(customService, "$customService");
                Intrinsics.checkNotNullParameter(plans, "$plans");
                Intrinsics.checkNotNullParameter(planIndex, "planIndex");

                // The plan is written to this fixed characteristic on the custom service.
                UUID uuid = UUID.fromString("6AB9AAD1-AD5B-4F5F-9C29-5C7A7576E3F0");
                Intrinsics.checkNotNullExpressionValue(uuid, "fromString(DM_20_CUSTOM_SETTINGS)");
                // The frame starts with a 1 byte, followed by ten plan bytes: id, goal (2), offset
                // minutes (2), hour, minute, reminder minutes, remind type and day mask.
                ByteBuilder builder = new ByteBuilder(2);
                builder.add((byte) 1);
                // planIndex comes from the default branch's range, which stays below the list
                // size.
                QuameTorData plan = (QuameTorData) plans.get(planIndex);
                Intrinsics.checkNotNullParameter(plan, "<this>");
                // The goal and the offset are truncated to 16 bits before shortToBytes converts
                // them.
                short target = (short) plan.goal;
                ByteBuilder plansBuilder = new ByteBuilder(8);
                plansBuilder.add((byte) plan.id);
                plansBuilder.addAll(ModelConverters.shortToBytes(target));
                plansBuilder.addAll(ModelConverters.shortToBytes((short) plan.offsetMinutes));
                plansBuilder.add((byte) plan.hour);
                plansBuilder.add((byte) plan.minute);
                plansBuilder.add((byte) plan.reminderMinutes);
                plansBuilder.add(plan.remindType.getByte());
                Set<Integer> set = plan.days;
                // IntRange(0, 7) includes both ends, so day numbers 0 to 7 each set their bit, and
                // other numbers in the set are ignored. Days {1, 3} give 0b1010 = 10. Day 7 sets
                // 0x80, which the byte cast keeps.
                kotlin.ranges.IntProgression myRange = new kotlin.ranges.IntRange(0, 7);
                ArrayList destination = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(myRange, 10));
                kotlin.collections.IntIterator iterator = myRange.iterator();
                int bitmap = 0;
                while (((kotlin.ranges.IntProgressionIterator) iterator).hasNext()) {
                    int element = iterator.nextInt();
                    boolean contains = set.contains(element);
                    if (contains) {
                        bitmap |= 1 << element;
                    }
                    destination.add(kotlin.Unit.INSTANCE);
                }
                plansBuilder.add((byte) bitmap);
                builder.addAll(plansBuilder.toArray());
                dataResponse = BleUtilsKt.writeCharacteristicInternal(connection, customService, uuid,
                        builder.toArray(), false);
                break;
            }
            default: {
                // the plans are written only when the list is not empty
                WaterSyncData data = (WaterSyncData)this.first;
                BluetoothGattService bluetoothGattService = (BluetoothGattService)this.second;
                RxBleConnection devConnection = (RxBleConnection)this.third;
                List timeStamps = (List)rawData;
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(bluetoothGattService, "$service");
                Intrinsics.checkNotNullParameter(devConnection, "$connection");
                Intrinsics.checkNotNullParameter(timeStamps, "it");
                // copy$default puts the incoming list in the first property. Mask 2 keeps the
                // second property from data.
                WaterSyncData waterSyncData = WaterSyncData.copy$default(data, timeStamps, null, 2);
                // The result pairs the updated data with the service. It is emitted only after the
                // writes below complete.
                Single fetchObservable = Single.just(new kotlin.Pair<>(waterSyncData, bluetoothGattService));
                // With an empty list nothing is written, and the pair is emitted at once.
                if (timeStamps.isEmpty()) {
                    Completable response = CompletableEmpty.INSTANCE;
                    dataResponse = response.andThen(fetchObservable);
                } else {
                    // Each index emitted here is handed to kind 12, which reads timeStamps at that
                    // index. At most the device's five plans are written (Dm20CustomSettingsFetcher
                    // reads five).
                    Observable eventCodeFlow = Observable.range(0, Math.min(timeStamps.size(), 5)).concatMapSingle(new DeviceCommandFunction(
                        devConnection, bluetoothGattService, timeStamps, 12));
                    // Write results are discarded and only completion matters. An error from any
                    // write fails the step before the pair is emitted.
                    Completable apiCall = new ObservableIgnoreElementsCompletable<>(eventCodeFlow);
                    dataResponse = apiCall.andThen(fetchObservable);
                }
                break;
            }
        }
        // Each branch assigns dataResponse exactly once before its break.
        return dataResponse;
    }

    /**
     * This constructor fixes kind to 1. Its parameters come in the order step, device type,
     * holder, but they are stored as first, third and second, which is the order the kind 1 branch
     * casts them in.
     */
    public DeviceCommandFunction(SettingsDevice first, DeviceType third, GattServiceHolder second) {
        this.kind = 1;
        this.first = first;
        this.third = third;
        this.second = second;
    }
}

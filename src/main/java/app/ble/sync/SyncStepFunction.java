/*
 * Implements one RxJava Function whose apply picks one of several BLE protocol steps by the branch
 * number. The four Object fields hold captured values that each branch casts back to its own
 * types, so a caller must fill them in the order that branch reads them. Branches feed each other
 * and sibling mappers: branch 2 creates a branch 3 instance for every notification channel, and
 * every branch returns a Single or Observable that a later stage subscribes. Many steps zip a
 * characteristic write with a filtered response stream and fail when a per-item timeout elapses.
 */
package app.ble.sync;

import android.bluetooth.BluetoothGattService;

import activity.model.ActivityTrackerSettings;
import app.handlers.CallbackAdapter;
import app.as87.data.CommandChainMapper;
import app.ble.protocol.BleRxFunctions;
import app.ble.protocol.CommandResponseCheck;
import app.ble.protocol.CommandResponseCheckB;
import app.ble.protocol.CommandResponseCheckC;
import app.ble.protocol.CommandResponseChecker;
import app.ble.protocol.DeviceStepFunction;
import app.ble.protocol.ModelStepFunction;
import app.ble.protocol.ResponseLengthFilter;
import app.ble.protocol.ShortSettingMapper;
import app.ble.scan.MultiCaseCallback;
import app.ble.service.GattServiceHolder;
import app.ble.steps.BleStepFunction;
import app.ble.steps.MeasurementStepFunction;
import app.ble.steps.StepFunction2;
import app.ble.steps.StepFunction;
import app.ble.steps.SwitchFunction;
import app.ble5.BleRequests;
import app.ble5.CommandCodec;
import app.bluetooth.device.IndicationStep;
import app.bluetooth.device.ObservableMapper;
import app.bluetooth.device.ResponseMapper;
import app.bluetooth.device.StepResultMapper;
import app.bluetooth.device.UserListFilter;
import app.bluetooth.handlers.SettingsDevice;
import app.bluetooth.handlers.ResponseCallback;
import app.elrario.Bf600Command;
import app.constants.IdConstants;
import app.device.model.DeviceType;
import app.device.sync.SleepActivityRepository;
import app.device3.SettingsStepMapper;
import app.mapper.GlUtil;
import app.scale.setup.DeviceStepInfo;
import app.scale.setup.UserListParser;
import bytecodec.ByteArrayHexWriter;
import app.tasks.Helper;
import app.tasks.TaskDispatcher;
import app.timeline.MessagingApp;
import app.ble2.BleUtilsKt;
import bytes.ByteCommands;
import app.protocol.StepCommands;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.observable.ObservableLastSingle;
import io.reactivex.internal.operators.observable.ObservableReduceSeedSingle;
import io.reactivex.internal.operators.observable.ObservableScan;
import io.reactivex.internal.operators.observable.ObservableTakeUntilPredicate;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import logging.AppLog;
import payloads.SleepPayloads;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.ble.config.ConnectionTimeouts;
import app.time.TenMinuteTimestamp;

import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import kotlin.collections.EmptyList;
import kotlin.ranges.LongProgression;

/**
 * Captured values live in untyped fields and are cast per branch inside apply, so a wrong pairing
 * of constructor arguments and branch shows up as ClassCastException only when apply runs.
 */
public final class SyncStepFunction implements Function {
    /**
     * Selects the case in apply; any value outside 0 to 7 runs the default user-index step.
     */
    public final int branch;
    public final Object owner;
    public final Object settings;
    public final Object service;
    public final Object source;

    /**
     * Positional constructor: the meaning of each Object argument depends on branch, as the casts
     * at the top of each case show.
     */
    public SyncStepFunction(Object owner, Object settings, Object service, Object source, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.settings = settings;
        this.service = service;
        this.source = source;
    }

    /**
     * Fixes branch 1. The device type goes into service and the holder into settings, the reverse
     * of the positional constructor's settings/service order; branch 1 reads them back from these same
     * fields.
     */
    public SyncStepFunction(SettingsDevice settingsDevice, DeviceType deviceType, GattServiceHolder gattServiceHolder, ActivityTrackerSettings.WearingHand wearingHand) {
        this.branch = 1;
        this.owner = settingsDevice;
        this.service = deviceType;
        this.settings = gattServiceHolder;
        this.source = wearingHand;
    }

    @Override
    public final Object apply(Object input) throws InterruptedException {
        switch (this.branch) {
            // Builds a Single that requests data for a series of descending timestamps, pairs each
            // answer with one parsed packet from bytesObservable, collects the pairs and maps them
            // together with the incoming activity list.
            case 0: {
                SyncManager syncManager = (SyncManager) this.owner;
                GattServiceHolder gattServiceHolder = (GattServiceHolder) this.settings;
                SyncManager.TodayActivityResponse todayActivityResponse = (SyncManager.TodayActivityResponse) this.service;
                Observable bytesObservable = (Observable) this.source;
                // The activity list does not shape the requests; it is only handed to DataMapper
                // at the end.
                List list = (List) input;
                // These checks throw NullPointerException naming the captured value, so a null
                // constructor argument fails when apply runs, not at construction.
                Intrinsics.checkNotNullParameter(syncManager, "this$0");
                Intrinsics.checkNotNullParameter(gattServiceHolder, "$set");
                Intrinsics.checkNotNullParameter(todayActivityResponse, "$todaysData");
                Intrinsics.checkNotNullParameter(bytesObservable, "$bytesObservable");
                Intrinsics.checkNotNullParameter(list, "activities");
                // timeInMillis is read from the UTC calendar after BleUtilsKt.copyDate is called
                // with the UTC and the local calendar, and the request range starts from that
                // instant.
                Calendar instance = Calendar.getInstance();
                Calendar instance2 = Calendar.getInstance();
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
                instance2.setTimeZone(timeZone);
                Intrinsics.checkNotNullExpressionValue(instance, "nowInLocalTime");
                BleUtilsKt.copyDate(instance2, instance);
                long timeInMillis = instance2.getTimeInMillis();
                // Every request and packet step in this branch shares this one TenMinuteTimestamp.
                TenMinuteTimestamp tenMinuteTimestamp = new TenMinuteTimestamp(timeInMillis);
                long sleepRecords = todayActivityResponse.sleepRecords;
                ConnectionTimeouts connectionTimeouts = ConnectionTimeouts.instance;
                // shortTimeoutMillis sets how far back the range reaches per sleep record, and
                // longTimeoutMillis sets the stride between requested timestamps.
                long shortTimeoutMillis = ConnectionTimeouts.shortTimeoutMillis;
                Long.signum(sleepRecords);
                // Descends from timeInMillis to timeInMillis - sleepRecords*shortTimeoutMillis;
                // Kotlin's step keeps the descending direction, uses longTimeoutMillis as stride
                // and throws if that stride is not positive. With sleepRecords 0 the range holds
                // only timeInMillis, so exactly one request is made; sleepRecords is widened to
                // long before the multiply.
                Observable wrap = Observable.fromIterable(RangesKt.step(new LongProgression(timeInMillis, timeInMillis - sleepRecords * shortTimeoutMillis, -1L), ConnectionTimeouts.longTimeoutMillis));
                BleStepFunction bleStepFunction = new BleStepFunction(tenMinuteTimestamp, gattServiceHolder, 3);
                // Subscribes one request per timestamp and emits answers in completion order, not
                // timestamp order; the first error ends the stream.
                ObservableFlatMapSingle combined = new ObservableFlatMapSingle<>(wrap, bleStepFunction, false);
                StepFunction stepFunction = new StepFunction(tenMinuteTimestamp, 10);
                // zip pairs the nth answer with the nth parsed packet and stops when either side
                // completes, dropping surplus items on the longer side; keepFirstValue combines
                // each pair.
                Observable zipped = Observable.zip(combined, new ObservableFlatMapSingle<>(bytesObservable, stepFunction, false), SwitchFunction.keepFirstValue);
                ArrayList collected = new ArrayList<>();
                CallbackAdapter collector = CallbackAdapter.callback8;
                // The seed list is created once per apply call, so every subscription to the
                // returned Single accumulates through callback8 into that same list.
                ObservableReduceSeedSingle collectingStream = new ObservableReduceSeedSingle<>(zipped, collected, collector);
                CharacteristicMapper characteristicMapper = new CharacteristicMapper(syncManager, 2);
                SingleMap mapped = new SingleMap<>(collectingStream, characteristicMapper);
                DataMapper dataMapper = new DataMapper(list, 0);
                // CharacteristicMapper variant 2 on the SyncManager transforms the collected list
                // before DataMapper variant 0 combines it with the activities.
                return new SingleMap<>(mapped, dataMapper);
            }
            // Sends the settings request to characteristic ID_GAMMA and waits for the first
            // response that MultiCaseCallback accepts for this device type, mapped by
            // MeasurementStepFunction variant 8.
            case 1: {
                SettingsDevice settingsDevice = (SettingsDevice) this.owner;
                DeviceType deviceType = (DeviceType) this.service;
                GattServiceHolder gattServiceHolder2 = (GattServiceHolder) this.settings;
                ActivityTrackerSettings.WearingHand wearingHand = (ActivityTrackerSettings.WearingHand) this.source;
                Observable observable2 = (Observable) input;
                Intrinsics.checkNotNullParameter(settingsDevice, "$step");
                Intrinsics.checkNotNullParameter(deviceType, "$deviceType");
                Intrinsics.checkNotNullParameter(gattServiceHolder2, "$set");
                Intrinsics.checkNotNullParameter(wearingHand, "$wearingHand");
                Intrinsics.checkNotNullParameter(observable2, "it");
                BluetoothGattService gattService = gattServiceHolder2.service;
                RxBleConnection connection = gattServiceHolder2.connection;
                Intrinsics.checkNotNullParameter(gattService, "service");
                Intrinsics.checkNotNullParameter(connection, "connection");
                byte[] command;
                // Only AS97 gets writeCommand; every other device type gets readCommand.
                switch (deviceType) {
                    case AS97:
                        command = StepCommands.writeCommand;
                        break;
                    default:
                        command = StepCommands.readCommand;
                        break;
                }
                // Logs the request bytes in hex before the write is assembled.
                AppLog.logger.log(ByteArrayHexWriter.appendHex(command, new StringBuilder("settingsRequest ")));
                IdConstants ids = IdConstants.INSTANCE;
                Single writeCharacteristicInternal = BleUtilsKt.writeCharacteristicInternal(connection, gattService, IdConstants.ID_GAMMA, command, false);
                // The 3000 ms timeout restarts on each item, so a pause that long between
                // notifications, or before the first one, fails the Single with TimeoutException.
                Observable timeout = observable2.timeout(3000L, TimeUnit.MILLISECONDS);
                MultiCaseCallback multiCaseCallback = new MultiCaseCallback(deviceType, 4);
                // Single.zip subscribes the write first and the response listener second and fails
                // if either fails; a filtered stream that completes empty makes firstOrError emit
                // NoSuchElementException.
                return Single.zip(writeCharacteristicInternal, new ObservableFilter<>(timeout, multiCaseCallback).map(new MeasurementStepFunction(settingsDevice, deviceType, wearingHand, 8)).firstOrError(), CallbackAdapter.callback21);
            }
            // Wraps the app, title and text in a CommandResponseChecker and, for each notification
            // channel from observeNotifications, runs branch 3 to send them.
            case 2: {
                SleepActivityRepository sleepActivityRepository = (SleepActivityRepository) this.owner;
                MessagingApp messagingApp = (MessagingApp) this.settings;
                String title = (String) this.service;
                String text = (String) this.source;
                GattServiceHolder gattServiceHolder3 = (GattServiceHolder) input;
                Intrinsics.checkNotNullParameter(sleepActivityRepository, "this$0");
                Intrinsics.checkNotNullParameter(messagingApp, "$source");
                Intrinsics.checkNotNullParameter(title, "$title");
                Intrinsics.checkNotNullParameter(text, "$text");
                Intrinsics.checkNotNullParameter(gattServiceHolder3, "set");
                CommandResponseChecker wrappedCallback = new CommandResponseChecker(messagingApp, title, text);
                Observable notifications = sleepActivityRepository.observeNotifications(gattServiceHolder3);
                // The positional order (checker, holder, repository, app) must match branch 3,
                // which casts owner, settings, service and source in that order.
                SyncStepFunction sendStep = new SyncStepFunction(wrappedCallback, gattServiceHolder3, sleepActivityRepository, messagingApp, 3);
                // firstOrError takes the first finished send, disposes the rest and delivers the
                // result on the Android main thread; a channel stream that completes empty yields
                // NoSuchElementException.
                return new ObservableFlatMapSingle<>(notifications, sendStep, false).observeOn(AndroidSchedulers.mainThread()).firstOrError();
            }
            // Sends three tagged payloads for one notification, each as a chunked write zipped
            // with the device acknowledgement checked by a CommandResponseCheck variant, then
            // continues with CommandChainMapper variant 2.
            case 3: {
                CommandResponseChecker commandResponseChecker = (CommandResponseChecker) this.owner;
                GattServiceHolder gattServiceHolder4 = (GattServiceHolder) this.settings;
                SleepActivityRepository sleepActivityRepository2 = (SleepActivityRepository) this.service;
                MessagingApp messagingApp2 = (MessagingApp) this.source;
                Observable observable4 = (Observable) input;
                Intrinsics.checkNotNullParameter(commandResponseChecker, "$step");
                Intrinsics.checkNotNullParameter(gattServiceHolder4, "$set");
                Intrinsics.checkNotNullParameter(sleepActivityRepository2, "this$0");
                Intrinsics.checkNotNullParameter(messagingApp2, "$source");
                Intrinsics.checkNotNullParameter(observable4, "channel");
                // Service and connection come from the holder captured by branch 2, so all three
                // writes go through the same GATT service.
                BluetoothGattService service2 = gattServiceHolder4.service;
                RxBleConnection connection2 = gattServiceHolder4.connection;
                Intrinsics.checkNotNullParameter(service2, "service");
                Intrinsics.checkNotNullParameter(connection2, "connection");
                CommandCodec.Command command2;
                // SMS uses SMS_DATA and any other MessagingApp uses SOCIAL_DATA; the same command
                // frames all three payloads.
                if (commandResponseChecker.device == MessagingApp.SMS) {
                    command2 = CommandCodec.Command.SMS_DATA;
                } else {
                    command2 = CommandCodec.Command.SOCIAL_DATA;
                }
                // Tag 0 carries the checker's deviceName and tag 1 below carries its
                // deviceAddress.
                String title = commandResponseChecker.deviceName;
                Intrinsics.checkNotNullParameter(command2, "command");
                Intrinsics.checkNotNullParameter(title, "title");
                CommandCodec codec = CommandCodec.INSTANCE;
                // The acknowledgement Single filters observable4 with CommandResponseCheckC for
                // this command, and ModelStepFunction.STEP_11 joins it with the write.
                Single titleSingle = Single.zip(BleRequests.writeChunked(connection2, service2, codec.encode(command2, ByteCommands.withPayload((byte) 0, title))),
                        BleRequests.sendCommand(command2, observable4, new CommandResponseCheckC(commandResponseChecker, command2)), ModelStepFunction.STEP_11);
                String text = commandResponseChecker.deviceAddress;
                Intrinsics.checkNotNullParameter(text, "text");
                Single textSingle = Single.zip(BleRequests.writeChunked(connection2, service2, codec.encode(command2, ByteCommands.withPayload((byte) 1, text))),
                        BleRequests.sendCommand(command2, observable4, new CommandResponseCheckB(commandResponseChecker, command2)), BleRxFunctions.TWELVE);
                // Timestamp payload (tag 2) is "yyyyMMdd" + "T" + "HHmmss" in the default locale.
                // HH is the 24-hour clock, so 14:05:09 is sent as "140509".
                Date date = new Date();
                // The date is taken when apply runs, not when the write is subscribed, so a
                // delayed subscription sends an older time.
                Locale locale = Locale.getDefault();
                Single dateSingle = Single.zip(BleRequests.writeChunked(connection2, service2,
                        codec.encode(command2,
                        ByteCommands.withPayload((byte) 2,
                        new SimpleDateFormat("yyyyMMdd", locale).format(date) + "T"
                        + new SimpleDateFormat("HHmmss", locale).format(date)))),
                        BleRequests.sendCommand(command2, observable4, new CommandResponseCheck(commandResponseChecker, command2)), DeviceStepFunction.STEP_9);
                // Text and date stages are entered through flatMap, so each starts only after the
                // previous one succeeds and any failure stops the rest.
                app.bluetooth.handlers.DataMapper textMapper = new app.bluetooth.handlers.DataMapper(textSingle, 3);
                SingleFlatMap afterTitle = new SingleFlatMap<>(titleSingle, textMapper);
                SettingsStepMapper dateMapper = new SettingsStepMapper(dateSingle, 3);
                SingleFlatMap afterText = new SingleFlatMap<>(afterTitle, dateMapper);
                CommandChainMapper commandChainMapper = new CommandChainMapper(sleepActivityRepository2, gattServiceHolder4, observable4, messagingApp2, 2);
                return new SingleFlatMap<>(afterText, commandChainMapper);
            }
            // Reads the sleep records announced in the measurements response and maps them back
            // into that response with ResponseMapper variant 1.
            case 4: {
                Helper sleepRecordsTask = (Helper) this.owner;
                RxBleConnection connection3 = (RxBleConnection) this.settings;
                BluetoothGattService bluetoothGattService = (BluetoothGattService) this.service;
                Observable observable5 = (Observable) this.source;
                SleepActivityRepository.MeasurementsResponse response = (SleepActivityRepository.MeasurementsResponse) input;
                Intrinsics.checkNotNullParameter(sleepRecordsTask, "this$0");
                Intrinsics.checkNotNullParameter(connection3, "$connection");
                Intrinsics.checkNotNullParameter(bluetoothGattService, "$service");
                Intrinsics.checkNotNullParameter(observable5, "$observable");
                Intrinsics.checkNotNullParameter(response, "response");
                AppLog.logger.log("sleepRecordsSingle");
                int sleepDataCount = response.sleepDataCount;
                Single sleepRecordsSingle;
                // A count of zero skips the device request entirely and passes an empty list on.
                if (sleepDataCount == 0) {
                    sleepRecordsSingle = Single.just(EmptyList.INSTANCE);
                } else {
                    Single writeRequest = BleRequests.writeChunked(connection3, bluetoothGattService, CommandCodec.INSTANCE.encode(CommandCodec.Command.GET_SLEEP_DATA, SleepPayloads.DEFAULT_PAYLOAD));
                    DeviceStepFunction packetLogger = DeviceStepFunction.STEP_16;
                    Consumer onError = Functions.emptyConsumer();
                    Action onComplete = Functions.EMPTY_ACTION;
                    // STEP_16 sees every raw packet before accumulation; errors and completion
                    // pass through unchanged.
                    ObservableDoOnEach peekingStream = new ObservableDoOnEach<>(observable5, packetLogger, onError, onComplete, Functions.EMPTY_ACTION);
                    ResponseCallback packetFilter = ResponseCallback.CALLBACK_26;
                    // Packets are accumulated before they reach the limiter. The timeout applies to
                    // every item, so a 5000 ms gap, including before the first packet, fails the
                    // read.
                    Observable packets = new ObservableScan<>(peekingStream, packetFilter).timeout(5000L, TimeUnit.MILLISECONDS);
                    // each sleep record takes 13 bytes
                    ResponseLengthFilter responseLengthFilter = new ResponseLengthFilter(sleepDataCount * 13);
                    // takeUntil emits the item that satisfies the predicate and then completes, so
                    // the last item is the first accumulated value ResponseLengthFilter accepts;
                    // e.g. 4 records build the filter with 52.
                    ObservableTakeUntilPredicate limitedStream = new ObservableTakeUntilPredicate<>(packets, responseLengthFilter);
                    // With a null default, an empty stream makes this Single fail with
                    // NoSuchElementException.
                    ObservableLastSingle listingStream = new ObservableLastSingle<>(limitedStream, null);
                    StepFunction2 sleepRecordsMapper = new StepFunction2(sleepRecordsTask, 17);
                    // Write and read run under one zip joined by CALLBACK_8, so either failing
                    // fails the sleep read.
                    sleepRecordsSingle = Single.zip(writeRequest, new SingleMap<>(listingStream, sleepRecordsMapper), ResponseCallback.CALLBACK_8);
                }
                app.ble.protocol.ResponseMapper responseMapper = new app.ble.protocol.ResponseMapper(response, 1);
                return new SingleMap<>(sleepRecordsSingle, responseMapper);
            }
            // Requests default data with GET_DEFAULT_DATA and a single byte 0, checking the reply
            // through ShortSettingMapper with the incoming tracker settings.
            case 5: {
                GlUtil glUtil = (GlUtil) this.owner;
                RxBleConnection connection4 = (RxBleConnection) this.settings;
                BluetoothGattService bluetoothGattService2 = (BluetoothGattService) this.service;
                Observable observable6 = (Observable) this.source;
                ActivityTrackerSettings it = (ActivityTrackerSettings) input;
                Intrinsics.checkNotNullParameter(glUtil, "this$0");
                Intrinsics.checkNotNullParameter(connection4, "$connection");
                Intrinsics.checkNotNullParameter(bluetoothGattService2, "$service");
                Intrinsics.checkNotNullParameter(observable6, "$observable");
                Intrinsics.checkNotNullParameter(it, "it");
                CommandCodec codec = CommandCodec.INSTANCE;
                CommandCodec.Command command = CommandCodec.Command.GET_DEFAULT_DATA;
                Single request = Single.zip(BleRequests.writeChunked(connection4, bluetoothGattService2, codec.encodeSingle(command, (byte) 0)), BleRequests.sendCommand(command, observable6, new ShortSettingMapper(glUtil, it)),
                        DeviceStepFunction.STEP_0);
                ModelStepFunction resultFilter = ModelStepFunction.STEP_0;
                // doOnError runs ModelStepFunction.STEP_0 as a side effect and still passes the
                // error downstream.
                return new SingleDoOnError<>(request, resultFilter);
            }
            // Asks the device for its user list and emits the list built by StepResultMapper, or
            // an empty list when the response stream completes without a match.
            case 6: {
                DeviceType deviceType2 = (DeviceType) this.owner;
                UserListParser userListParser = (UserListParser) this.settings;
                BluetoothGattService bluetoothGattService3 = (BluetoothGattService) this.service;
                RxBleConnection bleConnection = (RxBleConnection) this.source;
                Observable observable7 = (Observable) input;
                Intrinsics.checkNotNullParameter(deviceType2, "$deviceType");
                Intrinsics.checkNotNullParameter(userListParser, "$currentStep");
                Intrinsics.checkNotNullParameter(bluetoothGattService3, "$customService");
                Intrinsics.checkNotNullParameter(bleConnection, "$connection");
                Intrinsics.checkNotNullParameter(observable7, "observable");
                long delay;
                switch (deviceType2) {
                    case BF105:
                    case BF600:
                    case BF980:
                        delay = 1000L;
                        break;
                    default:
                        delay = 0L;
                        break;
                }
                // BF105, BF600 and BF980 pause 1000 ms first; the sleep blocks whichever thread
                // calls apply, and an interrupt ends it with InterruptedException.
                if (delay > 0L) {
                    Thread.sleep(delay);
                }
                // The payload is the fixed Bf600Command user-list request for every device type;
                // only the delay and the characteristic vary.
                byte[] sendData = Bf600Command.BF600_GET_USER_LIST.getBytes();
                AppLog.logger.log(ByteArrayHexWriter.appendHex(sendData, new StringBuilder("BF600_USER_LIST send data ")));
                DeviceType deviceType3 = userListParser.deviceType;
                Intrinsics.checkNotNullParameter(deviceType3, "deviceType");
                long characteristicId;
                // The characteristic follows userListParser.deviceType, not the captured
                // deviceType used for the delay: seven types use 1, BF500 and BF980 use 65521, all
                // others 65522.
                switch (deviceType3) {
                    case BF105:
                    case BF405:
                    case BF720:
                    case BF915:
                    case BF950:
                    case BF1000:
                    case GS435:
                        characteristicId = 1L;
                        break;
                    case BF500:
                    case BF980:
                        characteristicId = 65521L;
                        break;
                    default:
                        characteristicId = 65522L;
                        break;
                }
                Single writeShortCharacteristicWithMode = BleUtilsKt.writeShortCharacteristicWithMode(bleConnection, bluetoothGattService3, characteristicId, sendData, false);
                Intrinsics.checkNotNullExpressionValue(writeShortCharacteristicWithMode, "connection.writeCharacte\u2026       sendData\n        )");
                // The 20000 ms timeout applies between successive mapped items, so a silent device
                // fails with TimeoutException even though defaultIfEmpty covers an empty
                // completion.
                Observable responses = observable7.map(new UserListFilter(userListParser, 1)).timeout(20000L, TimeUnit.MILLISECONDS);
                TaskDispatcher taskDispatcher = new TaskDispatcher(userListParser, 12);
                return Single.zip(writeShortCharacteristicWithMode, new ObservableFilter<>(responses, taskDispatcher).map(new StepResultMapper(userListParser, 2)).defaultIfEmpty(EmptyList.INSTANCE).firstOrError(),
                        BleRxFunctions.SIXTEEN);
            }
            // Looks up characteristic 6171 among the discovered services and continues with
            // CommandChainMapper variant 7, which receives the connection, the custom service and
            // the weight service.
            case 7: {
                RxBleDeviceServices deviceServices = (RxBleDeviceServices) this.owner;
                IndicationStep indicationStep = (IndicationStep) this.settings;
                RxBleConnection bleConnection2 = (RxBleConnection) this.service;
                BluetoothGattService bluetoothGattService4 = (BluetoothGattService) this.source;
                // The input is the weight service; the custom service comes from the captured
                // source field.
                BluetoothGattService weightGatt = (BluetoothGattService) input;
                Intrinsics.checkNotNullParameter(deviceServices, "$deviceService");
                Intrinsics.checkNotNullParameter(indicationStep, "this$0");
                Intrinsics.checkNotNullParameter(bleConnection2, "$connection");
                Intrinsics.checkNotNullParameter(bluetoothGattService4, "$customGatt");
                Intrinsics.checkNotNullParameter(weightGatt, "weightGatt");
                Single characteristic = BleUtilsKt.getShortCharacteristicAsync(deviceServices, 6171L);
                CommandChainMapper commandChainMapper = new CommandChainMapper(indicationStep, bleConnection2, bluetoothGattService4, weightGatt, 7);
                return new SingleFlatMap<>(characteristic, commandChainMapper);
            }
            // Handles every branch not matched above: selects the user slot in
            // deviceStepInfo.index and counts any response, or a stream completing with none, as
            // success.
            default: {
                DeviceType deviceType4 = (DeviceType) this.owner;
                DeviceStepInfo deviceStepInfo = (DeviceStepInfo) this.settings;
                BluetoothGattService bluetoothGattService5 = (BluetoothGattService) this.service;
                RxBleConnection bleConnection3 = (RxBleConnection) this.source;
                Observable observable8 = (Observable) input;
                Intrinsics.checkNotNullParameter(deviceType4, "$deviceType");
                Intrinsics.checkNotNullParameter(deviceStepInfo, "$currentStep");
                Intrinsics.checkNotNullParameter(bluetoothGattService5, "$customService");
                Intrinsics.checkNotNullParameter(bleConnection3, "$connection");
                Intrinsics.checkNotNullParameter(observable8, "observable");
                long delay;
                switch (deviceType4) {
                    case BF105:
                    case BF600:
                    case BF980:
                        delay = 1000L;
                        break;
                    default:
                        delay = 0L;
                        break;
                }
                // Same delay rule as branch 6, decided by the captured deviceType rather than
                // deviceStepInfo.deviceType.
                if (delay > 0L) {
                    Thread.sleep(delay);
                }
                // Sets bit 0x10 on the index and the byte cast keeps the low 8 bits: index 3 gives
                // 0x13, index 0x105 gives 0x15.
                int userIndex = deviceStepInfo.index | 0x10;
                // A ByteBuffer of capacity 1 yields exactly one byte.
                byte[] sendData2 = ByteBuffer.allocate(1).put((byte) userIndex).array();
                Intrinsics.checkNotNullParameter(sendData2, "sendData");
                AppLog.logger.log(ByteArrayHexWriter.appendHex(sendData2, new StringBuilder("BF600_USER_LIST send data ")));
                DeviceType deviceType5 = deviceStepInfo.deviceType;
                Intrinsics.checkNotNullParameter(deviceType5, "deviceType");
                long characteristicId;
                // Same characteristic table as branch 6, keyed on deviceStepInfo.deviceType.
                switch (deviceType5) {
                    case BF105:
                    case BF405:
                    case BF720:
                    case BF915:
                    case BF950:
                    case BF1000:
                    case GS435:
                        characteristicId = 1L;
                        break;
                    case BF500:
                    case BF980:
                        characteristicId = 65521L;
                        break;
                    default:
                        characteristicId = 65522L;
                        break;
                }
                Single writeShortCharacteristicWithMode2 = BleUtilsKt.writeShortCharacteristicWithMode(bleConnection3, bluetoothGattService5, characteristicId, sendData2, false);
                Intrinsics.checkNotNullExpressionValue(writeShortCharacteristicWithMode2, "connection.writeCharacte\u2026       sendData\n        )");
                // Each item is logged and turned into true, and an empty completion also yields
                // true, but no item within 1000 ms fails with TimeoutException.
                return Single.zip(writeShortCharacteristicWithMode2,
                        observable8.map(ResponseMapper.debugLogMapper).timeout(1000L, TimeUnit.MILLISECONDS).map(ObservableMapper.toTrue).defaultIfEmpty(Boolean.TRUE).firstOrError(),
                        DeviceStepFunction.STEP_4);
            }
        }
    }
}

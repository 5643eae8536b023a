package app.ble.steps;

import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.as87.data.CommandChainMapper;
import app.bf700.ServiceStep;
import app.bf700.NextMeasurementCommand;
import app.bf700.SessionFunction;
import app.pairing2.PairingHelper;
import app.ble.config.ConnectionTimeouts;
import app.ble.service.GattServiceHolder;
import app.time.TenMinuteTimestamp;
import app.ble2.BleUtilsKt;
import app.bluetooth.device.IntegerSource;
import app.bluetooth.handlers.NamePair;
import app.bluetooth.handlers.ConnectionStepFunction;
import app.bluetooth.handlers.FormatSettings;
import app.ble.protocol.Label;
import app.device.sync.SleepActivityRepository;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import app.bluetooth.handlers.SocialNetworkInfo;
import app.bluetooth.device.MeasurementFetcher;
import app.bm96.ecg.Bm96MeasurementRepository;
import app.elrario.BTDevice;
import app.scale.setup.CreateUserStep;
import app.selranor.SelraNorOperation;
import app.timeline.ActivitySyncRepoImpl;
import app.device.model2.TrackerResponse;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;

/**
 * One class for many steps: caseId picks the branch in apply, and each branch casts target and
 * argument to the types its caller passes. Where the body of a step stands in BleStepFunction2
 * (a branch that no caller of BleStepFunction2 builds), the branch runs it there.
 */
public final class BleStepFunction implements Function {
    public final int caseId;
    public final Object target;
    public final Object argument;

    public BleStepFunction(Object target, Object argument, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object input) {
        try {
            switch (this.caseId) {
                case 0:
                    // BF700 assign unknown measurements: one request per pending measurement
                    // on the notification stream (MeasurementNotificationSetup, command)
                    return new BleStepFunction2(this.target, this.argument, 0).apply(input);
                case 2: {
                    // Synced tracker data is merged with what is stored before it is handed on
                    ActivitySyncRepoImpl repo = (ActivitySyncRepoImpl) this.target;
                    BTDevice device = (BTDevice) this.argument;
                    TrackerResponse response = (TrackerResponse) input;
                    return repo.activityDataSaver.mergeTrackerResponse(response, device.deviceType());
                }
                case 3: {
                    // AS80 sleep records (SyncStepFunction case 0): the request for the record that
                    // starts at the given time. The record is named by its distance from the
                    // rounded sync time in ten-minute steps, offset by 128 and sent as two 7-bit
                    // bytes, low first: the form in which StepFunction case 10 reads it back from
                    // the record's first two bytes. It goes to the characteristic whose
                    // notifications bring the record (SetFlowMapper).
                    TenMinuteTimestamp step = (TenMinuteTimestamp) this.target;
                    GattServiceHolder set = (GattServiceHolder) this.argument;
                    long time = ((Number) input).longValue();
                    long steps = (step.roundedTimeMillis - time) / ConnectionTimeouts.shortTimeoutMillis + 128L;
                    byte[] request = {(byte) (steps % 128L), (byte) (steps / 128L)};
                    return BleUtilsKt.writeCharacteristicInternal(set.connection, set.service, ConnectionTimeouts.GattUuids.SECONDARY_UUID, request, false);
                }
                case 4:
                    if (this.target instanceof SocialNetworkInfo) {
                        // AS87 social notification (ChainMapper case 0, one reply channel of the
                        // settings characteristic): the label and the text go out as the title and
                        // text frames of the tracker's notification (BleStepFunction2 case 8)
                        SocialNetworkInfo info = (SocialNetworkInfo) this.target;
                        NamePair frames = new NamePair(info.label, info.identifier);
                        return new BleStepFunction2(frames, this.argument, 8).apply(input);
                    }
                    // A failed blood pressure frame stream ends as BleStepFunction2 step 4
                    // decides: the error is rethrown or the stream ends with true
                    return Observable.just(new BleStepFunction2(this.target, this.argument, 4).apply(input));
                case 6: {
                    // AS87 alarms (AlarmMapper case 0: the stored alarm device with the reply
                    // channels of the settings characteristic, SettingsMapper case 9): the alarms go
                    // out in the 20-byte form StepFunction case 13 reads them back in (the enabled
                    // flags, one bit per alarm, then hour, minute and day mask of up to five alarms,
                    // Sunday as bit 1 to Saturday as bit 64) after the write head
                    // ByteCodec.alarmsWrite, and count once the tracker acknowledges them
                    // (ByteCodec.alarmsAck; head and ack are not the device's).
                    GattServiceHolder set = (GattServiceHolder) this.argument;
                    kotlin.Pair pair = (kotlin.Pair) input;
                    alarm2.AlarmSupportingDevice device = (alarm2.AlarmSupportingDevice) pair.getFirst();
                    Observable<byte[]> replies = ((Observable) pair.getSecond()).flatMap(app.ble.scan.ScanResultStep.FLATTEN_OBSERVABLE);
                    byte[] payload = new byte[16];
                    List<alarm2.Alarm> alarms = device.alarms;
                    for (int slot = 0; slot < alarms.size() && slot < 5; slot++) {
                        alarm2.Alarm alarm = alarms.get(slot);
                        if (alarm.isActivated) {
                            payload[0] |= (byte) (1 << slot);
                        }
                        int dayMask = 0;
                        for (alarm2.WeekDay day : alarm.alarmWeekDays) {
                            // SUNDAY is the enum's last entry and bit 1; MONDAY to SATURDAY bits 2 to 64
                            dayMask |= day == alarm2.WeekDay.SUNDAY ? 1 : 1 << (day.ordinal() + 1);
                        }
                        payload[1 + slot * 3] = (byte) alarm.hour;
                        payload[2 + slot * 3] = (byte) alarm.minute;
                        payload[3 + slot * 3] = (byte) dayMask;
                    }
                    byte[] frame = kotlin.collections.ArraysKt.plus(codec.ByteCodec.alarmsWrite, payload);
                    PairingHelper.bytesToHex(frame);
                    Single write = BleUtilsKt.writeCharacteristicInternal(set.connection, set.service, app.constants.IdConstants.ID_GAMMA, frame, false);
                    Single acknowledged = replies
                            .timeout(3000L, TimeUnit.MILLISECONDS)
                            .filter(reply -> java.util.Arrays.equals(reply, codec.ByteCodec.alarmsAck))
                            .firstOrError();
                    return Single.zip(write, acknowledged, (io.reactivex.functions.BiFunction<Object, Object, Object>) (written, reply) -> Boolean.TRUE);
                }
                case 7: {
                    // AS87 personal settings (SettingsStreamFactory case 1: the stored tracker
                    // settings, activity goal, sleep goal, user settings and gender with the reply
                    // channels of the settings characteristic, As87Sources): one frame in the form
                    // ByteCodec.personalDataWrite names (weight and step length where the tracker's
                    // default settings reply carries them), counted once the tracker acknowledges it
                    // (ByteCodec.personalDataAck; form and ack not the device's).
                    GattServiceHolder set = (GattServiceHolder) this.argument;
                    app.as87.data.As87Sources sources = (app.as87.data.As87Sources) input;
                    activity.model.ActivityTrackerSettings tracker = sources.profileSource;
                    Integer height = sources.settingsSource.getHeight();
                    int heightCm = height != null ? height : 0;
                    int weight = Math.round(tracker.weight * 100);
                    int stepLength = Math.round(tracker.stepLength * 100);
                    int stepGoal = sources.sleepSource.activityGoal;
                    int sleepGoal = sources.activitySource.goal;
                    byte[] payload = {
                            (byte) sources.deviceSource.getCode(),
                            (byte) sources.settingsSource.getAge(),
                            (byte) heightCm, (byte) (heightCm >> 8),
                            (byte) weight, (byte) (weight >> 8),
                            (byte) stepLength, (byte) (stepLength >> 8),
                            (byte) stepGoal, (byte) (stepGoal >> 8), (byte) (stepGoal >> 16), (byte) (stepGoal >> 24),
                            (byte) sleepGoal, (byte) (sleepGoal >> 8)
                    };
                    byte[] frame = kotlin.collections.ArraysKt.plus(codec.ByteCodec.personalDataWrite, payload);
                    PairingHelper.bytesToHex(frame);
                    Single write = BleUtilsKt.writeCharacteristicInternal(set.connection, set.service, app.constants.IdConstants.ID_GAMMA, frame, false);
                    Single acknowledged = sources.dataStream
                            .flatMap(app.ble.scan.ScanResultStep.FLATTEN_OBSERVABLE)
                            .timeout(3000L, TimeUnit.MILLISECONDS)
                            .filter(reply -> java.util.Arrays.equals((byte[]) reply, codec.ByteCodec.personalDataAck))
                            .firstOrError();
                    return Single.zip(write, acknowledged, (io.reactivex.functions.BiFunction<Object, Object, Object>) (written, reply) -> Boolean.TRUE);
                }
                case 8: {
                    // AS87 clock (As87Repository.syncActivities, the first step on the holder): the
                    // tree's clock write head (app.protocol.ClockCommands.setClockCommand, 0xBE 1 9
                    // 0xFE) with the date as ChainMapper's day request sends it (year most
                    // significant first, month from 1, day) and then hour, minute and second, on
                    // the settings characteristic; counted once the tracker acknowledges it
                    // (ByteCodec.formatAck, not the device's), the holder goes on.
                    app.as87.data.As87Repository repository = (app.as87.data.As87Repository) this.target;
                    GattServiceHolder set = (GattServiceHolder) input;
                    java.util.Calendar now = java.util.Calendar.getInstance();
                    int year = now.get(java.util.Calendar.YEAR);
                    byte[] time = {
                            (byte) (year >> 8 & 0xff), (byte) (year & 0xff),
                            (byte) (now.get(java.util.Calendar.MONTH) + 1),
                            (byte) now.get(java.util.Calendar.DAY_OF_MONTH),
                            (byte) now.get(java.util.Calendar.HOUR_OF_DAY),
                            (byte) now.get(java.util.Calendar.MINUTE),
                            (byte) now.get(java.util.Calendar.SECOND)
                    };
                    byte[] frame = kotlin.collections.ArraysKt.plus(app.protocol.ClockCommands.setClockCommand, time);
                    PairingHelper.bytesToHex(frame);
                    Single write = BleUtilsKt.writeCharacteristicInternal(set.connection, set.service, app.constants.IdConstants.ID_GAMMA, frame, false);
                    Single acknowledged = repository.downloadChunks(set, app.constants.IdConstants.ID_GAMMA)
                            .flatMap(app.ble.scan.ScanResultStep.FLATTEN_OBSERVABLE)
                            .timeout(3000L, TimeUnit.MILLISECONDS)
                            .filter(reply -> java.util.Arrays.equals((byte[]) reply, codec.ByteCodec.formatAck))
                            .firstOrError();
                    return Single.zip(write, acknowledged, (io.reactivex.functions.BiFunction<Object, Object, Object>) (written, reply) -> set);
                }
                case 9: {
                    // AS87 device information (AlarmMapper case 2, on each reply channel of the
                    // settings characteristic): the request app.mapper.EdgeEffectUtils.DATA_BYTES
                    // (0xBE 6 9 0xFB) goes to the settings characteristic and its 20-byte reply
                    // (app.protocol.SpO2Commands.spo2Command, 0xDE 6 9 0xFB) is read by StepFunction
                    // case 15 into the DeviceMetaData that ListMapper case 0 pairs with the data.
                    GattServiceHolder set = (GattServiceHolder) this.argument;
                    Observable<byte[]> channel = (Observable<byte[]>) input;
                    Single write = BleUtilsKt.writeCharacteristicInternal(set.connection, set.service, app.constants.IdConstants.ID_GAMMA,
                            app.mapper.EdgeEffectUtils.DATA_BYTES, false);
                    Function<Object, Object> infoReader = new StepFunction(this.target, 15);
                    Single info = channel
                            .filter(data -> data.length == 20 && app.convert.ByteArrayMatcher.INSTANCE.matches(data, app.protocol.SpO2Commands.spo2Command))
                            .map(infoReader)
                            .timeout(3000L, TimeUnit.MILLISECONDS)
                            .firstOrError();
                    return Single.zip(write, info, (io.reactivex.functions.BiFunction<Object, Object, Object>) (written, meta) -> meta).toObservable();
                }
                case 10: {
                    // AS97 heart rate download (SettingsStreamFactory case 3, for the trackers other
                    // than the AS87: the holder's data download ID_DELTA and reply download
                    // ID_GAMMA). The download starts with the tree's sync start frame
                    // (app.protocol.SyncCommands.syncStartCommand, 0xBE 2 8 0xFE 1), whose reply
                    // (HeartRateCommands.startCommand) gives the size of the data (PacketParser case
                    // 0); the data bytes on ID_DELTA are gathered until that size and read as one
                    // frame by PacketParser (between its ping and reset markers, at most one
                    // measurement). A non-empty result is then removed from the tracker with the
                    // sync end frame (SyncCommands.syncEndCommand), whose reply is
                    // HeartRateCommands.stopCommand (StepFunction case 14), and handed on as
                    // DataMapper case 0 does. Timeouts are the 3 s of the tracker's other replies.
                    app.animation2.CommonUtilsKt task = (app.animation2.CommonUtilsKt) this.target;
                    GattServiceHolder set = (GattServiceHolder) this.argument;
                    kotlin.Pair pair = (kotlin.Pair) input;
                    Observable<byte[]> data = ((Observable) pair.getFirst()).flatMap(app.ble.scan.ScanResultStep.FLATTEN_OBSERVABLE);
                    Observable<byte[]> replies = ((Observable) pair.getSecond()).flatMap(app.ble.scan.ScanResultStep.FLATTEN_OBSERVABLE);
                    Function<Object, Object> sizeReader = new app.bluetooth.handlers.PacketParser(task, 0);
                    Function<Object, Object> frameReader = new app.bluetooth.handlers.PacketParser(task, 1);
                    Single<Object> size = Single.zip(
                            BleUtilsKt.writeCharacteristicInternal(set.connection, set.service, app.constants.IdConstants.ID_GAMMA,
                                    app.protocol.SyncCommands.syncStartCommand, false),
                            replies.filter(reply -> app.convert.ByteArrayMatcher.INSTANCE.startsWith(reply, app.protocol.HeartRateCommands.startCommand))
                                    .map(sizeReader)
                                    .timeout(3000L, TimeUnit.MILLISECONDS)
                                    .firstOrError(),
                            (io.reactivex.functions.BiFunction<Object, Object, Object>) (written, count) -> count);
                    Single dataRemoval = Single.zip(
                            BleUtilsKt.writeCharacteristicInternal(set.connection, set.service, app.constants.IdConstants.ID_GAMMA,
                                    app.protocol.SyncCommands.syncEndCommand, false),
                            replies.map(new StepFunction(task, 14))
                                    .filter(removed -> Boolean.TRUE.equals(removed))
                                    .timeout(3000L, TimeUnit.MILLISECONDS)
                                    .firstOrError(),
                            (io.reactivex.functions.BiFunction<Object, Object, Object>) (written, removed) -> removed);
                    return size.flatMap(count -> {
                        int total = (Integer) count;
                        if (total == 0) {
                            return Single.just((Object) kotlin.collections.CollectionsKt.emptyList());
                        }
                        return data
                                .scan(new byte[0], (gathered, chunk) -> kotlin.collections.ArraysKt.plus(gathered, chunk))
                                .timeout(3000L, TimeUnit.MILLISECONDS)
                                .filter(gathered -> gathered.length >= total)
                                .firstOrError()
                                .map(frame -> frameReader.apply(new kotlin.Pair<>(total, frame)));
                    }).flatMap(new app.bluetooth.handlers.DataMapper(dataRemoval, 0));
                }
                case 11: {
                    // AS98 device information (SessionMapper case 2, on each of the tracker's reply
                    // channels): the software version (GET_SOFTWARE) and then the battery level
                    // (GET_BATTERY, read by ResponseMapper case 21) are asked for, and
                    // ConnectionStepMapper case 1 joins them into the DeviceMetaData (ResponseMapper
                    // case 22) that SettingsValidator case 4 pairs with the holder; the requests are
                    // SoftwareBatteryRequests'. NOT the device's: the software reply is read as the
                    // text of its payload up to the first padding zero.
                    GattServiceHolder set = (GattServiceHolder) this.argument;
                    Observable<byte[]> replies = (Observable<byte[]>) input;
                    Single<Object> software = Single.zip(
                            BleUtilsKt.writeCharacteristicInternal(set.connection, set.service, app.ble4.BleUuids.DATA_UUID,
                                    device.protocol.SoftwareBatteryRequests.GET_SOFTWARE_REQUEST, false),
                            replies.filter(reply -> device.protocol.CommandCodec.isValidFrame(device.protocol.CommandCodec.CommandCode.GET_SOFTWARE, reply))
                                    .map(BleStepFunction::as98SoftwareVersion)
                                    .timeout(5000L, TimeUnit.MILLISECONDS)
                                    .firstOrError(),
                            (io.reactivex.functions.BiFunction<Object, Object, Object>) (written, version) -> version);
                    Single battery = Single.zip(
                            BleUtilsKt.writeCharacteristicInternal(set.connection, set.service, app.ble4.BleUuids.DATA_UUID,
                                    device.protocol.SoftwareBatteryRequests.GET_BATTERY_REQUEST, false),
                            replies.filter(reply -> device.protocol.CommandCodec.isValidFrame(device.protocol.CommandCodec.CommandCode.GET_BATTERY, reply))
                                    .map(new ResponseMapper(null, 21))
                                    .timeout(5000L, TimeUnit.MILLISECONDS)
                                    .firstOrError(),
                            (io.reactivex.functions.BiFunction<Object, Object, Object>) (written, level) -> level);
                    return software.flatMap(new app.device3.ConnectionStepMapper(battery, 1)).toObservable();
                }
                case 12: {
                    // AS98 heart rate history (DeviceStreamFactory case 3, once for each of the
                    // indexes 0 to 4, their lists joined in order): on the tracker's reply channel
                    // the GET_HEART_RATES request for the index goes out, every reply must be a valid
                    // GET_HEART_RATES frame (ScanResultStep.CHECK_HEART_RATES_RESPONSE), and the
                    // replies are gathered into the index's HeartRateParser (MultiCaseCallback case 6:
                    // the day head, then each window and its pulse packets) until every announced
                    // window is complete; ResponseMapper case 19 makes the windows the pulse
                    // measurements. The request carries the index as its one payload byte, the form
                    // of the tracker's GET_DATA request for a day (MeasurementStepFunction case 4).
                    app.device.rx.As98SyncManager manager = (app.device.rx.As98SyncManager) this.target;
                    GattServiceHolder set = (GattServiceHolder) this.argument;
                    Integer index = (Integer) input;
                    app.heartrate.protocol.HeartRateParser parser = new app.heartrate.protocol.HeartRateParser(index);
                    byte[] request = device.protocol.CommandCodec.buildFrameWithByte(device.protocol.CommandCodec.CommandCode.GET_HEART_RATES, index.byteValue());
                    Function<Object, Single<Object>> historyRead = channel -> {
                        Single write = BleUtilsKt.writeCharacteristicInternal(set.connection, set.service, app.ble4.BleUuids.DATA_UUID, request, false);
                        Single pulses = ((Observable<Object>) channel)
                                .map(app.ble.scan.ScanResultStep.CHECK_HEART_RATES_RESPONSE)
                                .takeUntil(new app.ble.scan.MultiCaseCallback(parser, 6))
                                .lastOrError()
                                .map(new ResponseMapper(parser, 19));
                        return Single.zip(write, pulses, (io.reactivex.functions.BiFunction<Object, Object, Object>) (written, list) -> list);
                    };
                    return ((Observable<Object>) (Observable) manager.observeNotifications(set)).flatMapSingle(historyRead).firstOrError().toObservable();
                }
                case 14: {
                    // AS99 incoming call (SleepActivityRepository.syncIncomingCall): on the
                    // tracker's reply channel the caller's name goes out as a phone call frame
                    // (SyncStepMapper case 8)
                    SleepActivityRepository repository = (SleepActivityRepository) this.target;
                    String callerName = (String) this.argument;
                    GattServiceHolder set = (GattServiceHolder) input;
                    Label phoneCall = new Label(callerName);
                    return new ObservableFlatMapSingle<>(repository.observeNotifications(set),
                            new SyncStepMapper(phoneCall, set, repository, 8), false).firstOrError();
                }
                case 5: {
                    // AS87 display formats (As87Repository.isSyncComplete): the user's time and
                    // distance formats are written to ID_GAMMA and the indication run that follows
                    // must bring the format status reply (ConnectionStepFunction case 0)
                    FormatSettings formats = (FormatSettings) this.target;
                    GattServiceHolder set = (GattServiceHolder) this.argument;
                    Observable<byte[]> replies = (Observable<byte[]>) input;
                    byte[] formatData = codec.ByteCodec.formatWrite(formats.timeFormatSettings.timeFormat, formats.distanceFormat);
                    return Single.just(Boolean.TRUE).flatMap(new ConnectionStepFunction(set.connection, set.service, formatData, replies, formats, 0));
                }
                case 15: {
                    // AS99 settings (SleepActivityRepository.fetchAllMeasurements: the stored tracker
                    // settings, movement reminder, auto sleep, activity goal, user settings, time
                    // format and gender, with the tracker's reply channels, SetItemMapper case 0):
                    // the settings go out one after the other, each counted once the tracker answers
                    // with its HourFormatter ack payload (the step's ResponseCheck classes), and the
                    // step gives true only when every write was acknowledged. The time and display
                    // format, vibration and function status payloads are the inverses of the
                    // tracker's read mappers (TimeFormatMapper, VibrationSettingsMapper,
                    // FunctionStatusMapper); the movement reminder and auto sleep are cases 16 and
                    // 18. NOT the device's: the personal data payload (gender code,
                    // age, height in cm, weight in kg, step length in cm), the activity goal payload
                    // (the step goal in 4 bytes, most significant first), the time format byte (0 for
                    // AM/PM, as the AS98 writes it) and the values picked inside each read range.
                    app.tasks.DeviceSettingsStep step = (app.tasks.DeviceSettingsStep) this.target;
                    GattServiceHolder set = (GattServiceHolder) this.argument;
                    kotlin.Pair pair = (kotlin.Pair) input;
                    app.device.sync.SleepActivityDependencies settings = (app.device.sync.SleepActivityDependencies) pair.getFirst();
                    Observable channels = (Observable) pair.getSecond();
                    Observable<byte[]> replies = channels.flatMap(app.ble.scan.ScanResultStep.FLATTEN_OBSERVABLE);
                    activity.model.ActivityTrackerSettings tracker = settings.sleepRecordStore;
                    activity.model.ActivityTrackerSettings.As99Settings display = tracker.as99Settings;
                    activity.model.ActivityTrackerSettings.ExtendedSettings extended = tracker.extendedSettings;
                    settings3.UserSettingsData user = settings.clock;
                    Integer height = user.getHeight();
                    byte[] personalData = {
                            (byte) settings.userProfile.getCode(),
                            (byte) user.getAge(),
                            (byte) (height != null ? height : 0),
                            (byte) Math.round(tracker.weight),
                            (byte) Math.round(tracker.stepLength)
                    };
                    byte[] activityGoal = java.nio.ByteBuffer.allocate(4).putInt(settings.deviceSettings.activityGoal).array();
                    int colorCode;
                    switch (display.displaySettings) {
                        case COLOR:
                            colorCode = 5;
                            break;
                        case WHITE_WITH_DATA:
                            colorCode = 7;
                            break;
                        default:
                            colorCode = 0;
                            break;
                    }
                    byte[] timeAndDisplay = {
                            (byte) (settings.pulseStore.timeFormat == app.settings.DateTimeFormatSettings.TimeFormat.AM_PM ? 0 : 1),
                            (byte) colorCode,
                            (byte) (display.orientation == activity.model.ActivityTrackerSettings.Orientation.PORTRAIT ? 1 : 0)
                    };
                    int strength;
                    switch (display.vibrationSettings) {
                        case WEAK:
                            strength = app.ble5.ValueRanges.weakVibrationRange.getLast();
                            break;
                        case MEDIUM:
                            strength = app.ble5.ValueRanges.mediumVibrationRange.getLast();
                            break;
                        case STRONG:
                            strength = app.ble5.ValueRanges.strongVibrationRange.getLast();
                            break;
                        default:
                            strength = 0;
                            break;
                    }
                    int status = (display.displayEnabled ? 0x2000 : 0)
                            | (extended.showCalls ? 0x30 : 0)
                            | (extended.showTextsTitles || extended.showTextsDescriptions ? 0xc0 : 0);
                    List<Single<Object>> writes = new ArrayList<>();
                    writes.add(as99Setting(set, replies, app.ble5.CommandCodec.Command.SET_PERSONAL_DATA, personalData, new app.ble.protocol.PersonalDataResponseCheck(step)));
                    writes.add(as99Setting(set, replies, app.ble5.CommandCodec.Command.SET_ACTIVITY_GOAL, activityGoal, new app.ble.protocol.ActivityGoalResponseCheck(step)));
                    writes.add(as99Setting(set, replies, app.ble5.CommandCodec.Command.SET_TIME_AND_DISPLAY_FORMAT, timeAndDisplay, new app.ble.protocol.TimeFormatResponseCheck(step)));
                    writes.add(as99Setting(set, replies, app.ble5.CommandCodec.Command.SET_VIBRATION_SETTINGS, new byte[]{(byte) strength}, new app.ble.protocol.VibrationResponseCheck(step)));
                    writes.add(as99Setting(set, replies, app.ble5.CommandCodec.Command.SET_FUNCTION_STATUS, new byte[]{(byte) (status >> 8), (byte) status}, new app.ble.protocol.FunctionStatusResponseCheck(step)));
                    writes.add((Single<Object>) new BleStepFunction(new app.scale3.MeasurementBodyParser(), set, 16).apply(new kotlin.Pair(settings.gattCharacteristicSource, channels)));
                    writes.add((Single<Object>) new BleStepFunction(new com.google.android.material.datepicker.b0_2(), set, 18).apply(new kotlin.Pair(settings.activityStore, channels)));
                    return Single.concat(writes).all(acknowledged -> Boolean.TRUE.equals(acknowledged));
                }
                case 16: {
                    // AS99 movement reminder (MultiStepMapper case 2: the stored movement reminder
                    // settings with the tracker's reply channels, the pair the AS87 form takes,
                    // CommandStepFunction case 4): one SET_MOVEMENT_REMINDER frame, counted once the
                    // tracker answers with HourFormatter's MOVEMENT_REMINDER_ACK
                    // (MovementReminderResponseCheck's rule). NOT the device's: the payload takes the
                    // AS87 movement reminder order (start hour, start minute, end hour, end minute,
                    // on/off flag, resting minutes).
                    GattServiceHolder set = (GattServiceHolder) this.argument;
                    kotlin.Pair pair = (kotlin.Pair) input;
                    activity.model.MovementReminderSettings settings = (activity.model.MovementReminderSettings) pair.getFirst();
                    Observable<byte[]> replies = ((Observable) pair.getSecond()).flatMap(app.ble.scan.ScanResultStep.FLATTEN_OBSERVABLE);
                    int start = settings.startTimeInSeconds / 60;
                    int end = settings.endTimeInSeconds / 60;
                    byte[] payload = {
                            (byte) (start / 60), (byte) (start % 60),
                            (byte) (end / 60), (byte) (end % 60),
                            (byte) (settings.enabled ? 1 : 0),
                            (byte) settings.restingTimeOption.getMinutes()
                    };
                    app.ble5.CommandCodec.Command command = app.ble5.CommandCodec.Command.SET_MOVEMENT_REMINDER;
                    kotlin.jvm.functions.Function1 ackCheck = new app.ble.protocol.MovementReminderResponseCheck((app.scale3.MeasurementBodyParser) this.target);
                    return StepFunction3.as99Request(set, replies, command, app.ble5.CommandCodec.INSTANCE.encode(command, payload), ackCheck);
                }
                case 17: {
                    // AS99 connect step (PipelineStepMapper case 0, on each of the tracker's reply
                    // channels): the tracker's clock is set with one SET_TIME frame, and a valid
                    // SET_TIME answer (SetTimeCommand) gives true for SettingsChecker
                    // case 4. The time is written the way TimeHelper.toCalendar reads the tracker's
                    // times back (4 bytes, most significant first, of seconds that toCalendar
                    // shifts by seven hours onto the wall clock); that this is the device's own
                    // set-time layout is NOT confirmed.
                    GattServiceHolder set = (GattServiceHolder) this.argument;
                    Observable<byte[]> replies = (Observable<byte[]>) input;
                    java.util.Calendar now = java.util.Calendar.getInstance();
                    long wallMillis = now.getTimeInMillis() + now.getTimeZone().getOffset(now.getTimeInMillis());
                    int seconds = (int) (TimeUnit.MILLISECONDS.toSeconds(wallMillis) - TimeUnit.HOURS.toSeconds(7L));
                    byte[] payload = java.nio.ByteBuffer.allocate(4).putInt(seconds).array();
                    app.ble5.CommandCodec.Command command = app.ble5.CommandCodec.Command.SET_TIME;
                    kotlin.jvm.functions.Function1 answered = new app.ble.protocol.SetTimeCommand((app.tasks.ConnectStepTask) this.target);
                    return StepFunction3.as99Request(set, replies, command, app.ble5.CommandCodec.INSTANCE.encode(command, payload), answered).toObservable();
                }
                case 18: {
                    // AS99 auto sleep (MultiStepMapper case 1: the stored auto sleep settings,
                    // SettingsEmitter's default, paired with the tracker's reply channels by
                    // SetItemMapper's auto-sleep case): one SET_AUTO_SLEEP frame, counted once the
                    // tracker answers with HourFormatter's AUTO_SLEEP_ACK (AutoSleepResponseCheck,
                    // which takes the auto sleep step). NOT the device's: the payload takes the AS87
                    // auto sleep order (StepFunction3 case 3): on/off flag, start hour, start
                    // minute, end hour, end minute, reminder flag, reminder minutes.
                    GattServiceHolder set = (GattServiceHolder) this.argument;
                    kotlin.Pair pair = (kotlin.Pair) input;
                    activity.model.AutoSleepSettings settings = (activity.model.AutoSleepSettings) pair.getFirst();
                    Observable<byte[]> replies = ((Observable) pair.getSecond()).flatMap(app.ble.scan.ScanResultStep.FLATTEN_OBSERVABLE);
                    int start = settings.startTimeInSeconds / 60;
                    int end = settings.endTimeInSeconds / 60;
                    byte[] payload = {
                            (byte) (settings.autoSleepEnabled ? 1 : 0),
                            (byte) (start / 60), (byte) (start % 60),
                            (byte) (end / 60), (byte) (end % 60),
                            (byte) (settings.reminderEnabled ? 1 : 0),
                            (byte) settings.reminderOptionInMinutes
                    };
                    app.ble5.CommandCodec.Command command = app.ble5.CommandCodec.Command.SET_AUTO_SLEEP;
                    kotlin.jvm.functions.Function1 ackCheck = new app.ble.protocol.AutoSleepResponseCheck((com.google.android.material.datepicker.b0_2) this.target);
                    return StepFunction3.as99Request(set, replies, command, app.ble5.CommandCodec.INSTANCE.encode(command, payload), ackCheck);
                }
                case 19: {
                    // AS99 data read (MultiStepMapper case 4, the tracker's data task, on each of its
                    // reply channels): the record counts (GET_DATA_SIZE, DataSizeParser) and the
                    // pulse count (GET_PULSE_DATA_SIZE, PulseDataSizeParser into ResponseSleepMapper
                    // case 1), then the sleep (SyncStepFunction case 4), activity and pulse records
                    // (RecordsFetchFunction) fill the MeasurementsResponse that MetaMapper case 0
                    // pairs with the device information. The two size requests carry one 0 byte,
                    // as the tracker's other GET requests (AlarmCommands, DeviceInfoCommands).
                    app.tasks.Helper task = (app.tasks.Helper) this.target;
                    GattServiceHolder set = (GattServiceHolder) this.argument;
                    Observable<byte[]> replies = (Observable<byte[]>) input;
                    app.ble5.CommandCodec codec = app.ble5.CommandCodec.INSTANCE;
                    Single<Object> sizes = StepFunction3.as99Request(set, replies, app.ble5.CommandCodec.Command.GET_DATA_SIZE,
                            codec.encodeSingle(app.ble5.CommandCodec.Command.GET_DATA_SIZE, (byte) 0), new app.ble.protocol.DataSizeParser(task));
                    return sizes
                            .flatMap(response -> ((Single<Object>) StepFunction3.as99Request(set, replies, app.ble5.CommandCodec.Command.GET_PULSE_DATA_SIZE,
                                    codec.encodeSingle(app.ble5.CommandCodec.Command.GET_PULSE_DATA_SIZE, (byte) 0), app.ble.protocol.PulseDataSizeParser.INSTANCE))
                                    .map(new app.ble.protocol.ResponseSleepMapper((app.device.sync.SleepActivityRepository.MeasurementsResponse) response, 1)))
                            .flatMap(new app.ble.sync.SyncStepFunction(task, set.connection, set.service, replies, 4))
                            .flatMap(new app.ble.protocol.RecordsFetchFunction(task, set.connection, set.service, replies, 0))
                            .flatMap(new app.ble.protocol.RecordsFetchFunction(task, set.connection, set.service, replies, 1));
                }
                case 20: {
                    // BM96 ECG records: after the header, the stored records arrive as
                    // notifications (16 bytes, type 2); the header gives how many
                    Bm96MeasurementRepository repository = (Bm96MeasurementRepository) this.target;
                    Observable<byte[]> notifications = (Observable<byte[]>) this.argument;
                    int count = input instanceof Number ? ((Number) input).intValue() : 0;
                    if (count <= 0) {
                        return Single.just(new ArrayList<byte[]>());
                    }
                    return notifications
                            .filter(data -> data.length == 16 && data[0] == 2)
                            .take(count)
                            .timeout(5000L, TimeUnit.MILLISECONDS)
                            .toList();
                }
                case 21: {
                    // Selra-Nor sync: after a user's command chain the start command written
                    // by runOnConnection is sent again and the user's result handed on
                    Single<byte[]> writeSource = (Single<byte[]>) this.target;
                    SelraNorOperation operation = (SelraNorOperation) this.argument;
                    final Object result = input;
                    return new SingleMap<>(writeSource, written -> result);
                }
                case 23: {
                    // BF700 steps run on the scale's custom service (0xFFE0)
                    final ServiceStep step = (ServiceStep) this.target;
                    final RxBleConnection connection = (RxBleConnection) this.argument;
                    RxBleDeviceServices services = (RxBleDeviceServices) input;
                    Single service = BleUtilsKt.getShortCharacteristicAsync(services, 65504L);
                    Function<BluetoothGattService, Single> run = customService -> step.runService(connection, customService);
                    return new SingleFlatMap(service, run);
                }
                case 25:
                    // BF700 next measurement: the request for measurement index `input`
                    // (NextMeasurementCommand, response stream)
                    if (this.target instanceof NextMeasurementCommand) {
                        // SessionFunction: the paging request (the command's prefix, then the
                        // packet count and the index wanted: the packet after `input`, as packet 0
                        // came with the amount reply, MultiCaseCallback case 10), and the reply
                        // handed to the command (SessionFunction case 1)
                        NextMeasurementCommand step = (NextMeasurementCommand) this.target;
                        Observable<byte[]> replies = (Observable<byte[]>) this.argument;
                        int index = ((Number) input).intValue() + 1;
                        byte[] request = kotlin.collections.ArraysKt.plus(step.requestBytes, new byte[]{(byte) step.expectedCount, (byte) index});
                        PairingHelper.bytesToHex(request);
                        // Like the first reply (MeasurementStepFunction case 10), the packets go on
                        // once the command is done, as its done flag (MeasurementCollector then
                        // pairs every packet held)
                        return BleUtilsKt.writeShortCharacteristicAsync(step.connection, step.gattService, 65505L, request)
                                .andThen(replies.map(new SessionFunction(step, 1)).take(1L)
                                        .filter(new app.ble.scan.MultiCaseCallback(step, 10)).map(new StepFunction2(step, 21)));
                    }
                    // (SessionFunction concatMaps over the indexes, so the request's single reply
                    // goes on as an observable)
                    return ((Single) new BleStepFunction2(this.target, this.argument, 2).apply(input)).toObservable();
                case 26: {
                    // Create a new user (second form): on the User Data service (0x181C) the
                    // create command with the consent code goes to the user control point
                    // (0x2A9F); the matching indication gives the new user's index
                    final IntegerSource task = (IntegerSource) this.target;
                    final RxBleConnection connection = (RxBleConnection) this.argument;
                    RxBleDeviceServices services = (RxBleDeviceServices) input;
                    Single service = BleUtilsKt.getShortCharacteristicAsync(services, 6172L);
                    Function<BluetoothGattService, Single> create = userDataService -> {
                        CreateUserStep step = new CreateUserStep(userDataService, connection, task.value);
                        Observable<Observable<byte[]>> indications = BleUtilsKt.indicateShortCharacteristic(connection, userDataService, 10911L);
                        return indications
                                .flatMap(step::observeWithFallback)
                                .filter(step::matchesResponse)
                                .timeout(step.getTimeoutMillis(), TimeUnit.MILLISECONDS)
                                .firstOrError()
                                .map(data -> {
                                    step.handleResponse(data);
                                    return step.userId;
                                });
                    };
                    return new SingleFlatMap(service, create);
                }
                case 28: {
                    // BF600 measurement listener: the custom service, then the Weight Scale
                    // service (0x181D), then the body composition service in ChainMapper
                    MeasurementFetcher fetcher = (MeasurementFetcher) this.target;
                    RxBleConnection connection = (RxBleConnection) this.argument;
                    RxBleDeviceServices services = (RxBleDeviceServices) input;
                    Single customService = BleUtilsKt.getShortCharacteristicAsync(services, StepFunction3.customServiceId(fetcher.device));
                    Single weightService = BleUtilsKt.getShortCharacteristicAsync(services, 6173L);
                    return new SingleFlatMap<>(customService, new CommandChainMapper(weightService, services, fetcher, connection, 6));
                }
                default:
                    throw new IllegalStateException("BleStepFunction: no step " + this.caseId);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * One AS99 setting write: command with payload, counted by the step's acknowledgement check.
     */
    static Single<Object> as99Setting(GattServiceHolder set, Observable<byte[]> replies, app.ble5.CommandCodec.Command command,
                                      byte[] payload, kotlin.jvm.functions.Function1 ackCheck) {
        return StepFunction3.as99Request(set, replies, command, app.ble5.CommandCodec.INSTANCE.encode(command, payload), ackCheck);
    }

    /**
     * An AS98 GET_SOFTWARE reply's payload (bytes 1 to 14 of the 16-byte frame) as text up to the
     * first padding zero. NOT the device's layout: the tracker's own version format is not known.
     */
    static String as98SoftwareVersion(byte[] reply) {
        int end = 1;
        while (end < reply.length - 1 && reply[end] != 0) {
            end++;
        }
        return new String(reply, 1, end - 1, kotlin.text.Charsets.US_ASCII).trim();
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package app.ble.steps;

import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.util.UUID;

import app.ble2.BleUtilsKt;
import alarm2.Alarm;
import alarm2.AlarmSupportingDevice;
import alarm2.WeekDay;
import app.ble.protocol.AlarmsAckChecker;
import java.util.List;
import activity.model.AutoSleepSettings;
import app.ble.scan.ScanResultStep;
import app.ble.service.GattServiceHolder;
import app.constants.IdConstants;
import app.convert.ByteArrayMatcher;
import app.convert.FloatConverter;
import app.pairing2.PairingHelper;
import app.protocol.AckCommands;
import app.protocol.SleepCommands;
import codec.ByteCodec;
import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import java.util.concurrent.TimeUnit;
import kotlin.collections.ArraysKt;
import app.bm96.ecg.AckObservable;
import app.bm96.ecg.MeasurementHistoryObservable;
import app.bluetooth.device.BodyTypeReader;
import app.bluetooth.device.ConfirmReader;
import app.bluetooth.device.FlagIntegerTask;
import app.bluetooth.device.IntegerReadTask;
import app.bluetooth.device.RetryCounterStep;
import app.bluetooth.device.ScanResultSource;
import app.bluetooth.device.StorageInfoReader;
import app.device.model.DeviceType;
import app.elrario.BTDevice;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleFlatMap;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class for many steps: caseId picks the branch in apply, and each branch casts target and
 * argument to the types its caller passes. The scale steps (20 to 28) run after
 * discoverServices(): they look up the service the step talks to and continue on it in the
 * BleStepFunction2 or MeasurementStepFunction branch that works on that service.
 */
public final class StepFunction3 implements Function {
    public final int caseId;
    public final Object target;
    public final Object argument;

    public StepFunction3(Object target, Object argument, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Short id of the scale's custom service: 65535 for the listed device types, 65520 for every
     * other type, as UnitSettingTask and SettingsLoadTask look it up.
     */
    public static long customServiceId(BTDevice device) {
        Intrinsics.checkNotNull(device);
        DeviceType deviceType = device.deviceType();
        switch (deviceType) {
            case BF105:
            case BF405:
            case BF500:
            case BF720:
            case BF915:
            case BF950:
            case BF980:
            case BF1000:
            case GS435:
                return 65535L;
            default:
                return 65520L;
        }
    }

    @Override
    public final Object apply(Object input) {
        try {
            switch (this.caseId) {
                case 3: {
                    // AS87 auto sleep (HeartRateMapper case 1: the stored settings with the reply
                    // channels of the settings characteristic): the auto sleep frame of AckCommands
                    // followed by the on/off flag, the window as start hour, start minute, end
                    // hour, end minute, then the reminder flag and its minutes (the order of the
                    // tracker's movement reminder frame, CommandStepFunction case 4); the write
                    // counts once the tracker acknowledges it (StepFunction2 case 11).
                    AckCommands commands = (AckCommands) this.target;
                    GattServiceHolder set = (GattServiceHolder) this.argument;
                    kotlin.Pair pair = (kotlin.Pair) input;
                    AutoSleepSettings settings = (AutoSleepSettings) pair.getFirst();
                    Observable channels = (Observable) pair.getSecond();
                    int start = settings.startTimeInSeconds / 60;
                    int end = settings.endTimeInSeconds / 60;
                    byte[] payload = {
                            (byte) (settings.autoSleepEnabled ? 1 : 0),
                            (byte) (start / 60), (byte) (start % 60),
                            (byte) (end / 60), (byte) (end % 60),
                            (byte) (settings.reminderEnabled ? 1 : 0),
                            (byte) settings.reminderOptionInMinutes
                    };
                    byte[] frame = ArraysKt.plus(AckCommands.ackCommand, payload);
                    PairingHelper.bytesToHex(frame);
                    Single write = BleUtilsKt.writeCharacteristicInternal(set.connection, set.service, IdConstants.ID_GAMMA, frame, false);
                    Function<Object, Object> ackCheck = new StepFunction2(commands, 11);
                    Single acknowledged = ((Observable<Object>) channels.flatMap(ScanResultStep.FLATTEN_OBSERVABLE))
                            .timeout(3000L, TimeUnit.MILLISECONDS)
                            .map(ackCheck)
                            .filter(valid -> Boolean.TRUE.equals(valid))
                            .firstOrError();
                    return Single.zip(write, acknowledged, (BiFunction<Object, Object, Object>) (written, valid) -> Boolean.TRUE);
                }
                case 5: {
                    // AS87 tracker settings (As87Repository.syncActivities, after the clock,
                    // BleStepFunction case 8): the stored wearing hand of the device type goes to the
                    // settings step CommandChainMapper case 0 builds (SyncStepFunction case 1: the
                    // tracker's settings request, read back by MeasurementStepFunction case 8); the
                    // tracker's extended settings it gives are stored for the device type and the
                    // holder goes on. With nothing stored yet (a first pairing), the settings start
                    // from the zeroed ones, as the repository's own store of the extended settings
                    // (SettingsStreamFactory's default case) builds them.
                    app.as87.data.As87Repository repository = (app.as87.data.As87Repository) this.target;
                    BTDevice device = (BTDevice) this.argument;
                    GattServiceHolder set = (GattServiceHolder) input;
                    DeviceType deviceType = device.deviceType();
                    activity.model.ActivityTrackerSettings found = repository.settingsStore.getSettings(deviceType);
                    activity.model.ActivityTrackerSettings stored = found != null ? found
                            : new activity.model.ActivityTrackerSettings(deviceType, 0.0F, 0.0F);
                    Single<Object> extended = (Single<Object>) new app.as87.data.CommandChainMapper(repository, set,
                            new app.bluetooth.handlers.SettingsDevice(), deviceType, 0).apply(stored.extendedSettings.wearingHand);
                    return extended.map(settings -> {
                        repository.settingsStore.saveSettings(activity.model.ActivityTrackerSettings.copy$default(stored, 0.0F, 0.0F,
                                (activity.model.ActivityTrackerSettings.ExtendedSettings) settings, null, 23));
                        return set;
                    });
                }
                case 6: {
                    // AS87 day records (HeartRateMapper case 3: the data and the end download of the
                    // holder, ID_DELTA and ID_GAMMA): the day request ChainMapper case 2 builds runs
                    // for each day from today (0) back over the last 30 days, one after the other,
                    // and the As87Response lists StepFunction2 case 10 reads are joined in that order
                    // (SwitchFunction.keepNotificationList, from an empty list), as the AS98 history
                    // read does (SleepSyncMapper case 2, whose 30 days this read takes).
                    GattServiceHolder set = (GattServiceHolder) this.argument;
                    kotlin.Pair pair = (kotlin.Pair) input;
                    Observable data = (Observable) pair.getFirst();
                    Observable end = (Observable) pair.getSecond();
                    Function dayRequest = new app.as87.data.ChainMapper(this.target, set, data, end, 2);
                    return new io.reactivex.internal.operators.observable.ObservableReduceSeedSingle<>(
                            Observable.fromIterable(kotlin.ranges.RangesKt.until(0, 30)).concatMapSingle(dayRequest),
                            kotlin.collections.CollectionsKt.emptyList(), SwitchFunction.keepNotificationList);
                }
                case 7: {
                    // AS87 alarms (AlarmMapper case 1: one reply channel of the settings
                    // characteristic): the alarm read request goes to the settings characteristic
                    // and the first 20-byte alarm reply is read into the alarms (StepFunction
                    // case 13).
                    FloatConverter converter = (FloatConverter) this.target;
                    GattServiceHolder set = (GattServiceHolder) this.argument;
                    Observable<byte[]> channel = (Observable<byte[]>) input;
                    Single write = BleUtilsKt.writeCharacteristicInternal(set.connection, set.service, IdConstants.ID_GAMMA, ByteCodec.alarmsRequest, false);
                    Function<byte[], Object> alarmsReader = (Function) new StepFunction(converter, 13);
                    Single alarms = channel
                            .filter(data -> data.length == 20 && ByteArrayMatcher.INSTANCE.matches(data, SleepCommands.requestCommand))
                            .map(alarmsReader)
                            .timeout(3000L, TimeUnit.MILLISECONDS)
                            .firstOrError();
                    return Single.zip(write, alarms, (BiFunction<Object, Object, Object>) (written, list) -> list);
                }
                case 12: {
                    // AS99 alarms (SleepActivityRepository: the stored alarm device with the
                    // tracker's reply channels): each alarm goes out as an UPDATE_ALARMS frame whose
                    // payload mirrors a GET_ALARMS record as StepFunction case 22 reads it (hour in
                    // byte 2, minute in 3, the day mask with Monday as bit 1 in 4, 1 for enabled in
                    // 5, the name from 6 on), and counts once the tracker acknowledges it
                    // (AlarmsAckChecker). NOT the device's: bytes 0 and 1, the alarm's slot and the
                    // number of alarms, are this step's own.
                    AlarmsAckChecker checker = (AlarmsAckChecker) this.target;
                    GattServiceHolder set = (GattServiceHolder) this.argument;
                    kotlin.Pair pair = (kotlin.Pair) input;
                    AlarmSupportingDevice device = (AlarmSupportingDevice) pair.getFirst();
                    Observable<byte[]> replies = ((Observable) pair.getSecond()).flatMap(ScanResultStep.FLATTEN_OBSERVABLE);
                    List<Alarm> alarms = device.alarms;
                    List<Single<Boolean>> writes = new java.util.ArrayList<>();
                    for (int slot = 0; slot < alarms.size(); slot++) {
                        Alarm alarm = alarms.get(slot);
                        int dayMask = 0;
                        for (WeekDay day : alarm.alarmWeekDays) {
                            dayMask |= 1 << day.ordinal();
                        }
                        byte[] name = alarm.name == null ? new byte[0] : alarm.name.getBytes(kotlin.text.Charsets.UTF_8);
                        byte[] head = {(byte) slot, (byte) alarms.size(), (byte) alarm.hour, (byte) alarm.minute, (byte) dayMask, (byte) (alarm.isActivated ? 1 : 0)};
                        byte[] frame = app.ble5.CommandCodec.INSTANCE.encode(app.ble5.CommandCodec.Command.UPDATE_ALARMS, ArraysKt.plus(head, name));
                        kotlin.jvm.functions.Function1<byte[], Boolean> ackCheck = reply -> AlarmsAckChecker.isUpdateAlarmsAck(checker, reply);
                        writes.add(Single.zip(
                                app.ble5.BleRequests.writeChunked(set.connection, set.service, frame),
                                app.ble5.BleRequests.sendCommand(app.ble5.CommandCodec.Command.UPDATE_ALARMS, replies, ackCheck),
                                (BiFunction<Object, Object, Boolean>) (written, acknowledged) -> Boolean.TRUE.equals(acknowledged)));
                    }
                    return Single.concat(writes).all(acknowledged -> acknowledged);
                }
                case 8: {
                    // AS98 delete data (As98SyncManager.saveActivities: the slots of the synced
                    // days): one DELETE_DATA command per slot, in order, each on a fresh reply channel
                    // (DeleteDataStep); true once every slot's deletion was confirmed.
                    app.device.rx.As98SyncManager manager = (app.device.rx.As98SyncManager) this.target;
                    List<Integer> slots = (List<Integer>) this.argument;
                    GattServiceHolder set = (GattServiceHolder) input;
                    app.heartrate.protocol.CommandConstants step = new app.heartrate.protocol.CommandConstants();
                    return Observable.fromIterable(slots)
                            .concatMapSingle(slot -> (Single<Object>) manager.observeNotifications(set)
                                    .flatMapSingle(new app.device.rx.DeleteDataStep(step, set, slot))
                                    .firstOrError())
                            .all(confirmed -> Boolean.TRUE.equals(confirmed));
                }
                case 9: {
                    // AS98 sync result (SleepSyncMapper case 2: the pulse history and the device
                    // information it was handed, applied to the records of the last 30 days): the
                    // triple SessionMapper's last step takes, records first, then the pulse history,
                    // then the device information.
                    List pulseHistory = (List) this.target;
                    app.device.model2.DeviceMetaData meta = (app.device.model2.DeviceMetaData) this.argument;
                    List records = (List) input;
                    return new kotlin.Triple(records, pulseHistory, meta);
                }
                case 10: {
                    // AS98 extended settings (SessionMapper case 1, on each of the tracker's reply
                    // channels): the heart rate alarm is asked for with the tree's query frame
                    // (HeartRateAlarmRequests: SET_HEART_RATE_ALARM with 2, where the settings write,
                    // SyncStepMapper case 4, sends 1 or 0) and its reply read into the extended
                    // settings by StepFunction2 case 15, which DeviceStreamFactory's default case
                    // then stores; ResponseHandlers.kind5 keeps the settings once the request is
                    // written. The tracker's default settings (GET_DEFAULTS) are the later step
                    // DeviceStreamFactory case 2 runs (BleStepFunction2 case 12).
                    GattServiceHolder set = (GattServiceHolder) this.argument;
                    Observable<Object> replies = (Observable<Object>) input;
                    Single write = BleUtilsKt.writeCharacteristicInternal(set.connection, set.service, app.ble4.BleUuids.DATA_UUID,
                            device.protocol.HeartRateAlarmRequests.SET_HEART_RATE_ALARM_REQUEST, false);
                    Single settings = replies.map(new StepFunction2(this.target, 15)).firstOrError();
                    return Single.zip(write, settings, app.bluetooth.handlers.ResponseHandlers.kind5);
                }
                case 11: {
                    // AS99 automatic pulse (PipelineStepMapper case 1: the stored automatic pulse
                    // settings, ProviderEmitter case 2, paired with the tracker's reply channels by
                    // SetPairMapper case 0): one SET_AUTO_PULSE frame, counted once the tracker
                    // answers with RequestPayloads' AUTO_PULSE_ACK (AutoPulseResponseCheck, which
                    // takes the automatic pulse step). NOT the device's: the payload is the on/off
                    // flag and the interval in minutes.
                    GattServiceHolder set = (GattServiceHolder) this.argument;
                    kotlin.Pair pair = (kotlin.Pair) input;
                    activity.model.AutoPulseSettings settings = (activity.model.AutoPulseSettings) pair.getFirst();
                    Observable<byte[]> replies = ((Observable) pair.getSecond()).flatMap(ScanResultStep.FLATTEN_OBSERVABLE);
                    byte[] payload = {
                            (byte) (settings.autoPulseEnabled ? 1 : 0),
                            (byte) (settings.measurementIntervalInSeconds / 60)
                    };
                    app.ble5.CommandCodec.Command command = app.ble5.CommandCodec.Command.SET_AUTO_PULSE;
                    kotlin.jvm.functions.Function1 ackCheck = new app.ble.protocol.AutoPulseResponseCheck((app.tasks.AutoPulseStep) this.target);
                    return as99Request(set, replies, command, app.ble5.CommandCodec.INSTANCE.encode(command, payload), ackCheck);
                }
                case 13: {
                    // AS99 alarms (SetStepMapper case 3, the tracker's alarm step): on one reply
                    // channel the alarm count is asked for (AlarmCountFunction); with alarms stored
                    // the alarm records follow and are read by StepFunction case 22, without any an
                    // empty list goes on (MultiStepMapper case 5 makes the alarm device of it).
                    BleUtilsKt task = (BleUtilsKt) this.target;
                    GattServiceHolder set = (GattServiceHolder) this.argument;
                    Observable<byte[]> replies = (Observable<byte[]>) input;
                    Single<Object> count = as99Request(set, replies, app.ble5.CommandCodec.Command.GET_ALARMS_COUNT,
                            app.ble5.AlarmCommands.ALARMS_COUNT_REQUEST, new app.ble.protocol.AlarmCountFunction(task));
                    Function<Object, Object> alarmsReader = new StepFunction(task, 22);
                    kotlin.jvm.functions.Function1<byte[], byte[]> wholeReply = reply -> reply;
                    return count.flatMap(alarmCount -> ((Integer) alarmCount) == 0
                            ? Single.just((Object) kotlin.collections.CollectionsKt.emptyList())
                            : ((Single<Object>) as99Request(set, replies, app.ble5.CommandCodec.Command.GET_ALARMS,
                                    app.ble5.AlarmCommands.ALARMS_REQUEST, wholeReply)).map(alarmsReader));
                }
                case 14: {
                    // AS99 device information (PipelineStepMapper, the tracker's version step): on
                    // one reply channel the name (ReadNameFunction, into DeviceMetaData through
                    // toDeviceMetaData), the hardware version (ConnectionStepMapper), the firmware
                    // version, the software version (DataMapper case 1) and the battery level
                    // (BatteryLevelReader, DataMapper case 2) are asked for in turn; the requests
                    // are DeviceInfoCommands', the version replies are read by the step's three
                    // readers (CacheDecodeLambdaA, CacheDecodeLambdaB, ForwardFunction; which reader
                    // serves which version is this case's choice), whose layout ByteCodec.decode
                    // names as not the device's.
                    ByteCodec task = (ByteCodec) this.target;
                    GattServiceHolder set = (GattServiceHolder) this.argument;
                    Observable<byte[]> replies = (Observable<byte[]>) input;
                    app.ble5.CommandCodec codec = app.ble5.CommandCodec.INSTANCE;
                    Single name = as99Request(set, replies, app.ble5.CommandCodec.Command.GET_NAME,
                            codec.encode(app.ble5.CommandCodec.Command.GET_NAME, new byte[0]), new app.ble.protocol.ReadNameFunction(task));
                    Single hardware = as99Request(set, replies, app.ble5.CommandCodec.Command.GET_VERSION,
                            app.ble5.DeviceInfoCommands.getVersionRequest(app.ble5.DeviceInfoCommands.VersionType.HARDWARE), new app.ble.protocol.CacheDecodeLambdaA(task));
                    Single firmware = as99Request(set, replies, app.ble5.CommandCodec.Command.GET_VERSION,
                            app.ble5.DeviceInfoCommands.getVersionRequest(app.ble5.DeviceInfoCommands.VersionType.FIRMWARE), new app.ble.protocol.CacheDecodeLambdaB(task));
                    Single software = as99Request(set, replies, app.ble5.CommandCodec.Command.GET_VERSION,
                            app.ble5.DeviceInfoCommands.getVersionRequest(app.ble5.DeviceInfoCommands.VersionType.SOFTWARE), new app.ble.protocol.ForwardFunction(task));
                    Single battery = as99Request(set, replies, app.ble5.CommandCodec.Command.GET_BATTERY,
                            app.ble5.DeviceInfoCommands.BATTERY_REQUEST, new app.ble.protocol.BatteryLevelReader(task));
                    Single<Object> meta = ((Single<Object>) name)
                            .map(app.ble.sync.ResultMapper.toDeviceMetaData)
                            .flatMap(new app.device3.ConnectionStepMapper(hardware, 3))
                            .flatMap(withHardware -> ((Single<Object>) firmware).map(version ->
                                    app.device.model2.DeviceMetaData.copy$default((app.device.model2.DeviceMetaData) withHardware, null, (String) version, null, 0, 27)))
                            .flatMap(new app.bluetooth.handlers.DataMapper(software, 1))
                            .flatMap(new app.bluetooth.handlers.DataMapper(battery, 2));
                    return meta.toObservable();
                }
                case 16: {
                    // BM96 delete measurements: the communication service, then the delete request
                    RxBleConnection connection = (RxBleConnection) this.target;
                    AckObservable task = (AckObservable) this.argument;
                    RxBleDeviceServices services = (RxBleDeviceServices) input;
                    Single service = services.getService(UUID.fromString("6E800001-B5A3-F393-E0A9-E50E24DCCA9E"));
                    return new SingleFlatMap<>(service, new BleStepFunction2(connection, task, 14));
                }
                case 17: {
                    // BM96 blood pressure history: Blood Pressure service (0x1810)
                    MeasurementHistoryObservable task = (MeasurementHistoryObservable) this.target;
                    RxBleConnection connection = (RxBleConnection) this.argument;
                    RxBleDeviceServices services = (RxBleDeviceServices) input;
                    Single service = BleUtilsKt.getShortCharacteristicAsync(services, 6160L);
                    return new SingleFlatMap<>(service, new BleStepFunction2(task, connection, 15));
                }
                case 20: {
                    // Battery level: Battery service (0x180F)
                    IntegerReadTask task = (IntegerReadTask) this.target;
                    RxBleConnection connection = (RxBleConnection) this.argument;
                    RxBleDeviceServices services = (RxBleDeviceServices) input;
                    Single service = BleUtilsKt.getShortCharacteristicAsync(services, 6159L);
                    return new SingleFlatMap<>(service, new BleStepFunction2(task, connection, 19));
                }
                case 22: {
                    // Create a new user: User Data service (0x181C), its user control point
                    FlagIntegerTask task = (FlagIntegerTask) this.target;
                    RxBleConnection connection = (RxBleConnection) this.argument;
                    RxBleDeviceServices services = (RxBleDeviceServices) input;
                    Single service = BleUtilsKt.getShortCharacteristicAsync(services, 6172L);
                    return new SingleFlatMap<>(service, new BleStepFunction2(task, connection, 20));
                }
                case 24: {
                    // User list: the custom service
                    ScanResultSource task = (ScanResultSource) this.target;
                    RxBleConnection connection = (RxBleConnection) this.argument;
                    RxBleDeviceServices services = (RxBleDeviceServices) input;
                    Single service = BleUtilsKt.getShortCharacteristicAsync(services, customServiceId(task.device));
                    return new SingleFlatMap<>(service, new BleStepFunction2(task, connection, 21));
                }
                case 25: {
                    // Pregnancy / tara mode: the custom service
                    BodyTypeReader task = (BodyTypeReader) this.target;
                    RxBleConnection connection = (RxBleConnection) this.argument;
                    RxBleDeviceServices services = (RxBleDeviceServices) input;
                    Single service = BleUtilsKt.getShortCharacteristicAsync(services, customServiceId(task.device));
                    return new SingleFlatMap<>(service, new BleStepFunction2(task, connection, 23));
                }
                case 26: {
                    // Scale settings: the custom service
                    StorageInfoReader task = (StorageInfoReader) this.target;
                    RxBleConnection connection = (RxBleConnection) this.argument;
                    RxBleDeviceServices services = (RxBleDeviceServices) input;
                    Single service = BleUtilsKt.getShortCharacteristicAsync(services, customServiceId(task.device));
                    return new SingleFlatMap<>(service, new BleStepFunction2(task, connection, 24));
                }
                case 27: {
                    // Set date and time: the custom service; the current time characteristic is
                    // looked up in the services by the next step
                    ConfirmReader task = (ConfirmReader) this.target;
                    RxBleConnection connection = (RxBleConnection) this.argument;
                    RxBleDeviceServices services = (RxBleDeviceServices) input;
                    Single service = BleUtilsKt.getShortCharacteristicAsync(services, customServiceId(task.device));
                    return new SingleFlatMap<>(service, new MeasurementStepFunction(task, connection, services, 11));
                }
                case 28: {
                    // Trigger the consent code of the user index in retryCount: the custom service
                    RetryCounterStep task = (RetryCounterStep) this.target;
                    RxBleConnection connection = (RxBleConnection) this.argument;
                    RxBleDeviceServices services = (RxBleDeviceServices) input;
                    Single service = BleUtilsKt.getShortCharacteristicAsync(services, customServiceId(task.device));
                    return new SingleFlatMap<>(service, new BleStepFunction2(task, connection, 29));
                }
                default:
                    throw new IllegalStateException("StepFunction3: no step " + this.caseId);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * One AS99 request on the tracker's reply channel: the reply to command is awaited
     * (BleRequests.sendCommand, read by reader) while the request goes out in 20-byte slices.
     */
    static Single as99Request(GattServiceHolder set, Observable<byte[]> replies, app.ble5.CommandCodec.Command command,
                              byte[] request, kotlin.jvm.functions.Function1 reader) {
        Single reply = app.ble5.BleRequests.sendCommand(command, replies, reader);
        Single write = app.ble5.BleRequests.writeChunked(set.connection, set.service, request);
        return Single.zip(reply, write, (BiFunction<Object, Object, Object>) (value, written) -> value);
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

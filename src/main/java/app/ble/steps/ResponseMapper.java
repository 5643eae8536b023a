/*
 * Converts values flowing through RxJava chains for BLE scale, blood-pressure, heart-rate and
 * activity-tracker steps, with one conversion chosen by the caseId fixed at construction. Each
 * instance pairs that caseId with one captured object, and apply casts both the captured object
 * and the incoming value to the types that case expects, so a mismatched pair throws
 * ClassCastException. Some cases parse raw byte frames into model objects, some reshape or chain
 * observables, and some record state on the captured step or dispose it. Cases share no state with
 * each other beyond the fields of the captured objects they read or change.
 */
package app.ble.steps;

import android.bluetooth.BluetoothGattService;

import activity.model.ActivityData;
import activity.model.ActivityPulseMeasurement;
import activity.model.ActivitySteps;
import activity.model.ActivityTrackerSettings;
import app.bf700.AssignUnknownMeasurementCommand;
import app.bf700.MeasurementDataReceiver;
import app.bf700.NotificationStep;
import app.bf700.ScanState;
import app.bf700.ServiceState;
import app.bf700.UnknownMeasurementReceiver;
import app.bf700.UserCreateState;
import app.bf700.UserState;
import app.bf700.WeightScanObservable;
import app.billing.CalendarUtil;
import app.billing.ModelConverters;
import app.ble.protocol.ModelStepFunction;
import app.ble.scan.MultiCaseCallback;
import app.ble.service.GattServiceHolder;
import app.ble2.BleUtilsKt;
import app.ble5.TimeHelper;
import app.bluetooth.device.ServiceProbeTask;
import app.bluetooth.handlers.NamePair;
import app.elrario.Bf600Command;
import app.elrario.BTDevice;
import fu.HourFormatter;
import app.device.model.DeviceType;
import app.device.model2.DeviceMetaData;
import app.device.sync.SleepActivityRepository;
import app.device.sync2.StringFormatter;
import com.polidea.rxandroidble2.RxBleConnection;
import app.selranor.BpSelraNorData;
import app.selranor.GetHeaderResponse;
import errors.EmptyError;
import app.mapper.EdgeEffectUtils;
import sleep.DrinkPlanEntry;
import sleep.SleepStage;
import app.heartrate.protocol.CommandConstants;
import app.heartrate.protocol.HeartRateParser;
import app.mapper.EdgeEffectUtils;
import app.measurement3.AdditionalMeasurementInfoData;
import app.pairing2.PairingHelper;
import app.probe.ProbeContext;
import app.protocol.CoroutineUtils;
import obbetia.device.ProtocolType;
import app.sleep3.DataPacketSource;
import app.sleep3.ValueRanges;
import app.sync.SyncInfoData;
import app.device.sync.SleepActivityRepository;
import bytecodec.ByteArrayHexWriter;
import app.time.MeasurementHolder;
import app.time.SettingsHolder;
import app.device.rx.As98SyncManager;
import app.device.rx.As98SyncManager;
import app.userdata.UserDataCollector;
import app.userdata.UserDataServiceHandle;
import bloodpressure2.SingleBloodPressureMeasurement;
import device.protocol.CommandCodec;
import device.protocol.DeviceLimits;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFilter;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleMap;

/**
 * Shared mapping function; the meaning of the captured object depends on caseId.
 */
public final class ResponseMapper implements Function {
    /**
     * Selects the branch of apply: values 0 to 28 each have their own case, and any other value,
     * negative ones included, falls to the default service-probe branch.
     */
    public final int caseId;
    /**
     * Set once at construction and cast per case; cases 0 and 1 mutate it, and case 12 disposes
     * it, as side effects of mapping.
     */
    public final Object captured;

    /**
     * Arguments come captured first and caseId second, the reverse of the field declaration order.
     */
    public ResponseMapper(Object captured, int caseId) {
        this.caseId = caseId;
        this.captured = captured;
    }

    @Override
    public final Object apply(Object it) {
        Object result;
        // Starts true and is cleared only in cases 9 and 23, where it records whether the array is
        // empty or whether the decoded payload ends in a nonzero byte.
        boolean z = true;
        switch (this.caseId) {
            case 0:
                // Stores only the first reply that is exactly 15 bytes long; once sendBuffer is
                // set, later replies, and replies of any other length, are logged but never
                // stored.
                AssignUnknownMeasurementCommand currentStep = (AssignUnknownMeasurementCommand) this.captured;
                byte[] assignReply = (byte[]) it;
                timber.log.Timber.Forest appLogger = timber.log.Timber.Forest;
                // Logging comes before the length check, so every reply shows in the debug log,
                // including those that are then ignored.
                appLogger.d(ByteArrayHexWriter.appendHex(assignReply, new StringBuilder("assign received part 1: ")));
                if (assignReply.length == 15) {
                    if (currentStep.sendBuffer == null) {
                        currentStep.sendBuffer = assignReply;
                    }
                }
                result = kotlin.Unit.INSTANCE;
                break;
            case 1:
                // Every delete reply maps to TRUE whatever its content, so the counter on the
                // captured state is the only record of how many replies arrived.
                ServiceState currentStep2 = (ServiceState) this.captured;
                byte[] deleteReply = (byte[]) it;
                timber.log.Timber.Forest appLogger2 = timber.log.Timber.Forest;
                // logAndBuild gets the logger, a hex-dumped message, empty format arguments and a
                // prefix; the builder it returns gets the hex appended again for the second debug
                // line.
                StringBuilder append2 = StringFormatter.logAndBuild(appLogger2, ByteArrayHexWriter.appendHex(deleteReply, new StringBuilder("delete measurement received: ")), new Object[0], "BF700_DELETE_UNKNOWN_MEASUREMENT response ");
                appLogger2.d(ByteArrayHexWriter.appendHex(deleteReply, append2));
                currentStep2.counter++;
                result = Boolean.TRUE;
                break;
            case 2:
                // Each inner notification observable is flat-mapped through StepFunction case 1,
                // bound to the same captured operation.
                MeasurementNotificationOperation observable = (MeasurementNotificationOperation) this.captured;
                Observable observable2 = (Observable) it;
                result = observable2.flatMap(new StepFunction(observable, 1));
                break;
            case 3:
                // The incoming observable is ignored; lastMeasurement is read at the moment apply
                // runs, so a later change to that field is not part of this emission.
                UserCreateState currentStep3 = (UserCreateState) this.captured;
                Observable it4 = (Observable) it;
                result = Observable.just(currentStep3.lastMeasurement);
                break;
            case 4:
                // In this error handler, a TimeoutException becomes one placeholder Object, so a
                // silent device ends the wait without an error. Any other error is passed on as is
                // when notificationEnabled is true, and is replaced by EmptyError otherwise.
                BaseNotifyTask this$0 = (BaseNotifyTask) this.captured;
                Throwable error = (Throwable) it;
                result = error instanceof TimeoutException ? Observable.just(new Object()) : Observable.error(this$0.notificationEnabled ? error : new EmptyError());
                break;
            case 5:
                UnknownMeasurementReceiver currentStep4 = (UnknownMeasurementReceiver) this.captured;
                // The hex string from bytesToHex is discarded; the bytes reach handleData
                // unchanged.
                byte[] dataBytes = (byte[]) it;
                PairingHelper.bytesToHex(dataBytes);
                currentStep4.handleData(dataBytes);
                result = kotlin.Unit.INSTANCE;
                break;
            case 6:
                // Same shape as case 2, but each notification observable goes through StepFunction
                // case 4 bound to the user-create task.
                UserCreateTask this$02 = (UserCreateTask) this.captured;
                Observable userCreateNotifications = (Observable) it;
                result = userCreateNotifications.flatMap(new StepFunction(this$02, 4));
                break;
            case 7:
                UserState currentStep5 = (UserState) this.captured;
                kotlin.Unit it7 = (kotlin.Unit) it;
                // Comparing with areEqual means a null result yields false rather than throwing.
                result = Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual(currentStep5.result, Boolean.TRUE));
                break;
            case 8:
                ScanState currentStep6 = (ScanState) this.captured;
                Observable it8 = (Observable) it;
                // Returns the stopped field of the scan state whatever observable arrives.
                result = currentStep6.stopped;
                break;
            case 9:
                // Parses one daily activity record of at least 17 bytes into a single
                // ActivityData, returned as a Single so the caller can flat-map it.
                MeasurementHolder olderActivityStep = (MeasurementHolder) this.captured;
                byte[] activityBytes = (byte[]) it;
                BTDevice getDevice = olderActivityStep.measurement;
                // z ends up true only for an empty array, so the branch below runs only for
                // non-empty arrays of 17 bytes or more.
                if (activityBytes.length != 0) {
                    z = false;
                }
                if (!z && activityBytes.length >= 17) {
                    // The first byte tells how many days before today the record belongs to
                    int actualTimeZone = (kotlin.collections.ArraysKt.first(activityBytes) & 0xff) + 1;
                    // newInstance holds the local current time; newInstance2 is set to UTC, passed
                    // with it to copyDate, and then cut back to the start of the day.
                    Calendar newInstance = Calendar.getInstance();
                    Calendar newInstance2 = Calendar.getInstance();
                    TimeZone dateHelperDatePattern = TimeZone.getTimeZone("UTC");
                    newInstance2.setTimeZone(dateHelperDatePattern);
                    BleUtilsKt.copyDate(newInstance2, newInstance);
                    BleUtilsKt.startOfDay(newInstance2);
                    // Field 6 is Calendar.DAY_OF_YEAR. A first byte of 0 gives 1, which places the
                    // record one day before today's UTC day start; a first byte of 0xFF is masked
                    // to 255 and gives 256 days back.
                    newInstance2.add(6, -actualTimeZone);
                    // Each multi-byte field is sliced by a fixed range and reversed before toInt,
                    // so the byte order in the frame is the reverse of the order toInt reads.
                    int steps = HourFormatter.toInt(kotlin.collections.CollectionsKt.reversed(kotlin.collections.ArraysKt.slice(activityBytes, ValueRanges.shortRange)));
                    long distance = ModelConverters.rangeSumSeconds(activityBytes, ValueRanges.mediumRange);
                    // The scaled value is a per-step factor. For example, a raw 500 gives 0.05,
                    // and with 2000 steps the stored calories round to 100.
                    float calories = HourFormatter.toInt(kotlin.collections.CollectionsKt.reversed(kotlin.collections.ArraysKt.slice(activityBytes, ValueRanges.longRange))) / 10000.0f;
                    // The mask keeps the low 23 bits before scaling. A raw 1000 gives 0.001, and
                    // with 3000 steps the stored value rounds to 3.
                    float fatBurned = (HourFormatter.toInt(kotlin.collections.CollectionsKt.reversed(kotlin.collections.ArraysKt.slice(activityBytes, ValueRanges.extendedRange))) & 0x7fffff) / 1000000.0f;
                    // The id is the UTC day start in seconds, as a string. The long from
                    // rangeSumSeconds is narrowed to int. The maxRange value is divided by 100 and
                    // rounded, so a raw 12345 becomes 123. The sync info carries the current UTC
                    // seconds.
                    result = new ActivityData(String.valueOf(BleUtilsKt.millisToSeconds(newInstance2.getTimeInMillis())), steps, 0, Integer.valueOf((int) distance), kotlin.math.MathKt.roundToInt(calories * steps), kotlin.math.MathKt.roundToInt(fatBurned * steps), kotlin.math.MathKt.roundToInt(HourFormatter.toInt(kotlin.collections.CollectionsKt.reversed(kotlin.collections.ArraysKt.slice(activityBytes, ValueRanges.maxRange))) / 100.0f), kotlin.collections.EmptyList.INSTANCE, new AdditionalMeasurementInfoData(getDevice != null ? getDevice.toListItem() : null, 3), new SyncInfoData(null, Long.valueOf(BleUtilsKt.currentUtcSeconds()), 1));
                    // Wrapping the record in a one-element list gives the caller a list, the same
                    // shape the multi-record parsers produce.
                    result = Single.just(CoroutineUtils.singletonList2(result));
                    break;
                } else {
                    // Returning Single.error instead of throwing delivers the failure through the
                    // Rx error channel of the resulting Single.
                    result = Single.error(new IllegalArgumentException("Expected a byte array of size 17"));
                    break;
                }
            case 10:
                RxBleConnection connection = (RxBleConnection) this.captured;
                BluetoothGattService service = (BluetoothGattService) it;
                // Pairs each discovered service with the connection it came from, so later steps
                // can read or write on it without looking the connection up again.
                result = new GattServiceHolder(service, connection);
                break;
            case 11:
                EdgeEffectUtils this$03 = (EdgeEffectUtils) this.captured;
                // Splits header responses into a list of blood-pressure measurements and a map of
                // ECG data keyed by ECG header.
                List<kotlin.Pair> headerPairs = (List) it;
                ArrayList validResponses = new ArrayList<>();
                for (Object responsePair : headerPairs) {
                    GetHeaderResponse header = (GetHeaderResponse) ((kotlin.Pair) responsePair).getFirst();
                    int flag = header.flag;
                    // Keeps flag 0 headers whatever their readings, and flag -128 headers only
                    // when sys or dia is nonzero; every other flag is dropped. A flag -128 header
                    // with sys 0 and dia 0 is left out here and picked up as ECG below.
                    if (!(flag != 0 && (flag != -128 || header.sys == 0 && header.dia == 0))) {
                        validResponses.add(responsePair);
                    }
                }
                // collectionSizeOrDefault only presizes the list from the filtered count.
                ArrayList measurements = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(validResponses, 10));
                for (Object responsePair : validResponses) {
                    GetHeaderResponse response = (GetHeaderResponse) ((kotlin.Pair) responsePair).getFirst();
                    String valueOf = String.valueOf(response.timeInSeconds);
                    int systolic = response.sys;
                    int diastolic = response.dia;
                    int pulseRate = response.pulse;
                    // The Boolean argument is true exactly for flag -128 headers, and the
                    // timestamp is the header's seconds as a string.
                    measurements.add(new SingleBloodPressureMeasurement(valueOf, systolic, diastolic, pulseRate, null, null, Boolean.valueOf(response.flag == -128), null, new SyncInfoData(null, null, 3), new AdditionalMeasurementInfoData(null, 7), 776));
                }
                ArrayList ecgResponses = new ArrayList<>();
                for (Object responsePair : headerPairs) {
                    GetHeaderResponse header = (GetHeaderResponse) ((kotlin.Pair) responsePair).getFirst();
                    int flag = header.flag;
                    // ECG candidates are headers whose flag is neither 0 nor 2 and whose sys and
                    // dia are both zero. Their flag can be -128 or any other value outside 0 and
                    // 2.
                    if (flag != 0 && flag != 2 && header.sys == 0 && header.dia == 0) {
                        ecgResponses.add(responsePair);
                    }
                }
                ArrayList ecgPairs = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ecgResponses, 10));
                for (Object responsePair : ecgResponses) {
                    kotlin.Pair pair = (kotlin.Pair) responsePair;
                    ecgPairs.add(new kotlin.Pair(((GetHeaderResponse) pair.getFirst()).ecgHeader, pair.getSecond()));
                }
                // toMap keys each ECG payload by its header; if two responses share a header, the
                // later pair's value replaces the earlier.
                Map ecgMap = kotlin.collections.MapsKt.toMap(ecgPairs);
                // The result pair holds the measurement list first and the ECG map second; either
                // one can be empty.
                result = new kotlin.Pair<>(measurements, ecgMap);
                break;
            case 12:
                Disposable disposable = (Disposable) this.captured;
                // Merges several partial sync results into one BpSelraNorData.
                List<BpSelraNorData> syncDataList = (List) it;
                ArrayList ecgList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(syncDataList, 10));
                for (BpSelraNorData syncData : syncDataList) {
                    ecgList.add(syncData.ecg);
                }
                // flatten concatenates in input order, so entries keep their order within each
                // item and the items keep theirs.
                List ecgData = kotlin.collections.CollectionsKt.flatten(ecgList);
                ArrayList bpList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(syncDataList, 10));
                for (BpSelraNorData syncData : syncDataList) {
                    bpList.add(syncData.bloodPressure);
                }
                List bpData = kotlin.collections.CollectionsKt.flatten(bpList);
                // The captured subscription is disposed on every call, after the lists are merged
                // and before the merged result is returned.
                disposable.dispose();
                result = new BpSelraNorData(ecgData, bpData);
                break;
            case 13:
                SettingsHolder zipper = (SettingsHolder) this.captured;
                byte[] packetBytes = (byte[]) it;
                // Computes today's UTC day start the same way case 9 does, but without moving back
                // any days.
                Calendar newInstance3 = Calendar.getInstance();
                Calendar newInstance4 = Calendar.getInstance();
                TimeZone dateHelperDatePattern2 = TimeZone.getTimeZone("UTC");
                newInstance4.setTimeZone(dateHelperDatePattern2);
                BleUtilsKt.copyDate(newInstance4, newInstance3);
                BleUtilsKt.startOfDay(newInstance4);
                // SingleCreate runs DataPacketSource only when subscribed; it receives the packet,
                // the day start in milliseconds, and the holder's settingsData and dataSource.
                result = new SingleCreate<>(new DataPacketSource(packetBytes, newInstance4.getTimeInMillis(), zipper.settingsData, zipper.dataSource));
                break;
            case 14:
                List data = (List) this.captured;
                Boolean it17 = (Boolean) it;
                // Passes the captured list on once the Boolean arrives, whether it is true or
                // false.
                result = data;
                break;
            case 15:
                NamePair this$04 = (NamePair) this.captured;
                byte[] serviceData = (byte[]) it;
                // Arrays.equals compares by content, so the result is true only when the service
                // data matches one of the two acknowledgement arrays byte for byte.
                result = Boolean.valueOf(Arrays.equals(serviceData, codec.ByteCodec.titleAck) || Arrays.equals(serviceData, codec.ByteCodec.textAck));
                break;
            case 16:
                EdgeEffectUtils this$05 = (EdgeEffectUtils) this.captured;
                byte[] chars = (byte[]) it;
                // Same content comparison, here against the single formatStatus array.
                result = Boolean.valueOf(Arrays.equals(chars, codec.ByteCodec.formatStatus));
                break;
            case 17:
                EdgeEffectUtils this$06 = (EdgeEffectUtils) this.captured;
                byte[] serviceId = (byte[]) it;
                // Content comparison against CoroutineUtils.commandA; the captured helper is not
                // used.
                result = Boolean.valueOf(Arrays.equals(serviceId, CoroutineUtils.commandA));
                break;
            case 18:
                CommandConstants this$07 = (CommandConstants) this.captured;
                byte[] data2 = (byte[]) it;
                List sleepAndActivity;
                // An empty array, or one the check against CommandCommandConstants.getDataFrame
                // accepts, gives an empty list. Every other input gives exactly one
                // As98Response, even when it holds no records.
                if (!(data2.length == 0) && !Arrays.equals(data2, CommandConstants.getDataFrame)) {
                    // activities holds activity records with nonzero steps, and sleepLogs gathers
                    // the sleep entries from every sleep record in buffer order.
                    ArrayList activities = new ArrayList<>();
                    ArrayList sleepLogs = new ArrayList<>();
                    int offset = 0;
                    // The loop advances by record size: 32 bytes for an activity record and 16 for
                    // a sleep record or an unknown type.
                    while (offset < data2.length) {
                        // Byte 6 marks the record type: -16 is a 32-byte activity record, -1 a 16-byte sleep record
                        byte b = data2[offset + 6];
                        int next;
                        if (b == -16) {
                            next = offset + 32;
                            // If a full 32 bytes is not left, nothing is parsed, but offset still
                            // becomes next, which is past the end and stops the loop, so a
                            // truncated trailing record is dropped.
                            if (next <= data2.length) {
                                byte[] slicedBytes = kotlin.collections.ArraysKt.sliceArray(data2, kotlin.ranges.RangesKt.until(offset, next));
                                // Byte 5 is used signed, so a value above 127 gives a negative
                                // offset from the day start.
                                int offsetTime = slicedBytes[5] * DeviceLimits.QUARTER_HOUR_SECONDS;
                                Calendar newInstance5 = Calendar.getInstance();
                                Calendar newInstance6 = Calendar.getInstance();
                                // configureCalendars prepares both calendars with the UTC zone id;
                                // the date fields are then overwritten from the record.
                                CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", newInstance6, newInstance5, "nowInLocalTime", newInstance6, newInstance5);
                                // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH. Bytes 2 to 4
                                // go through bcdToInt: the first gets 2000 added, and the second
                                // has 1 taken off because Calendar months start at zero.
                                newInstance6.set(1, CommandCodec.bcdToInt(slicedBytes[2]) + 2000);
                                newInstance6.set(2, CommandCodec.bcdToInt(slicedBytes[3]) - 1);
                                newInstance6.set(5, CommandCodec.bcdToInt(slicedBytes[4]));
                                BleUtilsKt.startOfDay(newInstance6);
                                // This value is in seconds, despite the variable's name, and every
                                // slot timestamp is built on it.
                                long timeInMilliSeconds = TimeUnit.MILLISECONDS.toSeconds(newInstance6.getTimeInMillis());
                                // Integer division truncates the fat value, so a raw 1234 becomes
                                // 12, while calories are scaled up by 10.
                                int recordFatBurned = HourFormatter.toInt(kotlin.collections.CollectionsKt.reversed(kotlin.collections.ArraysKt.slice(slicedBytes, DeviceLimits.WATCH_NEW_WEIGHT_RANGE))) / 100;
                                int recordSteps = HourFormatter.toInt(kotlin.collections.CollectionsKt.reversed(kotlin.collections.ArraysKt.slice(slicedBytes, DeviceLimits.WATCH_OLD_WEIGHT_RANGE)));
                                int recordCalories = HourFormatter.toInt(kotlin.collections.CollectionsKt.reversed(kotlin.collections.ArraysKt.slice(slicedBytes, DeviceLimits.WATCH_HEIGHT_RANGE))) * 10;
                                // The two slices are joined in order, and each byte becomes one
                                // slot's step count.
                                List stepBytes = kotlin.collections.CollectionsKt.plus(kotlin.collections.ArraysKt.slice(slicedBytes, DeviceLimits.WATCH_SIZE_RANGE), kotlin.collections.ArraysKt.slice(slicedBytes, DeviceLimits.AGE_RANGE));
                                ArrayList stepEntries = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(stepBytes, 10));
                                int stepIndex = 0;
                                for (Object stepByte : stepBytes) {
                                    int stepNumber = stepIndex + 1;
                                    // The index becomes negative only after int overflow, and then
                                    // throwIndexOverflow is called.
                                    if (stepIndex < 0) {
                                        CoroutineUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                    // Step counts are taken as signed byte values.
                                    byte step = ((Number) stepByte).byteValue();
                                    long stepInterval = DeviceLimits.ONE_SECOND;
                                    // Slot timestamps start one interval after day start plus
                                    // offset, because stepNumber is already the 1-based index. With an
                                    // interval of 60, the first slot lands at start + offset + 60.
                                    stepEntries.add(new ActivitySteps(stepNumber * stepInterval + (offsetTime + timeInMilliSeconds), (int) stepInterval, step));
                                    stepIndex = stepNumber;
                                }
                                // Empty slots are removed, so the remaining entries keep their
                                // original timestamps, gaps included.
                                ArrayList activeSteps = new ArrayList<>();
                                for (Object stepEntry : stepEntries) {
                                    if (((ActivitySteps) stepEntry).steps != 0) {
                                        activeSteps.add(stepEntry);
                                    }
                                }
                                // Each nonzero slot counts as one minute: 7 active slots give 420
                                // seconds, used for both duration arguments.
                                int duration = (int) TimeUnit.MINUTES.toSeconds(activeSteps.size());
                                String recordDate = String.valueOf(BleUtilsKt.millisToSeconds(newInstance6.getTimeInMillis()));
                                SyncInfoData recordSyncInfo = new SyncInfoData(null, Long.valueOf(BleUtilsKt.currentUtcSeconds()), 1);
                                ActivityData activityData = new ActivityData(recordDate, recordSteps, duration, Integer.valueOf(duration), recordCalories, recordFatBurned, 0, activeSteps, recordSyncInfo);
                                // A record whose total steps are zero is dropped, even if some of
                                // its slots hold nonzero counts.
                                if (activityData.steps != 0) {
                                    activities.add(activityData);
                                }
                            }
                        } else {
                            // Any type byte other than -16 or -1 skips 16 bytes without parsing
                            // and without checking the remaining length.
                            if (b != -1) {
                                offset += 16;
                                continue;
                            }
                            next = offset + 16;
                            // A sleep record that does not fit is dropped under the same rule as a
                            // truncated activity record.
                            if (next <= data2.length) {
                                byte[] slicedBytes2 = kotlin.collections.ArraysKt.sliceArray(data2, kotlin.ranges.RangesKt.until(offset, next));
                                int offsetTime2 = slicedBytes2[5] * DeviceLimits.QUARTER_HOUR_SECONDS;
                                Calendar newInstance7 = Calendar.getInstance();
                                Calendar dateTime = Calendar.getInstance();
                                CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", dateTime, newInstance7, "nowInLocalTime", dateTime, newInstance7);
                                dateTime.set(1, CommandCodec.bcdToInt(slicedBytes2[2]) + 2000);
                                dateTime.set(2, CommandCodec.bcdToInt(slicedBytes2[3]) - 1);
                                dateTime.set(5, CommandCodec.bcdToInt(slicedBytes2[4]));
                                BleUtilsKt.startOfDay(dateTime);
                                long dateInSeconds = TimeUnit.MILLISECONDS.toSeconds(dateTime.getTimeInMillis());
                                Iterable sleepBytes = kotlin.collections.ArraysKt.slice(slicedBytes2, DeviceLimits.DEFAULT_HEIGHT_RANGE);
                                ArrayList sleepEntries = new ArrayList<>();
                                int sleepIndex = 0;
                                for (Object sleepByte : sleepBytes) {
                                    int nextSleepIndex = sleepIndex + 1;
                                    if (sleepIndex < 0) {
                                        CoroutineUtils.throwIndexOverflow();
                                        throw null;
                                    }
                                    // Each stage byte is masked to 0..255 before the range checks.
                                    int sleepValue = ((Number) sleepByte).byteValue() & 0xff;
                                    kotlin.ranges.IntProgression byteRange = DeviceLimits.SAMSUNG_HEALTH_WORKOUT_DURATION_RANGE;
                                    SleepStage getSleepLog;
                                    // Ranges are tested in the order deep, light, awake, so the
                                    // first match wins; a value in none of them yields no entry.
                                    if (sleepValue <= byteRange.getLast() && byteRange.getFirst() <= sleepValue) {
                                        getSleepLog = SleepStage.DEEP;
                                    } else {
                                        kotlin.ranges.IntProgression byteRange2 = DeviceLimits.SAMSUNG_HEALTH_WORKOUT_TOTAL_DISTANCE_RANGE;
                                        if (sleepValue <= byteRange2.getLast() && byteRange2.getFirst() <= sleepValue) {
                                            getSleepLog = SleepStage.LIGHT;
                                        } else {
                                            kotlin.ranges.IntProgression byteRange3 = DeviceLimits.SAMSUNG_HEALTH_WORKOUT_TOTAL_ENERGY_RANGE;
                                            if (sleepValue <= byteRange3.getLast() && byteRange3.getFirst() <= sleepValue) {
                                                getSleepLog = SleepStage.AWAKE;
                                            } else {
                                                getSleepLog = null;
                                            }
                                        }
                                    }
                                    DrinkPlanEntry sleepEntry;
                                    if (getSleepLog != null) {
                                        long offsetDuration = DeviceLimits.TWO_SECONDS;
                                        // The timestamp uses the 1-based byte index, and dropped
                                        // bytes still advance that index. If the second byte is
                                        // dropped, the third entry lands at start plus offset plus
                                        // three intervals.
                                        sleepEntry = new DrinkPlanEntry(nextSleepIndex * offsetDuration + (offsetTime2 + dateInSeconds), (int) offsetDuration, getSleepLog);
                                    } else {
                                        sleepEntry = null;
                                    }
                                    if (sleepEntry != null) {
                                        sleepEntries.add(sleepEntry);
                                    }
                                    sleepIndex = nextSleepIndex;
                                }
                                // Entries from every sleep record end up in one flat list, in
                                // buffer order.
                                sleepLogs.addAll(sleepEntries);
                            }
                        }
                        // For both known types, offset moves to next even when the record did not
                        // fit, which ends the loop in that case.
                        offset = next;
                    }
                    List summary;
                    // With no activity records the summary is empty, but one As98Response is still
                    // produced, carrying the sleep logs.
                    if (activities.isEmpty()) {
                        summary = kotlin.collections.EmptyList.INSTANCE;
                    } else {
                        // All activity records merge into one ActivityData: the id and syncInfo
                        // come from the first record, the numeric fields are summed position by
                        // position, and the step entries are concatenated.
                        String date = ((ActivityData) kotlin.collections.CollectionsKt.first(activities)).id;
                        int totalDuration = 0;
                        for (Object activity : activities) {
                            totalDuration += ((ActivityData) activity).exerciseTime;
                        }
                        int totalActiveDuration = 0;
                        for (Object activity : activities) {
                            Integer num = ((ActivityData) activity).walkingTime;
                            // A null walkingTime counts as zero in the sum.
                            totalActiveDuration += num != null ? num.intValue() : 0;
                        }
                        int totalSteps = 0;
                        for (Object activity : activities) {
                            totalSteps += ((ActivityData) activity).steps;
                        }
                        int totalCalories = 0;
                        for (Object activity : activities) {
                            // The distance fields are summed and passed in the fifth constructor
                            // position, the same position recordCalories took in each record.
                            totalCalories += ((ActivityData) activity).distance;
                        }
                        ArrayList allStepEntries = new ArrayList<>();
                        for (Object activity : activities) {
                            kotlin.collections.CollectionsKt.addAll(allStepEntries, ((ActivityData) activity).activitySteps);
                        }
                        int totalCentiValue = 0;
                        for (Object activity : activities) {
                            totalCentiValue += ((ActivityData) activity).basalMetabolicRate;
                        }
                        int totalFatBurned = 0;
                        for (Object activity : activities) {
                            totalFatBurned += ((ActivityData) activity).caloriesBurned;
                        }
                        SyncInfoData syncMetaData = ((ActivityData) kotlin.collections.CollectionsKt.first(activities)).syncInfo;
                        summary = CoroutineUtils.singletonList2(new ActivityData(date, totalSteps, totalDuration, Integer.valueOf(totalActiveDuration), totalCalories, totalFatBurned, totalCentiValue, allStepEntries, syncMetaData));
                    }
                    // Only this branch builds a response, and it builds exactly one per call.
                    sleepAndActivity = CoroutineUtils.singletonList2(new As98SyncManager.As98Response(sleepLogs, summary));
                } else {
                    sleepAndActivity = kotlin.collections.EmptyList.INSTANCE;
                }
                // All parsing happens eagerly inside apply, so an exception in it is thrown from
                // apply, not from the Single.
                result = Single.just(sleepAndActivity);
                break;
            case 19:
                HeartRateParser this$08 = (HeartRateParser) this.captured;
                byte[] heartRateBytes = (byte[]) it;
                HeartRateParser.HeartRateResponse r = this$08.response;
                // Reading response before it has been set throws
                // UninitializedPropertyAccessException; the same check guards every later read.
                if (r == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("response");
                    throw null;
                }
                Iterable windows = r.windows;
                ArrayList pulseMeasurements = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(windows, 10));
                for (Object windowEntry : windows) {
                    HeartRateParser.HeartRateWindow heartRateWindow = (HeartRateParser.HeartRateWindow) windowEntry;
                    Calendar newInstance8 = Calendar.getInstance();
                    Calendar dateTime2 = Calendar.getInstance();
                    // Each window gets a fresh UTC calendar, so windows don't share any calendar
                    // state.
                    CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", dateTime2, newInstance8, "nowInLocalTime", dateTime2, newInstance8);
                    HeartRateParser.HeartRateResponse r2 = this$08.response;
                    if (r2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("response");
                        throw null;
                    }
                    // Year, month and day come from the response and are the same for every
                    // window, while fields 11, 12 and 13 (HOUR_OF_DAY, MINUTE, SECOND) come from
                    // the window itself.
                    dateTime2.set(1, r2.year);
                    HeartRateParser.HeartRateResponse r3 = this$08.response;
                    if (r3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("response");
                        throw null;
                    }
                    dateTime2.set(2, r3.month);
                    HeartRateParser.HeartRateResponse r4 = this$08.response;
                    if (r4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("response");
                        throw null;
                    }
                    dateTime2.set(5, r4.day);
                    dateTime2.set(11, heartRateWindow.hour);
                    dateTime2.set(12, heartRateWindow.minute);
                    dateTime2.set(13, heartRateWindow.second);
                    long timeInMillis = dateTime2.getTimeInMillis();
                    Iterable rates = heartRateWindow.pulseValues;
                    ArrayList validRates = new ArrayList<>();
                    // Zero readings are excluded before any statistics are computed.
                    for (Object rate : rates) {
                        if (((Number) rate).intValue() != 0) {
                            validRates.add(rate);
                        }
                    }
                    String valueOf2 = String.valueOf(BleUtilsKt.millisToSeconds(timeInMillis));
                    // Readings 0, 72, 80, 0, 76 leave 72, 80 and 76, giving size 30, max 80, min
                    // 72 and average 76. With no nonzero readings, min and max fall back to 0, and
                    // the NaN average casts to 0.
                    int size = validRates.size() * 10;
                    Integer first = (Integer) kotlin.collections.CollectionsKt.maxOrNull((Iterable<Integer>) validRates);
                    int maxPulse = first != null ? first.intValue() : 0;
                    Integer last = (Integer) kotlin.collections.CollectionsKt.minOrNull((Iterable<Integer>) validRates);
                    int minPulse = last != null ? last.intValue() : 0;
                    int average = (int) kotlin.collections.CollectionsKt.averageOfInt(validRates);
                    // The sync timestamp is the window's own time in seconds, not the current
                    // time.
                    SyncInfoData syncMetaData2 = new SyncInfoData(null, Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(timeInMillis)), 1);
                    pulseMeasurements.add(new ActivityPulseMeasurement(valueOf2, Integer.valueOf(minPulse), Integer.valueOf(maxPulse), average, size, null, syncMetaData2));
                }
                ArrayList validPulseMeasurements = new ArrayList<>();
                for (Object measurement : pulseMeasurements) {
                    // Measurements whose duration is zero are dropped from the returned list.
                    if (((ActivityPulseMeasurement) measurement).duration != 0) {
                        validPulseMeasurements.add(measurement);
                    }
                }
                result = validPulseMeasurements;
                break;
            case 20:
                time.TimeProvider timeProvider = (time.TimeProvider) this.captured;
                byte[] defaultsFrame = (byte[]) it;
                boolean settings = CommandCodec.isValidFrame(CommandCodec.CommandCode.GET_DEFAULTS, defaultsFrame);
                if (settings) {
                    // Bytes 4 and 5 of a valid defaults frame are passed as signed byte values.
                    result = new ActivityTrackerSettings(DeviceType.AS98, defaultsFrame[4], defaultsFrame[5]);
                    break;
                } else {
                    // Throwing inside apply turns a malformed frame into an error on the stream
                    // that uses this mapper.
                    throw new IllegalStateException("Incorrect default response from AS98".toString());
                }
            case 21:
                As98SyncManager this$09 = (As98SyncManager) this.captured;
                byte[] batteryFrame = (byte[]) it;
                int batteryLevel;
                if (CommandCodec.isValidFrame(CommandCodec.CommandCode.GET_BATTERY, batteryFrame)) {
                    // Raw levels 0 to 3 map to 20, 40, 60 and 80, so raw 2 gives 60. Raw 4 and 5
                    // both give 100, and any other raw value or an invalid frame gives 0.
                    int rawLevel = batteryFrame[1] & 0xff;
                    if (rawLevel == 0) {
                        batteryLevel = 20;
                    } else if (rawLevel == 1) {
                        batteryLevel = 40;
                    } else if (rawLevel == 2) {
                        batteryLevel = 60;
                    } else if (rawLevel == 3) {
                        batteryLevel = 80;
                    } else if (rawLevel == 4 || rawLevel == 5) {
                        batteryLevel = 100;
                    } else {
                        batteryLevel = 0;
                    }
                } else {
                    batteryLevel = 0;
                }
                result = Integer.valueOf(batteryLevel);
                break;
            case 22:
                String version = (String) this.captured;
                Integer battery = (Integer) it;
                // Only the captured version and the battery level carry data; the other string
                // fields are empty.
                result = new DeviceMetaData("", "", version, "", battery.intValue());
                break;
            case 23:
                app.ble5.CommandCodec.Command command = (app.ble5.CommandCodec.Command) this.captured;
                byte[] bytes = (byte[]) it;
                timber.log.Timber.Forest appLogger3 = timber.log.Timber.Forest;
                appLogger3.d(ByteArrayHexWriter.appendHex(bytes, new StringBuilder("Delete response ")));
                // The reply counts as success only when the decoded payload ends in 0; an empty
                // payload makes last throw NoSuchElementException.
                byte[] payload = app.ble5.CommandCodec.INSTANCE.decode(command, bytes);
                if (kotlin.collections.ArraysKt.last(payload) != 0) {
                    z = false;
                }
                result = Boolean.valueOf(z);
                break;
            case 24:
                app.tasks.Helper this$010 = (app.tasks.Helper) this.captured;
                byte[] wholeByteArray = (byte[]) it;
                // The whole array must be a multiple of 28 bytes: 56 bytes give two chunks, and an
                // empty array passes the check and gives an empty list.
                if (wholeByteArray.length % 28 != 0) {
                    throw new IllegalArgumentException("The size of the byte array should be multiple of chunk size");
                }
                ArrayList chunksArrays = new ArrayList<>();
                int chunkStart = 0;
                while (chunkStart < wholeByteArray.length) {
                    int end = chunkStart + 28;
                    int coerceAtMost = wholeByteArray.length;
                    if (end > coerceAtMost) {
                        end = coerceAtMost;
                    }
                    chunksArrays.add(kotlin.collections.ArraysKt.sliceArray(wholeByteArray, kotlin.ranges.RangesKt.until(chunkStart, end)));
                    chunkStart += 28;
                }
                ArrayList activityChunks = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(chunksArrays, 10));
                for (Object chunk : chunksArrays) {
                    byte[] chunkBytes = (byte[]) chunk;
                    TimeHelper timeHelper = TimeHelper.INSTANCE;
                    // Each chunk is decoded separately as GET_ACTIVITY_DATA; the date comes from
                    // dateRange and the four counts from fixed payload ranges.
                    byte[] chunkPayload = app.ble5.CommandCodec.INSTANCE.decode(app.ble5.CommandCodec.Command.GET_ACTIVITY_DATA, chunkBytes);
                    activityChunks.add(new SleepActivityRepository.ActivityData(timeHelper.formatDate(kotlin.collections.ArraysKt.sliceArray(chunkPayload, TimeHelper.dateRange)), HourFormatter.toInt(kotlin.collections.ArraysKt.sliceArray(chunkPayload, TimeHelper.RANGE_BYTES_6_9)), HourFormatter.toInt(kotlin.collections.ArraysKt.sliceArray(chunkPayload, TimeHelper.RANGE_BYTES_10_13)), HourFormatter.toInt(kotlin.collections.ArraysKt.sliceArray(chunkPayload, TimeHelper.RANGE_BYTES_14_17)), HourFormatter.toInt(kotlin.collections.ArraysKt.sliceArray(chunkPayload, TimeHelper.RANGE_BYTES_18_21))));
                }
                result = activityChunks;
                break;
            case 25:
                NotificationStep this$011 = (NotificationStep) this.captured;
                Observable stepNotifications = (Observable) it;
                // Same notification pattern as cases 2 and 6, using StepFunction case 24.
                result = stepNotifications.flatMap(new StepFunction(this$011, 24));
                break;
            case 26:
                UserDataCollector currentStep7 = (UserDataCollector) this.captured;
                Observable userDataNotifications = (Observable) it;
                // A pipeline is built only when more than one notification is expected; a count of
                // 0 or 1 marks the collector complete and emits one empty list.
                if (currentStep7.expectedCount > 1) {
                    timber.log.Timber.Forest appLogger4 = timber.log.Timber.Forest;
                    appLogger4.d(StringFormatter.logAndBuild(appLogger4, new StringBuilder("BF700 data notificationCount  ").append(currentStep7.expectedCount).toString(), new Object[0], "Observable.fromIterable 0 until ").append(currentStep7.expectedCount).toString());
                    // concatMap handles indices 0 up to expectedCount minus 1 one at a time, in
                    // order, each through CommonPipeLine_Factory case 24 with the same
                    // notifications. The results are then filtered by MultiCaseCallback case 9.
                    Observable fromIterable = Observable.fromIterable(kotlin.ranges.RangesKt.until(0, currentStep7.expectedCount)).concatMap(new CommonPipeLine_Factory(currentStep7, userDataNotifications, 24));
                    MultiCaseCallback callback = new MultiCaseCallback(currentStep7, 9);
                    result = new ObservableFilter<>(fromIterable, callback);
                } else {
                    // isComplete is called for its effect on the collector; its return value is
                    // ignored.
                    currentStep7.isComplete();
                    result = Observable.just(kotlin.collections.EmptyList.INSTANCE);
                }
                break;
            case 27:
                UserDataServiceHandle currentStep8 = (UserDataServiceHandle) this.captured;
                Observable serviceNotifications = (Observable) it;
                ProtocolType scaleType = currentStep8.seriesType;
                Bf600Command command2;
                // TYPE_2_3 and TYPE_710 share one init command; any other type throws
                // NoWhenBranchMatchedException from apply.
                switch (scaleType) {
                    case TYPE_1:
                        command2 = Bf600Command.BF700_TYPE_1_INIT_COMMUNICATION_COMMAND;
                        break;
                    case TYPE_2_3:
                    case TYPE_710:
                        command2 = Bf600Command.BF700_TYPE_2_3_INIT_COMMUNICATION_COMMAND;
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                byte[] bytes2 = command2.getBytes();
                // The hex string from bytesToHex is discarded; the command bytes are written
                // unchanged.
                PairingHelper.bytesToHex(bytes2);
                Single writeResult = BleUtilsKt.writeShortCharacteristic(currentStep8.connection, currentStep8.service, 65505L, bytes2);
                // The zip waits for both the write and the first mapped notification. That
                // notification branch times out after 2000 ms, and any error on it, timeout
                // included, becomes TRUE, so only the write can fail the zip.
                Single zipped = Single.zip(writeResult, serviceNotifications.map(new StepFunction2(currentStep8, 20)).timeout(2000L, TimeUnit.MILLISECONDS).onErrorResumeNext(Observable.just(Boolean.TRUE)).firstOrError(), ModelStepFunction.STEP_0);
                // The zipped result is mapped through ConstantObservableFunction case 1 together
                // with the notifications observable.
                result = new SingleMap<>(zipped, new ConstantObservableFunction(serviceNotifications, 1));
                break;
            case 28:
                WeightScanObservable this$012 = (WeightScanObservable) this.captured;
                Observable weightNotifications = (Observable) it;
                MeasurementDataReceiver measurementDataReceiver = this$012.weightStep;
                if (measurementDataReceiver != null) {
                    // andThen subscribes to the weight notifications only after the fallback
                    // source completes; if the fallback fails, the notifications are never
                    // subscribed.
                    result = measurementDataReceiver.createFallbackSource().andThen(weightNotifications);
                    break;
                } else {
                    result = null;
                    break;
                }
            default:
                ServiceProbeTask this$013 = (ServiceProbeTask) this.captured;
                ServiceProbeTask.ServiceHolder itWrapper = (ServiceProbeTask.ServiceHolder) it;
                // Probes a service by listening for indications, with the probe's delay and retry
                // counts carried in a ProbeContext.
                ProbeContext probeContext = new ProbeContext(this$013.delayCount, this$013.retryCount);
                Observable indications = BleUtilsKt.indicateShortCharacteristic(itWrapper.connection, itWrapper.service, 10911L);
                CharacteristicResultMapper mapper = new CharacteristicResultMapper(probeContext, itWrapper, 21);
                // Any error becomes FALSE, and firstOrError keeps the first result and ends the
                // subscription. If the indications complete without a value, firstOrError signals
                // NoSuchElementException, because the error fallback sits before it in the chain.
                result = new ObservableFlatMapSingle<>(indications, mapper, false).onErrorResumeNext(Observable.just(Boolean.FALSE)).firstOrError();
                break;
        }
        return result;
    }
}

/*
 * Implements one RxJava Function whose behaviour is chosen by the integer id given at construction
 * and applied against a target object that the chosen branch casts to the type it expects. The
 * branches serve a Bluetooth device pipeline. Some turn raw reply frames into booleans, alarms,
 * sleep segments, device metadata or measurement lists. Some turn stream errors into a placeholder
 * emission or an EmptyError, and some read or set state on the target for a later step to use. A
 * few build further reactive chains: they write a time command and wait for its notification, or
 * flat-map an observable through StepFunction2. Because target and id are final, one instance
 * always runs the same branch.
 */
package app.ble.steps;

import alarm2.Alarm;
import alarm2.AlarmSupportingDevice;
import alarm2.WeekDay;
import app.ble5.CommandCodec.Command;
import steps.AlarmStep;
import app.animation2.CommonUtilsKt;
import app.ble.protocol.DeviceStepFunction;
import app.ble.protocol.ModelStepFunction;
import app.ble.protocol.NonZeroCountFilter;
import app.ble.protocol.PulseDataParser;
import app.ble.service.GattServiceHolder;
import app.ble2.BleUtilsKt;
import app.bf700.AssignUnknownMeasurementCommand;
import app.bf700.NotificationStep;
import app.bf700.ScanState;
import app.bf700.UnknownMeasurementData;
import app.bf700.UnknownMeasurementReceiver;
import app.bf700.UserCreateState;
import app.bf700.UserState;
import app.bf700.WeightMeasurementObservable;
import app.bluetooth.device.FlagIntegerTask;
import app.bluetooth.handlers.FormatSettings;
import app.bm96.ecg.UserOverviewSource;
import app.elrario.Bf600Command;
import app.convert.ByteArrayMatcher;
import app.convert.FloatConverter;
import app.device.DeviceFrameBuffer;
import app.device.model2.DeviceMetaData;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import app.mapper.EdgeEffectUtils;
import app.pairing2.PairingHelper;
import app.protocol.CoroutineUtils;
import app.protocol.HeartRateCommands;
import app.protocol.SleepCommands;
import app.protocol.SpO2Commands;
import app.protocol.SyncCommands;
import app.scale.setup.PendingRequest;
import app.scale.setup.WifiDataCollector;
import app.sleep3.SleepSegmentMapper;
import app.sleep3.SleepStageRanges;
import app.sync.SyncInfoData;
import bytecodec.ByteArrayHexWriter;
import app.tasks.Helper;
import app.time.TenMinuteTimestamp;
import app.userdata.UserDataServiceHandle;
import kotlin.Pair;
import kotlin.Unit;
import codec.ByteCodec;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.completable.CompletableFromAction;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.schedulers.Schedulers;
import constants.ProtocolConstants;
import device.protocol.CommandCodec;
import device.protocol.ValueRanges;
import errors.EmptyError;
import kotlin.NoWhenBranchMatchedException;
import fu.HourFormatter;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;
import app.request.BleRequest;
import obbetia.device.Bf700CommandType;
import obbetia.device.ProtocolType;

import java.io.Serializable;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.TransformingSequence;
import kotlin.text.Charsets;

/**
 * Holds no state beyond its two final fields, so an instance can be applied to any number of
 * inputs. Each call does only what its branch does to the target and to the input.
 */
public final class StepFunction implements Function {
    /**
     * Selects the branch in apply. Ids 0 to 28 have their own branch, and any other value,
     * negative ones included, falls to the default branch.
     */
    public final int id;
    /**
     * Cast in apply to the type the chosen branch needs. A target of another type fails with a
     * ClassCastException at apply time, not at construction.
     */
    public final Object target;

    /**
     * Takes the target first and the id second, the reverse of the field order. Nothing is checked
     * here, so a mismatched target and id only fails when apply runs.
     */
    public StepFunction(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    /**
     * The runtime type of input also depends on id, for example byte[] for response frames,
     * Throwable for error handlers and Unit for triggers.
     */
    @Override // Function
    public final Object apply(Object input) {
        // Each branch casts target and input, then null-checks both through Intrinsics, which
        // throws before any work is done. Several branches ignore the input's value and use it
        // only as the signal to act.
        switch (this.id) {
            case 0:
                AssignUnknownMeasurementCommand assignUnknownMeasurementCommand = (AssignUnknownMeasurementCommand) this.target;
                Boolean bool = (Boolean) input;
                Intrinsics.checkNotNullParameter(assignUnknownMeasurementCommand, "$currentStep");
                Intrinsics.checkNotNullParameter(bool, "it");
                // The Boolean is never read, so true and false both lead to the same assigned
                // measurements.
                return assignUnknownMeasurementCommand.provideAssignedMeasurements();
            case 1:
                MeasurementNotificationOperation measurementNotificationOperation = (MeasurementNotificationOperation) this.target;
                Throwable error = (Throwable) input;
                Intrinsics.checkNotNullParameter(measurementNotificationOperation, "this$0");
                Intrinsics.checkNotNullParameter(error, "error");
                // A TimeoutException becomes a single placeholder Object, so a silent device ends
                // the wait without failing the chain. Any other error is re-emitted as is while
                // notificationEnabled is true, and is replaced by EmptyError while it is false.
                return error instanceof TimeoutException ? Observable.just(new Object()) : Observable.error(!measurementNotificationOperation.notificationEnabled ? new EmptyError() : error);
            case 2:
                UserCreateState userCreateState = (UserCreateState) this.target;
                Unit unit = (Unit) input;
                Intrinsics.checkNotNullParameter(userCreateState, "$currentStep");
                Intrinsics.checkNotNullParameter(unit, "it");
                // Reports only whether a pending id has been set. The Unit input just marks the
                // moment of the check.
                return Boolean.valueOf(userCreateState.pendingId != null);
            case 3:
                UnknownMeasurementReceiver unknownMeasurementReceiver = (UnknownMeasurementReceiver) this.target;
                Serializable serializable = (Serializable) input;
                Intrinsics.checkNotNullParameter(unknownMeasurementReceiver, "$currentStep");
                Intrinsics.checkNotNullParameter(serializable, "it");
                // The Serializable input is ignored. The work is done on the packets already
                // gathered in the target.
                List packets = unknownMeasurementReceiver.receivedPackets;
                ArrayList parsedMeasurements = new ArrayList();
                // Every packet is parsed, duplicates included. A packet that fails to parse stops
                // the whole list. For packets with indices 1, 2, 1, the result holds the first
                // index-1 entry and the index-2 entry, in that order.
                for (Object packet : packets) {
                    UnknownMeasurementData unknownMeasurementData = (UnknownMeasurementData) UnknownMeasurementData.parser.parse((byte[]) packet);
                    // keep only the first packet for each measurement index
                    boolean alreadyAdded = false;
                    Iterator it = parsedMeasurements.iterator();
                    while (it.hasNext()) {
                        if (((UnknownMeasurementData) it.next()).measurementIndex == unknownMeasurementData.measurementIndex) {
                            alreadyAdded = true;
                            break;
                        }
                    }
                    if (!alreadyAdded) {
                        parsedMeasurements.add(unknownMeasurementData);
                    }
                }
                // Returns a separate list rather than the working ArrayList.
                return CollectionsKt.toList(parsedMeasurements);
            case 4:
                UserCreateTask userCreateTask = (UserCreateTask) this.target;
                Throwable createError = (Throwable) input;
                Intrinsics.checkNotNullParameter(userCreateTask, "this$0");
                Intrinsics.checkNotNullParameter(createError, "error");
                return createError instanceof TimeoutException ? Observable.just(new Object()) : Observable.error(!userCreateTask.notificationEnabled ? new EmptyError() : createError);
            case 5:
                UserState userState = (UserState) this.target;
                byte[] reply = (byte[]) input;
                Intrinsics.checkNotNullParameter(userState, "$currentStep");
                Intrinsics.checkNotNullParameter(reply, "it");
                PairingHelper.bytesToHex(reply);
                // The outcome is stored on the target rather than returned, so a later step must
                // read userState.result after this runs. The check is made against the target's
                // series type.
                userState.result = Bf700CommandType.BF700_TYPE_ALL_SET_SCALE_THRESHOLD_CORRECT_RESPONSE.isValidWithUserData(userState.seriesType, reply);
                // Emits Unit only to signal that the reply has been handled.
                return Unit.INSTANCE;
            case 6:
                ScanState scanState = (ScanState) this.target;
                Unit unit2 = (Unit) input;
                Intrinsics.checkNotNullParameter(scanState, "$currentStep");
                Intrinsics.checkNotNullParameter(unit2, "it");
                // Returns the target's stopped value exactly as it is at the moment of the call.
                return scanState.stopped;
            case 7:
                DeviceFrameBuffer deviceFrameBuffer = (DeviceFrameBuffer) this.target;
                byte[] frame = (byte[]) input;
                Intrinsics.checkNotNullParameter(deviceFrameBuffer, "$currentStep");
                Intrinsics.checkNotNullParameter(frame, "it");
                // The frame is handed to the buffer for its side effects, and each frame maps to
                // an Observable of false whatever the buffer did with it.
                deviceFrameBuffer.handleResponse(frame);
                return Observable.just(Boolean.FALSE);
            case 8:
                GlucoseSyncTask glucoseSyncTask = (GlucoseSyncTask) this.target;
                Pair pair = (Pair) input;
                Intrinsics.checkNotNullParameter(glucoseSyncTask, "this$0");
                Intrinsics.checkNotNullParameter(pair, "pair");
                List second = (List) pair.getFirst();
                // The records are the pair's first element (PairResultPublisher stores them); a missing list gives a
                // Single of null rather than a count of zero.
                return new CompletableFromAction(new PairResultPublisher(pair, glucoseSyncTask)).andThen(Single.just(second != null ? Integer.valueOf(second.size()) : null));
            case 9:
                BaseNotifyTask baseNotifyTask = (BaseNotifyTask) this.target;
                RxBleDeviceServices deviceServices = (RxBleDeviceServices) input;
                Intrinsics.checkNotNullParameter(baseNotifyTask, "this$0");
                Intrinsics.checkNotNullParameter(deviceServices, "services");
                // Resolves the characteristic for this task's service id from the discovered
                // services, and returns the reactive result rather than a plain value.
                return BleUtilsKt.getShortCharacteristicAsync(deviceServices, baseNotifyTask.serviceId());
            case 10:
                TenMinuteTimestamp tenMinuteTimestamp = (TenMinuteTimestamp) this.target;
                byte[] sleepRecord = (byte[]) input;
                Intrinsics.checkNotNullParameter(tenMinuteTimestamp, "$step");
                Intrinsics.checkNotNullParameter(sleepRecord, "it");
                SleepStageRanges sleepStageRanges = SleepStageRanges.none;
                // bytes 0..1 hold the offset of the record in ten-minute steps
                long recordStartMillis = tenMinuteTimestamp.roundedTimeMillis - ((((sleepRecord[1] & 255) * 128) + (sleepRecord[0] & 255)) - 128) * 600000;
                // The stage bytes run from index 2 up to index 20 exclusive, at most 18. A
                // two-byte record yields an empty list. The mapper gets the computed start so that
                // it can place each segment in time.
                return new SingleMap(Single.just(ArraysKt.asList(ArraysKt.sliceArray(sleepRecord, RangesKt.until(2, Math.min(sleepRecord.length, 20))))), new SleepSegmentMapper(recordStartMillis));
            case 11:
                AlarmSupportingDevice alarmSupportingDevice = (AlarmSupportingDevice) this.target;
                Boolean bool2 = (Boolean) input;
                Intrinsics.checkNotNullParameter(alarmSupportingDevice, "$data");
                Intrinsics.checkNotNullParameter(bool2, "it");
                // The Boolean is ignored, and the alarm data from the target passes through
                // unchanged.
                return alarmSupportingDevice;
            case 12:
                UserOverviewSource userOverviewSource = (UserOverviewSource) this.target;
                GattServiceHolder gattServiceHolder = (GattServiceHolder) input;
                Intrinsics.checkNotNullParameter(userOverviewSource, "this$0");
                Intrinsics.checkNotNullParameter(gattServiceHolder, "set");
                // The holder is stored on the target before true is emitted, so steps chained
                // after this one can rely on communicationSet being set.
                userOverviewSource.communicationSet = gattServiceHolder;
                return Single.just(Boolean.TRUE);
            case 13:
                FloatConverter floatConverter = (FloatConverter) this.target;
                byte[] alarmFrame = (byte[]) input;
                Intrinsics.checkNotNullParameter(floatConverter, "this$0");
                Intrinsics.checkNotNullParameter(alarmFrame, "it");
                // Both the prefix match and an exact length of 20 are required. Any other frame
                // yields an empty list rather than an error, unlike the AS87 branch below, which
                // throws.
                if (!(ByteArrayMatcher.INSTANCE.matches(alarmFrame, SleepCommands.requestCommand) && alarmFrame.length == 20)) {
                    return EmptyList.INSTANCE;
                }
                // one enabled bit per alarm, followed by three bytes for each alarm
                int enabledFlags = alarmFrame[4] & 255;
                Iterable chunks = CollectionsKt.chunked(ArraysKt.slice(alarmFrame, SleepCommands.validRange), 3);
                // collectionSizeOrDefault gives the chunk count when chunks is a Collection and 10
                // otherwise. It only sizes the list and does not limit it.
                ArrayList parsedAlarms = new ArrayList(CollectionsKt.collectionSizeOrDefault(chunks, 10));
                int alarmIndex = 0;
                for (Object chunk : chunks) {
                    int nextAlarmIndex = alarmIndex + 1;
                    // The index only goes negative after an int overflow, and then
                    // throwIndexOverflow throws. The throw null after it is never reached.
                    if (alarmIndex >= 0) {
                        List alarmBytes = (List) chunk;
                        // Alarm alarmIndex is enabled by bit alarmIndex of byte 4. Because the flags come from a
                        // single unsigned byte, any alarm from index 8 on always reads as
                        // disabled.
                        boolean isEnabled = (enabledFlags & (1 << alarmIndex)) != 0;
                        // Byte 2 of the chunk is the day mask. Sunday is bit 0 and Monday to
                        // Saturday are bits 1 to 6, the reverse of the GET_ALARMS branch. For
                        // example, 65 = 64 + 1 gives Saturday and Sunday.
                        int byteValue = ((Number) alarmBytes.get(2)).byteValue() & 255;
                        WeekDay[] values = WeekDay.values();
                        ArrayList activeDays = new ArrayList();
                        for (WeekDay weekDay : values) {
                            Intrinsics.checkNotNullParameter(weekDay, "<this>");
                            int dayBit;
                            switch (weekDay) {
                                case MONDAY:
                                    dayBit = 2;
                                    break;
                                case TUESDAY:
                                    dayBit = 4;
                                    break;
                                case WEDNESDAY:
                                    dayBit = 8;
                                    break;
                                case THURSDAY:
                                    dayBit = 16;
                                    break;
                                case FRIDAY:
                                    dayBit = 32;
                                    break;
                                case SATURDAY:
                                    dayBit = 64;
                                    break;
                                case SUNDAY:
                                    dayBit = 1;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            if ((dayBit & byteValue) != 0) {
                                activeDays.add(weekDay);
                            }
                        }
                        // Every alarm is stamped with the current UTC seconds at parse time, so
                        // parsing the same frame twice gives different stamps.
                        SyncInfoData syncInfoData = new SyncInfoData(null, BleUtilsKt.currentUtcSeconds(), 1);
                        // Chunk bytes 0 and 1, read unsigned, fill the Alarm slots that the
                        // GET_ALARMS branch fills with hour and minute.
                        int byteValue2 = ((Number) alarmBytes.get(0)).byteValue() & 255;
                        int byteValue3 = ((Number) alarmBytes.get(1)).byteValue() & 255;
                        List weekDays = activeDays;
                        // A mask of 0 becomes Alarm.workDays, so this branch never returns an
                        // alarm with no days.
                        if (activeDays.isEmpty()) {
                            weekDays = Alarm.workDays;
                        }
                        // Frames of this format carry no name, so the alarm gets an empty one.
                        parsedAlarms.add(new Alarm("", byteValue2, byteValue3, isEnabled, weekDays, syncInfoData));
                        alarmIndex = nextAlarmIndex;
                    } else {
                        CoroutineUtils.throwIndexOverflow();
                        throw null;
                    }
                }
                return parsedAlarms;
            case 14:
                CommonUtilsKt commonUtilsKt = (CommonUtilsKt) this.target;
                byte[] removalReply = (byte[]) input;
                Intrinsics.checkNotNullParameter(commonUtilsKt, "this$0");
                Intrinsics.checkNotNullParameter(removalReply, "it");
                AppLog.logger.log(ByteArrayHexWriter.appendHex(removalReply, new StringBuilder("dataRemoval ")));
                // Logs the reply in hex with a dataRemoval prefix, then passes only on an exact
                // byte-for-byte match with stopCommand; a longer or shorter reply fails.
                return Boolean.valueOf(Arrays.equals(removalReply, HeartRateCommands.stopCommand));
            case 15:
                // The AS87 device information reply (BleStepFunction case 9); the step that asks
                // for it is only null-checked.
                Object helper = this.target;
                byte[] deviceInfoReply = (byte[]) input;
                Intrinsics.checkNotNullParameter(helper, "this$0");
                Intrinsics.checkNotNullParameter(deviceInfoReply, "it");
                // A reply that does not match here throws IllegalStateException and fails the
                // stream, where case 13 returns an empty list.
                if (ByteArrayMatcher.INSTANCE.matches(deviceInfoReply, SpO2Commands.spo2Command) && deviceInfoReply.length == 20) {
                    Iterable sliceBytes = ArraysKt.slice(deviceInfoReply, SpO2Commands.spo2Range);
                    ArrayList nameChars = new ArrayList(CollectionsKt.collectionSizeOrDefault(sliceBytes, 10));
                    Iterator nameByteIterator = sliceBytes.iterator();
                    while (nameByteIterator.hasNext()) {
                        // Each byte is cast straight to a char, with no charset decoding. A byte
                        // above 127 sign-extends to a char from U+FF80 upward.
                        nameChars.add(Character.valueOf((char) ((Number) nameByteIterator.next()).byteValue()));
                    }
                    // A limit of -1 means no truncation, and the empty separator, prefix and
                    // postfix join the chars into a plain string.
                    String joinToString$default = CollectionsKt.joinToString(nameChars, "", "", "", -1, "...", null);
                    // Byte 10 is read unsigned and kept as its decimal text, for example 0xC8
                    // gives "200".
                    String valueOf = String.valueOf(deviceInfoReply[10] & 255);
                    Iterable sliceBytes2 = ArraysKt.slice(deviceInfoReply, SpO2Commands.spo2AltRange);
                    ArrayList versionParts = new ArrayList(CollectionsKt.collectionSizeOrDefault(sliceBytes2, 10));
                    Iterator versionByteIterator = sliceBytes2.iterator();
                    while (versionByteIterator.hasNext()) {
                        // Version bytes are read unsigned and joined with dots, so bytes 1, 2 and
                        // 3 give "1.2.3".
                        versionParts.add(String.valueOf(((Number) versionByteIterator.next()).byteValue() & 255));
                    }
                    // The fourth argument is left empty, and byte 17 is passed unsigned as the
                    // last argument.
                    return new DeviceMetaData(joinToString$default, valueOf, CollectionsKt.joinToString(versionParts, ".", "", "", -1, "...", null), "", deviceInfoReply[17] & 255);
                }
                throw new IllegalStateException("Incorrect response for settings on AS87");
            case 16:
                SyncCommands syncCommands = (SyncCommands) this.target;
                byte[] ackBytes = (byte[]) input;
                Intrinsics.checkNotNullParameter(syncCommands, "this$0");
                Intrinsics.checkNotNullParameter(ackBytes, "it");
                // True only when the whole reply equals expectedAck in both length and content.
                return Boolean.valueOf(Arrays.equals(ackBytes, ByteCodec.expectedAck));
            case 17:
                EdgeEffectUtils edgeEffectUtils = (EdgeEffectUtils) this.target;
                byte[] commandCBytes = (byte[]) input;
                Intrinsics.checkNotNullParameter(edgeEffectUtils, "this$0");
                Intrinsics.checkNotNullParameter(commandCBytes, "it");
                // Same exact whole-array comparison, here against commandC.
                return Boolean.valueOf(Arrays.equals(commandCBytes, CoroutineUtils.commandC));
            case 18:
                FormatSettings formatSettings = (FormatSettings) this.target;
                byte[] responseBytes = (byte[]) input;
                Intrinsics.checkNotNullParameter(formatSettings, "this$0");
                Intrinsics.checkNotNullParameter(responseBytes, "it");
                // Same exact whole-array comparison, here against RESPONSE.
                return Boolean.valueOf(Arrays.equals(responseBytes, ProtocolConstants.RESPONSE));
            case 19:
                ResponseHandler responseHandler = (ResponseHandler) this.target;
                byte[] textBytes = (byte[]) input;
                Intrinsics.checkNotNullParameter(responseHandler, "this$0");
                Intrinsics.checkNotNullParameter(textBytes, "it");
                Charset charset = Charsets.UTF_8;
                // Decodes only the bytes in TEXT_RANGE as UTF-8. Java's String constructor
                // replaces malformed sequences instead of throwing.
                return new String(ArraysKt.sliceArray(textBytes, ValueRanges.TEXT_RANGE), charset);
            case 20:
                AlarmStep alarmResponseHandler = (AlarmStep) this.target;
                byte[] setAlarmFrame = (byte[]) input;
                Intrinsics.checkNotNullParameter(alarmResponseHandler, "this$0");
                Intrinsics.checkNotNullParameter(setAlarmFrame, "it");
                // Returns the frame check as a Boolean and does not throw, so an invalid SET_ALARM
                // frame becomes false.
                return Boolean.valueOf(CommandCodec.isValidFrame(CommandCodec.CommandCode.SET_ALARM, setAlarmFrame));
            case 21:
                BleRequest notificationHandler = (BleRequest) this.target;
                byte[] notificationFrame = (byte[]) input;
                Intrinsics.checkNotNullParameter(notificationHandler, "this$0");
                Intrinsics.checkNotNullParameter(notificationFrame, "it");
                // Same check as above, for NOTIFICATION frames.
                return Boolean.valueOf(CommandCodec.isValidFrame(CommandCodec.CommandCode.NOTIFICATION, notificationFrame));
            case 22:
                BleUtilsKt bleUtilsKt = (BleUtilsKt) this.target;
                byte[] alarmsResponse = (byte[]) input;
                Intrinsics.checkNotNullParameter(bleUtilsKt, "this$0");
                Intrinsics.checkNotNullParameter(alarmsResponse, "wholeByteArray");
                // The whole response is validated once before it is split into records. A failure
                // yields an empty list, not an error.
                if (!app.ble5.CommandCodec.INSTANCE.isValidResponse(Command.GET_ALARMS, alarmsResponse)) {
                    return EmptyList.INSTANCE;
                }
                ArrayList alarms = new ArrayList();
                int recordEnd;
                // Each pass jumps to the end of the current record. For example, a length field of
                // 5 makes an 11-byte record, and the next record starts 11 bytes later. A length
                // of 0 still advances by six bytes.
                for (int recordStart = 0; recordStart < alarmsResponse.length; recordStart = recordEnd) {
                    // bytes 3..4 of each record hold its payload length, the frame around it takes six bytes
                    recordEnd = HourFormatter.toInt(ArraysKt.sliceArray(alarmsResponse, new IntRange(recordStart + 3, recordStart + 4))) + 6 + recordStart;
                    byte[] record = ArraysKt.sliceArray(alarmsResponse, RangesKt.until(recordStart, recordEnd));
                    // Each record is decoded on its own. The payload offsets below refer to the
                    // decoded payload, not to the raw record.
                    byte[] payload = app.ble5.CommandCodec.INSTANCE.decode(Command.GET_ALARMS, record);
                    ArrayList days = new ArrayList();
                    for (WeekDay weekDay : WeekDay.values()) {
                        // The mask is read again on every pass but stays the same. Monday is bit 0
                        // through Sunday at bit 6, so 31 gives Monday to Friday.
                        int dayMask = payload[4] & 255;
                        Intrinsics.checkNotNullParameter(weekDay, "<this>");
                        int bit;
                        switch (weekDay) {
                            case MONDAY:
                                bit = 1;
                                break;
                            case TUESDAY:
                                bit = 2;
                                break;
                            case WEDNESDAY:
                                bit = 4;
                                break;
                            case THURSDAY:
                                bit = 8;
                                break;
                            case FRIDAY:
                                bit = 16;
                                break;
                            case SATURDAY:
                                bit = 32;
                                break;
                            case SUNDAY:
                                bit = 64;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        if ((bit & dayMask) != 0) {
                            days.add(weekDay);
                        }
                    }
                    // Only a value of exactly 1 enables the alarm. 2 or 255 count as disabled.
                    boolean enabled = payload[5] == 1;
                    SyncInfoData syncInfo = new SyncInfoData(null, BleUtilsKt.currentUtcSeconds(), 1);
                    byte[] nameBytes = ArraysKt.sliceArray(payload, RangesKt.until(6, payload.length));
                    // Every zero byte is dropped, not only trailing padding. For example, 'A', 0,
                    // 'B', 0, 0 gives "AB".
                    ArrayList<Byte> nonZeroBytes = new ArrayList<>();
                    for (byte b : nameBytes) {
                        if (b != 0) {
                            nonZeroBytes.add(Byte.valueOf(b));
                        }
                    }
                    String name = new String(CollectionsKt.toByteArray(nonZeroBytes), Charsets.UTF_8);
                    // Hour and minute sit at payload bytes 2 and 3 and are read unsigned.
                    int hour = payload[2] & 255;
                    int minute = payload[3] & 255;
                    List alarmDays = days;
                    // As in case 13, an empty day set becomes Alarm.workDays.
                    if (days.isEmpty()) {
                        alarmDays = Alarm.workDays;
                    }
                    alarms.add(new Alarm(name, hour, minute, enabled, alarmDays, syncInfo));
                }
                return alarms;
            case 23:
                Helper helper2 = (Helper) this.target;
                byte[] pulseResponse = (byte[]) input;
                Intrinsics.checkNotNullParameter(helper2, "this$0");
                Intrinsics.checkNotNullParameter(pulseResponse, "wholeByteArray");
                // A length of 26 gives two records. An empty array passes the check and yields an
                // empty list, while a length of 14 throws before any parsing.
                if (!(pulseResponse.length % 13 == 0)) {
                    throw new IllegalArgumentException("The size of the byte array should be multiple of chunk size");
                } else {
                    // split into 13 byte records
                    ArrayList pulseRecords = new ArrayList();
                    int length2 = pulseResponse.length;
                    for (int chunkStart = 0; chunkStart < length2; chunkStart += 13) {
                        int chunkEnd = chunkStart + 13;
                        if (chunkEnd > pulseResponse.length) {
                            chunkEnd = pulseResponse.length;
                        }
                        pulseRecords.add(ArraysKt.sliceArray(pulseResponse, RangesKt.until(chunkStart, chunkEnd)));
                    }
                    // Records are parsed lazily through PulseDataParser. Only those the filter
                    // accepts are kept, and the collected list then passes through sanitizeList.
                    return CoroutineUtils.sanitizeList(SequencesKt.toList(new FilteringSequence(new TransformingSequence(CollectionsKt.asSequence(pulseRecords), new PulseDataParser(helper2)), true, NonZeroCountFilter.INSTANCE)));
                }
            case 24:
                NotificationStep notificationStep = (NotificationStep) this.target;
                Throwable notificationError = (Throwable) input;
                Intrinsics.checkNotNullParameter(notificationStep, "this$0");
                Intrinsics.checkNotNullParameter(notificationError, "error");
                return notificationError instanceof TimeoutException ? Observable.just(new Object()) : Observable.error(!notificationStep.notificationEnabled ? new EmptyError() : notificationError);
            case 25:
                UserDataServiceHandle userDataServiceHandle = (UserDataServiceHandle) this.target;
                Observable observable = (Observable) input;
                Intrinsics.checkNotNullParameter(userDataServiceHandle, "$currentStep");
                Intrinsics.checkNotNullParameter(observable, "observable");
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // The local time is copied into a UTC calendar, so the seconds written reflect the
                // local wall-clock fields read as UTC, not the true epoch instant.
                Calendar instance = Calendar.getInstance();
                Calendar instance2 = Calendar.getInstance();
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
                instance2.setTimeZone(timeZone);
                Intrinsics.checkNotNullExpressionValue(instance, "nowInLocalTime");
                BleUtilsKt.copyDate(instance2, instance);
                // ByteBuffer writes big-endian by default, so 300 seconds becomes 00 00 01 2C. The
                // cast keeps only the low 32 bits of the long.
                byte[] array = ByteBuffer.allocate(4).putInt((int) timeUnit.toSeconds(instance2.getTimeInMillis())).array();
                // One extra byte holds the command code ahead of the four time bytes, for five
                // bytes in all.
                byte[] command = new byte[(array.length + 1)];
                ProtocolType seriesType = userDataServiceHandle.seriesType;
                Bf600Command setTimeCommand;
                // TYPE_2_3 and TYPE_710 share a command. Any other series type throws before
                // anything is written.
                switch (seriesType) {
                    case TYPE_1:
                        setTimeCommand = Bf600Command.BF700_TYPE_1_SET_TIME;
                        break;
                    case TYPE_2_3:
                    case TYPE_710:
                        setTimeCommand = Bf600Command.BF700_TYPE_2_3_SET_TIME;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Only the first byte of the set-time command is sent.
                command[0] = setTimeCommand.getBytes()[0];
                int length3 = array.length;
                int sourceIndex = 0;
                int targetIndex = 0;
                // The pre-increment copies array[i] into command[i + 1], leaving index 0 for the
                // command byte.
                while (sourceIndex < length3) {
                    byte b = array[sourceIndex];
                    sourceIndex++;
                    targetIndex++;
                    command[targetIndex] = b;
                }
                PairingHelper.bytesToHex(command);
                // Writes the five-byte command to the characteristic with that short id on the
                // target's connection and service.
                Single writeRequest = BleUtilsKt.writeShortCharacteristic(userDataServiceHandle.connection, userDataServiceHandle.service, 65505L, command);
                Intrinsics.checkNotNullExpressionValue(writeRequest, "connection.writeCharacte\u2026RISTICS_CUSTOM, sendData)");
                // zip waits for both the write and the first notification. If the observable
                // completes with no item, the empty default stands in for it. With no reply within
                // 2000 ms, a TimeoutException fails the whole Single. A success is mapped to true.
                return new SingleMap(Single.zip(writeRequest, new SingleDoOnSuccess(observable.first(new byte[0]), DeviceStepFunction.STEP_13).timeout(2000L, TimeUnit.MILLISECONDS, Schedulers.computation()), ModelStepFunction.STEP_13), ResultMapper.BYTES_TO_TRUE);
            case 26:
                WeightMeasurementObservable weightMeasurementObservable = (WeightMeasurementObservable) this.target;
                Observable observable2 = (Observable) input;
                Intrinsics.checkNotNullParameter(weightMeasurementObservable, "this$0");
                Intrinsics.checkNotNullParameter(observable2, "observable");
                // Each emission is flat-mapped through StepFunction2 id 23 on the same target, so
                // inner streams can overlap and their items merge.
                return observable2.flatMap(new StepFunction2(weightMeasurementObservable, 23));
            case 27:
                FlagIntegerTask flagIntegerTask = (FlagIntegerTask) this.target;
                Observable observable3 = (Observable) input;
                Intrinsics.checkNotNullParameter(flagIntegerTask, "this$0");
                Intrinsics.checkNotNullParameter(observable3, "observable");
                // Same pattern as case 26, with StepFunction2 id 25 on the task.
                return observable3.flatMap(new StepFunction2(flagIntegerTask, 25));
            case 28:
                PendingRequest pendingRequest = (PendingRequest) this.target;
                Unit unit3 = (Unit) input;
                Intrinsics.checkNotNullParameter(pendingRequest, "$currentStep");
                Intrinsics.checkNotNullParameter(unit3, "it");
                // Returns whatever lastResult holds when the trigger arrives, null included.
                return pendingRequest.lastResult;
            default:
                WifiDataCollector wifiDataCollector = (WifiDataCollector) this.target;
                Unit unit4 = (Unit) input;
                Intrinsics.checkNotNullParameter(wifiDataCollector, "$currentStep");
                Intrinsics.checkNotNullParameter(unit4, "it");
                // Runs for any id not matched above, so a wrong id with a WifiDataCollector target
                // silently gives WiFi data, and with any other target throws ClassCastException.
                return wifiDataCollector.provideWifiData();
        }
    }
}

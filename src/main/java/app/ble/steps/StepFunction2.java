/*
 * Turns one received value into one result for many Bluetooth device flows, picking the behaviour
 * from the integer case id given at construction. Each case casts the shared state object and the
 * incoming value to the types it needs, checks both for null, and then decodes response bytes,
 * builds a reply or a follow-up stream, or maps an error. Several cases also write into the state
 * object they were given, such as buffers, counters or flags, so later calls see what earlier
 * calls stored. The whole class works as an RxJava Function, so callers pass instances to map,
 * flatMap or retry operators.
 */
package app.ble.steps;

import android.os.ParcelUuid;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.ble.scan.MultiCaseCallback;
import app.ble.service.GattServiceHolder;
import app.ble2.BleUtilsKt;
import app.bf700.AssignUnknownMeasurementCommand;
import app.bf700.NextMeasurementCommand;
import app.bf700.ScanState;
import app.bf700.WeightMeasurementData;
import app.bf700.WeightMeasurementFrame;
import app.bf700.WeightMeasurementObservable;
import app.bloodpressure4.DeviceConnectionState;
import app.bluetooth.device.FlagIntegerTask;
import app.bluetooth.device.StepResultMapper;
import app.bluetooth.handlers.FormatSettings;
import app.btgatt.QuavinexDataSource;
import app.elrario.Bf600Command;
import app.elrario.BTDevice;
import app.ble.protocol.HasZoneFilter;
import app.ble.protocol.IntervalCalculator;
import app.ble.protocol.ResponseCombiner;
import app.ble5.CommandCodec.Command;
import app.ble5.TimeHelper;
import app.convert.AppUtils;
import app.convert.ByteArrayMatcher;
import app.dashboard.chart.LogManager;
import app.device.model2.DeviceMetaData;
import app.device.model.DeviceType;
import app.device.sync.SleepActivityRepository;
import app.device.sync2.StringFormatter;
import app.device3.Bm95Device;
import app.di.StepState;
import app.selranor.BpSelraNorData;
import app.mapper.EdgeEffectUtils;
import app.model2.OverallUserInfo;
import app.pairing2.PairingHelper;
import app.protocol.AckCommands;
import app.protocol.CoroutineUtils;
import app.protocol.RecordDecoder;
import app.bluetooth.device.RetryCounterStep;
import app.scale.setup.PendingRequest;
import app.scale.setup.ServiceConnection2;
import bytecodec.ByteArrayHexWriter;
import app.tasks.Helper;
import app.userdata.UserDataCollector;
import app.userdata.UserDataServiceHandle;
import app.weight.WeightMeasurement;
import app.measurement3.MeasurementDeviceData;
import activity.model.ActivitySteps;
import activity.model.ActivityTrackerSettings;
import alarm2.Alarm;
import alarm2.WeekDay;
import obbetia.device.Bf600CommandType;
import obbetia.device.Bf700CommandType;
import device.protocol.AgeRanges;
import device.protocol.CommandCodec;
import density.ModelMappers;
import ecg.CommandCode;
import ecg.segment.UserHolder;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;
import time.TimeProvider;
import util.CoroutineLaunchers;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.subjects.BehaviorSubject;
import sleep.DrinkPlanEntry;
import sleep.SleepStage;
import kotlin.jvm.internal.Intrinsics;
import app.ble.protocol.AlarmsAckChecker;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import logging.AppLog;
import codec.ByteCodec;
import app.reminder.MovementReminderStep;
import com.polidea.rxandroidble2.scan.ScanRecord;
import com.polidea.rxandroidble2.scan.ScanResult;
import app.settings2.DateTimeUtilsKt;
import kotlin.jvm.functions.Function1;
import app.as87.data.As87Repository;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.LongProgression;
import kotlin.ranges.LongRange;
import kotlin.ranges.RangesKt;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;

// One mapping function for many call sites; caseId selects the behaviour and state holds the captured value.
public final class StepFunction2 implements Function {
    /**
     * Chooses the branch of apply; any value above 28 falls through to the default branch.
     */
    public final int caseId;
    /**
     * The object that apply's branch casts and reads, and in several branches changes, so it is
     * shared across every call made on one instance.
     */
    public final Object state;

    /**
     * Dispatches on caseId; a state or input of the wrong type fails with ClassCastException
     * before any work is done.
     */
    @Override
    public final Object apply(Object receivedBytes) {
        // Reused as a byte index in two branches: case 4 reads it as the response position and
        // case 14 as the weekday flag position; its zero start value is never read.
        int command = 0;
        // Starts true and is only cleared by cases 15 and 24, so those branches report true unless
        // a check fails.
        boolean last = true;
        switch (this.caseId) {
            case 0:
                AssignUnknownMeasurementCommand lastCommand = (AssignUnknownMeasurementCommand) this.state;
                byte[] it = (byte[]) receivedBytes;
                Intrinsics.checkNotNullParameter(lastCommand, "$currentStep");
                Intrinsics.checkNotNullParameter(it, "it");
                AppLog.logger.log(ByteArrayHexWriter.appendHex(it, new StringBuilder("assign received part 2: ")));
                // Only a 15-byte part is kept, and only the first one, so a later part never
                // replaces a stored one.
                if (it.length == 15 && lastCommand.receiveBuffer == null) {
                    lastCommand.receiveBuffer = it;
                }
                byte[] firstPart = lastCommand.sendBuffer;
                byte[] secondPart = lastCommand.receiveBuffer;
                // Nothing is parsed until both halves exist, but every call made while both are
                // set parses them and appends another measurement.
                if (firstPart != null && secondPart != null) {
                    WeightMeasurementData data = WeightMeasurementFrame.parser.parse(firstPart, secondPart).measurement;
                    BTDevice btDevice = lastCommand.btDevice;
                    DeviceType deviceType;
                    // With no device, or a device that reports no type, the measurement is tagged
                    // as BF710.
                    if (btDevice == null || (deviceType = btDevice.deviceType()) == null) {
                        deviceType = DeviceType.BF710;
                    }
                    BTDevice btDevice2 = lastCommand.btDevice;
                    MeasurementDeviceData deviceData = btDevice2 == null ? null : btDevice2.toListItem();
                    WeightMeasurement measurement = ModelMappers.toMeasurement(data, deviceType, deviceData);
                    lastCommand.assignedMeasurements.add(measurement);
                }
                // Returns TRUE whether or not a measurement was added on this call.
                return Boolean.TRUE;
            case 1:
                UserInfoSyncTask task = (UserInfoSyncTask) this.state;
                Observable responses = (Observable) receivedBytes;
                Intrinsics.checkNotNullParameter(task, "this$0");
                Intrinsics.checkNotNullParameter(responses, "observable");
                // Does not subscribe here; it only wraps the incoming stream so each response is
                // mapped by a ResponseMapper bound to the task with case 4.
                return responses.map(new ResponseMapper(task, 4));
            case 2:
                ScanState lastState = (ScanState) this.state;
                byte[] bytes = (byte[]) receivedBytes;
                Intrinsics.checkNotNullParameter(lastState, "$currentStep");
                Intrinsics.checkNotNullParameter(bytes, "it");
                PairingHelper.bytesToHex(bytes);
                // Three-stage state machine: until finished is set, byte 3 decides finished; once
                // finished, byte 2 decides started; once started, byte 3 decides stopped. Example:
                // frames with bytes[3]=0, then bytes[2]=0, then bytes[3]=1 set finished, started
                // and stopped in turn.
                if (lastState.finished && !lastState.started) {
                    // Needs at least 3 bytes here and 4 in the other two stages, or indexing
                    // throws.
                    lastState.started = (int) bytes[2] == 0;
                } else if (lastState.started) {
                    lastState.stopped = bytes[3] == 1;
                } else {
                    lastState.finished = (int) bytes[3] == 0;
                }
                return Unit.INSTANCE;
            case 3:
                BluetoothDeviceManager manager = (BluetoothDeviceManager) this.state;
                ScanResult scanResult = (ScanResult) receivedBytes;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(scanResult, "scanResult");
                if (scanResult.getBleDevice().getName() != null) {
                    StringBuilder filterMessage = new StringBuilder("scanResult -> filter ");
                    filterMessage.append(scanResult.getBleDevice().getName());
                    filterMessage.append(", ");
                    filterMessage.append(scanResult.getBleDevice().getMacAddress());
                    AppLog.logger.log(filterMessage.toString());
                }
                // Logs every registered device with its current sync state, whatever the scan
                // result is.
                for (BTDevice device : manager.registeredDevices) {
                    StringBuilder registeredMessage = new StringBuilder("registered ");
                    registeredMessage.append(device.name);
                    registeredMessage.append(" state=");
                    registeredMessage.append(device.syncState.getValue());
                    registeredMessage.append(" conn= ");
                    registeredMessage.append(device.info);
                    AppLog.logger.log(registeredMessage.toString());
                }
                BTDevice matchedDevice = manager.matchScanResult(scanResult);
                // The matched device is switched to CONNECTING before any connection is attempted,
                // so observers see the state change first.
                if (matchedDevice != null) {
                    BehaviorSubject stateSubject = matchedDevice.syncState;
                    if (stateSubject != null) {
                        stateSubject.onNext(DeviceConnectionState.CONNECTING);
                    }
                }
                String macAddress = scanResult.getBleDevice().getMacAddress();
                ScanRecord scanRecord = scanResult.getScanRecord();
                String deviceName = scanRecord.getDeviceName();
                if (deviceName != null) {
                    LogManager.INSTANCE.logAdvertising(deviceName + " (" + macAddress + ")");
                }
                LogManager logManager = LogManager.INSTANCE;
                byte[] advertisingBytes = scanRecord.getBytes();
                Intrinsics.checkNotNullExpressionValue(advertisingBytes, "bytes");
                // The whole advertising record is logged as hex, and each advertised service UUID
                // is logged separately below.
                logManager.logAdvertising(PairingHelper.bytesToHex(advertisingBytes));
                List<ParcelUuid> serviceUuids = scanRecord.getServiceUuids();
                if (serviceUuids != null) {
                    for (ParcelUuid uuid : serviceUuids) {
                        LogManager logManager2 = LogManager.INSTANCE;
                        String uuidStr = uuid.toString();
                        Intrinsics.checkNotNullExpressionValue(uuidStr, "uuid.toString()");
                        logManager2.appendLog(LogManager.LogCategory.BLUETOOTH, LogManager.LogEvent.BLUETOOTH_SERVICE_DISCOVERED, uuidStr);
                    }
                }
                AppLog.Logger appLogSink = AppLog.logger;
                StringBuilder bytesMessage = new StringBuilder("scanResult.scanRecord.bytes: ");
                byte[] recordBytes = scanResult.getScanRecord().getBytes();
                Intrinsics.checkNotNullExpressionValue(recordBytes, "scanResult.scanRecord.bytes");
                appLogSink.log(StringFormatter.append4(appLogSink, bytesMessage.append(PairingHelper.bytesToHex(recordBytes)).toString(), new Object[0], "scanResult.scanRecord.bytes: ").append(scanResult.getScanRecord().getBytes()).toString());
                byte[] byteArray = scanResult.getScanRecord().getBytes();
                // Holds the manufacturer-style tail of the record: up to 11 bytes after the first
                // 0xFF. Example: record bytes 02 01 FF 0A 0B give 0A 0B.
                ArrayList<Byte> afterMarker = new ArrayList<>();
                if (byteArray != null) {
                    boolean markerFound = false;
                    int collectedCount = 0;
                    for (byte value : byteArray) {
                        if (markerFound && collectedCount < 11) {
                            afterMarker.add(Byte.valueOf(value));
                            collectedCount++;
                        }
                        // Collection starts after the first 0xFF byte. The marker itself is
                        // skipped, but any later 0xFF byte is collectedCount like data. At most 11
                        // bytes are kept.
                        if (value == -1) {
                            markerFound = true;
                        }
                    }
                }
                // An empty tail is stored as null, not as a zero-length array.
                manager.lastResponse = afterMarker.isEmpty() ? null : CollectionsKt.toByteArray(afterMarker);
                // Any earlier state subscription is disposed before a new one replaces it, so two
                // scans do not leave two live subscriptions.
                LambdaObserver pendingSubscription = manager.pendingObservable;
                if (pendingSubscription != null) {
                    DisposableHelper.dispose(pendingSubscription);
                }
                Object subscription = null;
                // The scan result is matched again here; with no match the pending subscription
                // field is set to null.
                BTDevice matchedDevice2 = manager.matchScanResult(scanResult);
                if (matchedDevice2 != null) {
                    Observable stateObservable = matchedDevice2.syncState;
                    if (stateObservable != null) {
                        // The subscriber is bound to this scan's MAC address and the manager;
                        // errors are left to the default missing-handler.
                        subscription = stateObservable.subscribe(new MultiTaskOperation(macAddress, manager, 0), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION);
                    }
                }
                manager.pendingObservable = (LambdaObserver) subscription;
                StringBuilder connectMessage = new StringBuilder("Connect to device from scan, mac: ");
                connectMessage.append(scanResult.getBleDevice().getMacAddress());
                AppLog.logger.log(connectMessage.toString());
                // Returns the connection observable, so the caller's flatMap continues with the
                // connection; false means no auto-connect.
                return scanResult.getBleDevice().establishConnection(false);
            case 4:
                UserHolder userHolder = (UserHolder) this.state;
                byte[] commandBytes = (byte[]) receivedBytes;
                Intrinsics.checkNotNullParameter(userHolder, "this$0");
                Intrinsics.checkNotNullParameter(commandBytes, "it");
                // Users whose first command byte equals the FIRST code read byte 3, all others
                // read byte 4.
                if (userHolder.user.getCommandByte1() == CommandCode.FIRST.getCommandByte1()) {
                    command = 3;
                } else {
                    command = 4;
                }
                // The byte is sign-extended, so 0xFF yields -1, not 255.
                return (int) commandBytes[command];
            case 5:
                Disposable disposable = (Disposable) this.state;
                BpSelraNorData syncData = (BpSelraNorData) receivedBytes;
                Intrinsics.checkNotNullParameter(disposable, "$disposable");
                Intrinsics.checkNotNullParameter(syncData, "it");
                // Disposes the captured subscription as soon as data arrives, then passes the data
                // through unchanged.
                disposable.dispose();
                return syncData;
            case 6:
                Bm95Device.UserRecordsResponse userRecordsResponse = (Bm95Device.UserRecordsResponse) this.state;
                Pair pair = (Pair) receivedBytes;
                Intrinsics.checkNotNullParameter(userRecordsResponse, "$measurementsCount");
                Intrinsics.checkNotNullParameter(pair, "it");
                // Keeps the pair's order and appends the captured record count as the third
                // element.
                return new Triple<>(pair.getFirst(), pair.getSecond(), userRecordsResponse);
            case 7:
                StepState component = (StepState) this.state;
                byte[] countBytes = (byte[]) receivedBytes;
                Intrinsics.checkNotNullParameter(component, "this$0");
                Intrinsics.checkNotNullParameter(countBytes, "it");
                // Builds the count response from bytes 3 and 4; shorter arrays throw
                // ArrayIndexOutOfBoundsException.
                return new Bm95Device.UserRecordsResponse(countBytes[3], countBytes[4]);
            case 8:
                byte[] sendData = (byte[]) this.state;
                GattServiceHolder set = (GattServiceHolder) receivedBytes;
                Intrinsics.checkNotNullParameter(sendData, "$sendData");
                Intrinsics.checkNotNullParameter(set, "set");
                AppLog.logger.log(ByteArrayHexWriter.appendHex(sendData, new StringBuilder("BM96 send data ")));
                UUID writeUuid = UUID.fromString("6E800002-B5A3-F393-E0A9-E50E24DCCA9E");
                Intrinsics.checkNotNullExpressionValue(writeUuid, "fromString(Bm96BloodPres…RITE_CHARACTERISTIC_UUID)");
                // Emits TRUE only after the write completes; a failed write surfaces as the
                // Single's error.
                return BleUtilsKt.writeCharacteristicAsync(set.connection, set.service, writeUuid, sendData).andThen(Single.just(Boolean.TRUE));
            case 9:
                Function1 getDeviceData = (Function1) this.state;
                CommandCode user = (CommandCode) receivedBytes;
                Intrinsics.checkNotNullParameter(getDeviceData, "$getDeviceData");
                Intrinsics.checkNotNullParameter(user, "user");
                // Delegates to the captured function and expects it to return a SingleSource for
                // this user.
                return (SingleSource) getDeviceData.invoke(user);
            case 10: {
                AppUtils appUtils = (AppUtils) this.state;
                byte[] trackerBytes = (byte[]) receivedBytes;
                Intrinsics.checkNotNullParameter(appUtils, "this$0");
                Intrinsics.checkNotNullParameter(trackerBytes, "it");
                List records;
                // An empty array or one that matches the header bytes yields an empty list instead
                // of a record.
                if (trackerBytes.length != 0 && !ByteArrayMatcher.INSTANCE.matches(trackerBytes, AppUtils.HEADER_BYTES)) {
                    RecordDecoder decoder = RecordDecoder.INSTANCE;
                    int year = RecordDecoder.toInt(trackerBytes[4], trackerBytes[5]);
                    // Month is stored 1-based on the device and converted to Calendar's 0-based
                    // value, so 3 becomes 2 (March).
                    int month = (trackerBytes[6] & 0xff) - 1;
                    int day = trackerBytes[7] & 0xff;
                    int firstValue = RecordDecoder.toInt(ArraysKt.slice(trackerBytes, RecordDecoder.FIRST_RANGE));
                    int secondValue = RecordDecoder.toInt(ArraysKt.slice(trackerBytes, RecordDecoder.SECOND_RANGE));
                    // Several fields are scaled on decode: this one by 10, the next three by 60,
                    // and two later ones divided by 10000 and 100. Example: raw 0x0005 here gives
                    // 50.
                    int scaledValue = RecordDecoder.toInt(trackerBytes[16], trackerBytes[17]) * 10;
                    int seconds18 = RecordDecoder.toInt(trackerBytes[18], trackerBytes[19]) * 60;
                    int seconds20 = RecordDecoder.toInt(trackerBytes[20], trackerBytes[21]) * 60;
                    int seconds24 = RecordDecoder.toInt(trackerBytes[24], trackerBytes[25]) * 60;
                    float ratio40 = RecordDecoder.toInt(trackerBytes[40], trackerBytes[41]) / 10000.0F;
                    float ratio42 = RecordDecoder.toInt(trackerBytes[42], trackerBytes[43]) / 100.0F;
                    int thirdValue = RecordDecoder.toInt(ArraysKt.slice(trackerBytes, RecordDecoder.THIRD_RANGE));
                    int byte47 = trackerBytes[47] & 0xff;
                    int byte48 = trackerBytes[48] & 0xff;
                    // Length of the detail block that starts at byte 60; the array must hold at
                    // least 60 plus this many bytes or slicing fails.
                    int detailLength = RecordDecoder.toInt(trackerBytes[49], trackerBytes[50]);
                    Calendar nowInLocalTime = Calendar.getInstance();
                    Calendar recordDate = Calendar.getInstance();
                    TimeZone utc = TimeZone.getTimeZone("UTC");
                    Intrinsics.checkNotNullExpressionValue(utc, "getTimeZone(DateHelperConstant.UTC_ID)");
                    // The record date is a UTC calendar that first copies the local date fields
                    // and then gets the decoded year, month and day before startOfDay.
                    recordDate.setTimeZone(utc);
                    Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
                    BleUtilsKt.copyDate(recordDate, nowInLocalTime);
                    recordDate.set(Calendar.YEAR, year);
                    recordDate.set(Calendar.MONTH, month);
                    recordDate.set(Calendar.DAY_OF_MONTH, day);
                    BleUtilsKt.startOfDay(recordDate);
                    As87Repository.As87ResponseMeta summary = new As87Repository.As87ResponseMeta(recordDate, firstValue, secondValue, scaledValue, seconds18, seconds24, seconds20, ratio40, ratio42, thirdValue, byte47, byte48);
                    // Detail bytes run from index 60 up to but not including 60 plus detailLength.
                    byte[] detail = ArraysKt.sliceArray(trackerBytes, RangesKt.until(60, detailLength + 60));
                    // Every entry timestamp below is this midnight in seconds plus a per-slot
                    // offset.
                    long startSeconds = TimeUnit.MILLISECONDS.toSeconds(recordDate.getTimeInMillis());
                    Calendar nowInLocalTime2 = Calendar.getInstance();
                    Calendar today = Calendar.getInstance();
                    TimeZone utc2 = TimeZone.getTimeZone("UTC");
                    Intrinsics.checkNotNullExpressionValue(utc2, "getTimeZone(DateHelperConstant.UTC_ID)");
                    today.setTimeZone(utc2);
                    Intrinsics.checkNotNullExpressionValue(nowInLocalTime2, "nowInLocalTime");
                    BleUtilsKt.copyDate(today, nowInLocalTime2);
                    Pair entries;
                    // Today's record and older records use different detail layouts, so the layout
                    // is chosen by comparing the record day to today's UTC date.
                    if (DateTimeUtilsKt.isSameDay(recordDate, today)) {
                        // Entries of the current day come in fixed chunks of three bytes.
                        ArrayList<DrinkPlanEntry> sleepEntries = new ArrayList<>();
                        ArrayList<ActivitySteps> activityEntries = new ArrayList<>();
                        // Rejects the whole record when the detail is not a multiple of three, for
                        // example 7 bytes.
                        if (detail.length % 3 != 0) {
                            throw new IllegalArgumentException("The size of the byte array should be multiple of chunk size");
                        }
                        ArrayList<byte[]> chunks = new ArrayList<>();
                        int start = 0;
                        while (start < detail.length) {
                            int end = start + 3;
                            // The end clamp never triggers after the length check, so every chunk
                            // is exactly three bytes.
                            chunks.add(ArraysKt.sliceArray(detail, RangesKt.until(start, end <= detail.length ? end : detail.length)));
                            start = end;
                        }
                        boolean wrapped = false;
                        for (byte[] chunk : chunks) {
                            int slot = chunk[0] & 0xff;
                            long interval = RecordDecoder.INTERVAL;
                            // Slot n starts one interval in: slot 0 gives offset INTERVAL, slot 5
                            // gives 6 times INTERVAL; after a slot 255 entry, later offsets are
                            // ORed with 256.
                            long offset = (slot + 1) * interval | (wrapped ? 256L : 0L);
                            // The high bit of the second byte marks a sleep entry; otherwise bytes
                            // 1 and 2 form the activity value.
                            if ((chunk[1] & 0xff & 0x80) != 0) {
                                sleepEntries.add(new DrinkPlanEntry(offset + startSeconds, (int) interval, RecordDecoder.toSleepLevel(chunk[1])));
                            } else {
                                activityEntries.add(new ActivitySteps(offset + startSeconds, (int) interval, RecordDecoder.toInt(chunk[1], chunk[2])));
                            }
                            // once slot 255 has been seen, all later slots are marked
                            wrapped = wrapped || slot == 255;
                        }
                        entries = new Pair<>(sleepEntries, activityEntries);
                    } else {
                        // Earlier days: a sleep entry takes two bytes, an activity entry three.
                        ArrayList<DrinkPlanEntry> sleepEntries = new ArrayList<>();
                        ArrayList<ActivitySteps> activityEntries = new ArrayList<>();
                        boolean wrapped = false;
                        boolean lastWasSleep = false;
                        int entrySize;
                        // The step size is set by the branch taken, two for sleep and three for
                        // activity, so pos always lands on the next entry's slot byte.
                        for (int pos = 0; pos < detail.length; pos += entrySize) {
                            int slot = detail[pos] & 0xff;
                            long interval = RecordDecoder.INTERVAL;
                            long offset = (slot + 1) * interval | (wrapped ? 256L : 0L);
                            int valuePos = pos + 1;
                            // A sleep entry needs its value byte in range and that byte's high bit
                            // set; anything else is read as a three-byte activity entry.
                            if (valuePos < detail.length && (detail[valuePos] & 0xff & 0x80) != 0) {
                                DrinkPlanEntry sleepEntry = new DrinkPlanEntry(offset + startSeconds, (int) interval, RecordDecoder.toSleepLevel(detail[valuePos]));
                                if (lastWasSleep) {
                                    DrinkPlanEntry previous = (DrinkPlanEntry) CollectionsKt.lastOrNull(sleepEntries);
                                    if (previous != null) {
                                        long from = previous.timestamp + interval;
                                        long to = sleepEntry.timestamp;
                                        LongRange range;
                                        // Guards the to - 1 step below against underflow; a normal
                                        // timestamp never reaches Long.MIN_VALUE.
                                        if (to <= Long.MIN_VALUE) {
                                            range = LongRange.Companion.getEMPTY();
                                        } else {
                                            range = new LongRange(from, to - 1L);
                                        }
                                        LongProgression progression = RangesKt.step(range, interval);
                                        long current = progression.getFirst();
                                        long lastValue = progression.getLast();
                                        long increment = progression.getStep();
                                        // Walks the progression from first to last by step, adding
                                        // a copy at each point; an empty range adds nothing.
                                        if (increment > 0L && current <= lastValue || increment < 0L && lastValue <= current) {
                                            while (true) {
                                                sleepEntries.add(DrinkPlanEntry.copy$default(previous, current, null, 6));
                                                if (current == lastValue) {
                                                    break;
                                                }
                                                current += increment;
                                            }
                                        }
                                    }
                                }
                                sleepEntries.add(sleepEntry);
                                entrySize = 2;
                                lastWasSleep = true;
                            } else {
                                int secondValuePos = pos + 2;
                                // An entry that is not sleep but lacks two value bytes cannot be
                                // decoded, so the record is rejected.
                                if (secondValuePos >= detail.length) {
                                    throw new IllegalStateException("Either sleep or activity can come in");
                                }
                                long timestamp = offset + startSeconds;
                                int activityValue = RecordDecoder.toInt(detail[valuePos], detail[secondValuePos]);
                                ActivitySteps activityEntry = new ActivitySteps(timestamp, (int) interval, activityValue);
                                // Only a nonzero activity after sleep closes the sleep period; a
                                // zero activity adds no fill and no AWAKE entry.
                                if (lastWasSleep && activityValue != 0) {
                                    DrinkPlanEntry previous = (DrinkPlanEntry) CollectionsKt.lastOrNull(sleepEntries);
                                    if (previous != null) {
                                        long from = previous.timestamp + interval;
                                        long to = timestamp - interval;
                                        LongRange range;
                                        if (to <= Long.MIN_VALUE) {
                                            range = LongRange.Companion.getEMPTY();
                                        } else {
                                            range = new LongRange(from, to - 1L);
                                        }
                                        LongProgression progression = RangesKt.step(range, interval);
                                        long current = progression.getFirst();
                                        long lastValue = progression.getLast();
                                        long increment = progression.getStep();
                                        if (increment > 0L && current <= lastValue || increment < 0L && lastValue <= current) {
                                            while (true) {
                                                sleepEntries.add(DrinkPlanEntry.copy$default(previous, current, null, 6));
                                                if (current == lastValue) {
                                                    break;
                                                }
                                                current += increment;
                                            }
                                        }
                                        // Adds a copy of the last sleep entry retimed to one
                                        // interval before the activity and marked AWAKE.
                                        sleepEntries.add(DrinkPlanEntry.copy$default(previous, activityEntry.time - RecordDecoder.INTERVAL, SleepStage.AWAKE, 2));
                                    }
                                }
                                activityEntries.add(activityEntry);
                                entrySize = 3;
                                // Resetting here means a later sleep entry gets no gap fill back
                                // to an earlier sleep period.
                                lastWasSleep = false;
                            }
                            // once slot 255 has been seen, all later slots are marked
                            wrapped = wrapped || slot == 255;
                        }
                        entries = new Pair<>(sleepEntries, activityEntries);
                    }
                    // Produces a one-element list pairing the summary with its sleep and activity
                    // entries.
                    records = CoroutineUtils.listOf(new As87Repository.As87Response(summary, (List) entries.getFirst(), (List) entries.getSecond()));
                } else {
                    records = EmptyList.INSTANCE;
                }
                return Single.just(records);
            }
            case 11:
                AckCommands ackCommands = (AckCommands) this.state;
                byte[] ackResponse = (byte[]) receivedBytes;
                Intrinsics.checkNotNullParameter(ackCommands, "this$0");
                Intrinsics.checkNotNullParameter(ackResponse, "it");
                // True only when the response matches the expected acknowledgement byte for byte,
                // so any extra or missing byte gives false.
                return Boolean.valueOf(Arrays.equals(ackResponse, ByteCodec.autoSleepAck));
            case 12:
                EdgeEffectUtils edgeEffectUtils = (EdgeEffectUtils) this.state;
                byte[] commandResponse = (byte[]) receivedBytes;
                Intrinsics.checkNotNullParameter(edgeEffectUtils, "this$0");
                Intrinsics.checkNotNullParameter(commandResponse, "it");
                // Same exact comparison, against a different expected command response.
                return Boolean.valueOf(Arrays.equals(commandResponse, CoroutineUtils.commandB));
            case 13:
                FormatSettings formatSettings = (FormatSettings) this.state;
                byte[] statusResponse = (byte[]) receivedBytes;
                Intrinsics.checkNotNullParameter(formatSettings, "this$0");
                Intrinsics.checkNotNullParameter(statusResponse, "it");
                // Same exact comparison, against the expected format status response.
                return Boolean.valueOf(Arrays.equals(statusResponse, ByteCodec.formatStatus));
            case 14:
                AlarmsAckChecker holder = (AlarmsAckChecker) this.state;
                byte[] alarmBytes = (byte[]) receivedBytes;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(alarmBytes, "it");
                AgeRanges ageRanges = AgeRanges.INSTANCE;
                ArrayList<Byte> nameBytes = new ArrayList<>();
                // Takes the name from the slice defined by RANGE_18_30 and drops every zero byte,
                // so padding anywhere in the field is removed before UTF-8 decoding.
                for (byte value2 : ArraysKt.sliceArray(alarmBytes, AgeRanges.RANGE_18_30)) {
                    if (value2 != 0) {
                        nameBytes.add(Byte.valueOf(value2));
                    }
                }
                byte[] nameArray = CollectionsKt.toByteArray(nameBytes);
                Charset charset = Charsets.UTF_8;
                String alarmName = new String(nameArray, charset);
                // Only the value 1 means active; any other byte is inactive.
                boolean active = alarmBytes[2] == 1;
                CommandCodec commandCodec = CommandCodec.INSTANCE;
                // Bytes 3 and 4 are BCD encoded, so 0x23 decodes to 23, not 35.
                int bcdToInt = CommandCodec.bcdToInt(alarmBytes[3]);
                int bcdToInt2 = CommandCodec.bcdToInt(alarmBytes[4]);
                WeekDay[] weekDayArr = WeekDay.values();
                ArrayList<WeekDay> repeatDays = new ArrayList<>();
                // Each weekday has its own flag byte: Sunday at 5, Monday at 6 through Saturday at
                // 11; a day repeats only when its byte is exactly 1.
                for (WeekDay weekDay : weekDayArr) {
                    switch (weekDay) {
                        case MONDAY:
                            command = 6;
                            break;
                        case TUESDAY:
                            command = 7;
                            break;
                        case WEDNESDAY:
                            command = 8;
                            break;
                        case THURSDAY:
                            command = 9;
                            break;
                        case FRIDAY:
                            command = 10;
                            break;
                        case SATURDAY:
                            command = 11;
                            break;
                        case SUNDAY:
                            command = 5;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    if (alarmBytes[command] == 1) {
                        repeatDays.add(weekDay);
                    }
                }
                // The alarm gets the current time in seconds, as text, as its identifier, so two
                // alarms decoded in the same second share an id.
                String valueOf = String.valueOf(BleUtilsKt.millisToSeconds(TimeProvider.now()));
                return new Alarm(valueOf, alarmName, bcdToInt, bcdToInt2, active, repeatDays, null, 192);
            case 15:
                TimeProvider timeProvider = (TimeProvider) this.state;
                byte[] heartRateResponse = (byte[]) receivedBytes;
                Intrinsics.checkNotNullParameter(timeProvider, "this$0");
                Intrinsics.checkNotNullParameter(heartRateResponse, "it");
                // Any frame that fails the validity check for this command throws instead of
                // returning settings.
                if (CommandCodec.isValidFrame(CommandCodec.CommandCode.SET_HEART_RATE_ALARM, heartRateResponse)) {
                    // Only bit 0 of byte 1 is read: 0x03 gives true, 0x02 gives false. Every other
                    // setting is built as false.
                    if ((heartRateResponse[1] & 1) == 0) {
                        last = false;
                    }
                    return new ActivityTrackerSettings.ExtendedSettings(false, false, false, false, false, false, false, last, 255);
                }
                throw new IllegalStateException("Incorrect heart rate response from AS98".toString());
            case 16:
                MovementReminderStep reminderTask = (MovementReminderStep) this.state;
                byte[] reminderResponse = (byte[]) receivedBytes;
                Intrinsics.checkNotNullParameter(reminderTask, "this$0");
                Intrinsics.checkNotNullParameter(reminderResponse, "it");
                // Reports whether the reply is a valid frame for the movement reminder command;
                // the content is not read further.
                return Boolean.valueOf(CommandCodec.isValidFrame(CommandCodec.CommandCode.SET_MOVEMENT_REMINDER, reminderResponse));
            case 17: {
                Helper sleepDataTask = (Helper) this.state;
                byte[] wholeByteArray = (byte[]) receivedBytes;
                Intrinsics.checkNotNullParameter(sleepDataTask, "this$0");
                Intrinsics.checkNotNullParameter(wholeByteArray, "wholeByteArray");
                // Each sleep sample is 13 bytes; an empty array passes and gives an empty list,
                // while 14 bytes throw.
                if (wholeByteArray.length % 13 == 0) {
                    ArrayList<byte[]> chunks = new ArrayList<>();
                    int chunkStart = 0;
                    while (chunkStart < wholeByteArray.length) {
                        int chunkEnd = chunkStart + 13;
                        chunks.add(ArraysKt.sliceArray(wholeByteArray, RangesKt.until(chunkStart, chunkEnd <= wholeByteArray.length ? chunkEnd : wholeByteArray.length)));
                        chunkStart = chunkEnd;
                    }
                    ArrayList<SleepActivityRepository.SleepData> sleepData = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(chunks, 10));
                    for (byte[] chunk : chunks) {
                        TimeHelper timeHelper = TimeHelper.INSTANCE;
                        Intrinsics.checkNotNullParameter(chunk, "data");
                        byte[] decode = app.ble5.CommandCodec.INSTANCE.decode(Command.GET_SLEEP_DATA, chunk);
                        // Bytes 2 to 5 of the decoded chunk hold the sample time, and byte 6 holds
                        // the stage.
                        byte[] slice = ArraysKt.sliceArray(decode, TimeHelper.RANGE_BYTES_2_5_ALT);
                        Calendar calendar = timeHelper.toCalendar(slice);
                        byte stageByte = decode[6];
                        // Stage 0 is DEEP, 1 LIGHT and 2 AWAKE; any other value gives a null
                        // stage.
                        sleepData.add(new SleepActivityRepository.SleepData(calendar, stageByte == 0 ? SleepStage.DEEP : stageByte == 1 ? SleepStage.LIGHT : stageByte == 2 ? SleepStage.AWAKE : null));
                    }
                    // Each sample is turned into an entry by IntervalCalculator using its index
                    // and the full list, entries matching HasZoneFilter are kept, and the result
                    // is sanitized.
                    return CoroutineUtils.sanitizeList(SequencesKt.toList(new FilteringSequence<>(new kotlin.sequences.TransformingIndexedSequence<>(CollectionsKt.asSequence(sleepData), new IntervalCalculator(sleepDataTask, sleepData)), true, HasZoneFilter.INSTANCE)));
                }
                throw new IllegalArgumentException("The size of the byte array should be multiple of chunk size");
            }
            case 18:
                DeviceMetaData currentMeta = (DeviceMetaData) this.state;
                String updateVersion = (String) receivedBytes;
                Intrinsics.checkNotNullParameter(currentMeta, "$meta");
                Intrinsics.checkNotNullParameter(updateVersion, "version");
                // Returns a new metadata object built by copy$default from the captured one, with
                // the received version passed in; the captured object is not changed.
                return DeviceMetaData.copy$default(currentMeta, null, updateVersion, null, 0, 27);
            case 19:
                UserDataCollector collector = (UserDataCollector) this.state;
                byte[] headerBytes = (byte[]) receivedBytes;
                Intrinsics.checkNotNullParameter(collector, "$currentStep");
                Intrinsics.checkNotNullParameter(headerBytes, "it");
                AppLog.logger.log(ByteArrayHexWriter.appendHex(headerBytes, new StringBuilder("BF700 user header data filter ")));
                // A user-list header sets the expected user count from byte 4; byte 5 only goes
                // into the logged summary.
                if (Bf700CommandType.BF700_TYPE_ALL_GET_USERS_LIST.isValid(collector.seriesType, headerBytes)) {
                    OverallUserInfo overallUserInfo = new OverallUserInfo(headerBytes[4], headerBytes[5]);
                    collector.expectedCount = headerBytes[4];
                    AppLog.logger.log("userCount = " + collector.expectedCount + ", isFirstUserFetched = " + collector.dataReceived + ",  firstUserData = " + overallUserInfo);
                }
                // Checked independently of the header test above, so a frame valid for both is
                // handled by both.
                if (Bf700CommandType.BF700_TYPE_ALL_GET_FIRST_USER.isValid(collector.seriesType, headerBytes)) {
                    collector.addUserData(headerBytes);
                }
                return Unit.INSTANCE;
            case 20:
                UserDataServiceHandle lastStep = (UserDataServiceHandle) this.state;
                byte[] initResponse = (byte[]) receivedBytes;
                Intrinsics.checkNotNullParameter(lastStep, "$currentStep");
                Intrinsics.checkNotNullParameter(initResponse, "it");
                PairingHelper.bytesToHex(initResponse);
                // True only when the reply is valid for the initialize-scale command for this
                // collector's series type.
                return Boolean.valueOf(Bf700CommandType.BF700_TYPE_ALL_INITIALIZE_SCALE.isValid(lastStep.seriesType, initResponse));
            case 21:
                NextMeasurementCommand lastNextMeasurement = (NextMeasurementCommand) this.state;
                Unit unit = (Unit) receivedBytes;
                Intrinsics.checkNotNullParameter(lastNextMeasurement, "$currentStep");
                Intrinsics.checkNotNullParameter(unit, "it");
                // The incoming Unit is ignored; the result is the step's done value at the time of
                // the call.
                return lastNextMeasurement.done;
            case 22:
                Observable observable = (Observable) this.state;
                Boolean flag = (Boolean) receivedBytes;
                Intrinsics.checkNotNullParameter(observable, "$observable");
                Intrinsics.checkNotNullParameter(flag, "it");
                // The flag value is ignored; the captured observable is returned whether it is
                // true or false.
                return observable;
            case 23:
                WeightMeasurementObservable weightObservable = (WeightMeasurementObservable) this.state;
                Throwable error = (Throwable) receivedBytes;
                Intrinsics.checkNotNullParameter(weightObservable, "this$0");
                Intrinsics.checkNotNullParameter(error, "error");
                // A timeout becomes a one-item observable, while any other error becomes an error,
                // replaced by StopRetryException when notifications are not enabled.
                return error instanceof TimeoutException ? Observable.just(new Object()) : Observable.error(weightObservable.notificationEnabled ? error : new StopRetryException());
            case 24:
                RetryCounterStep consentCodeStep = (RetryCounterStep) this.state;
                byte[] consentBytes = (byte[]) receivedBytes;
                Intrinsics.checkNotNullParameter(consentCodeStep, "$consentCodeStep");
                Intrinsics.checkNotNullParameter(consentBytes, "it");
                AppLog.logger.log(ByteArrayHexWriter.appendHex(consentBytes, new StringBuilder("BF600 data (consent code check) ")));
                // Both conditions must hold for true: a valid user control point frame and a byte
                // 2 equal to 1.
                if (!Bf600CommandType.BF600_USER_CONTROL_POINT.isValid(consentBytes)) {
                    last = false;
                } else {
                    // getOrNull returns null for arrays shorter than three bytes, which counts as
                    // a failed check instead of throwing.
                    Byte byteAt = ArraysKt.getOrNull(consentBytes, 2);
                    if (byteAt == null || byteAt.byteValue() != 1) {
                        last = false;
                    }
                }
                return Boolean.valueOf(last);
            case 25:
                FlagIntegerTask flagTask = (FlagIntegerTask) this.state;
                Throwable error2 = (Throwable) receivedBytes;
                Intrinsics.checkNotNullParameter(flagTask, "this$0");
                Intrinsics.checkNotNullParameter(error2, "error");
                // Same timeout handling as case 23, using this task's enabled flag.
                return error2 instanceof TimeoutException ? Observable.just(new Object()) : Observable.error(flagTask.enabled ? error2 : new StopRetryException());
            case 26:
                PendingRequest lastRequest = (PendingRequest) this.state;
                Observable requestResponses = (Observable) receivedBytes;
                Intrinsics.checkNotNullParameter(lastRequest, "$currentStep");
                Intrinsics.checkNotNullParameter(requestResponses, "observable");
                byte[] sendData2 = new byte[3];
                // The request id is cut to 16 bits, written big-endian and then reversed, so it is
                // sent low byte first.
                byte[] array = ByteBuffer.allocate(2).putShort((short) lastRequest.requestId).array();
                Intrinsics.checkNotNullExpressionValue(array, "allocate(2).putShort(con…ntCode.toShort()).array()");
                Iterable codeBytes = ArraysKt.reversed(array);
                // Byte 0 is the create-user opcode and bytes 1 and 2 are the id. Example: id
                // 0x0102 gives opcode, 0x02, 0x01.
                sendData2[0] = Bf600Command.BF600_USER_CREATE_NEW.getBytes()[0];
                int index = 0;
                for (Object codeByte : codeBytes) {
                    int next = index + 1;
                    if (index < 0) {
                        CoroutineUtils.throwIndexOverflow();
                        throw null;
                    }
                    // next runs 1 then 2, so the reversed id bytes fill positions 1 and 2 and
                    // never overwrite the opcode.
                    sendData2[next] = ((Number) codeByte).byteValue();
                    index = next;
                }
                PairingHelper.bytesToHex(sendData2);
                Single writeSingle = BleUtilsKt.writeShortCharacteristicAsync(lastRequest.connection, lastRequest.service, 10911L, sendData2).toSingleDefault(sendData2);
                Intrinsics.checkNotNullExpressionValue(writeSingle, "connection.writeCharacte…_UUID, sendData\n        )");
                // Waits at most 500 ms for the first matching response; no response in time fails
                // the Single with a timeout.
                Single responseSingle = requestResponses.flatMap(new StepResultMapper(lastRequest, 0)).timeout(500L, TimeUnit.MILLISECONDS).firstOrError();
                StepFunction responseMapper = new StepFunction(lastRequest, 28);
                // Write and response run together, and ResponseCombiner merges the written bytes
                // with the mapped response once both succeed.
                return Single.zip(writeSingle, new SingleMap<>(responseSingle, responseMapper), ResponseCombiner.INSTANCE);
            case 27:
                ServiceConnection2 step = (ServiceConnection2) this.state;
                byte[] deleteBytes = (byte[]) receivedBytes;
                Intrinsics.checkNotNullParameter(step, "$bF600DeleteUserStep");
                Intrinsics.checkNotNullParameter(deleteBytes, "it");
                AppLog.logger.log(ByteArrayHexWriter.appendHex(deleteBytes, new StringBuilder("BF600 data (delete user repo) ")));
                // Only a three-byte frame with byte 2 equal to 1 sets pending, and nothing here
                // clears it, so later calls keep returning true.
                if (deleteBytes.length == 3 && deleteBytes[2] == 1) {
                    step.pending = true;
                }
                return step.pending;
            case 28:
                QuavinexDataSource dataSource = (QuavinexDataSource) this.state;
                Throwable failure = (Throwable) receivedBytes;
                Intrinsics.checkNotNullParameter(dataSource, "this$0");
                Intrinsics.checkNotNullParameter(failure, "it");
                // A disconnect with status 19 becomes StopRetryException; any other failure is
                // rethrown unchanged, so this branch never returns.
                throw rethrow((failure instanceof BleDisconnectedException) && ((BleDisconnectedException) failure).state == 19 ? new StopRetryException() : failure);
            default:
                app.oximeter.CommandCodes stepOwner = (app.oximeter.CommandCodes) this.state;
                byte[] payload = (byte[]) receivedBytes;
                Intrinsics.checkNotNullParameter(stepOwner, "$step");
                Intrinsics.checkNotNullParameter(payload, "it");
                // Wraps the payload in a MultiCaseCallback with case 8 and returns a Single that
                // runs that callback on subscribe.
                MultiCaseCallback callback = new MultiCaseCallback(payload, 8);
                return new SingleCreate<>(callback);
        }
    }

    /**
     * Argument order is state first and case id second, the reverse of the field order.
     */
    public StepFunction2(Object state, int caseId) {
        this.caseId = caseId;
        this.state = state;
    }

    // Throws the given throwable unchanged, also when it is a checked one.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception pass through a method that declares none;
        // the return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}

/*
 * Runs one sync session with a blood-pressure device over an open BLE connection, as a
 * SelraNorOperation subclass. runOnConnection sets up notifications on characteristic 2A36 and
 * chains Singles in order: the first live-listener status, then the settings step, then a command
 * written to 2A37 paired with the first notification, then the measurement and device-command
 * steps, then a last step that gets the setup write and the listener disposable. The outcome is
 * mapped through the converter. readSyncData and readHeaders override superclass reads: the first
 * repeats a command and folds the replies into measurements plus a map of header bytes, and the
 * second downloads ECG segments for the headers it keeps.
 */
package app.device3;

import app.ble.steps.ResultMapper;

import app.ble.steps.MeasurementStepFunction;

import app.ble.steps.StepFunction2;

import app.ble.steps.SyncStepMapper;

import app.ble.sync.DeviceCommandFunction;

import app.ble2.BleUtilsKt;


import app.ble3.ControlCommandWriter;

import app.ble3.DelayedMergeFunction;

import app.ble3.ProtocolVersions;

import app.billing.ModelConverters;

import app.elrario.BTDevice;

import com.polidea.rxandroidble2.RxBleConnection;

import app.di.StepState;

import app.device.model.DeviceType;

import app.ecg.EcgRecord;

import app.selranor.BpSelraNorData;

import app.selranor.SelraNorConverter;

import app.selranor.SelraNorOperation;

import app.handlers.CallbackAdapter;

import app.devicesettings.DeviceSettingsSource;

import logging.AppLog;

import app.reducers.ObserveSchedulers;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.observable.ObservableReduceSeedSingle;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.subjects.BehaviorSubject;

import bloodpressure2.SingleBloodPressureMeasurement;

import ecg.segment.EcgSegmentDownloader;

import ecg.segment.HeaderFunction;

import kotlin.Pair;

import profilesync.ProfileSyncContext;

import kotlin.jvm.internal.ByteSpreadBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class Bm95Device extends SelraNorOperation {
    public final ProfileSyncContext storage;

    public final app.devicesettings.DeviceSettingsSource clock;

    /**
     * Per-user record counts. MeasurementsMapper uses user1MeasurementsCount as the index where
     * the second user's records start.
     */
    public static final class UserRecordsResponse {
        public final int user1MeasurementsCount;
        public final int user2MeasurementsCount;

        public UserRecordsResponse(int user1MeasurementsCount, int user2MeasurementsCount) {
            this.user1MeasurementsCount = user1MeasurementsCount;
            this.user2MeasurementsCount = user2MeasurementsCount;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Bm95Device.UserRecordsResponse)) return false;
            Bm95Device.UserRecordsResponse bm95UserRecordsResponse = (Bm95Device.UserRecordsResponse) other;
            // Equal only when both counts match, so (3, 5) and (5, 3) differ.
            return user1MeasurementsCount != bm95UserRecordsResponse.user1MeasurementsCount ? false : user2MeasurementsCount == bm95UserRecordsResponse.user2MeasurementsCount;
        }

        @Override
        public int hashCode() {
            // For counts (3, 5) the hash is 3 * 31 + 5 = 98, so swapped counts hash differently.
            return (user1MeasurementsCount * 31) + user2MeasurementsCount;
        }

        @Override
        public String toString() {
            return "Bm95UserRecordsResponse(user1MeasurementsCount=" + user1MeasurementsCount + ", user2MeasurementsCount=" + user2MeasurementsCount + ')';
        }
    }

    public Bm95Device(ProfileSyncContext storage, DeviceSettingsSource clock, SelraNorConverter converter) {
        super(converter);
        this.storage = storage;
        this.clock = clock;
    }

    @Override
    public final Single<BpSelraNorData> runOnConnection(RxBleConnection connection) {
        AppLog.logger.log("handleDeviceConnection");
        // Notifications are read from 2A36, and both command packets below are written to 2A37.
        UUID uuid = UUID.fromString("00002A36-0000-1000-8000-00805f9b34fb");
        // setupNotification yields a stream of notification streams, which is flattened into one
        // byte stream that is handed to every later step.
        Observable notifyStream = BleUtilsKt.setupNotificationByUuid(connection, uuid).flatMap(ResultMapper.FLATTEN_OBSERVABLE);
        // The settings step (time and beep flags) ignores the value it starts from.
        Single parallelUpdates = Single.just(Boolean.TRUE);
        Single connectionValidation = new SingleFlatMap(parallelUpdates, new SyncStepMapper(this, connection, notifyStream, 10));
        final UUID writeUuid = UUID.fromString("00002A37-0000-1000-8000-00805f9b34fb");
        // The capacity of 3 counts the spread parts (two single bytes and one spread), not bytes:
        // the packet is 0, 2 and 18 zero bytes, 20 bytes in all.
        ByteSpreadBuilder setupBuilder = new ByteSpreadBuilder(3);
        setupBuilder.add((byte) 0);
        setupBuilder.add((byte) 2);
        setupBuilder.addSpread(ModelConverters.zeroBytes(18));
        Single writeSetup = BleUtilsKt.writeCharacteristicByUuid(connection, writeUuid, setupBuilder.toArray());
        StepState state = new StepState();
        final UUID setupUuid = UUID.fromString("00002A37-0000-1000-8000-00805f9b34fb");
        // Three single bytes plus one spread give a capacity of 4, and the packet is 0, 4, 1 and
        // 17 zero bytes, again 20 bytes.
        ByteSpreadBuilder commandBuilder = new ByteSpreadBuilder(4);
        commandBuilder.add((byte) 0);
        commandBuilder.add((byte) 4);
        commandBuilder.add((byte) 1);
        commandBuilder.addSpread(ModelConverters.zeroBytes(17));
        Single writeCommand = BleUtilsKt.writeCharacteristicByUuid(connection, setupUuid, commandBuilder.toArray());
        // Pairs the first notification with the result of the command write.
        Single pullRecordsCount = Single.zip(notifyStream.firstOrError(), writeCommand, CallbackAdapter.callback16);
        // The same StepState instance goes into StepFunction2, so state recorded from the command
        // reply sits in that object before the measurement step runs.
        Single prepareDevice = new SingleFlatMap(
            new SingleMap<>(pullRecordsCount, new StepFunction2(state, 7)),
            new MeasurementStepFunction(this, connection, notifyStream, 6)
        );
        Single prepareEcgSegmentsQueue = new SingleFlatMap<>(prepareDevice, new DeviceCommandFunction(this, connection, notifyStream, 6));
        // The subject carries the live listener's status, and the disposable ends that listener.
        Pair<BehaviorSubject<Boolean>, Disposable> notificationState = prepareLiveListener(notifyStream);
        BehaviorSubject<Boolean> statusSubject = notificationState.getFirst();
        Disposable statusDisposable = notificationState.getSecond();
        // Both mappers use step 0, which drops its input and returns its source. The chain
        // therefore only orders the steps: the settings step starts after the first status value,
        // the ECG step starts after the settings step emits, and any error ends the chain.
        Single flatMap = new SingleFlatMap<>(
            new SingleFlatMap<>(
                statusSubject.firstOrError(),
                new SettingsStepMapper(connectionValidation, 0)
            ),
            new ConnectionStepMapper(prepareEcgSegmentsQueue, 0)
        );
        // statusDisposable goes into the last step together with writeSetup. The readings and ECG records read are
        // stored through the converter's stores, as SelraNorOperation does, and what they stored is handed on. If any
        // step fails, the setup write included, the live listener is disposed here.
        Single<BpSelraNorData> synced = new SingleFlatMap<>(flatMap, new DeviceCommandFunction(writeSetup, this, statusDisposable, 7))
                .doOnError(error -> statusDisposable.dispose());
        return synced.map(converter::convert);
    }

    @Override
    public final Single<Pair<List<SingleBloodPressureMeasurement>, Map<Integer, byte[]>>> readSyncData(RxBleConnection connection, Observable<byte[]> notifyStream, int timeoutSeconds) {
        // The protocol-version tracker is created per call, so it is not shared between sync runs.
        ProtocolVersions protocolVersions = new ProtocolVersions();
        ControlCommandWriter sendCommand = new ControlCommandWriter(connection, protocolVersions);
        DelayedMergeFunction trackSend = new DelayedMergeFunction(notifyStream, sendCommand);
        HeaderFunction commandActive = new HeaderFunction(trackSend, 1);
        // range(0, timeoutSeconds) emits 0 up to timeoutSeconds - 1, and concatMapSingle runs one
        // command round per index, each starting only after the previous one ends. A value of 10
        // gives ten rounds.
        Observable commandStream = Observable.range(0, timeoutSeconds).concatMapSingle(commandActive);

        // Each reply is folded into the seed pair by the accumulator. When timeoutSeconds is 0 the
        // range is empty, so the result is the seed itself: an empty list and an empty map.
        return new ObservableReduceSeedSingle<>(commandStream, new Pair(EmptyList.INSTANCE, MapsKt.emptyMap()), ObserveSchedulers.accumulator);
    }

    @Override
    public final Single<List<EcgRecord>> readHeaders(RxBleConnection connection, Observable<byte[]> notifyStream, byte firstHourBefore10am, Map<Integer, byte[]> headerIds, BTDevice recordingInfoStream) {
        // LinkedHashMap keeps the headers in the order the input map gives them.
        Map headersWithPulse = new LinkedHashMap();
        for (Map.Entry header : headerIds.entrySet()) {
            // Only headers longer than 30 bytes whose byte 30 is 0 are kept. The length check
            // comes first, so shorter headers are dropped and never indexed.
            if (((byte[]) header.getValue()).length > 30 && ((byte[]) header.getValue())[30] == 0) {
                headersWithPulse.put(header.getKey(), header.getValue());
            }
        }
        // If no header qualifies, an empty list is returned and nothing is sent over the
        // connection.
        if (headersWithPulse.isEmpty()) {
            return Single.just(new ArrayList());
        }
        DeviceType deviceType;
        // The downloader gets BM95 when there is no device, or when the device reports no type.
        if (recordingInfoStream == null || (deviceType = recordingInfoStream.deviceType()) == null) {
            deviceType = DeviceType.BM95;
        }
        return new EcgSegmentDownloader(connection, notifyStream, headersWithPulse, deviceType, recordingInfoStream).collectHeaders();
    }


    /** Same as handleDevice. */
    public final Single<BpSelraNorData> readMeasurements(app.elrario.BTDevice device) {
        return handleDevice(device);
    }
}

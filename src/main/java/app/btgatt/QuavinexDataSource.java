/*
 * Reads stored pulse-oximeter measurements over a BLE connection. runOnConnection enables
 * notifications and keeps the discovered service in a field. It then passes each setup result
 * through time sync, record fetching and presentation stages and returns the first combined
 * response. sendCommandAndRead writes a three-byte command and maps the notified bytes to a
 * measurement list; it needs both the service field and the bytes stream set first. observeRecords
 * stores the notifying flag and starts the base-class device handling.
 */
package app.btgatt;

import android.bluetooth.BluetoothGattService;

import app.ble.protocol.BleRxFunctions;
import app.ble.protocol.DeviceStepFunction;
import app.ble.protocol.ModelStepFunction;
import app.ble.steps.BaseNotifyTask;
import app.ble.steps.LogMessageRunnable;
import app.ble.steps.SetupMode;
import app.ble.steps.StepFunction2;
import app.ble2.BleUtilsKt;
import app.elrario.BTDevice;
import com.polidea.rxandroidble2.RxBleConnection;
import app.oximeter.BtQuavinexMeasurement;
import app.oximeter.OximeterCommand;
import app.pairing2.PairingHelper;
import app.bluetooth.device.StepResultMapper;
import app.bluetooth.device.MultiStepMapper;
import quavinex.QuavinexMeasurementData;
import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleDoOnError;
import io.reactivex.internal.operators.single.SingleResumeNext;
import store.EcgSessionStore;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Pulse-oximeter source: subscribes to notifications, runs the step chain and emits one
 * QuavinexResponse per run.
 */
public final class QuavinexDataSource extends BaseNotifyTask<QuavinexDataSource.QuavinexResponse>
        implements RecordStreamSource {

    public final EcgSessionStore connector;
    public BluetoothGattService service;
    public boolean notifying;
    /**
     * sendCommandAndRead reads this stream and throws if it is still unset.
     */
    public Observable<byte[]> bytes;

    // Valid when the last stored measurement was reached or fewer than 10 were received.
    public final boolean isValid(List<BtQuavinexMeasurement> measurements) {
        // An empty list passes because 0 < 10. A list of 12 measurements with none flagged as last
        // on the device fails.
        boolean lastMeasurementOnDevice = measurements.stream().anyMatch(it -> it.lastMeasurementOnDevice);
        if (!(lastMeasurementOnDevice || measurements.size() < 10)) {
            return false;
        }
        return true;
    }

    public QuavinexDataSource(EcgSessionStore connector) {
        this.connector = connector;
        // Notifications default to on until observeRecords passes a value.
        this.notifying = true;
    }

    @Override
    public final Single<QuavinexResponse> runOnConnection(RxBleConnection connection) {
        // The callback stores the service found during setup, which sendCommandAndRead later
        // reads; each setup result is then mapped by StepResultMapper.
        Observable quavinexResponseObservable = setupNotifications(connection,
                new Function1<BluetoothGattService, Unit>() {
                    @Override
                    public Unit invoke(BluetoothGattService customService) {
                        Intrinsics.checkNotNullParameter(customService, "customService");
                        service = customService;
                        return Unit.INSTANCE;
                    }
                }).map(new StepResultMapper(this, 7));

        Single response = quavinexResponseObservable.flatMapSingle(
                new TimeSyncMapper(this, connection, 0)).flatMapSingle(new RecordsFetcher(this, connection, 0))
                .flatMapSingle(new PresentedRecordsMapper(this, connection, 0)).map(new MultiStepMapper(this, 1)).firstOrError();
        // A failure anywhere in the chain is replaced by the Single from StepFunction2. Because
        // doOnError wraps that replacement, STEP_26 runs only when the replacement fails too.
        return new SingleDoOnError<>(new SingleResumeNext<>(response, new StepFunction2(this, 28)), ModelStepFunction.STEP_26);
    }

    /**
     * These are the notify characteristic and service ids; commands go to a different
     * characteristic, 65281, in sendCommandAndRead.
     */
    @Override
    public final long characteristicId() {
        return 65282L;
    }

    @Override
    public final long serviceId() {
        return 65298L;
    }

    @Override
    public final SetupMode setupMode() {
        return SetupMode.NOTIFICATION;
    }

    public final Single<List<BtQuavinexMeasurement>> sendCommandAndRead(OximeterCommand.Opcode opcode, RxBleConnection connection) {
        OximeterCommand command = new OximeterCommand(opcode);
        Observable<byte[]> bytes = this.bytes;
        // This throws an uninitialized-property exception, so bytes must be assigned before any
        // command is sent.
        if (bytes == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bytesObservable");
            throw null;
        }
        // Chunks are joined starting from an empty array, and only replies matching this command
        // are mapped to a measurement list.
        // A reply is complete once the joined chunks hold whole 24-byte records.
        Observable responses = new ObservableMap<>(
                bytes.scan(new byte[0], BleRxFunctions.TWENTY_FIVE)
                        .filter(data -> ((byte[]) data).length > 0 && ((byte[]) data).length % 24 == 0),
                new StepResultMapper(command, 8));
        BluetoothGattService service = this.service;
        // Throws when the setup callback in runOnConnection has not yet stored a service.
        Intrinsics.checkNotNull(service);
        // header byte, opcode and the 7-bit sum of both
        byte[] commandBytes = {-103, command.option.getValue(), (byte) (command.option.getValue() - 103 & 0x7f)};
        PairingHelper.bytesToHex(commandBytes);
        // The write targets characteristic 65281 on the stored service.
        Completable write = BleUtilsKt.writeShortCharacteristicAsync(connection, service, 65281L, commandBytes);
        // responses is subscribed only after the write completes. firstOrError yields the first
        // complete reply, or an error if the stream ends without one.
        return write.doOnComplete(LogMessageRunnable.LOG_7).andThen(responses).firstOrError();
    }

    public final Single<List<BtQuavinexMeasurement>> sendCommand(OximeterCommand.Opcode opcode, RxBleConnection connection) {
        // The fetched list then goes to RecordsFetcher with mode 1, while runOnConnection uses
        // mode 0.
        return new SingleFlatMap<>(sendCommandAndRead(opcode, connection), new RecordsFetcher(this, connection, 1));
    }

    @Override
    public final Single<QuavinexResponse> observeRecords(BTDevice device, boolean notifying) {
        // The flag is stored before the base-class handleDevice call begins the run.
        this.notifying = notifying;
        return handleDevice(device);
    }

    /**
     * Wraps the final measurement list, which must be non-null; equality and hashing follow the
     * list alone.
     */
    public static final class QuavinexResponse {
        public final List<QuavinexMeasurementData> measurements;

        public QuavinexResponse(List<QuavinexMeasurementData> measurements) {
            Intrinsics.checkNotNullParameter(measurements, "measurements");
            this.measurements = measurements;
        }

        @Override
        public final String toString() {
            return "QuavinexResponse(measurements=" + measurements + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof QuavinexResponse)) {
                return false;
            }
            QuavinexResponse response = (QuavinexResponse) other;
            if (!Intrinsics.areEqual(measurements, response.measurements)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return measurements.hashCode();
        }
    }
}

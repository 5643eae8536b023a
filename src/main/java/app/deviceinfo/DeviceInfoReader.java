/*
 * Reads one device-information characteristic over BLE and returns its bytes as null-terminated
 * data. readDeviceInfo stores the chosen characteristic in selectedUuid and then blocks on
 * handleDevice, which runs runOnConnection. runOnConnection reads selectedUuid, so the field must
 * be set first.
 */
package app.deviceinfo;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.LogMessageRunnable;
import app.ble.steps.ResultMapper;
import app.ble2.BleUtilsKt;
import app.elrario.BTDevice;
import app.elrario.NullTerminatedBytes;
import com.polidea.rxandroidble2.RxBleConnection;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleFlatMap;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoReader extends BaseDeviceTask<NullTerminatedBytes> {
    /**
     * Defaults to the model-number characteristic when runOnConnection runs without a preceding
     * readDeviceInfo.
     */
    public long selectedUuid = DeviceInfoType.MODEL_NUMBER.getUuidEndian();

    @Override
    public final Single<NullTerminatedBytes> runOnConnection(RxBleConnection connection) {
        Single source = BleUtilsKt.readShortCharacteristic(connection, selectedUuid);
        SingleFlatMap mapped = new SingleFlatMap<>(source, ResultMapper.NULL_TERMINATED_PAYLOAD);
        // doFinally runs the log action once, whether the read succeeds, fails or is disposed.
        return new SingleDoFinally<>(mapped, LogMessageRunnable.LOG_0);
    }
    
    public final NullTerminatedBytes readDeviceInfo(BTDevice device, DeviceInfoType deviceInfoType) {
        Intrinsics.checkNotNullParameter(deviceInfoType, "type");
        this.selectedUuid = deviceInfoType.getUuidEndian();
        // blockingGet waits for the single result and rethrows any error from the read.
        Object blockingGet = handleDevice(device).blockingGet();
        Intrinsics.checkNotNullExpressionValue(blockingGet, "handleDevice(device).blockingGet()");
        return (NullTerminatedBytes) blockingGet;
    }

    public enum DeviceInfoType {
        /**
         * Each constant carries the 16-bit characteristic UUID that its name identifies.
         */
        BATTERY_STATUS(0x2A19L),

        MODEL_NUMBER(0x2A24L),

        SERIAL_NUMBER(0x2A25L),

        HARDWARE_REVISION(0x2A27L),

        FIRMWARE_REVISION(0x2A26L),

        SOFTWARE_REVISION(0x2A28L);

        private final long uuidEndian;

        DeviceInfoType(long endian) {
            uuidEndian = endian;
        }

        public final long getUuidEndian() {
            return uuidEndian;
        }
    }
}

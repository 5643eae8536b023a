/*
 * Reads one characteristic, 65526 by default or whatever characteristicId holds, logs the bytes in
 * hex and returns them as a RawPayload; LogMessageRunnable.LOG_1 runs once the Single succeeds,
 * fails or is disposed.
 */
package app.ble.steps;

import app.ble2.BleUtilsKt;
import app.elrario.RawPayload;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleFlatMap;

public final class ScaleDataRequest extends BaseDeviceTask<RawPayload> {
    public long characteristicId = 65526L;

    @Override
    public final Single<RawPayload> runOnConnection(com.polidea.rxandroidble2.RxBleConnection connection) {
        return new SingleDoFinally<>(new SingleFlatMap<>(BleUtilsKt.readShortCharacteristic(connection, this.characteristicId), ResultMapper.HEART_RATE_SETTING), LogMessageRunnable.LOG_1);
    }
}

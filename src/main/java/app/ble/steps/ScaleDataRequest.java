package app.ble.steps;

import app.ble2.BleUtilsKt;
import app.elrario.RawPayload;

public final class ScaleDataRequest extends BaseDeviceTask<RawPayload> {
    public long characteristicId = 65526L;

    @Override
    public final av.q_2<RawPayload> runOnConnection(com.polidea.rxandroidble2.RxBleConnection connection) {
        // Reads characteristicId (65526 unless changed) and wraps the bytes as a RawPayload.
        return new nv.h_2<>(new nv.m_2<>(BleUtilsKt.readShortCharacteristic(connection, this.characteristicId), ResultMapper.HEART_RATE_SETTING), LogMessageRunnable.LOG_RESULT);
    }
}

/*
 * Maps each incoming byte array to a BLE write on the connection and service given at
 * construction. Case 0 logs the payload as hex and writes it, after a 0x01 prefix, to the
 * characteristic with short UUID 10834. Every other caseId writes the bytes unchanged to
 * WRITE_CHARACTERISTIC.
 */
package app.ble.steps;

import android.bluetooth.BluetoothGattService;

import app.ble2.BleUtilsKt;
import app.constants2.ServiceUuids;
import io.reactivex.functions.Function;

public final class ConnectionWriteMapper implements Function {
    public final int caseId;
    public final com.polidea.rxandroidble2.RxBleConnection connection;
    public final BluetoothGattService service;

    public ConnectionWriteMapper(com.polidea.rxandroidble2.RxBleConnection bleConnection, BluetoothGattService bluetoothGattService, int caseId) {
        this.caseId = caseId;
        this.connection = bleConnection;
        this.service = bluetoothGattService;
    }

    @Override
    public final Object apply(Object input) {
        switch (caseId) {
            case 0: {
                byte[] bytes = (byte[]) input;
                timber.log.Timber.Forest.d(String.valueOf(BleUtilsKt.toHexString(bytes)));
                // Prefixes the payload with a single 0x01 byte.
                kotlin.jvm.internal.ByteSpreadBuilder payload = new kotlin.jvm.internal.ByteSpreadBuilder(2);
                payload.add((byte) 1);
                payload.addSpread(bytes);
                return BleUtilsKt.writeShortCharacteristicWithMode(this.connection, this.service, 10834L, payload.toArray(), false);
            }
            default: {
                byte[] bytes = (byte[]) input;
                return BleUtilsKt.writeCharacteristicInternal(this.connection, this.service, ServiceUuids.WRITE_CHARACTERISTIC, bytes, false);
            }
        }
    }
}

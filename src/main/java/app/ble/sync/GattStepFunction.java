package app.ble.sync;

import android.bluetooth.BluetoothGattService;
import app.as87.data.ChainMapper;
import app.bluetooth.device.MeasurementFetcher;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import io.reactivex.functions.Function;

/**
 * The scale's service steps that continue from a found GATT service. Kind 7 (ChainMapper's
 * default kind, after the custom service): the weight service it receives goes on to the body
 * service lookup and the measurement indications, as ChainMapper kind 6 does.
 */
public final class GattStepFunction implements Function {
    public final RxBleDeviceServices deviceService;
    public final MeasurementFetcher task;
    public final RxBleConnection connection;
    public final BluetoothGattService customGatt;
    public final int kind;

    public GattStepFunction(RxBleDeviceServices deviceService, MeasurementFetcher task, RxBleConnection connection, BluetoothGattService customGatt, int kind) {
        this.deviceService = deviceService;
        this.task = task;
        this.connection = connection;
        this.customGatt = customGatt;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object weightGatt) throws Exception {
        return new ChainMapper(deviceService, task, connection, customGatt, 6).apply(weightGatt);
    }
}

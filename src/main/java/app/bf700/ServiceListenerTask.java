package app.bf700;

import android.bluetooth.BluetoothGattService;

import app.ble.steps.BaseDeviceTask;
import app.ble2.BleUtilsKt;
import app.elrario.BTDevice;
import com.polidea.rxandroidble2.RxBleConnection;
import obbetia.device.ProtocolType;

import io.reactivex.Single;

/**
 * A BF700-series task that, once connected, subscribes to the scale's custom service (0xFFE0):
 * the subscriptions createSubscriptions makes. Like ServiceStep, it takes the protocol type from the
 * device it is run for; the device itself is kept as the listener the subscriptions report to.
 */
public abstract class ServiceListenerTask<T> extends BaseDeviceTask<T> {
    public ProtocolType seriesType = ProtocolType.TYPE_1;
    public BTDevice listener;

    public abstract Single<? extends T> createSubscriptions(RxBleConnection connection, BluetoothGattService customService);

    @Override
    public Single<T> handleDevice(BTDevice btDevice) {
        // Set before the connection is used, so the subscriptions get this device's type, not the
        // TYPE_1 default.
        this.seriesType = ProtocolType.Companion.fromDevice(btDevice);
        this.listener = btDevice;
        return super.handleDevice(btDevice);
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Single<T> runOnConnection(RxBleConnection connection) {
        Single<BluetoothGattService> customService = connection.discoverServices()
                .flatMap(services -> (Single<BluetoothGattService>) BleUtilsKt.getShortCharacteristicAsync(services, 65504L));
        return customService.flatMap(service -> (Single<T>) createSubscriptions(connection, service));
    }
}

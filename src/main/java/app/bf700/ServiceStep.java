/*
 * Base for the steps in this package that work on one GATT service. handleDevice derives
 * protocolType from the device before the base task runs. runOnConnection discovers the
 * connection's services and passes them, with this step, to BleStepFunction. Subclasses implement
 * runService, which receives the connection and the custom service.
 */
package app.bf700;

import android.bluetooth.BluetoothGattService;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.BleStepFunction;
import app.elrario.BTDevice;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;
import obbetia.device.ProtocolType;

import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;

public abstract class ServiceStep<T> extends BaseDeviceTask<T> {
    /**
     * Stays TYPE_1 until handleDevice runs, so subclasses read the device's type only after that
     * call.
     */
    public ProtocolType protocolType = ProtocolType.TYPE_1;

    /**
     * May block, which ServiceFlagStep does, hence the declared InterruptedException.
     */
    public abstract Single<T> runService(RxBleConnection conn, BluetoothGattService customService) throws InterruptedException;

    @Override
    public final Single<T> handleDevice(BTDevice btDevice) {
        this.protocolType = ProtocolType.Companion.fromBtDevice(btDevice);
        this.protocolType.name();
        return super.handleDevice(btDevice);
    }

    @Override
    public final Single<T> runOnConnection(RxBleConnection conn) {
        Single<RxBleDeviceServices> fetchServices = conn.discoverServices();
        BleStepFunction mapper = new BleStepFunction(this, conn, 23);
        Objects.requireNonNull(fetchServices);
        // Nothing runs until the returned Single is subscribed. Service discovery then comes
        // first, and its result drives the mapper.
        return new SingleFlatMap<>(fetchServices, mapper);
    }
}

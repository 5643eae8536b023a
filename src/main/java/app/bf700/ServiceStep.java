package app.bf700;

import android.bluetooth.BluetoothGattService;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.BleStepFunction;
import app.elrario.BtDevice;
import app.di.BleConnection;
import app.di.BleDeviceServices;
import obbetia.device.ProtocolType;

import java.util.Objects;

public abstract class ServiceStep<T> extends BaseDeviceTask<T> {
    public ProtocolType protocolType = ProtocolType.TYPE_1;

    /**
     * Builds the step result from the connection and the custom service. Implementations may block
     * the calling thread.
     */
    public abstract av.q_2<T> runService(BleConnection conn, BluetoothGattService customService) throws InterruptedException;

    @Override
    public final av.q_2<T> handleDevice2(BtDevice btDevice) {
        // Replaces the TYPE_1 default from the device before delegating to the base class.
        this.protocolType = ProtocolType.Companion.fromBtDevice(btDevice);
        this.protocolType.name();
        return super.handleDevice2(btDevice);
    }

    @Override
    public final av.q_2<T> runOnConnection(BleConnection conn) {
        av.q_2<BleDeviceServices> fetchServices = conn.getServices();
        BleStepFunction mapper = new BleStepFunction(this, conn, 23);
        Objects.requireNonNull(fetchServices);
        return new nv.m_2<>(fetchServices, mapper);
    }
}

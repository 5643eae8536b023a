/*
 * Runs a subclass's work on a device's open BLE connection: handleDevice reads the connection held
 * on the device, records the device, and returns the Single that runOnConnection builds from that
 * connection.
 */
package app.ble.steps;

import app.elrario.BTDevice;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;

public abstract class BaseDeviceTask<T> {

    public BTDevice device;

    public abstract Single<T> runOnConnection(final com.polidea.rxandroidble2.RxBleConnection connection);

    public Single<T> handleDevice(final BTDevice btDevice) {
        Intrinsics.checkNotNullParameter(btDevice, "btDevice");
        Single<T> result;
        final com.polidea.rxandroidble2.RxBleConnection connection = btDevice.info;
        if (connection != null) {
            this.device = btDevice;
            result = this.runOnConnection(connection);
            if (result != null) {
                return result;
            }
        }
        // Reached when the device has no connection and also when runOnConnection returns null;
        // both cases give this same error.
        result = Single.error(new Throwable(new StringBuilder("Cannot handle device ").append(btDevice.name).append(" because of no connection").toString()));
        return result;
    }
}

/*
 * Turns GATT services into objects bound to one BLE connection. Depending on the selector, apply
 * pairs a BluetoothGattService with the stored RxBleConnection, or, in the default branch, starts
 * an indication on a probed service and reduces it to a single step result. The connection is
 * fixed at construction and shared by every call on one instance.
 */
package app.ble.sync;

import android.bluetooth.BluetoothGattService;

import app.ble2.BleUtilsKt;

import app.ble.service.GattServiceHolder;

import app.bluetooth.device.ServiceProbeTask;

import app.bluetooth.device.StepResultMapper;

import app.ble.protocol.BleRxFunctions;

import com.polidea.rxandroidble2.RxBleConnection;

import app.scale.setup.ServiceConnection2;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;

public final class ServiceConnector implements Function {
    /**
     * Values 0 to 2 build a GattServiceHolder, 3 builds a ServiceProbeTask.ServiceHolder, and any
     * other value runs the default indication branch.
     */
    public final int selector;
    /**
     * Captured once and used in every branch; it is checked for null on each call, not at
     * construction.
     */
    public final RxBleConnection connection;

    @Override
    public final Object apply(Object input) {
        switch (this.selector) {
            case 0:
                RxBleConnection connection = this.connection;
                BluetoothGattService bluetoothGattService = (BluetoothGattService) input;
                Intrinsics.checkNotNullParameter(connection, "$connection");
                Intrinsics.checkNotNullParameter(bluetoothGattService, "service");
                return new GattServiceHolder(bluetoothGattService, connection);
            case 1:
                RxBleConnection connection2 = this.connection;
                BluetoothGattService it = (BluetoothGattService) input;
                Intrinsics.checkNotNullParameter(connection2, "$connection");
                Intrinsics.checkNotNullParameter(it, "service");
                return new GattServiceHolder(it, connection2);
            case 2:
                RxBleConnection connection3 = this.connection;
                BluetoothGattService service = (BluetoothGattService) input;
                Intrinsics.checkNotNullParameter(connection3, "$connection");
                Intrinsics.checkNotNullParameter(service, "service");
                return new GattServiceHolder(service, connection3);
            case 3:
                RxBleConnection probeConnection = this.connection;
                BluetoothGattService probedService = (BluetoothGattService) input;
                Intrinsics.checkNotNullParameter(probeConnection, "$connection");
                Intrinsics.checkNotNullParameter(probedService, "service");
                return new ServiceProbeTask.ServiceHolder(probedService, probeConnection);
            default:
                RxBleConnection connection4 = this.connection;
                ServiceProbeTask.ServiceHolder itWrapper = (ServiceProbeTask.ServiceHolder) input;
                Intrinsics.checkNotNullParameter(connection4, "$connection");
                Intrinsics.checkNotNullParameter(itWrapper, "itWrapper");
                // The ServiceConnection2 is built with this instance's connection, while the
                // indication below runs on the connection stored inside the holder.
                ServiceConnection2 serviceConnection = new ServiceConnection2(itWrapper.service, connection4);
                // Each indication value goes through StepResultMapper(serviceConnection, 1) into a
                // Single, and the Singles are merged. Errors run BleRxFunctions.EIGHT before
                // passing on. firstOrError keeps only the first result and disposes the
                // indication, and it fails with NoSuchElementException if the indication completes
                // with no value.
                return new ObservableFlatMapSingle(BleUtilsKt.indicateShortCharacteristic(itWrapper.connection, itWrapper.service, 10911L), new StepResultMapper(serviceConnection, 1), false).doOnError(BleRxFunctions.EIGHT).firstOrError();
        }
    }

    public ServiceConnector(RxBleConnection bleConnection, int selector) {
        this.selector = selector;
        this.connection = bleConnection;
    }
}

/*
 * Answers a Boolean probe over an open connection through three chained stages built in
 * runOnConnection. An error in any stage skips the later stages and fails the returned Single.
 */
package app.bluetooth.device;

import android.bluetooth.BluetoothGattService;

import app.ble.steps.BaseDeviceTask;
import app.ble.steps.ResponseMapper;
import app.ble.steps.ResultMapper;
import app.ble.sync.ServiceConnector;
import com.polidea.rxandroidble2.RxBleConnection;
import com.polidea.rxandroidble2.RxBleDeviceServices;

import java.util.Objects;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleMap;

/**
 * Probe flow: the User Data service is picked from the discovered services, ServiceConnector with kind 3 pairs them
 * with the connection, and ResponseMapper with kind 29 turns that into the Boolean result.
 */
public final class ServiceProbeTask extends BaseDeviceTask<Boolean> {
    public int delayCount;
    public int retryCount;

    @Override
    public final Single<Boolean> runOnConnection(final RxBleConnection connection) {
        Single<RxBleDeviceServices> deviceServicesSource = connection.discoverServices();

        ResultMapper resultMapper = ResultMapper.FIND_SHORT_CHARACTERISTIC;
        Objects.requireNonNull(deviceServicesSource);
        // This is a flat-map, so the mapper returns its own Single for the service, and a failed
        // lookup fails the chain at this point.
        SingleFlatMap serviceObservable = new SingleFlatMap<>(deviceServicesSource, resultMapper);

        ServiceConnector serviceHolderFunction = new ServiceConnector(connection, 3);
        // This is a plain synchronous map, so the connector's return value goes straight to
        // ResponseMapper.
        SingleMap serviceHolderSource = new SingleMap<>(serviceObservable, serviceHolderFunction);

        ResponseMapper responseMapper = new ResponseMapper(this, 29);
        return new SingleFlatMap<>(serviceHolderSource, responseMapper);
    }

    /**
     * Immutable pair of a GATT service and the connection used to reach it. The constructor checks
     * that service is non-null, but connection is stored without a check.
     */
    public static final class ServiceHolder {
        public final BluetoothGattService service;
        public final RxBleConnection connection;

        public ServiceHolder(BluetoothGattService service, RxBleConnection connection) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(service, "service");
            this.service = service;
            this.connection = connection;
        }
    }
}

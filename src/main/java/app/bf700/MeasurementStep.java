/*
 * Reads stored measurements for the configured user from the scale over the custom service. It
 * builds one NextMeasurementCommand and enables notifications on characteristic 65505.
 * MeasurementStepFunction starts the exchange. SessionFunction id 0 requests each expected record,
 * and MeasurementCollector id 0 turns the collected packets into measurements. Any error is logged
 * and replaced by an empty list.
 */
package app.bf700;

import android.bluetooth.BluetoothGattService;

import app.ble.protocol.DeviceStepFunction;
import app.ble.steps.MeasurementStepFunction;
import app.ble2.BleUtilsKt;
import app.elrario.BTDevice;
import com.polidea.rxandroidble2.RxBleConnection;
import app.weight.UserScaleData;
import app.weight.WeightMeasurement;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import obbetia.device.ProtocolType;

import java.util.List;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableFlatMapSingle;

public final class MeasurementStep extends ServiceStep<List<? extends WeightMeasurement>> {
    /**
     * Must be set before runService runs. Otherwise checkNotNull throws before any BLE traffic.
     */
    public UserScaleData config;

    @Override
    public final Single<List<? extends WeightMeasurement>> runService(RxBleConnection conn, BluetoothGattService customService) {
        Intrinsics.checkNotNullParameter(customService, "customService");
        ProtocolType protocolType = this.protocolType;
        UserScaleData config = this.config;
        Intrinsics.checkNotNull(config);
        BTDevice device = this.device;
        NextMeasurementCommand handler = new NextMeasurementCommand(customService, conn, protocolType, config, device);
        Observable setupNotificationByShortUuid = BleUtilsKt.setupNotificationByShortUuid(conn, customService, 65505L, false);
        MeasurementStepFunction measurementStepFunction = new MeasurementStepFunction(handler, conn, customService, 10);
        // Because of onErrorResumeNext, a failed read gives the caller an empty list, not an
        // error. firstOrError then ends the Single with the first list produced.
        return new ObservableFlatMapSingle<>(setupNotificationByShortUuid, measurementStepFunction, false).flatMap(new SessionFunction(handler, 0)).map(new MeasurementCollector(handler, 0)).doOnError(DeviceStepFunction.STEP_1).onErrorResumeNext(Observable.just(EmptyList.INSTANCE)).firstOrError();
    }
}

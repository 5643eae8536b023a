/*
 * Enables a notification on the custom service and turns the first matching notification into a
 * list of weight measurements. runService builds one AssignUnknownMeasurementCommand from the
 * step's protocol type, user data and device. That same command is shared by the flat-map, filter
 * and map stages of the chain. Both uninitialized-property fields must be set before runService
 * runs, because userScaleData builds the command and the log line reads measurements.
 */
package app.ble.steps;

import android.bluetooth.BluetoothGattService;
import app.bf700.AssignUnknownMeasurementCommand;
import app.bf700.ServiceStep;
import app.bf700.UnknownMeasurementData;
import app.ble2.BleUtilsKt;
import app.weight.UserScaleData;
import app.weight.WeightMeasurement;

import java.util.List;
import io.reactivex.Single;
import io.reactivex.internal.operators.observable.ObservableFilter;

public final class MeasurementNotificationSetup extends ServiceStep<List<WeightMeasurement>> {
    public List<UnknownMeasurementData> measurements;
    public UserScaleData userScaleData;

    @Override
    public final Single<List<WeightMeasurement>> runService(com.polidea.rxandroidble2.RxBleConnection connection, BluetoothGattService customService) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customService, "customService");
        // userScaleData is checked first, so an unset one fails before any command is built or any
        // notification is set up.
        UserScaleData userScaleData = this.userScaleData;
        if (userScaleData == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("userScaleData");
            throw null;
        }
        AssignUnknownMeasurementCommand command = new AssignUnknownMeasurementCommand(customService, connection, this.protocolType, userScaleData, this.device);
        timber.log.Timber.Forest.d(new StringBuilder("setupNotification for assignment ").append(getMeasurements()).toString());
        // firstOrError takes the first notification that the DeviceTaskHandler filter lets through
        // and maps it with StepFunction; if the stream ends with none, the Single fails with
        // NoSuchElementException.
        return new ObservableFilter<>(BleUtilsKt.setupNotificationByShortUuid(connection, customService, 65505L, false).flatMap(new BleStepFunction(this, command, 0)), new DeviceTaskHandler(command, this, 0)).map(new StepFunction(command, 0)).firstOrError();
    }

    /**
     * Throws the uninitialized-property exception instead of returning null.
     */
    public final List<UnknownMeasurementData> getMeasurements() {
        List<UnknownMeasurementData> measurements = this.measurements;
        if (measurements != null) {
            return measurements;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("measurements");
        throw null;
    }
}

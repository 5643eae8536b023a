package app.ble.steps;

import android.bluetooth.BluetoothGattService;

import app.bf700.ServiceStep;
import app.bf700.UnknownMeasurementData;
import app.bf700.UserCreateState;
import app.ble2.BleUtilsKt;
import rxoperators.ObserveSchedulers;

public final class CustomServiceSource extends ServiceStep<UnknownMeasurementData> {
    @Override
    public final av.q_2<UnknownMeasurementData> runService(com.polidea.rxandroidble2.RxBleConnection connection, BluetoothGattService customService) {
        UserCreateState userCreateState = new UserCreateState(customService, connection, this.protocolType);
        av.j_2 notification = BleUtilsKt.setupNotificationByShortUuid(connection, customService, 65505L, false);
        CommandStepFunction commandStepFunction = new CommandStepFunction(userCreateState, 0);
        return new mv.y_2<>(notification, commandStepFunction)
                .v(new ResponseMapper(userCreateState, 3))
                .q(ObserveSchedulers.OPERATOR)
                .u();
    }
}

package app.bf700;

import android.bluetooth.BluetoothGattService;

import app.ble.steps.BaseNotifyTask;

import app.ble.steps.ResponseLogMapper;

import app.ble.steps.SetupMode;

import app.ble.steps.StepFunction;

import com.polidea.rxandroidble2.RxBleConnection;

import app.elrario.BTDevice;

import app.userdata.DeleteUserMeasurementsCommand;

import app.weight.UserScaleData;

import obbetia.device.ProtocolType;

import kotlin.Unit;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class WeightMeasurementObservable extends BaseNotifyTask<Boolean> {
    public UserScaleData listener;
    /**
     * Stays TYPE_1 until execute replaces it with the device's type.
     */
    public ProtocolType seriesType = ProtocolType.TYPE_1;

    @Override
    public final av.q_2<Boolean> createObservable(final RxBleConnection connection) {
        final ObjectRef<DeleteUserMeasurementsCommand> ref = new ObjectRef<>();
        // The command is built when the custom service is found. With no listener the ref stays
        // null, and the mode-0 predicate below never returns true.
        av.j_2 notifications = observeCustomService(connection, new Function1()
        {

            @Override
            public final Object invoke(Object customService)
            {
                UserScaleData listener = WeightMeasurementObservable.this.listener;
                ref.element = listener != null ? new DeleteUserMeasurementsCommand((BluetoothGattService)customService, connection, WeightMeasurementObservable.this.seriesType, listener) : null;
                return Unit.INSTANCE;
            }

        }).v(new ResponseLogMapper(ref, 1)).W(500L, TimeUnit.MILLISECONDS);
        StepFunction mapper = new StepFunction(this, 26);
        mv.c1_2 mapped = new mv.c1_2<>(notifications, mapper);
        // Reads the same ref that the lambda above fills.
        DataReceivedPredicate untilDone = new DataReceivedPredicate(ref, 0);
        av.j_2 responses = new mv.w_2<>(mapped, untilDone).v(new ResponseLogMapper(ref, 2));
        return new mv.q_2<>(responses, fv.a_2.d, ClosedNotificationAction.IDLE).u();
    }

    @Override
    public final av.q_2<Boolean> execute(BTDevice device) {
        // Set before super.execute so that the command built in createObservable gets this
        // device's type, not the TYPE_1 default.
        seriesType = ProtocolType.Companion.fromDevice(device);
        return super.execute(device);
    }

    @Override
    public final SetupMode getSetupMode() {
        return SetupMode.NOTIFICATION;
    }

    // Short UUID 0xFFE0
    @Override
    public final long getServiceShortUuid() {
        return 65504L;
    }

    // Short UUID 0xFFE1
    @Override
    public final long getCharacteristicShortUuid() {
        return 65505L;
    }
}

package app.ble.steps;

import java.util.concurrent.TimeUnit;

import com.polidea.rxandroidble2.RxBleConnection;
import app.elrario.BTDevice;
import kotlin.jvm.internal.Ref;
import app.bf700.DeleteUserCommand;
import obbetia.device.ProtocolType;
import app.weight.UserScaleData;

/**
 * Notification-driven step that listens on short id 65505 and writes on 65504. It drives a
 * DeleteUserCommand that is created once the service is found.
 */
public final class MeasurementNotificationOperation extends BaseNotifyTask<Boolean> {
    public UserScaleData settings;
    public ProtocolType type;

    @Override
    public final SetupMode getSetupMode() {
        return SetupMode.NOTIFICATION;
    }

    @Override
    public final long getNotifyCharacteristicId() {
        return 65505L;
    }

    @Override
    public final long getWriteCharacteristicId() {
        return 65504L;
    }

    @Override
    public final av.q_2<Boolean> handleDevice2(BTDevice btDevice) {
        // type is assigned before delegating to super, so any use of type during that call sees
        // the device's protocol. Until then it holds the constructor default TYPE_1.
        type = ProtocolType.Companion.fromDevice(btDevice);
        return super.handleDevice2(btDevice);
    }

    @Override
    public final av.q_2<Boolean> runOnConnection(RxBleConnection connection) {
        // Shared slot: ServiceHandler fills it, and the step functions and ResponseFilter read it.
        // It stays null when settings is null.
        Ref.ObjectRef<DeleteUserCommand> command = new Ref.ObjectRef<>();

        av.j_2 setupSource = this.subscribeNotifications(connection, new ServiceHandler(command, this, connection))
                .v(new CommandStepFunction(command, 1)).W(500L, TimeUnit.MILLISECONDS);
        MeasurementStepFunction stepFunction = new MeasurementStepFunction(this, 2);
        mv.c1_2 stepSource = new mv.c1_2<>(setupSource, stepFunction);
        ResponseFilter filter = new ResponseFilter(command, 0);
        av.j_2 source = new mv.w_2<>(stepSource, filter).v(new CommandStepFunction(command, 2));
        CompletionAction onComplete = CompletionAction.INSTANCE;
        fv.a_2.j_2 onSubscribe = fv.a_2.d;
        return new mv.q_2<>(source, onSubscribe, onComplete).u();
    }

    public MeasurementNotificationOperation() {
        this.type = ProtocolType.TYPE_1;
    }
}

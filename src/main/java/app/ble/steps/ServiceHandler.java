/*
 * Receives the custom GATT service and builds the DeleteUserCommand for the owning
 * MeasurementNotificationOperation. It stores the command in the shared Ref holder that
 * ResponseFilter and the command steps read. The owner's type and settings are read at call time,
 * so both must be set before this runs.
 */
package app.ble.steps;

import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble2.RxBleConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import app.bf700.DeleteUserCommand;
import app.weight.UserScaleData;

public final class ServiceHandler extends Lambda implements Function1 {
    public final MeasurementNotificationOperation owner;
    public final RxBleConnection connection;
    public final Ref.ObjectRef<DeleteUserCommand> holder;

    public ServiceHandler(Ref.ObjectRef<DeleteUserCommand> holder, MeasurementNotificationOperation owner,
            RxBleConnection connection) {
        super(1);
        this.holder = holder;
        this.owner = owner;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object p1) {
        BluetoothGattService customService = (BluetoothGattService) p1;
        Intrinsics.checkNotNullParameter(customService, "customService");
        Ref.ObjectRef<DeleteUserCommand> holder = this.holder;
        MeasurementNotificationOperation owner = this.owner;
        UserScaleData settings = owner.settings;
        DeleteUserCommand command;
        // Without settings the holder is set to null, replacing any earlier command, and
        // ResponseFilter then rejects every packet.
        if (settings != null) {
            RxBleConnection connection = this.connection;
            command = new DeleteUserCommand(customService, connection, owner.type, settings);
        } else {
            command = null;
        }

        holder.element = command;
        // Returns Unit, since the only output is the holder write.
        return Unit.INSTANCE;
    }
}

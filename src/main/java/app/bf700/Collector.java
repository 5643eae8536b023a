/*
 * Creates the command that reads the scale's user records, on the first call only, and stores it
 * in a reference that the rest of the user-list chain also holds. Each call receives the custom
 * GATT service and returns Unit. Later calls leave the stored command unchanged.
 */
package app.bf700;

import android.bluetooth.BluetoothGattService;

import com.polidea.rxandroidble2.RxBleConnection;
import app.userdata.GetUserInfoCommand;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class Collector extends Lambda implements Function1 {
    public final Ref.ObjectRef<GetUserInfoCommand> ref;
    public final RxBleConnection this_subscribeNotifications;
    public final NotificationStep this_with;

    @Override
    public final Object invoke(Object input) {
        BluetoothGattService customService = (BluetoothGattService) input;
        Intrinsics.checkNotNullParameter(customService, "customService");
        Ref.ObjectRef<GetUserInfoCommand> currentStep = this.ref;
        // Because a command is created only when the reference is empty, a repeated notification
        // setup reuses the command already built, so every mapper holding this reference works on
        // the same command.
        if (currentStep.element == null) {
            NotificationStep step = this.this_with;
            // The protocol type and user list are read from the owning step when the command is
            // created, so they must be set on that step before this runs.
            currentStep.element = new GetUserInfoCommand(customService, this.this_subscribeNotifications, step.protocolType, step.serviceList);
        }
        return Unit.INSTANCE;
    }

    /**
     * super(1) declares a lambda of one argument, which matches Function1.
     */
    public Collector(Ref.ObjectRef<GetUserInfoCommand> highlightRef, RxBleConnection bleConnection, NotificationStep notificationStep) {
        super(1);
        this.ref = highlightRef;
        this.this_subscribeNotifications = bleConnection;
        this.this_with = notificationStep;
    }
}

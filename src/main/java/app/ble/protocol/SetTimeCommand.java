/*
 * Recognises the device's reply to the set-time command as a one-argument function over raw
 * notification bytes.
 */
package app.ble.protocol;

import app.ble5.CommandCodec;
import app.tasks.ConnectStepTask;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SetTimeCommand extends Lambda implements Function1 {
    public final ConnectStepTask store;

    @Override
    public final Object invoke(Object t) {
        byte[] it = (byte[]) t;
        Intrinsics.checkNotNullParameter(it, "it");
        // The decision is left to checkResponse for SET_TIME. The sibling checks instead compare a
        // decoded payload with a fixed acknowledgement array.
        return CommandCodec.INSTANCE.checkResponse(CommandCodec.Command.SET_TIME, it);
    }

    public SetTimeCommand(ConnectStepTask timeSyncStep) {
        super(1);
        this.store = timeSyncStep;
    }
}

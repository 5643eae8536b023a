/*
 * Wraps the alarm acknowledgement test as a one-argument function over raw notification bytes, so
 * it can be passed where a Function1 check is expected.
 */
package app.ble.protocol;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlarmsUpdateResponseCheck extends Lambda implements Function1 {
    public final AlarmsAckChecker checker;

    public AlarmsUpdateResponseCheck(AlarmsAckChecker alarmsAckChecker) {
        super(1);
        this.checker = alarmsAckChecker;
    }

    @Override
    public final Object invoke(Object t) {
        byte[] it = (byte[]) t;
        Intrinsics.checkNotNullParameter(it, "it");
        // Delegates to isUpdateAlarmsAck with the held checker and returns its boolean, boxed, as
        // the result.
        return AlarmsAckChecker.isUpdateAlarmsAck(this.checker, it);
    }
}

/*
 * Kotlin Function1 that, when invoked on a dialog's argument Bundle, stores the captured
 * connection flag under "args.is_connected".
 */
package app.device.settings;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectedArgWriter extends Lambda implements Function1 {
    public final boolean $connected;

    public ConnectedArgWriter(boolean connected) {
        super(1);
        this.$connected = connected;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        // Fails at once on a null Bundle, before anything is written.
        Intrinsics.checkNotNullParameter(bundle, "$this$showDialog");
        bundle.putBoolean("args.is_connected", this.$connected);
        return Unit.INSTANCE;
    }
}

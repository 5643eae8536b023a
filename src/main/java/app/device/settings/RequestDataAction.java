package app.device.settings;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Fills the argument Bundle of the scale removal dialog (ChartSpec): whether the scale can be
 * reached, so that its user can be deleted on it too.
 */
public final class RequestDataAction extends Lambda implements Function1 {
    public static final String KEY_SCALE_REACHABLE = "args.scale_reachable";

    public final boolean scaleReachable;

    public RequestDataAction(boolean scaleReachable) {
        super(1);
        this.scaleReachable = scaleReachable;
    }

    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        Intrinsics.checkNotNullParameter(bundle, "$this$showDialog");
        bundle.putBoolean(KEY_SCALE_REACHABLE, scaleReachable);
        return Unit.INSTANCE;
    }
}

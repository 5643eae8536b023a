/*
 * Does-nothing callback on a Bundle: it checks that the argument is a non-null Bundle and returns
 * Unit.
 */
package app.analytics;

import android.os.Bundle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class IgnoreBundleAction extends Lambda implements Function1 {
    public static final IgnoreBundleAction INSTANCE = new IgnoreBundleAction();

    public IgnoreBundleAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object input) {
        // A non-Bundle argument raises ClassCastException and a null one fails the check.
        Intrinsics.checkNotNullParameter((Bundle) input, "$this$null");
        return Unit.INSTANCE;
    }
}

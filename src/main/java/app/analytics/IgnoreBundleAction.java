package app.analytics;

import android.os.Bundle;
import core.Unit;
import functions.Function1;
import lambdas.LambdaBase;
import runtime.Intrinsics;

/**
 * Does nothing with the Bundle. Its only effect is to throw if the Bundle is null.
 */
public final class IgnoreBundleAction extends LambdaBase implements Function1 {
    public static final IgnoreBundleAction INSTANCE = new IgnoreBundleAction();

    public IgnoreBundleAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Bundle) obj, "$this$null");
        return Unit.INSTANCE;
    }
}

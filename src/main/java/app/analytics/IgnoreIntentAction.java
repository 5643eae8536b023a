package app.analytics;

import android.content.Intent;
import core.Unit;
import functions.Function1;
import lambdas.LambdaBase;
import runtime.Intrinsics;

/**
 * Does nothing with the Intent. Its only effect is to throw if the Intent is null.
 */
public final class IgnoreIntentAction extends LambdaBase implements Function1 {
    public static final IgnoreIntentAction INSTANCE = new IgnoreIntentAction();

    public IgnoreIntentAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Intent) obj, "$this$null");
        return Unit.INSTANCE;
    }
}

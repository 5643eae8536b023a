package app.analytics;

import app.databinding.FrameBinding2;
import functions.Function1;
import lambdas.LambdaBase;
import runtime.Intrinsics;

public final class NullViewSelector extends LambdaBase implements Function1 {
    public static final NullViewSelector INSTANCE = new NullViewSelector();

    public NullViewSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((FrameBinding2) obj, "$this$createActivityView");
        return null;
    }
}

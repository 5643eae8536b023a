package app.scale.ui;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.Measurer;
import core.Intrinsics;
import functions.Function1;
import lambda.LambdaBase;
import semantics.SemanticsPropertyReceiver;
import unit.Unit;

/**
 * Semantics block that exposes the captured Measurer as the node's design info provider.
 */
public final class ApplySemanticsLambda2 extends LambdaBase implements Function1 {
    public final Measurer semanticsConfig;

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        // Throws if the receiver is null.
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        ToolingUtilsKt.setDesignInfoProvider(receiver, this.semanticsConfig);
        return Unit.INSTANCE;
    }

    public ApplySemanticsLambda2(Measurer measurer) {
        super(1);
        this.semanticsConfig = measurer;
    }
}

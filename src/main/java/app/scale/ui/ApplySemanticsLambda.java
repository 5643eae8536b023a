/*
 * Semantics callback that registers the Measurer given at construction as the design info provider
 * of the receiver it is invoked on, so every call writes the same Measurer.
 */
package app.scale.ui;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.Measurer;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class ApplySemanticsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction and written unchanged on each invocation.
     */
    public final Measurer semanticsData;

    public ApplySemanticsLambda(Measurer semanticsData) {
        super(1);
        this.semanticsData = semanticsData;
    }

    @Override
    public final Object invoke(Object semanticsScope) {
        SemanticsPropertyReceiver semanticsScope1 = (SemanticsPropertyReceiver) semanticsScope;
        // A null receiver throws here, before anything is written.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(semanticsScope1, "$this$semantics");
        ToolingUtilsKt.setDesignInfoProvider(semanticsScope1, semanticsData);
        return kotlin.Unit.INSTANCE;
    }

}

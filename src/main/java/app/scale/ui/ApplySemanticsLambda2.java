/*
 * A semantics block that, run on a SemanticsPropertyReceiver, sets that receiver's design-info
 * provider to the Measurer captured at construction and then returns Unit.
 */
package app.scale.ui;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.Measurer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;

public final class ApplySemanticsLambda2 extends Lambda implements Function1 {
    /**
     * Measurer handed to setDesignInfoProvider on every invoke; it stays fixed for the life of
     * this block.
     */
    public final Measurer semanticsConfig;

    @Override
    public final Object invoke(Object obj) {
        SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) obj;
        Intrinsics.checkNotNullParameter(receiver, "$this$semantics");
        ToolingUtilsKt.setDesignInfoProvider(receiver, this.semanticsConfig);
        return Unit.INSTANCE;
    }

    public ApplySemanticsLambda2(Measurer measurer) {
        super(1);
        this.semanticsConfig = measurer;
    }
}

/*
 * Semantics lambda that attaches the given ConstraintLayout Measurer to a semantics receiver as
 * its design info provider. The null check fails fast with the receiver's parameter name before
 * the property is set.
 */
package app.scale.ui;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.Measurer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * Lambda for semantics
 */
public final class SemanticsScaleModifier extends Lambda implements Function1 {

    /**
     * Measurer handed to the semantics receiver on each invocation.
     */
    public final Measurer semanticsProperties;

    public SemanticsScaleModifier(Measurer semanticsProperties) {
        super(1);
        this.semanticsProperties = semanticsProperties;
    }

    @Override
    public final Object invoke(Object o) {
        SemanticsPropertyReceiver $this$semantics = (SemanticsPropertyReceiver) o;
        Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
        ToolingUtilsKt.setDesignInfoProvider($this$semantics, this.semanticsProperties);
        return Unit.INSTANCE;
    }

}

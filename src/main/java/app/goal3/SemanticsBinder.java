/*
 * Semantics callback that hands a ConstraintLayout Measurer to the tooling design-info hook on the
 * node it is attached to. DistanceGoalCard attaches it to the nested stats layout, alongside its
 * own CardSemantics for the outer layout.
 */
package app.goal3;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.ToolingUtilsKt;
import androidx.constraintlayout.compose.Measurer;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class SemanticsBinder extends Lambda implements Function1 {
    public final Measurer refs;

    @Override
    public final Object invoke(final Object p0) {
        final SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver)p0;
        Intrinsics.checkNotNullParameter(semantics, "$this$semantics");
        ToolingUtilsKt.setDesignInfoProvider(semantics, refs);
        return kotlin.Unit.INSTANCE;
    }

    public SemanticsBinder(Measurer refs) {
        super(1);
        this.refs = refs;
    }
}

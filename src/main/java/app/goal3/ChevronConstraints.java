/*
 * Constraint block for the expand chevron: it aligns the chevron's top and bottom with the
 * indicator's, which centres it vertically on the indicator, and pins its end to the parent's end.
 * The indicator reference is supplied at construction and read each time the block runs.
 */
package app.goal3;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

/** Constraints of the expand chevron relative to the indicator and the parent. */
public final class ChevronConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Reference whose top and bottom edges the chevron follows; it is the only sibling the chevron
     * is linked to.
     */
    public final ConstrainedLayoutReference indicatorRef;

    @Override
    public final Object invoke(Object receiver) {
        ConstrainScope constrainScope = (ConstrainScope) receiver;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        AppUtils.linkTo(constrainScope.getTop(), indicatorRef.getTop());
        AppUtils.linkTo(constrainScope.getEnd(), constrainScope.getParent().getEnd());
        AppUtils.linkTo(constrainScope.getBottom(), indicatorRef.getBottom());
        return kotlin.Unit.INSTANCE;
    }

    public ChevronConstraints(ConstrainedLayoutReference indicatorRef) {
        super(1);
        this.indicatorRef = indicatorRef;
    }
}

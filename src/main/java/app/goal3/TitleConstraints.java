/*
 * Constraint block for the title: its top and bottom follow the indicator's top and bottom, and
 * its start follows the indicator's end. The title therefore sits directly after the indicator and
 * is centred on it vertically; the indicator reference is supplied at construction.
 */
package app.goal3;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

/** Constraints of the title relative to the selection indicator. */
public final class TitleConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Anchor for all three links; the title has no link to the parent, so its end is left free.
     */
    public final ConstrainedLayoutReference indicatorRef;

    @Override
    public final Object invoke(Object receiver) {
        ConstrainScope constrainScope = (ConstrainScope) receiver;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        AppUtils.linkTo(constrainScope.getTop(), indicatorRef.getTop());
        AppUtils.linkTo(constrainScope.getStart(), indicatorRef.getEnd());
        AppUtils.linkTo(constrainScope.getBottom(), indicatorRef.getBottom());
        return kotlin.Unit.INSTANCE;
    }

    public TitleConstraints(ConstrainedLayoutReference indicatorRef) {
        super(1);
        this.indicatorRef = indicatorRef;
    }
}

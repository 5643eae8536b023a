/*
 * Constraint block for the description text: its start follows the indicator's end, its top
 * follows the title's bottom and its end follows the parent's end. Width is fill-to-constraints,
 * so the text takes exactly the span between the indicator and the parent's end and wraps inside
 * it.
 */
package app.goal3;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

/** Constraints of the description below the title. */
public final class DescriptionConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ConstrainedLayoutReference indicatorRef;
    public final ConstrainedLayoutReference titleRef;

    @Override
    public final Object invoke(Object receiver) {
        ConstrainScope constrainScope = (ConstrainScope) receiver;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        AppUtils.linkTo(constrainScope.getStart(), indicatorRef.getEnd(), 0.0F, 0.0F, 6, null);
        AppUtils.linkTo(constrainScope.getTop(), titleRef.getBottom(), 0.0F, 0.0F, 6, null);
        AppUtils.linkTo(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        // Without fill-to-constraints the width would follow the text rather than the span between
        // the two horizontal anchors.
        constrainScope.setWidth(Dimension.Companion.getFillToConstraints());
        return kotlin.Unit.INSTANCE;
    }

    public DescriptionConstraints(ConstrainedLayoutReference indicatorRef, ConstrainedLayoutReference titleRef) {
        super(1);
        this.indicatorRef = indicatorRef;
        this.titleRef = titleRef;
    }
}

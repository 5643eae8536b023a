/*
 * constrainAs block that links a reference horizontally to its parent's start and end edges.
 * Vertically, it stretches the reference between two other layout references. The top is linked to
 * startGuideline's bottom edge and the bottom to endGuideline's top edge. The height is then set
 * to fill those constraints, so the item's height comes from the gap between the two references
 * and not from its content.
 */
package app.scale.ui;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.DimensionDescription;
import app.util.AppUtils;

/**
 * Same d and f links as ConstrainAnchorsLambda, but e and g attach to the start and end
 * guidelines. After the links, the height fills the constraints.
 */
public final class ConstrainWithGuidelinesLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Reference whose top edge bounds the bottom of the constrained item.
     */
    public final ConstrainedLayoutReference endGuideline;

    /**
     * Reference whose bottom edge bounds the top of the constrained item.
     */
    public final ConstrainedLayoutReference startGuideline;

    public ConstrainWithGuidelinesLambda(ConstrainedLayoutReference startGuideline, ConstrainedLayoutReference endGuideline) {
        super(1);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }

    @Override
    public final Object invoke(Object constrainScope) {
        ConstrainScope constrainScope1 = (ConstrainScope) constrainScope;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainScope1, "$this$constrainAs");
        AppUtils.linkTo(constrainScope1.getStart(), constrainScope1.getParent().getStart());
        AppUtils.linkTo(constrainScope1.getEnd(), constrainScope1.getParent().getEnd());
        // Unlike the horizontal links, the two vertical links go to sibling references rather than
        // to the parent.
        AppUtils.linkTo(constrainScope1.getTop(), startGuideline.getBottom());
        AppUtils.linkTo(constrainScope1.getBottom(), endGuideline.getTop());
        // Set after both vertical links so the height follows them. For example, if
        // startGuideline's bottom sits at 100 and endGuideline's top at 400, the item spans the
        // 300 between them.
        constrainScope1.setHeight(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
        return kotlin.Unit.INSTANCE;
    }

}

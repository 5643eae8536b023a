package app.scale.ui;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.DimensionDescription;

/**
 * Same d and f links as ConstrainAnchorsLambda, but e and g attach to the start and end
 * guidelines. After the links, a g2.y_2 of g2.t_2.q is passed to c.
 */
public final class ConstrainWithGuidelinesLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ConstrainedLayoutReference endGuideline;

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
        VerticalAnchorable.linkTo$default(constrainScope1.getStart(), constrainScope1.getParent().getStart(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.linkTo$default(constrainScope1.getEnd(), constrainScope1.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.linkTo$default(constrainScope1.getTop(), startGuideline.getBottom(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.linkTo$default(constrainScope1.getBottom(), endGuideline.getTop(), 0.0f, 0.0f, 6, null);
        constrainScope1.c(new DimensionDescription(g2.t_2.q));
        return kotlin.Unit.INSTANCE;
    }

}

package app.scale.ui;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;

/**
 * Shared block with the same d and f links as ConstrainAnchorsLambda. It ties g to c.e instead of
 * tying e.
 */
public final class ConstrainBottomAnchorsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ConstrainBottomAnchorsLambda INSTANCE = new ConstrainBottomAnchorsLambda();

    public ConstrainBottomAnchorsLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object constrainScope) {
        ConstrainScope constrainScope1 = (ConstrainScope) constrainScope;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainScope1, "$this$constrainAs");
        VerticalAnchorable.linkTo$default(constrainScope1.getStart(), constrainScope1.getParent().getStart(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.linkTo$default(constrainScope1.getEnd(), constrainScope1.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.linkTo$default(constrainScope1.getBottom(), constrainScope1.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        return kotlin.Unit.INSTANCE;
    }

}

package app.scale.ui;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;

/**
 * Shared block with the same d and f links as ConstrainAnchorsLambda. It ties g to c.e instead of
 * tying e.
 */
public final class ConstrainBottomAnchorsLambda extends tw.j_2 implements sw.l_2 {
    public static final ConstrainBottomAnchorsLambda INSTANCE = new ConstrainBottomAnchorsLambda();

    public ConstrainBottomAnchorsLambda() {
        super(1);
    }

    @Override
    public final Object h(Object constrainScope) {
        ConstrainScope constrainScope1 = (ConstrainScope) constrainScope;
        ex.f0_2.j(constrainScope1, "$this$constrainAs");
        VerticalAnchorable.linkTo$default(constrainScope1.getStart(), constrainScope1.getParent().getStart(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.linkTo$default(constrainScope1.getEnd(), constrainScope1.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.linkTo$default(constrainScope1.getBottom(), constrainScope1.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        return gw.o_2.a;
    }

}

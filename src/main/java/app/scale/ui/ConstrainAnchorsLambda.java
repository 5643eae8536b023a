package app.scale.ui;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;

/**
 * Shared constraint block. It links d to c.b, f to c.d and e to c.c, with both offsets zero.
 */
public final class ConstrainAnchorsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ConstrainAnchorsLambda INSTANCE = new ConstrainAnchorsLambda();

    public ConstrainAnchorsLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object constrainScope) {
        ConstrainScope constrainScope1 = (ConstrainScope) constrainScope;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainScope1, "$this$constrainAs");
        VerticalAnchorable.linkTo$default(constrainScope1.getStart(), constrainScope1.getParent().getStart(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.linkTo$default(constrainScope1.getEnd(), constrainScope1.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.linkTo$default(constrainScope1.getTop(), constrainScope1.getParent().getTop(), 0.0f, 0.0f, 6, null);
        return kotlin.Unit.INSTANCE;
    }

}

/*
 * Stateless constrainAs block that links a reference's start, end and top edges to the matching
 * edges of its parent through AppUtils.linkTo. It leaves the bottom edge, width and height as the
 * scope already has them.
 */
package app.scale.ui;

import app.util.AppUtils;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;

public final class ConstrainAnchorsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * One shared instance serves every caller. This works because invoke reads no fields.
     */
    public static final ConstrainAnchorsLambda INSTANCE = new ConstrainAnchorsLambda();

    public ConstrainAnchorsLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object constrainScope) {
        ConstrainScope constrainScope1 = (ConstrainScope) constrainScope;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainScope1, "$this$constrainAs");
        // The two horizontal links come before the single vertical link. The order has no effect
        // on the result, since each link touches a different edge.
        AppUtils.linkTo(constrainScope1.getStart(), constrainScope1.getParent().getStart());
        AppUtils.linkTo(constrainScope1.getEnd(), constrainScope1.getParent().getEnd());
        AppUtils.linkTo(constrainScope1.getTop(), constrainScope1.getParent().getTop());
        return kotlin.Unit.INSTANCE;
    }

}

/*
 * Stateless constrainAs block that links a reference's start, end and bottom edges to the matching
 * edges of its parent. It mirrors ConstrainAnchorsLambda except that the vertical link uses the
 * bottom edge instead of the top.
 */
package app.scale.ui;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import app.util.AppUtils;

public final class ConstrainBottomAnchorsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Shared single instance. Reuse is possible because invoke keeps no state between calls.
     */
    public static final ConstrainBottomAnchorsLambda INSTANCE = new ConstrainBottomAnchorsLambda();

    public ConstrainBottomAnchorsLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object constrainScope) {
        ConstrainScope constrainScope1 = (ConstrainScope) constrainScope;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constrainScope1, "$this$constrainAs");
        AppUtils.linkTo(constrainScope1.getStart(), constrainScope1.getParent().getStart());
        AppUtils.linkTo(constrainScope1.getEnd(), constrainScope1.getParent().getEnd());
        // The top edge is left unlinked, so the vertical position depends only on the parent's
        // bottom.
        AppUtils.linkTo(constrainScope1.getBottom(), constrainScope1.getParent().getBottom());
        return kotlin.Unit.INSTANCE;
    }

}

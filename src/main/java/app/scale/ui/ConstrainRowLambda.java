/*
 * A shared constrainAs block that pins an element to its parent's start, end and bottom edges. It
 * leaves the top unlinked, so the element sits at the bottom at its own height.
 */
package app.scale.ui;

import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ConstrainRowLambda extends Lambda implements Function1 {
    /**
     * The block holds no state, so this one instance serves every caller.
     */
    public static final ConstrainRowLambda instance = new ConstrainRowLambda();

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope scope = (ConstrainScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        AppUtils.linkTo(scope.getStart(), scope.getParent().getStart());
        AppUtils.linkTo(scope.getEnd(), scope.getParent().getEnd());
        // With no top link, only this bottom anchor fixes the vertical position.
        AppUtils.linkTo(scope.getBottom(), scope.getParent().getBottom());
        return Unit.INSTANCE;
    }

    public ConstrainRowLambda() {
        super(1);
    }
}

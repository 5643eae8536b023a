/*
 * Constraint lambda that links an element's start, end and bottom to the parent's and leaves its
 * top free. This holds the element at the bottom, centred horizontally.
 */
package app.scale.ui;

import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda for constrain layout
 */
public final class ConstrainScaleCenter extends Lambda implements Function1 {

    /**
     * Shared instance; it captures no state, so one object serves every caller.
     */
    public static final ConstrainScaleCenter INSTANCE = new ConstrainScaleCenter();

    public ConstrainScaleCenter() { super(1); }

    @Override
    public final Object invoke(Object o) {
        ConstrainScope $this$constrainAs = (ConstrainScope) o;
        // Fails fast with the parameter name if the constrain scope is null.
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");

        AppUtils.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart());
        AppUtils.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd());
        AppUtils.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom());

        return Unit.INSTANCE;
    }

}

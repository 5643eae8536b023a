/*
 * Constraint block for SecondaryButton's progress indicator. It links the indicator's top and
 * bottom to the parent's top and bottom and centers it horizontally in the parent. The indicator
 * keeps the size 28 that the caller sets on its modifier.
 */
package app.button;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import androidx.constraintlayout.compose.HorizontalAnchorable;

public final class ProgressConstraints extends Lambda implements Function1 {
    /**
     * A single instance is shared by all calls, since the block holds no state.
     */
    public static final ProgressConstraints instance = new ProgressConstraints();

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope constrainAs = (ConstrainScope) obj;
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        AppUtils.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop());
        AppUtils.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom());
        AppUtils.centerHorizontallyTo(constrainAs, constrainAs.getParent());
        return Unit.INSTANCE;
    }

    public ProgressConstraints() {
        super(1);
    }
}

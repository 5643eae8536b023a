/*
 * Stateless constraint block, shared through one INSTANCE, that pins a child to its parent's
 * start, end and bottom edges. DistanceGoalCard applies it to the footer column so the buttons sit
 * at the bottom of the card.
 */
package app.goal3;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;

public final class CenterConstraints extends Lambda implements Function1 {
    public static final CenterConstraints INSTANCE;
    
    static {
        INSTANCE = new CenterConstraints();
    }
    
    @Override
    public final Object invoke(final Object p0) {
        final ConstrainScope constrain = (ConstrainScope)p0;
        Intrinsics.checkNotNullParameter(constrain, "$this$constrainAs");
        AppUtils.linkTo(constrain.getStart(), constrain.getParent().getStart());
        AppUtils.linkTo(constrain.getEnd(), constrain.getParent().getEnd());
        // No top link is set, so the bottom link alone fixes the child's vertical position.
        AppUtils.linkTo(constrain.getBottom(), constrain.getParent().getBottom());
        return kotlin.Unit.INSTANCE;
    }

    public CenterConstraints() {
        super(1);
    }
}

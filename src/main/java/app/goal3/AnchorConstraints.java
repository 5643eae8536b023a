/*
 * Constraint block for a layout child that spans its parent horizontally, starts at the parent's
 * top and ends at the top of a given anchor reference. DistanceGoalCard applies it to its header
 * column, with the footer as the anchor.
 */
package app.goal3;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

public final class AnchorConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference anchor;

    @Override
    public final Object invoke(final Object p0) {
        final ConstrainScope constrain = (ConstrainScope)p0;
        Intrinsics.checkNotNullParameter(constrain, "$this$constrainAs");
        AppUtils.linkTo(constrain.getStart(), constrain.getParent().getStart(), 0.0f, 0.0f, 6, null);
        AppUtils.linkTo(constrain.getTop(), constrain.getParent().getTop(), 0.0f, 0.0f, 6, null);
        AppUtils.linkTo(constrain.getEnd(), constrain.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        // This is the only edge tied to a sibling. The start, top and end edges all go to the
        // parent.
        AppUtils.linkTo(constrain.getBottom(), anchor.getTop(), 0.0f, 0.0f, 6, null);
        // Fill-to-constraints sets the height to the distance between the top and bottom links.
        // The child therefore grows or shrinks as the anchor moves.
        constrain.setHeight(Dimension.Companion.getFillToConstraints());
        return kotlin.Unit.INSTANCE;
    }

    public AnchorConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }
}

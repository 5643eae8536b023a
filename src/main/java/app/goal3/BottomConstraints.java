/*
 * Constraint block that centres a child horizontally in its parent and puts its top edge against
 * the bottom of an anchor reference. ContentSlot uses it to place the unit text under the value
 * text.
 */
package app.goal3;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

public final class BottomConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference anchor;

    @Override
    public final Object invoke(final Object p0) {
        final ConstrainScope constrain = (ConstrainScope)p0;
        Intrinsics.checkNotNullParameter(constrain, "$this$constrainAs");
        AppUtils.centerHorizontallyTo(constrain, constrain.getParent());
        // Only the vertical link uses the anchor, so the child's vertical position follows the
        // anchor.
        AppUtils.linkTo(constrain.getTop(), anchor.getBottom());
        return kotlin.Unit.INSTANCE;
    }

    public BottomConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }
}

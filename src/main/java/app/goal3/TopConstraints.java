/*
 * Constraint block that centres a child horizontally in its parent and puts its bottom edge
 * against the top of an anchor reference. ContentSlot uses it to place the icon above the value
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

public final class TopConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference anchor;

    @Override
    public final Object invoke(final Object p0) {
        final ConstrainScope constrain = (ConstrainScope)p0;
        Intrinsics.checkNotNullParameter(constrain, "$this$constrainAs");
        AppUtils.centerHorizontallyTo(constrain, constrain.getParent());
        // Mirror of BottomConstraints: here the child's bottom edge, not its top, follows the
        // anchor.
        AppUtils.linkTo(constrain.getBottom(), anchor.getTop());
        return kotlin.Unit.INSTANCE;
    }

    public TopConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }
}

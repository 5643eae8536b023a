/*
 * Constraint block for constrainAs that lays an element over a reference supplied when it is
 * built. All four edges are linked to the matching edges of that reference, width fills the span
 * between the linked start and end, and height wraps content. With top and bottom both linked, a
 * wrapped height that differs from the reference's is centered vertically within it.
 */
package app.alert;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import app.util.AppUtils;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import androidx.constraintlayout.compose.DimensionDescription;

public final class ChainedCenterConstraint extends Lambda implements Function1 {
    /**
     * Reference the element is aligned to; PageContent keeps one instance in a remembered slot and
     * replaces it only when the animation's reference differs from the last composition.
     */
    public final ConstrainedLayoutReference reference;

    public ChainedCenterConstraint(ConstrainedLayoutReference reference) {
        super(1);
        this.reference = reference;
    }

    @Override
    public final Object invoke(Object receiver) {
        ConstrainScope scope = (ConstrainScope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        AppUtils.linkTo(scope.getStart(), reference.getStart(), 0.0F, 0.0F, 6, null);
        AppUtils.linkTo(scope.getTop(), reference.getTop(), 0.0F, 0.0F, 6, null);
        AppUtils.linkTo(scope.getEnd(), reference.getEnd(), 0.0F, 0.0F, 6, null);
        AppUtils.linkTo(scope.getBottom(), reference.getBottom(), 0.0F, 0.0F, 6, null);
        scope.setWidth(Dimension.Companion.getFillToConstraints());
        scope.setHeight(Dimension.Companion.getWrapContent());
        return Unit.INSTANCE;
    }
}

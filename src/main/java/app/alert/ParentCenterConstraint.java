/*
 * Stateless constraint block that links an element's start, top and end to the parent's matching
 * edges. Width fills the parent's span through fill-to-constraints and height wraps content; with
 * no bottom link, the element hangs from the parent's top.
 */
package app.alert;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.VerticalAnchorable;
import app.util.AppUtils;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import androidx.constraintlayout.compose.DimensionDescription;

public final class ParentCenterConstraint extends Lambda implements Function1 {
    /**
     * Single shared instance. The block keeps no fields, so PageContent can pass it to constrainAs
     * on every composition without remembering it.
     */
    public static final ParentCenterConstraint INSTANCE = new ParentCenterConstraint();

    public ParentCenterConstraint() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        ConstrainScope scope = (ConstrainScope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        AppUtils.linkTo(scope.getStart(), scope.getParent().getStart(), 0.0F, 0.0F, 6, null);
        AppUtils.linkTo(scope.getTop(), scope.getParent().getTop(), 0.0F, 0.0F, 6, null);
        AppUtils.linkTo(scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        scope.setWidth(Dimension.Companion.getFillToConstraints());
        scope.setHeight(Dimension.Companion.getWrapContent());
        return Unit.INSTANCE;
    }
}

/*
 * Constraint block that centres a child horizontally in its parent and then links its start and
 * end edges to two vertical guidelines. ContentSlot remembers it keyed on both guidelines and
 * applies it to the background box.
 */
package app.goal3;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;

public final class GuideConstraints extends Lambda implements Function1 {
    public final ConstraintLayoutBaseScope.VerticalAnchor startGuide;
    public final ConstraintLayoutBaseScope.VerticalAnchor endGuide;

    @Override
    public final Object invoke(final Object p0) {
        final ConstrainScope constrain = (ConstrainScope)p0;
        Intrinsics.checkNotNullParameter(constrain, "$this$constrainAs");
        AppUtils.centerHorizontallyTo(constrain, constrain.getParent());
        // startGuide and endGuide are the anchors ContentSlot creates with
        // createGuidelineFromStart on the same scope.
        AppUtils.linkTo(constrain.getStart(), startGuide);
        AppUtils.linkTo(constrain.getEnd(), endGuide);
        return kotlin.Unit.INSTANCE;
    }

    public GuideConstraints(ConstraintLayoutBaseScope.VerticalAnchor startGuide, ConstraintLayoutBaseScope.VerticalAnchor endGuide) {
        super(1);
        this.startGuide = startGuide;
        this.endGuide = endGuide;
    }
}

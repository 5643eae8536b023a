package app.button;

import ex.Intrinsics;

import androidx.constraintlayout.compose.ConstrainScope;

import gw.Unit;

import sw.l_2;

import tw.j_2;
import androidx.constraintlayout.compose.HorizontalAnchorable;

/**
 * Shared stateless instance. Two anchors are linked to c with zero margins before d_2.a is applied
 * with c.
 */
public final class ProgressConstraints extends j_2 implements l_2 {
    public static final ProgressConstraints instance = new ProgressConstraints();

    @Override
    public final Object h(Object obj) {
        ConstrainScope constrainAs = (ConstrainScope) obj;
        Intrinsics.j(constrainAs, "$this$constrainAs");
        HorizontalAnchorable.linkTo$default(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.linkTo$default(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0F, 0.0F, 6, null);
        ConstrainScope.centerHorizontallyTo$default(constrainAs, constrainAs.getParent());
        return Unit.a;
    }

    public ProgressConstraints() {
        super(1);
    }
}

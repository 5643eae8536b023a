package app.alert;

import ex.f0_2;

import androidx.constraintlayout.compose.VerticalAnchorable;
import g2.t_2;
import g2.w_2;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import gw.o_2;

import sw.l_2;

import tw.j_2;
import androidx.constraintlayout.compose.DimensionDescription;

/**
 * Applies the same three parent links and the same two y_2 values as ParentCenterConstraint.
 * Stateless, so one INSTANCE is shared.
 */
public final class ParentStartConstraint extends j_2 implements l_2 {
    public static final ParentStartConstraint INSTANCE = new ParentStartConstraint();

    public ParentStartConstraint() {
        super(1);
    }

    @Override
    public final Object h(Object receiver) {
        ConstrainScope scope = (ConstrainScope) receiver;
        f0_2.j(scope, "$this$constrainAs");
        // Links scope.d, scope.e and scope.f to the parent's b, c and d. scope.g stays unlinked.
        VerticalAnchorable.linkTo$default(scope.getStart(), scope.getParent().getStart(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.linkTo$default(scope.getTop(), scope.getParent().getTop(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.linkTo$default(scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        scope.d(new DimensionDescription(t_2.q));
        scope.c(new DimensionDescription(w_2.q));
        return o_2.a;
    }
}

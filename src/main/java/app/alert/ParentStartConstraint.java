package app.alert;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.VerticalAnchorable;
import g2.t_2;
import g2.w_2;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import androidx.constraintlayout.compose.DimensionDescription;

/**
 * Applies the same three parent links and the same two y_2 values as ParentCenterConstraint.
 * Stateless, so one INSTANCE is shared.
 */
public final class ParentStartConstraint extends Lambda implements Function1 {
    public static final ParentStartConstraint INSTANCE = new ParentStartConstraint();

    public ParentStartConstraint() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        ConstrainScope scope = (ConstrainScope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        // Links scope.d, scope.e and scope.f to the parent's b, c and d. scope.g stays unlinked.
        VerticalAnchorable.linkTo$default(scope.getStart(), scope.getParent().getStart(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.linkTo$default(scope.getTop(), scope.getParent().getTop(), 0.0F, 0.0F, 6, null);
        VerticalAnchorable.linkTo$default(scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        scope.d(new DimensionDescription(t_2.q));
        scope.c(new DimensionDescription(w_2.q));
        return Unit.INSTANCE;
    }
}

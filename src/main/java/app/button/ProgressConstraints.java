package app.button;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import androidx.constraintlayout.compose.HorizontalAnchorable;

/**
 * Shared stateless instance. Two anchors are linked to c with zero margins before d_2.a is applied
 * with c.
 */
public final class ProgressConstraints extends Lambda implements Function1 {
    public static final ProgressConstraints instance = new ProgressConstraints();

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope constrainAs = (ConstrainScope) obj;
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        HorizontalAnchorable.linkTo$default(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.linkTo$default(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0F, 0.0F, 6, null);
        ConstrainScope.centerHorizontallyTo$default(constrainAs, constrainAs.getParent());
        return Unit.INSTANCE;
    }

    public ProgressConstraints() {
        super(1);
    }
}

package app.scale.ui;

import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;

/**
 * Captures nothing, so one shared INSTANCE serves every caller. It pins start, end and top to the
 * parent and leaves bottom unconstrained.
 */
public final class ConstraintAsBlock extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ConstraintAsBlock INSTANCE = new ConstraintAsBlock();

    @Override
    public final Object invoke(Object constrainAs) {
        ConstrainScope constareinAsScope = (ConstrainScope) constrainAs;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(constareinAsScope, "$this$constrainAs");
        VerticalAnchorable.linkTo$default(constareinAsScope.start, constareinAsScope.parent.start, 0.0F, 0.0F, 6, null);
        VerticalAnchorable.linkTo$default(constareinAsScope.end, constareinAsScope.parent.end, 0.0F, 0.0F, 6, null);
        HorizontalAnchorable.linkTo$default(constareinAsScope.top, constareinAsScope.parent.top, 0.0F, 0.0F, 6, null);
        return kotlin.Unit.INSTANCE;
    }

    public ConstraintAsBlock() {
        super(1);
    }
}

package app.goal3;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;

/**
 * Shared footer constraints. They capture nothing, so a single instance is reused on every pass.
 */
public final class CenterConstraints extends Lambda implements Function1 {
    public static final CenterConstraints INSTANCE;
    
    static {
        INSTANCE = new CenterConstraints();
    }
    
    @Override
    public final Object invoke(final Object p0) {
        final ConstrainScope constrain = (ConstrainScope)p0;
        Intrinsics.checkNotNullParameter(constrain, "$this$constrainAs");
        // Every edge refers only to the receiver's own reference and never to a sibling.
        VerticalAnchorable.linkTo$default(constrain.getStart(), constrain.getParent().getStart(), 0.0f, 0.0f, 6, null);
        VerticalAnchorable.linkTo$default(constrain.getEnd(), constrain.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        HorizontalAnchorable.linkTo$default(constrain.getBottom(), constrain.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        return kotlin.Unit.INSTANCE;
    }

    public CenterConstraints() {
        super(1);
    }
}

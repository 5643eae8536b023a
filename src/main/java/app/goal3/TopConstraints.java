package app.goal3;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;

/**
 * Constraint lambda for the icon. Its g edge follows the anchor's c edge, so the caller rebuilds
 * it when the anchor changes.
 */
public final class TopConstraints extends Lambda implements Function1 {
    public final ConstrainedLayoutReference anchor;

    @Override
    public final Object invoke(final Object p0) {
        final ConstrainScope constrain = (ConstrainScope)p0;
        Intrinsics.checkNotNullParameter(constrain, "$this$constrainAs");
        ConstrainScope.centerHorizontallyTo$default(constrain, constrain.getParent());
        HorizontalAnchorable.linkTo$default(constrain.getBottom(), anchor.getTop(), 0.0f, 0.0f, 6, null);
        return kotlin.Unit.INSTANCE;
    }

    public TopConstraints(ConstrainedLayoutReference anchor) {
        super(1);
        this.anchor = anchor;
    }
}

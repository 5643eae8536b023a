package app.scale.ui;

import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Captures nothing, so one shared instance serves every use.
 */
public final class ConstrainRowLambda extends Lambda implements Function1 {
    public static final ConstrainRowLambda instance = new ConstrainRowLambda();

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope scope = (ConstrainScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        VerticalAnchorable.linkTo$default(scope.start, scope.parent.start, 0.0f, 0.0f, 6, (Object) null);
        VerticalAnchorable.linkTo$default(scope.end, scope.parent.end, 0.0f, 0.0f, 6, (Object) null);
        // Only the bottom is linked, so the row sits on the parent's bottom edge and its height
        // comes from its content.
        HorizontalAnchorable.linkTo$default(scope.bottom, scope.parent.bottom, 0.0f, 0.0f, 6, (Object) null);
        return Unit.INSTANCE;
    }

    public ConstrainRowLambda() {
        super(1);
    }
}

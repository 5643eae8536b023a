/*
 * Constraint block for the banner's divider, applied through constrainAs. It links the child's
 * start, end and bottom to the same edges of the parent. It holds no state, so Banner uses the
 * shared INSTANCE. The generic invoke casts its argument to ConstrainScope and returns Unit, and
 * the typed invoke rejects a null scope.
 */
package app.banner;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import androidx.constraintlayout.compose.HorizontalAnchorable;

public final class ConstrainActionLambda extends Lambda implements Function1 {

    public static final ConstrainActionLambda INSTANCE = new ConstrainActionLambda ();

    public ConstrainActionLambda() {
        super (1);
    }

    @Override
    public Object invoke(Object o1) {
        invoke ((ConstrainScope)o1);
        return Unit.INSTANCE;
    }

    public final void invoke(ConstrainScope constrainAs) {
        Intrinsics.checkNotNullParameter (constrainAs, "$this$constrainAs");
        AppUtils.linkTo (
                constrainAs.getStart(),
                constrainAs.getParent().getStart(),
                0.0f,
                0.0f,
                6,
                null
        );
        AppUtils.linkTo (
                constrainAs.getEnd(),
                constrainAs.getParent().getEnd(),
                0.0f,
                0.0f,
                6,
                null
        );
        // Bottom is the only vertical link, so nothing ties the divider to the top of the bar.
        AppUtils.linkTo (
                constrainAs.getBottom(),
                constrainAs.getParent().getBottom(),
                0.0f,
                0.0f,
                6,
                null
        );
    }
}

/*
 * Constraint block for the banner's icon button. It links the child's start and top to the
 * parent's start and top, adds a further bottom link, and finishes with a vertical centering call
 * against the parent. It holds no state; Banner passes the shared INSTANCE to constrainAs for
 * iconRef.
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

public final class ConstrainStartLambda extends Lambda implements Function1 {

    public static final ConstrainStartLambda INSTANCE = new ConstrainStartLambda ();

    public ConstrainStartLambda() {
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
                constrainAs.getTop(),
                constrainAs.getParent().getTop(),
                0.0f,
                0.0f,
                6,
                null
        );
        AppUtils.linkTo (
                constrainAs.getBottom(),
                constrainAs.getParent().getTop(),
                0.0f,
                0.0f,
                6,
                null
        );
        // centerVerticallyTo runs last, after all three edge links have been made.
        AppUtils.centerVerticallyTo (constrainAs, constrainAs.getParent());
    }
}

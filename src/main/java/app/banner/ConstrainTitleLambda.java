/*
 * Constraint block for the title. It links top, bottom and start to the parent's matching edges
 * and adds a link for the child's end. It then calls both horizontal and vertical centering
 * against the parent. It holds no state; Banner passes the shared INSTANCE for titleRef.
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

public final class ConstrainTitleLambda extends Lambda implements Function1 {

    public static final ConstrainTitleLambda INSTANCE = new ConstrainTitleLambda ();

    public ConstrainTitleLambda() {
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
                constrainAs.getTop(),
                constrainAs.getParent().getTop(),
                0.0f,
                0.0f,
                6,
                null
        );
        AppUtils.linkTo (
                constrainAs.getBottom(),
                constrainAs.getParent().getBottom(),
                0.0f,
                0.0f,
                6,
                null
        );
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
                constrainAs.getParent().getStart(),
                0.0f,
                0.0f,
                6,
                null
        );
        // Both centering calls run after all four links. Among the constraint blocks in this
        // package, the title is the only child centered on both axes.
        AppUtils.centerHorizontallyTo (constrainAs, constrainAs.getParent());
        AppUtils.centerVerticallyTo (constrainAs, constrainAs.getParent());
    }
}

/*
 * Constraint block for the subtitle. It links the child's top and bottom to the parent's top and
 * bottom and its end to the parent's end, then calls vertical centering against the parent. Start
 * is never linked, so only the end edge anchors it horizontally. It holds no state and is used
 * through the shared INSTANCE with subtitleRef.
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

public final class ConstrainSubtitleLambda extends Lambda implements Function1 {

    public static final ConstrainSubtitleLambda INSTANCE = new ConstrainSubtitleLambda ();

    public ConstrainSubtitleLambda() {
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
        // The end link is the only horizontal one, tying the subtitle to the parent's end edge.
        AppUtils.linkTo (
                constrainAs.getEnd(),
                constrainAs.getParent().getEnd(),
                0.0f,
                0.0f,
                6,
                null
        );
        AppUtils.centerVerticallyTo (constrainAs, constrainAs.getParent());
    }
}

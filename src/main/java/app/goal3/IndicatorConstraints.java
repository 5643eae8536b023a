/*
 * Constraint block that pins the selection indicator's start and top to the parent's start and
 * top, making it the anchor that the title, chevron and description are placed against. It
 * captures nothing, so one shared INSTANCE serves every row.
 */
package app.goal3;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.HorizontalAnchorable;

/** Constraints of the selection indicator relative to the parent. */
public final class IndicatorConstraints extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Stateless, so this single instance is used instead of building or remembering a new one per
     * row.
     */
    public static final IndicatorConstraints INSTANCE = new IndicatorConstraints();

    @Override
    public final Object invoke(Object receiver) {
        ConstrainScope constrainScope = (ConstrainScope) receiver;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        AppUtils.linkTo(constrainScope.getStart(), constrainScope.getParent().getStart());
        AppUtils.linkTo(constrainScope.getTop(), constrainScope.getParent().getTop());
        return kotlin.Unit.INSTANCE;
    }

    public IndicatorConstraints() {
        super(1);
    }
}

/*
 * Constraint block for StatefulButton's progress indicator. It links top and bottom to the
 * parent's and centers the indicator horizontally, so its fixed 28 size sits in the middle of the
 * button.
 */
package app.button;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ButtonLabelConstraints extends Lambda implements Function1 {
    public static final ButtonLabelConstraints INSTANCE = new ButtonLabelConstraints();

    public ButtonLabelConstraints() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope constrainScope = (ConstrainScope) obj;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // With both vertical edges linked and no fill dimension set, the element keeps its own
        // height and is centered between the two links.
        AppUtils.linkTo(constrainScope.getTop(), constrainScope.getParent().getTop());
        AppUtils.linkTo(constrainScope.getBottom(), constrainScope.getParent().getBottom());
        AppUtils.centerHorizontallyTo(constrainScope, constrainScope.getParent());
        return Unit.INSTANCE;
    }
}

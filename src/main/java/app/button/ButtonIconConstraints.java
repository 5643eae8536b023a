/*
 * Constraint block for the button's reference inside StatefulButton's constraint layout. It ties
 * all four edges to the matching parent edges and lets both dimensions fill the space between
 * those links, so the button covers the whole layout and the progress indicator can sit on top of
 * it. One shared INSTANCE is reused on every composition.
 */
package app.button;

import kotlin.jvm.internal.Intrinsics;

import androidx.constraintlayout.compose.HorizontalAnchorable;
import app.util.AppUtils;
import androidx.constraintlayout.compose.Dimension;
import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ButtonIconConstraints extends Lambda implements Function1 {
    public static final ButtonIconConstraints INSTANCE = new ButtonIconConstraints();

    public ButtonIconConstraints() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope constrainScope = (ConstrainScope) obj;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // Opposite edges are linked in pairs. Without both pairs, the fill-to-constraints size set
        // below would have no bounds to fill.
        AppUtils.linkTo(constrainScope.getStart(), constrainScope.getParent().getStart(), 0.0f, 0.0f, 6, null);
        AppUtils.linkTo(constrainScope.getTop(), constrainScope.getParent().getTop(), 0.0f, 0.0f, 6, null);
        AppUtils.linkTo(constrainScope.getEnd(), constrainScope.getParent().getEnd(), 0.0f, 0.0f, 6, null);
        AppUtils.linkTo(constrainScope.getBottom(), constrainScope.getParent().getBottom(), 0.0f, 0.0f, 6, null);
        Dimension parent;
        // A single fill-to-constraints dimension serves both the width and the height.
        constrainScope.setWidth(parent = Dimension.Companion.getFillToConstraints());
        constrainScope.setHeight(parent);
        return Unit.INSTANCE;
    }
}

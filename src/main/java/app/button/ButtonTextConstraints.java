/*
 * Constraint block for the Button in SecondaryButton's constraint layout. It links each of the
 * four edges to the matching parent edge with zero margins and sets width and height to fill those
 * constraints. The Button therefore covers the whole full-width, 40-high box.
 */
package app.button;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.Dimension;

public final class ButtonTextConstraints extends Lambda implements Function1 {
    /**
     * One shared instance serves every call, since the block keeps no state between invocations.
     */
    public static final ButtonTextConstraints instance = new ButtonTextConstraints();

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope constrainAs = (ConstrainScope) obj;
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");
        AppUtils.linkTo(constrainAs.getStart(), constrainAs.getParent().getStart(), 0.0F, 0.0F, 6, null);
        AppUtils.linkTo(constrainAs.getTop(), constrainAs.getParent().getTop(), 0.0F, 0.0F, 6, null);
        AppUtils.linkTo(constrainAs.getEnd(), constrainAs.getParent().getEnd(), 0.0F, 0.0F, 6, null);
        AppUtils.linkTo(constrainAs.getBottom(), constrainAs.getParent().getBottom(), 0.0F, 0.0F, 6, null);
        // Fill-to-constraints sizes the Button to the span between its linked edges rather than to
        // its content. The same value is reused for both width and height.
        Dimension end = Dimension.Companion.getFillToConstraints();
        constrainAs.setWidth(end);
        constrainAs.setHeight(end);
        return Unit.INSTANCE;
    }

    public ButtonTextConstraints() {
        super(1);
    }
}

/*
 * A constrainAs block that places one element between two others. Its start and end are linked to
 * the parent's, its top to the first reference's bottom and its bottom to the second reference's
 * top. Its height then fills whatever space those links leave.
 */
package app.scale.ui;

import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.DimensionDescription;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.Dimension;
import app.util.AppUtils;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ConstrainAnchorsLambda2 extends Lambda implements Function1 {
    /**
     * Reference whose bottom edge becomes this element's top boundary.
     */
    public final ConstrainedLayoutReference firstRef;
    /**
     * Reference whose top edge becomes this element's bottom boundary.
     */
    public final ConstrainedLayoutReference secondRef;

    @Override
    public final Object invoke(Object obj) {
        ConstrainScope scope = (ConstrainScope) obj;
        Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
        AppUtils.linkTo(scope.getStart(), scope.getParent().getStart(), 0.0f, 0.0f, 6, (Object) null);
        AppUtils.linkTo(scope.getEnd(), scope.getParent().getEnd(), 0.0f, 0.0f, 6, (Object) null);
        AppUtils.linkTo(scope.getTop(), this.firstRef.getBottom(), 0.0f, 0.0f, 6, (Object) null);
        AppUtils.linkTo(scope.getBottom(), this.secondRef.getTop(), 0.0f, 0.0f, 6, (Object) null);
        // Fill-to-constraints makes the height span exactly the gap between firstRef's bottom and
        // secondRef's top instead of wrapping the content.
        scope.setHeight(Dimension.Companion.getFillToConstraints());
        return Unit.INSTANCE;
    }

    public ConstrainAnchorsLambda2(ConstrainedLayoutReference firstRef, ConstrainedLayoutReference secondRef) {
        super(1);
        this.firstRef = firstRef;
        this.secondRef = secondRef;
    }
}

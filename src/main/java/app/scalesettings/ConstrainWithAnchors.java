/*
 * Gives a Compose ConstraintLayout constrainAs block that stretches a child full width across the
 * parent and vertically between two sibling references. Its top goes below startAnchor's bottom
 * and its bottom above endAnchor's top. Its height fills that gap.
 */
package app.scalesettings;

import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.constraintlayout.compose.DimensionDescription;

public final class ConstrainWithAnchors extends Lambda implements Function1 {
	/**
	 * Its bottom edge is the top boundary of the constrained child.
	 */
	public final ConstrainedLayoutReference startAnchor;
	/**
	 * Its top edge is the bottom boundary of the constrained child.
	 */
	public final ConstrainedLayoutReference endAnchor;

	public ConstrainWithAnchors(final ConstrainedLayoutReference startAnchor, final ConstrainedLayoutReference endAnchor) {
		super(1);
		this.startAnchor = startAnchor;
		this.endAnchor = endAnchor;
	}

	@Override
	public final Object invoke(Object receiver) {
		ConstrainScope scope = (ConstrainScope) receiver;
		Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
		app.util.AppUtils.linkTo(scope.getStart(), scope.getParent().getStart(), 0.0F, 0.0F, 6, (Object) null);
		app.util.AppUtils.linkTo(scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F, 6, (Object) null);
		app.util.AppUtils.linkTo(scope.getTop(), startAnchor.getBottom(), 0.0F, 0.0F, 6, (Object) null);
		app.util.AppUtils.linkTo(scope.getBottom(), endAnchor.getTop(), 0.0F, 0.0F, 6, (Object) null);
		// fillToConstraints makes the height span exactly the gap between the two anchors.
		// Otherwise the height would come from the content, and the vertical links would only
		// position it.
		scope.setHeight(androidx.constraintlayout.compose.Dimension.Companion.getFillToConstraints());
		return Unit.INSTANCE;
	}
}

/*
 * Gives a Compose ConstraintLayout constrainAs block that pins a child's start, end and top to the
 * parent's, placing it full width at the top. INSTANCE is one shared stateless instance.
 */
package app.scalesettings;

import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ConstrainFirstBlock extends Lambda implements Function1 {
	public static final ConstrainFirstBlock INSTANCE = new ConstrainFirstBlock();

	public ConstrainFirstBlock() {
		super(1);
	}

	@Override
	public final Object invoke(Object receiver) {
		ConstrainScope scope = (ConstrainScope) receiver;
		// The receiver is the ConstrainScope supplied by constrainAs, and a null receiver throws.
		Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
		AppUtils.linkTo(scope.getStart(), scope.getParent().getStart());
		AppUtils.linkTo(scope.getEnd(), scope.getParent().getEnd());
		// The bottom is left unlinked, so only the top link sets the vertical position.
		AppUtils.linkTo(scope.getTop(), scope.getParent().getTop());
		return Unit.INSTANCE;
	}
}

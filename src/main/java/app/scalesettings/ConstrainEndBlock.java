package app.scalesettings;

import ex.Intrinsics;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import gw.Unit;
import sw.Function1;
import tw.j_2;

/**
 * This is the stateless counterpart of ConstrainFirstBlock. It makes the same two vertical links,
 * but its horizontal link uses scope.g instead of scope.e.
 */
public final class ConstrainEndBlock extends j_2 implements Function1 {

	public static final ConstrainEndBlock INSTANCE = new ConstrainEndBlock();

	public ConstrainEndBlock() {
		super(1);
	}

	@Override
	public final Object invoke(Object receiver) {
		ConstrainScope scope = (ConstrainScope) receiver;
		Intrinsics.j(scope, "$this$constrainAs");
		VerticalAnchorable.linkTo$default(scope.getStart(), scope.getParent().getStart(), 0.0F, 0.0F, 6, (Object) null);
		VerticalAnchorable.linkTo$default(scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F, 6, (Object) null);
		HorizontalAnchorable.linkTo$default(scope.getBottom(), scope.getParent().getBottom(), 0.0F, 0.0F, 6, (Object) null);
		return Unit.a;
	}
}

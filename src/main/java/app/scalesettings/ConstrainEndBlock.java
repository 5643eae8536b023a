package app.scalesettings;

import kotlin.jvm.internal.Intrinsics;
import androidx.constraintlayout.compose.HorizontalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.ConstrainScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * This is the stateless counterpart of ConstrainFirstBlock. It makes the same two vertical links,
 * but its horizontal link uses scope.g instead of scope.e.
 */
public final class ConstrainEndBlock extends Lambda implements Function1 {

	public static final ConstrainEndBlock INSTANCE = new ConstrainEndBlock();

	public ConstrainEndBlock() {
		super(1);
	}

	@Override
	public final Object invoke(Object receiver) {
		ConstrainScope scope = (ConstrainScope) receiver;
		Intrinsics.checkNotNullParameter(scope, "$this$constrainAs");
		VerticalAnchorable.linkTo$default(scope.getStart(), scope.getParent().getStart(), 0.0F, 0.0F, 6, (Object) null);
		VerticalAnchorable.linkTo$default(scope.getEnd(), scope.getParent().getEnd(), 0.0F, 0.0F, 6, (Object) null);
		HorizontalAnchorable.linkTo$default(scope.getBottom(), scope.getParent().getBottom(), 0.0F, 0.0F, 6, (Object) null);
		return Unit.INSTANCE;
	}
}

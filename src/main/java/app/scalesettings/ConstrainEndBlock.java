package app.scalesettings;

import ex.Intrinsics;
import g2.ConstrainScope;
import g2.HorizontalAnchorable;
import g2.VerticalAnchorable;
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
		VerticalAnchorable.DefaultImpls.a(scope.d, scope.c.b, 0.0F, 0.0F, 6, (Object) null);
		VerticalAnchorable.DefaultImpls.a(scope.f, scope.c.d, 0.0F, 0.0F, 6, (Object) null);
		HorizontalAnchorable.DefaultImpls.a(scope.g, scope.c.e, 0.0F, 0.0F, 6, (Object) null);
		return Unit.a;
	}
}

package app.scalesettings;

import ex.Intrinsics;
import g2.ConstrainScope;
import g2.HorizontalAnchorable;
import g2.VerticalAnchorable;
import gw.Unit;
import sw.Function1;
import tw.j_2;

/**
 * This block is stateless, so the one shared INSTANCE serves every layout. It makes two vertical
 * links and only one horizontal link.
 */
public final class ConstrainFirstBlock extends j_2 implements Function1 {
	public static final ConstrainFirstBlock INSTANCE = new ConstrainFirstBlock();

	public ConstrainFirstBlock() {
		super(1);
	}

	@Override
	public final Object invoke(Object receiver) {
		ConstrainScope scope = (ConstrainScope) receiver;
		Intrinsics.j(scope, "$this$constrainAs");
		VerticalAnchorable.DefaultImpls.a(scope.d, scope.c.b, 0.0F, 0.0F, 6, (Object) null);
		VerticalAnchorable.DefaultImpls.a(scope.f, scope.c.d, 0.0F, 0.0F, 6, (Object) null);
		// Only the scope.e side is linked and the opposite side stays free. ConstrainEndBlock
		// mirrors this with scope.g.
		HorizontalAnchorable.DefaultImpls.a(scope.e, scope.c.c, 0.0F, 0.0F, 6, (Object) null);
		return Unit.a;
	}
}

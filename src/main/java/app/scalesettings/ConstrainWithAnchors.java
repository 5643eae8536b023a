package app.scalesettings;

import ex.Intrinsics;
import g2.ConstrainScope;
import g2.ConstrainedLayoutReference;
import g2.HorizontalAnchorable;
import g2.VerticalAnchorable;
import gw.Unit;
import sw.Function1;
import tw.j_2;

/**
 * Unlike the singleton blocks, this one holds two references, so each pair of anchors needs its
 * own instance.
 */
public final class ConstrainWithAnchors extends j_2 implements Function1 {
	public final ConstrainedLayoutReference startAnchor;
	public final ConstrainedLayoutReference endAnchor;

	public ConstrainWithAnchors(final ConstrainedLayoutReference startAnchor, final ConstrainedLayoutReference endAnchor) {
		super(1);
		this.startAnchor = startAnchor;
		this.endAnchor = endAnchor;
	}

	@Override
	public final Object invoke(Object receiver) {
		ConstrainScope scope = (ConstrainScope) receiver;
		Intrinsics.j(scope, "$this$constrainAs");
		VerticalAnchorable.DefaultImpls.a(scope.d, scope.c.b, 0.0F, 0.0F, 6, (Object) null);
		VerticalAnchorable.DefaultImpls.a(scope.f, scope.c.d, 0.0F, 0.0F, 6, (Object) null);
		// Both horizontal sides attach to the given references instead of to scope.c. This places
		// the element between startAnchor and endAnchor.
		HorizontalAnchorable.DefaultImpls.a(scope.e, startAnchor.e, 0.0F, 0.0F, 6, (Object) null);
		HorizontalAnchorable.DefaultImpls.a(scope.g, endAnchor.c, 0.0F, 0.0F, 6, (Object) null);
		scope.c(new g2.y_2(g2.t_2.q));
		return Unit.a;
	}
}

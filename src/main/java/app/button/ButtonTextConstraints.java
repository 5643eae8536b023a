package app.button;

import ex.Intrinsics;

import g2.u_2;
import g2.y_2;
import g2.z_2;

import gw.Unit;

import sw.l_2;

import tw.j_2;

/**
 * Stateless, so a single shared instance serves every composition.
 */
public final class ButtonTextConstraints extends j_2 implements l_2 {
    public static final ButtonTextConstraints instance = new ButtonTextConstraints();

    @Override
    public final Object h(Object obj) {
        g2.d_2 constrainAs = (g2.d_2) obj;
        Intrinsics.j(constrainAs, "$this$constrainAs");
        g2.f0_2.a_2.a(constrainAs.d, constrainAs.c.b, 0.0F, 0.0F, 6, null);
        z_2.a_2.a(constrainAs.e, constrainAs.c.c, 0.0F, 0.0F, 6, null);
        g2.f0_2.a_2.a(constrainAs.f, constrainAs.c.b, 0.0F, 0.0F, 6, null);
        z_2.a_2.a(constrainAs.g, constrainAs.c.e, 0.0F, 0.0F, 6, null);
        // Four anchors are linked to anchors of c with zero margins, then the same u_2.q rule is
        // applied to both dimensions.
        u_2 end = u_2.q;
        constrainAs.d(new y_2(end));
        constrainAs.c(new y_2(end));
        return Unit.a;
    }

    public ButtonTextConstraints() {
        super(1);
    }
}

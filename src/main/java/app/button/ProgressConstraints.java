package app.button;

import ex.Intrinsics;

import g2.z_2;

import gw.Unit;

import sw.l_2;

import tw.j_2;

/**
 * Shared stateless instance. Two anchors are linked to c with zero margins before d_2.a is applied
 * with c.
 */
public final class ProgressConstraints extends j_2 implements l_2 {
    public static final ProgressConstraints instance = new ProgressConstraints();

    @Override
    public final Object h(Object obj) {
        g2.d_2 constrainAs = (g2.d_2) obj;
        Intrinsics.j(constrainAs, "$this$constrainAs");
        z_2.a_2.a(constrainAs.e, constrainAs.c.c, 0.0F, 0.0F, 6, null);
        z_2.a_2.a(constrainAs.g, constrainAs.c.e, 0.0F, 0.0F, 6, null);
        g2.d_2.a(constrainAs, constrainAs.c);
        return Unit.a;
    }

    public ProgressConstraints() {
        super(1);
    }
}

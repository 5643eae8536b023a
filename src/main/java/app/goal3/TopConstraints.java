package app.goal3;

import ex.f0_2;

import g2.z_2;

import tw.j_2;
import sw.l_2;

/**
 * Constraint lambda for the icon. Its g edge follows the anchor's c edge, so the caller rebuilds
 * it when the anchor changes.
 */
public final class TopConstraints extends j_2 implements l_2 {
    public final g2.g_2 anchor;

    @Override
    public final Object h(final Object p0) {
        final g2.d_2 constrain = (g2.d_2)p0;
        f0_2.j(constrain, "$this$constrainAs");
        g2.d_2.a(constrain, constrain.c);
        z_2.a_2.a(constrain.g, anchor.c, 0.0f, 0.0f, 6, null);
        return gw.o_2.a;
    }

    public TopConstraints(g2.g_2 anchor) {
        super(1);
        this.anchor = anchor;
    }
}

package app.goal3;

import ex.f0_2;

import g2.z_2;

import tw.j_2;
import sw.l_2;

/**
 * Constraint lambda for the unit text. Its e edge follows the anchor's e edge, and the caller keys
 * the cache on that anchor.
 */
public final class BottomConstraints extends j_2 implements l_2 {
    public final g2.g_2 anchor;

    @Override
    public final Object h(final Object p0) {
        final g2.d_2 constrain = (g2.d_2)p0;
        f0_2.j(constrain, "$this$constrainAs");
        g2.d_2.a(constrain, constrain.c);
        z_2.a_2.a(constrain.e, anchor.e, 0.0f, 0.0f, 6, null);
        return gw.o_2.a;
    }

    public BottomConstraints(g2.g_2 anchor) {
        super(1);
        this.anchor = anchor;
    }
}

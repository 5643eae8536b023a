package app.goal3;

import ex.f0_2;

import g2.t_2;
import g2.y_2;
import g2.z_2;

import tw.j_2;
import sw.l_2;

/**
 * Constraint lambda for the header. Three edges follow the receiver's own reference, and the g
 * edge follows the anchor.
 */
public final class AnchorConstraints extends j_2 implements l_2 {
    public final g2.g_2 anchor;

    @Override
    public final Object h(final Object p0) {
        final g2.d_2 constrain = (g2.d_2)p0;
        f0_2.j(constrain, "$this$constrainAs");
        g2.f0_2.a_2.a(constrain.d, constrain.c.b, 0.0f, 0.0f, 6, null);
        z_2.a_2.a(constrain.e, constrain.c.c, 0.0f, 0.0f, 6, null);
        g2.f0_2.a_2.a(constrain.f, constrain.c.d, 0.0f, 0.0f, 6, null);
        // Only this edge depends on the anchor, so the caller rebuilds the lambda whenever the
        // anchor reference changes.
        z_2.a_2.a(constrain.g, anchor.c, 0.0f, 0.0f, 6, null);
        constrain.c(new y_2(t_2.q));
        return gw.o_2.a;
    }

    public AnchorConstraints(g2.g_2 anchor) {
        super(1);
        this.anchor = anchor;
    }
}

package app.goal3;

import ex.f0_2;

import g2.z_2;

import tw.j_2;
import sw.l_2;

/**
 * Shared footer constraints. They capture nothing, so a single instance is reused on every pass.
 */
public final class CenterConstraints extends j_2 implements l_2 {
    public static final CenterConstraints INSTANCE;
    
    static {
        INSTANCE = new CenterConstraints();
    }
    
    @Override
    public final Object h(final Object p0) {
        final g2.d_2 constrain = (g2.d_2)p0;
        f0_2.j(constrain, "$this$constrainAs");
        // Every edge refers only to the receiver's own reference and never to a sibling.
        g2.f0_2.a_2.a(constrain.d, constrain.c.b, 0.0f, 0.0f, 6, null);
        g2.f0_2.a_2.a(constrain.f, constrain.c.d, 0.0f, 0.0f, 6, null);
        z_2.a_2.a(constrain.g, constrain.c.e, 0.0f, 0.0f, 6, null);
        return gw.o_2.a;
    }

    public CenterConstraints() {
        super(1);
    }
}

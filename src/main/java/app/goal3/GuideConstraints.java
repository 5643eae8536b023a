package app.goal3;

import ex.f0_2;

import tw.j_2;
import sw.l_2;

/**
 * Places the background between two guides. Both guides must come from the same scope as the
 * reference being constrained.
 */
public final class GuideConstraints extends j_2 implements l_2 {
    public final g2.i_2.b_2 startGuide;
    public final g2.i_2.b_2 endGuide;

    @Override
    public final Object h(final Object p0) {
        final g2.d_2 constrain = (g2.d_2)p0;
        f0_2.j(constrain, "$this$constrainAs");
        // The shared helper runs first, and then the start and end edges are moved onto the
        // guides.
        g2.d_2.a(constrain, constrain.c);
        g2.f0_2.a_2.a(constrain.d, startGuide, 0.0f, 0.0f, 6, null);
        g2.f0_2.a_2.a(constrain.f, endGuide, 0.0f, 0.0f, 6, null);
        return gw.o_2.a;
    }

    public GuideConstraints(g2.i_2.b_2 startGuide, g2.i_2.b_2 endGuide) {
        super(1);
        this.startGuide = startGuide;
        this.endGuide = endGuide;
    }
}

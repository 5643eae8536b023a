package app.scale.ui;

/**
 * Same d and f links as ConstrainAnchorsLambda, but e and g attach to the start and end
 * guidelines. After the links, a g2.y_2 of g2.t_2.q is passed to c.
 */
public final class ConstrainWithGuidelinesLambda extends tw.j_2 implements sw.l_2 {
    public final g2.g_2 endGuideline;

    public final g2.g_2 startGuideline;

    public ConstrainWithGuidelinesLambda(g2.g_2 startGuideline, g2.g_2 endGuideline) {
        super(1);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
    }

    @Override
    public final Object h(Object constrainScope) {
        g2.d_2 constrainScope1 = (g2.d_2) constrainScope;
        ex.f0_2.j(constrainScope1, "$this$constrainAs");
        g2.f0_2.a_2.a(constrainScope1.d, constrainScope1.c.b, 0.0f, 0.0f, 6, null);
        g2.f0_2.a_2.a(constrainScope1.f, constrainScope1.c.d, 0.0f, 0.0f, 6, null);
        g2.z_2.a_2.a(constrainScope1.e, startGuideline.e, 0.0f, 0.0f, 6, null);
        g2.z_2.a_2.a(constrainScope1.g, endGuideline.c, 0.0f, 0.0f, 6, null);
        constrainScope1.c(new g2.y_2(g2.t_2.q));
        return gw.o_2.a;
    }

}

package app.scale.ui;

/**
 * Shared block with the same d and f links as ConstrainAnchorsLambda. It ties g to c.e instead of
 * tying e.
 */
public final class ConstrainBottomAnchorsLambda extends tw.j_2 implements sw.l_2 {
    public static final ConstrainBottomAnchorsLambda INSTANCE = new ConstrainBottomAnchorsLambda();

    public ConstrainBottomAnchorsLambda() {
        super(1);
    }

    @Override
    public final Object h(Object constrainScope) {
        g2.d_2 constrainScope1 = (g2.d_2) constrainScope;
        ex.f0_2.j(constrainScope1, "$this$constrainAs");
        g2.f0_2.a_2.a(constrainScope1.d, constrainScope1.c.b, 0.0f, 0.0f, 6, null);
        g2.f0_2.a_2.a(constrainScope1.f, constrainScope1.c.d, 0.0f, 0.0f, 6, null);
        g2.z_2.a_2.a(constrainScope1.g, constrainScope1.c.e, 0.0f, 0.0f, 6, null);
        return gw.o_2.a;
    }

}

package app.scale.ui;

/**
 * Shared constraint block. It links d to c.b, f to c.d and e to c.c, with both offsets zero.
 */
public final class ConstrainAnchorsLambda extends tw.j_2 implements sw.l_2 {
    public static final ConstrainAnchorsLambda INSTANCE = new ConstrainAnchorsLambda();

    public ConstrainAnchorsLambda() {
        super(1);
    }

    @Override
    public final Object h(Object constrainScope) {
        g2.d_2 constrainScope1 = (g2.d_2) constrainScope;
        ex.f0_2.j(constrainScope1, "$this$constrainAs");
        g2.f0_2.a_2.a(constrainScope1.d, constrainScope1.c.b, 0.0f, 0.0f, 6, null);
        g2.f0_2.a_2.a(constrainScope1.f, constrainScope1.c.d, 0.0f, 0.0f, 6, null);
        g2.z_2.a_2.a(constrainScope1.e, constrainScope1.c.c, 0.0f, 0.0f, 6, null);
        return gw.o_2.a;
    }

}

package app.goal3;

import ex.f0_2;

import g2.z_2;

/** Constraints of the selection indicator relative to the parent. */
public final class IndicatorConstraints extends tw.j_2 implements sw.l_2 {
    /**
     * Holds no state, so one instance is shared by every row.
     */
    public static final IndicatorConstraints INSTANCE = new IndicatorConstraints();

    @Override
    public final Object h(Object receiver) {
        g2.d_2 constrainScope = (g2.d_2) receiver;
        f0_2.j(constrainScope, "$this$constrainAs");
        // Anchors the indicator to two edges of the parent with zero margins.
        g2.f0_2.a_2.a(constrainScope.d, constrainScope.c.b, 0.0F, 0.0F, 6, null);
        z_2.a_2.a(constrainScope.e, constrainScope.c.c, 0.0F, 0.0F, 6, null);
        return gw.o_2.a;
    }

    public IndicatorConstraints() {
        super(1);
    }
}

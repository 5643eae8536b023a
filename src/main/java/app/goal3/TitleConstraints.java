package app.goal3;

import ex.f0_2;

import g2.z_2;

/** Constraints of the title relative to the selection indicator. */
public final class TitleConstraints extends tw.j_2 implements sw.l_2 {
    public final g2.g_2 indicatorRef;

    @Override
    public final Object h(Object receiver) {
        g2.d_2 constrainScope = (g2.d_2) receiver;
        f0_2.j(constrainScope, "$this$constrainAs");
        // Uses only edges of the indicator, so the title moves with it. The call site rebuilds
        // this when indicatorRef changes.
        z_2.a_2.a(constrainScope.e, indicatorRef.c, 0.0F, 0.0F, 6, null);
        g2.f0_2.a_2.a(constrainScope.d, indicatorRef.d, 0.0F, 0.0F, 6, null);
        z_2.a_2.a(constrainScope.g, indicatorRef.e, 0.0F, 0.0F, 6, null);
        return gw.o_2.a;
    }

    public TitleConstraints(g2.g_2 indicatorRef) {
        super(1);
        this.indicatorRef = indicatorRef;
    }
}

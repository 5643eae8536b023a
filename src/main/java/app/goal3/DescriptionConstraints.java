package app.goal3;

import ex.f0_2;

import g2.t_2;
import g2.y_2;
import g2.z_2;

/** Constraints of the description below the title. */
public final class DescriptionConstraints extends tw.j_2 implements sw.l_2 {
    public final g2.g_2 indicatorRef;
    public final g2.g_2 titleRef;

    @Override
    public final Object h(Object receiver) {
        g2.d_2 constrainScope = (g2.d_2) receiver;
        f0_2.j(constrainScope, "$this$constrainAs");
        // Placed by edges of both the indicator and the title, which must belong to the same
        // layout scope. The third link ties it to a parent edge.
        g2.f0_2.a_2.a(constrainScope.d, indicatorRef.d, 0.0F, 0.0F, 6, null);
        z_2.a_2.a(constrainScope.e, titleRef.e, 0.0F, 0.0F, 6, null);
        g2.f0_2.a_2.a(constrainScope.f, constrainScope.c.d, 0.0F, 0.0F, 6, null);
        constrainScope.d(new y_2(t_2.q));
        return gw.o_2.a;
    }

    public DescriptionConstraints(g2.g_2 indicatorRef, g2.g_2 titleRef) {
        super(1);
        this.indicatorRef = indicatorRef;
        this.titleRef = titleRef;
    }
}

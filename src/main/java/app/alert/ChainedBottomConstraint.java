package app.alert;

import ex.f0_2;

import g2.d_2;
import g2.g_2;
import g2.t_2;
import g2.w_2;
import g2.y_2;
import g2.z_2;

import gw.o_2;

import sw.l_2;

import tw.j_2;

/**
 * Same four links as ChainedCenterConstraint: d, e, f and g tie to reference's b, c, d and e, all
 * with zero margins.
 */
public final class ChainedBottomConstraint extends j_2 implements l_2 {
    /**
     * Fixed at construction. PageContent rebuilds this object whenever imageRef changes.
     */
    public final g_2 reference;

    public ChainedBottomConstraint(g_2 reference) {
        super(1);
        this.reference = reference;
    }

    @Override
    public final Object h(Object receiver) {
        d_2 scope = (d_2) receiver;
        f0_2.j(scope, "$this$constrainAs");
        g2.f0_2.a_2.a(scope.d, reference.b, 0.0F, 0.0F, 6, null);
        z_2.a_2.a(scope.e, reference.c, 0.0F, 0.0F, 6, null);
        g2.f0_2.a_2.a(scope.f, reference.d, 0.0F, 0.0F, 6, null);
        z_2.a_2.a(scope.g, reference.e, 0.0F, 0.0F, 6, null);
        scope.d(new y_2(t_2.q));
        scope.c(new y_2(w_2.q));
        return o_2.a;
    }
}

package app.alert;

import ex.f0_2;

import g2.d_2;
import g2.t_2;
import g2.w_2;
import g2.y_2;
import g2.z_2;

import gw.o_2;

import sw.l_2;

import tw.j_2;

/**
 * Ties the element to the parent, scope.c, with zero margins. scope.g is left unlinked. Stateless,
 * so one shared INSTANCE serves every caller.
 */
public final class ParentCenterConstraint extends j_2 implements l_2 {
    public static final ParentCenterConstraint INSTANCE = new ParentCenterConstraint();

    public ParentCenterConstraint() {
        super(1);
    }

    @Override
    public final Object h(Object receiver) {
        d_2 scope = (d_2) receiver;
        f0_2.j(scope, "$this$constrainAs");
        // Links scope.d, scope.e and scope.f to the parent's b, c and d.
        g2.f0_2.a_2.a(scope.d, scope.c.b, 0.0F, 0.0F, 6, null);
        z_2.a_2.a(scope.e, scope.c.c, 0.0F, 0.0F, 6, null);
        g2.f0_2.a_2.a(scope.f, scope.c.d, 0.0F, 0.0F, 6, null);
        scope.d(new y_2(t_2.q));
        scope.c(new y_2(w_2.q));
        return o_2.a;
    }
}

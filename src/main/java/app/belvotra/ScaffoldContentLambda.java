package app.belvotra;

import androidx.compose.material.ScaffoldKt;

import sw.p_2;
import sw.q_2;

import v3.u_2;
import v3.z_2;

/**
 * This is buttonContent. It builds a u_2 through aq.e_2.N and passes it to ErrorScreenContent as
 * the scaffold body.
 */
public final class ScaffoldContentLambda extends tw.j_2 implements p_2 {
    public static final ScaffoldContentLambda INSTANCE = new ScaffoldContentLambda();

    public ScaffoldContentLambda() {
        super(2);
    }

    @Override
    public final Object e0(Object p1, Object p2) {
        g0.g_2 $composer = (g0.g_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && $composer.s()) {
            $composer.y();
        } else {
            u_2 controller = aq.e_2.N(new z_2[0], $composer);
            ScaffoldKt.Scaffold(null, null, null, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    (q_2) eu.c_2.d($composer, -1505421642, new ErrorScreenContent(controller)), $composer, 0, 12582912, 131071);
        }
        return gw.o_2.a;
    }
}

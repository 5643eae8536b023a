package app.belvotra;

import ex.f0_2;

import sw.q_2;

import v3.u_2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingKt;

public final class ErrorScreenContent extends tw.j_2 implements q_2 {
    public final u_2 $controller;

    public ErrorScreenContent(u_2 controller) {
        super(3);
        this.$controller = controller;
    }

    @Override
    public final Object z(Object p1, Object p2, Object p3) {
        PaddingValues paddingValues = (PaddingValues) p1;
        g0.g_2 $composer = (g0.g_2) p2;
        int changed = ((Number) p3).intValue();
        f0_2.j(paddingValues, "paddingValues");
        // The skip check uses the same masks as the other content lambdas: 14 checks whether
        // paddingValues is known, and 91 must equal 18.
        if (((((changed & 14) == 0 ? changed | ($composer.N(paddingValues) ? 4 : 2) : changed) & 91) == 18) && $composer.s()) {
            $composer.y();
        } else {
            u_2 controller = this.$controller;
            int modifierConstant = r0.h_2.l;
            // The host starts at route "error1", takes its route table from NavHostBuilder and
            // applies the scaffold's paddingValues.
            w3.q_2.a(controller, "error1", PaddingKt.padding(r0.h_2.a_2.p, paddingValues), null, NavHostBuilder.INSTANCE, $composer, 24632, 8);
        }
        return gw.o_2.a;
    }
}

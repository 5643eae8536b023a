/*
 * Scaffold body that hosts navigation. It hands NavHost the remembered NavHostController, the
 * route "error1", a modifier padded by the scaffold's padding values, and NavHostBuilder, which
 * adds three routes.
 */
package app.belvotra;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;

import androidx.navigation.NavHostController;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ErrorScreenContent extends kotlin.jvm.internal.Lambda implements Function3 {
    public final NavHostController $controller;

    public ErrorScreenContent(NavHostController controller) {
        super(3);
        this.$controller = controller;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        PaddingValues paddingValues = (PaddingValues) p1;
        Composer $composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(paddingValues, "paddingValues");
        // Skips when the flags & 91 equal 18. For example, changed 16 with unchanged padding
        // becomes 16 | 2 = 18 and may skip. A padding change adds 4 instead: 16 | 4 = 20, which
        // masks to 16, so the host is redrawn.
        if (((((changed & 14) == 0 ? changed | ($composer.changed(paddingValues) ? 4 : 2) : changed) & 91) == 18) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            NavHostController controller = this.$controller;
            int modifierConstant = 0;
            app.util.ComposeCalls.NavHost(controller, "error1", PaddingKt.padding(Modifier.Companion, paddingValues), null, NavHostBuilder.INSTANCE, $composer, 24632, 8);
        }
        return kotlin.Unit.INSTANCE;
    }
}

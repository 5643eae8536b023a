/*
 * Body of DemoComposables.buttonContent: it remembers a NavHostController and puts
 * ErrorScreenContent, holding that controller, in as the content of a Scaffold.
 */
package app.belvotra;

import androidx.compose.material.ScaffoldKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScaffoldContentLambda extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final ScaffoldContentLambda INSTANCE = new ScaffoldContentLambda();

    public ScaffoldContentLambda() {
        super(2);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // p2 & 11 equal to 2 with a skipping composer leaves the scaffold as it was.
        if ((((Number) p2).intValue() & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Remembered, so the same controller and its back stack survive recomposition. No
            // extra navigators are added.
            NavHostController controller = androidx.navigation.compose.NavHostControllerKt.rememberNavController(new androidx.navigation.Navigator[0], $composer, 8);
            app.util.ComposeCalls.Scaffold(null, null, null, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                    (Function3) ComposableLambdaKt.composableLambda($composer, -1505421642, true, new ErrorScreenContent(controller)), $composer, 0, 12582912, 131071);
        }
        return kotlin.Unit.INSTANCE;
    }
}

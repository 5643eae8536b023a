/*
 * Content of the "screen2" navigation destination: the back stack entry is only null-checked, and
 * FormScreen.FormContent is drawn with change flags 0 and nothing taken from the entry.
 */
package app.belvotra;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class FirstScreenLambda extends kotlin.jvm.internal.Lambda implements Function3 {
    public static final FirstScreenLambda INSTANCE = new FirstScreenLambda();

    public FirstScreenLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        androidx.navigation.NavBackStackEntry it = (androidx.navigation.NavBackStackEntry) p1;
        Composer $composer = (Composer) p2;
        ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        FormScreen.FormContent($composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}

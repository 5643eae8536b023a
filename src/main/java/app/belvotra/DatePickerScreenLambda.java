/*
 * Content of the "screen1" navigation destination: after a null check on the back stack entry it
 * draws DatePickerScreen with change flags 0, so the screen skips only if the composer is
 * skipping.
 */
package app.belvotra;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class DatePickerScreenLambda extends kotlin.jvm.internal.Lambda implements Function3 {
    public static final DatePickerScreenLambda INSTANCE = new DatePickerScreenLambda();

    public DatePickerScreenLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        androidx.navigation.NavBackStackEntry it = (androidx.navigation.NavBackStackEntry) p1;
        Composer $composer = (Composer) p2;
        ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        DemoScreensKt.DatePickerScreen($composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}

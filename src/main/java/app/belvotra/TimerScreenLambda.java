/*
 * Content of the "timer1" navigation destination: it calls TimerDemoScreen with a null view model,
 * change flags 0 and defaults 1. The screen therefore resolves its BelvoTraViewModel through Hilt
 * and does not use the null.
 */
package app.belvotra;

import com.obbetia.healthmanager.anew.ademo.BelvoTraViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class TimerScreenLambda extends kotlin.jvm.internal.Lambda implements Function3 {
    public static final TimerScreenLambda INSTANCE = new TimerScreenLambda();

    public TimerScreenLambda() {
        super(3);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        androidx.navigation.NavBackStackEntry it = (androidx.navigation.NavBackStackEntry) p1;
        Composer $composer = (Composer) p2;
        ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(it, "it");
        DemoScreensKt.TimerDemoScreen((BelvoTraViewModel) null, $composer, 0, 1);
        return kotlin.Unit.INSTANCE;
    }
}

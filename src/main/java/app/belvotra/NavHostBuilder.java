/*
 * Adds three routes to the navigation graph of the NavHost in ErrorScreenContent, each mapped to a
 * lambda from DemoComposables.
 */
package app.belvotra;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavGraphBuilder;

public final class NavHostBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NavHostBuilder INSTANCE = new NavHostBuilder();

    public NavHostBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        NavGraphBuilder $this$NavHost = (NavGraphBuilder) p1;
        Intrinsics.checkNotNullParameter($this$NavHost, "$this$NavHost");
        DemoComposables demoComposables = DemoComposables.INSTANCE;
        // screen1 shows the date picker, screen2 the form, and timer1 the timer buttons. Any
        // navigation to these routes must use exactly these strings.
        app.animation2.CommonUtilsKt.addComposeDestination($this$NavHost, "screen1", DemoComposables.screen1Content);
        app.animation2.CommonUtilsKt.addComposeDestination($this$NavHost, "screen2", DemoComposables.screen2Content);
        app.animation2.CommonUtilsKt.addComposeDestination($this$NavHost, "timer1", DemoComposables.timer1Content);
        return kotlin.Unit.INSTANCE;
    }
}

package app.belvotra;

import kotlin.jvm.internal.Intrinsics;

import v3.s_2;

public final class NavHostBuilder extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NavHostBuilder INSTANCE = new NavHostBuilder();

    public NavHostBuilder() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        s_2 $this$NavHost = (s_2) p1;
        Intrinsics.checkNotNullParameter($this$NavHost, "$this$NavHost");
        DemoComposables demoComposables = DemoComposables.INSTANCE;
        // Registers three routes by name. Any navigation target must use exactly these strings;
        // screen1 is the date picker.
        r4.b_2.m($this$NavHost, "screen1", DemoComposables.screen1Content);
        r4.b_2.m($this$NavHost, "screen2", DemoComposables.screen2Content);
        r4.b_2.m($this$NavHost, "timer1", DemoComposables.timer1Content);
        return kotlin.Unit.INSTANCE;
    }
}

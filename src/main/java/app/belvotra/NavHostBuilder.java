package app.belvotra;

import ex.f0_2;

import v3.s_2;

public final class NavHostBuilder extends tw.j_2 implements sw.l_2 {
    public static final NavHostBuilder INSTANCE = new NavHostBuilder();

    public NavHostBuilder() {
        super(1);
    }

    @Override
    public final Object h(Object p1) {
        s_2 $this$NavHost = (s_2) p1;
        f0_2.j($this$NavHost, "$this$NavHost");
        DemoComposables demoComposables = DemoComposables.INSTANCE;
        // Registers three routes by name. Any navigation target must use exactly these strings;
        // screen1 is the date picker.
        r4.b_2.m($this$NavHost, "screen1", DemoComposables.screen1Content);
        r4.b_2.m($this$NavHost, "screen2", DemoComposables.screen2Content);
        r4.b_2.m($this$NavHost, "timer1", DemoComposables.timer1Content);
        return gw.o_2.a;
    }
}

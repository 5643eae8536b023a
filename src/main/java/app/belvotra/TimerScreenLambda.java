package app.belvotra;

import com.obbetia.healthmanager.anew.ademo.BelvoTraViewModel;

import ex.f0_2;

import sw.q_2;

public final class TimerScreenLambda extends tw.j_2 implements q_2 {
    public static final TimerScreenLambda INSTANCE = new TimerScreenLambda();

    public TimerScreenLambda() {
        super(3);
    }

    @Override
    public final Object z(Object p1, Object p2, Object p3) {
        v3.e_2 it = (v3.e_2) p1;
        g0.g_2 $composer = (g0.g_2) p2;
        ((Number) p3).intValue();
        f0_2.j(it, "it");
        // A null view model with defaults 1 makes TimerDemoScreen obtain its own from the
        // ViewModelStoreOwner.
        DemoScreensKt.TimerDemoScreen((BelvoTraViewModel) null, $composer, 0, 1);
        return gw.o_2.a;
    }
}

package app.belvotra;

import ex.f0_2;

import sw.q_2;

public final class DatePickerScreenLambda extends tw.j_2 implements q_2 {
    public static final DatePickerScreenLambda INSTANCE = new DatePickerScreenLambda();

    public DatePickerScreenLambda() {
        super(3);
    }

    @Override
    public final Object z(Object p1, Object p2, Object p3) {
        v3.e_2 it = (v3.e_2) p1;
        g0.g_2 $composer = (g0.g_2) p2;
        ((Number) p3).intValue();
        f0_2.j(it, "it");
        // it is null-checked but otherwise unused. Passing changed 0 allows DatePickerScreen to
        // skip.
        DemoScreensKt.DatePickerScreen($composer, 0);
        return gw.o_2.a;
    }
}

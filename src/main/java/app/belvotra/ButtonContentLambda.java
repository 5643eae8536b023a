package app.belvotra;

import design.theme.PreviewThemeKt;

import sw.p_2;

public final class ButtonContentLambda extends tw.j_2 implements p_2 {
    public static final ButtonContentLambda INSTANCE = new ButtonContentLambda();

    public ButtonContentLambda() {
        super(2);
    }

    @Override
    public final Object e0(Object p1, Object p2) {
        g0.g_2 $composer = (g0.g_2) p1;
        if ((((Number) p2).intValue() & 11) == 2 && $composer.s()) {
            $composer.y();
        } else {
            DemoComposables demoComposables = DemoComposables.INSTANCE;
            // buttonContent is read when this lambda runs, after the DemoComposables static block
            // has finished assigning it.
            PreviewThemeKt.PreviewTheme(false, (p_2) DemoComposables.buttonContent, $composer, 48, 1);
        }
        return gw.o_2.a;
    }
}

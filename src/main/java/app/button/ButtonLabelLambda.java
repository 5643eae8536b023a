package app.button;

import gw.Unit;

import sw.p_2;

import tw.j_2;

/**
 * Restart for ButtonLabel. changed | 1 sets bit 0, which defeats the skip test, so the label body
 * always runs again.
 */
public final class ButtonLabelLambda extends j_2 implements p_2 {
    public final String text;
    public final boolean enabled;
    public final boolean loading;
    public final int changed;

    @Override
    public final Object e0(Object obj, Object obj2) {
        g0.g_2 composer = (g0.g_2) obj;
        ((Number) obj2).intValue();
        ButtonKt2.ButtonLabel(text, enabled, loading, composer, changed | 1);
        return Unit.a;
    }

    public ButtonLabelLambda(String text, boolean enabled, boolean loading, int changed) {
        super(2);
        this.text = text;
        this.enabled = enabled;
        this.loading = loading;
        this.changed = changed;
    }
}

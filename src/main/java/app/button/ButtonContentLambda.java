package app.button;

import ex.Intrinsics;

import g0.v0_2;

import gw.Unit;

import sw.q_2;

import tw.j_2;

import androidx.compose.foundation.layout.RowScope;

/**
 * Button content for SecondaryButton. The label is omitted while the remembered flag or isLoading
 * is true.
 */
public final class ButtonContentLambda extends j_2 implements q_2 {
    public final v0_2<Boolean> state;
    public final boolean isLoading;
    public final String string;
    public final boolean enabled;
    public final boolean labelLoading;
    public final int changed;

    @Override
    public final Object z(Object obj, Object obj2, Object obj3) {
        RowScope button = (RowScope) obj;
        g0.g_2 composer = (g0.g_2) obj2;
        int flags = ((Number) obj3).intValue();
        Intrinsics.j(button, "$this$Button");
        if ((flags & 81) == 16 && composer.s()) {
            composer.y();
        } else if (!(Boolean) state.getValue() && !isLoading) {
            // changed holds SecondaryButton's dirty flags. text 112 >> 3 gives 14 and enabled 896
            // >> 3 gives 112. labelLoading's slot 458752 >> 9 gives 896, so it fills the label's
            // loading slot.
            int shifted = changed >> 3;
            ButtonKt2.ButtonLabel(string, enabled, labelLoading, composer, changed >> 9 & 896 | (shifted & 112 | shifted & 14));
        }
        return Unit.a;
    }

    public ButtonContentLambda(v0_2<Boolean> state, boolean isLoading, String string, boolean enabled, boolean labelLoading, int changed) {
        super(3);
        this.state = state;
        this.isLoading = isLoading;
        this.string = string;
        this.enabled = enabled;
        this.labelLoading = labelLoading;
        this.changed = changed;
    }
}

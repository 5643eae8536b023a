/*
 * Restart callback for ButtonLabel. It stores the label's text, enabled, loading and original
 * changed flags, then calls ButtonLabel again with bit 0 set, which fails ButtonLabel's skip test
 * so the text is redrawn.
 */
package app.button;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

public final class ButtonLabelLambda extends Lambda implements Function2 {
    public final String text;
    public final boolean enabled;
    public final boolean loading;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        ButtonKt2.ButtonLabel(text, enabled, loading, composer, changed | 1);
        return Unit.INSTANCE;
    }

    public ButtonLabelLambda(String text, boolean enabled, boolean loading, int changed) {
        super(2);
        this.text = text;
        this.enabled = enabled;
        this.loading = loading;
        this.changed = changed;
    }
}

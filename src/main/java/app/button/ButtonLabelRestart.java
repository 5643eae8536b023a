/*
 * Restart lambda for ButtonLabel, holding the text and change bits of the call it reruns.
 */
package app.button;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;

public final class ButtonLabelRestart extends Lambda implements Function2 {
    public final String text;
    public final int changed;

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Number) o2).intValue();
        // Adds the force bit to the stored changed value, so the rerun draws instead of skipping.
        ButtonKt.ButtonLabel(text, composer, changed | 1);
        return Unit.INSTANCE;
    }

    public ButtonLabelRestart(String text, int changed) {
        super(2);
        this.text = text;
        this.changed = changed;
    }
}

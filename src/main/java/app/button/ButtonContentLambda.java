/*
 * Content slot for SecondaryButton's Button. Each time it is invoked, it draws ButtonLabel only
 * while both the remembered loading state and the isLoading flag are false, so the label and the
 * progress indicator drawn beside it never show together. The state is read at invoke time, so a
 * click that sets it hides the label on the next recomposition.
 */
package app.button;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

public final class ButtonContentLambda extends Lambda implements Function3 {
    public final MutableState<Boolean> state;
    public final boolean isLoading;
    public final String string;
    public final boolean enabled;
    public final boolean labelLoading;
    public final int changed;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope button = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(button, "$this$Button");
        if ((flags & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (!(Boolean) state.getValue() && !isLoading) {
            // changed holds SecondaryButton's dirty flags. Shifting by 3 moves text (bits 4-6) and
            // enabled (bits 7-9) into ButtonLabel's first two slots. Shifting by 9 and masking
            // with 896 moves labelLoading (bits 16-18) into ButtonLabel's third slot, bits 7-9.
            int shifted = changed >> 3;
            ButtonKt2.ButtonLabel(string, enabled, labelLoading, composer, changed >> 9 & 896 | (shifted & 112 | shifted & 14));
        }
        return Unit.INSTANCE;
    }

    public ButtonContentLambda(MutableState<Boolean> state, boolean isLoading, String string, boolean enabled, boolean labelLoading, int changed) {
        super(3);
        this.state = state;
        this.isLoading = isLoading;
        this.string = string;
        this.enabled = enabled;
        this.labelLoading = labelLoading;
        this.changed = changed;
    }
}

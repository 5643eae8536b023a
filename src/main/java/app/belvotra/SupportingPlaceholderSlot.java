/*
 * Draws the fixed text "placeholder" in the pRegularAlert style and is handed to FormScreen's
 * phone field through ComposableSlots.supportingPlaceholderSlot.
 */
package app.belvotra;

import androidx.compose.material.TextKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SupportingPlaceholderSlot extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final SupportingPlaceholderSlot INSTANCE = new SupportingPlaceholderSlot();

    public SupportingPlaceholderSlot() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The skip rule is the same as in the other text slots: flags 1 give 1 & 11 = 1, not 2, so
        // the text is redrawn.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {

            app.util.ComposeBridges.Text("placeholder", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, design.theme.LocalCustomTextStyleKt.getLocalCustomTextStyle(composer).pRegularAlert,
                    composer, 6, 0, 32766);
        } else {
            composer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}

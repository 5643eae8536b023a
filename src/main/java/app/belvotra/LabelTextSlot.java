/*
 * Is handed to FormScreen's email field through ComposableSlots.labelSlot.
 */
package app.belvotra;

import androidx.compose.material.TextKt;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * Slot passing the fixed string "label" to k5_2.b, styled with design.theme.LocalCustomTextStyleKt.getLocalCustomTextStyle(composer).pRegularAlert.
 */
public final class LabelTextSlot extends kotlin.jvm.internal.Lambda implements Function2 {
    public static final LabelTextSlot INSTANCE = new LabelTextSlot();

    public LabelTextSlot() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Flags 2 give 2 & 11 = 2, so the text is skipped when the composer allows it, while flags
        // 3 give 3 and flags 0 give 0, so both redraw.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {

            app.util.ComposeBridges.Text("label", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, design.theme.LocalCustomTextStyleKt.getLocalCustomTextStyle(composer).pRegularAlert, composer,
                    6, 0, 32766);
        } else {
            composer.skipToGroupEnd();
        }

        return kotlin.Unit.INSTANCE;
    }
}

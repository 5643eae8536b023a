/*
 * Content slot for StatefulButton's Material button. It draws ButtonLabel only while the loading
 * state is false and leaves the slot empty while loading, when the progress indicator is shown
 * instead.
 */
package app.button;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import androidx.compose.foundation.layout.RowScope;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class StatefulButtonLabel extends Lambda implements Function3 {
    public final MutableState<Boolean> loadingState;
    public final String text;
    public final int flags;

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        RowScope rowScope = (RowScope) o1;
        Composer composer = (Composer) o2;
        int intValue = ((Number) o3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Skip test on the slot's own change bits; when it passes, the previous content is reused.
        if ((intValue & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (!(Boolean) loadingState.getValue()) {
            // flags >> 3 & 0xe moves text's group from bits 4 to 6 into ButtonLabel's first group.
            ButtonKt.ButtonLabel(text, composer, flags >> 3 & 0xe);
        }
        return Unit.INSTANCE;
    }

    public StatefulButtonLabel(MutableState<Boolean> loadingState, String text, int flags) {
        super(3);
        this.loadingState = loadingState;
        this.text = text;
        this.flags = flags;
    }
}

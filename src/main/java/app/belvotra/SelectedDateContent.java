/*
 * Surface content of the date picker screen: a line of text with the picked date and a button that
 * shows the dialog. Reading selectedDate here ties this lambda to that state, so it redraws when
 * the date callback writes a new value.
 */
package app.belvotra;

import android.app.DatePickerDialog;

import app.button.ButtonKt;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class SelectedDateContent extends kotlin.jvm.internal.Lambda implements Function2 {
    public final DatePickerDialog $dialog;
    public final MutableState<String> $selectedDate;

    public SelectedDateContent(MutableState<String> selectedDate, DatePickerDialog dialog) {
        super(2);
        this.$selectedDate = selectedDate;
        this.$dialog = dialog;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Before any pick the state is empty, so the text reads just "selected ".
            app.util.ComposeBridges.Text(new StringBuilder("selected ").append(this.$selectedDate.getValue()).toString(), null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            ButtonKt.Button(null, "Open/Close", false, new DialogShowAction(this.$dialog), composer, 48, 5);
        }
        return kotlin.Unit.INSTANCE;
    }
}

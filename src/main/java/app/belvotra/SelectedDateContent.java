package app.belvotra;

import android.app.DatePickerDialog;

import app.button.ButtonKt;

import androidx.compose.material.TextKt;

import g0.v0_2;

import sw.p_2;

public final class SelectedDateContent extends tw.j_2 implements p_2 {
    public final DatePickerDialog $dialog;
    public final v0_2<String> $selectedDate;

    public SelectedDateContent(v0_2<String> selectedDate, DatePickerDialog dialog) {
        super(2);
        this.$selectedDate = selectedDate;
        this.$dialog = dialog;
    }

    @Override
    public final Object e0(Object p1, Object p2) {
        g0.g_2 composer = (g0.g_2) p1;
        // When the flags masked with 11 equal 2 and s() is true, only y() runs and nothing is
        // drawn.
        if ((((Number) p2).intValue() & 11) == 2 && composer.s()) {
            composer.y();
        } else {
            TextKt.Text(android.support.v4.media.c_2.b("selected ").append(this.$selectedDate.getValue()).toString(), null, 0L, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            // The action passed here only calls show() on this dialog, whatever the button label
            // says.
            ButtonKt.Button(null, "Open/Close", false, new DialogShowAction(this.$dialog), composer, 48, 5);
        }
        return gw.o_2.a;
    }
}

package app.belvotra;

import android.app.DatePickerDialog;

/**
 * A zero-argument callback; every call shows the same dialog instance again.
 */
public final class DialogShowAction extends tw.j_2 implements sw.a_2 {
    public final DatePickerDialog $dialog;

    public DialogShowAction(DatePickerDialog dialog) {
        super(0);
        this.$dialog = dialog;
    }

    @Override
    public final Object r() {
        this.$dialog.show();
        return gw.o_2.a;
    }
}

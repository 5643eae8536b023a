/*
 * Click action for the date screen's button: each call shows the DatePickerDialog captured when
 * the content was built.
 */
package app.belvotra;

import android.app.DatePickerDialog;

public final class DialogShowAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final DatePickerDialog $dialog;

    public DialogShowAction(DatePickerDialog dialog) {
        super(0);
        this.$dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.$dialog.show();
        return kotlin.Unit.INSTANCE;
    }
}

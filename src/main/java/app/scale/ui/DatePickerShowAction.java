/*
 * Wraps a prebuilt DatePickerDialog as a no-argument callback; each invoke calls show on that same
 * instance and returns Unit.
 */
package app.scale.ui;

import android.app.DatePickerDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DatePickerShowAction extends Lambda implements Function0 {
   public final DatePickerDialog dialog;

   public DatePickerShowAction(DatePickerDialog dialog) {
      super(0);
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      this.dialog.show();
      return Unit.INSTANCE;
   }
}

package app.scale.ui;

import android.app.DatePickerDialog;
import functions.Action;
import lambdas.LambdaBase;
import unit.UnitValue;

/**
 * Zero-argument action that shows the captured dialog each time it runs, then returns Unit.
 */
public final class DatePickerShowAction extends LambdaBase implements Action {
   public final DatePickerDialog dialog;

   public DatePickerShowAction(DatePickerDialog dialog) {
      super(0);
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      this.dialog.show();
      return UnitValue.INSTANCE;
   }
}

/*
 * Calendar callback that applies BleUtilsKt.startOfMonth and then sets the month to January;
 * ChartPeriodFactory passes it as the second lambda of the YEAR setup.
 */
package app.chart3;

import app.ble2.BleUtilsKt;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class YearStartResetLambda extends Lambda implements Function1 {
   public static final YearStartResetLambda INSTANCE = new YearStartResetLambda();

   public YearStartResetLambda() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Calendar calendar = (Calendar)value;
      Intrinsics.checkNotNullParameter(calendar, "$this$$receiver");
      BleUtilsKt.startOfMonth(calendar);
      // This runs after startOfMonth, so the other fields startOfMonth set are kept and only the
      // month changes.
      calendar.set(Calendar.MONTH, Calendar.JANUARY);
      return Unit.INSTANCE;
   }
}

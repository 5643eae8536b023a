/*
 * Calendar callback that moves its argument to the start of its month with
 * BleUtilsKt.startOfMonth; ChartPeriodFactory passes it as the first lambda of the YEAR setup.
 */
package app.chart3;

import app.ble2.BleUtilsKt;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MonthStartLambda extends Lambda implements Function1 {
   public static final MonthStartLambda INSTANCE = new MonthStartLambda();

   public MonthStartLambda() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Calendar calendar = (Calendar)value;
      // A null argument throws here, before the calendar is changed.
      Intrinsics.checkNotNullParameter(calendar, "$this$$receiver");
      BleUtilsKt.startOfMonth(calendar);
      return Unit.INSTANCE;
   }
}

/*
 * Calendar callback that changes its argument in place with BleUtilsKt.clearTimeBelowHour;
 * ChartPeriodFactory passes it as the first lambda of the DAY setup.
 */
package app.chart3;

import app.ble2.BleUtilsKt;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DayStartResetLambda extends Lambda implements Function1 {
   public static final DayStartResetLambda INSTANCE = new DayStartResetLambda();

   public DayStartResetLambda() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Calendar calendar = (Calendar)value;
      // A null argument throws here, before the calendar is changed.
      Intrinsics.checkNotNullParameter(calendar, "$this$$receiver");
      BleUtilsKt.clearTimeBelowHour(calendar);
      return Unit.INSTANCE;
   }
}

/*
 * Calendar callback that moves its argument to the start of its day with BleUtilsKt.startOfDay;
 * ChartPeriodFactory passes it in the DAY setup.
 */
package app.chart3;

import app.ble2.BleUtilsKt;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DayStartLambda extends Lambda implements Function1 {
   public static final DayStartLambda INSTANCE = new DayStartLambda();

   public DayStartLambda() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Calendar calendar = (Calendar)value;
      // A null argument throws here, before the calendar is changed.
      Intrinsics.checkNotNullParameter(calendar, "$this$$receiver");
      BleUtilsKt.startOfDay(calendar);
      return Unit.INSTANCE;
   }
}

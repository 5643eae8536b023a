package app.chart3;

import app.ble2.BleUtilsKt;
import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Bounds reset of the MONTH view (IntervalCalculator): moves the calendar in place to the start of
 * its month, so the range and its limit lines run month by month.
 */
public final class MonthIntervalStartFunction extends Lambda implements Function1 {
   public static final MonthIntervalStartFunction INSTANCE = new MonthIntervalStartFunction();

   public MonthIntervalStartFunction() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Calendar calendar = (Calendar)value;
      Intrinsics.checkNotNullParameter(calendar, "$this$$receiver");
      BleUtilsKt.startOfMonth(calendar);
      return Unit.INSTANCE;
   }
}

package app.chart3;

import app.ble2.BleUtilsKt;
import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Values reset of the MONTH view (IntervalCalculator): moves the calendar in place to the start of
 * its day, so the month view shows one value per day, like the WEEK view.
 */
public final class MonthIntervalEndFunction extends Lambda implements Function1 {
   public static final MonthIntervalEndFunction INSTANCE = new MonthIntervalEndFunction();

   public MonthIntervalEndFunction() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      Calendar calendar = (Calendar)value;
      Intrinsics.checkNotNullParameter(calendar, "$this$$receiver");
      BleUtilsKt.startOfDay(calendar);
      return Unit.INSTANCE;
   }
}

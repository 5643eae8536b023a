package app.chart3;

import app.ble2.BleUtilsKt;
import java.util.Calendar;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Where the iteration over the range starts. IntervalCalculator (the MONTH view) passes Monthly.
 */
public abstract class IntervalMode extends Lambda implements Function1 {
   public IntervalMode() {
      super(1);
   }

   /**
    * Moves the calendar in place to the start of its month.
    */
   public static final class Monthly extends IntervalMode {
      public static final Monthly INSTANCE = new Monthly();

      @Override
      public final Object invoke(Object value) {
         Calendar calendar = (Calendar)value;
         Intrinsics.checkNotNullParameter(calendar, "$this$$receiver");
         BleUtilsKt.startOfMonth(calendar);
         return Unit.INSTANCE;
      }
   }
}

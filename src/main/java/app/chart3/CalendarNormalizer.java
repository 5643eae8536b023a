package app.chart3;

import app.ble2.BleUtilsKt;
import java.util.Calendar;

/**
 * Normalizes the calendars the MONTH ticks are stepped from (IntervalCalculator), so the weekly
 * ticks fall on day starts.
 */
public final class CalendarNormalizer {
   private CalendarNormalizer() {
   }

   /**
    * Changes the calendar in place to the start of its day.
    */
   public static void normalize(Calendar calendar) {
      BleUtilsKt.startOfDay(calendar);
   }
}

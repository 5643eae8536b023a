/*
 * Builds a TimePeriodDataHolder for each chart period, pairing an interval source with a date
 * pattern and a label function. DAY, WEEK and YEAR each use a DateIntervalProvider set up with two
 * Calendar fields, two calendar-adjusting lambdas and a count; MONTH uses an IntervalCalculator
 * instead. Only the week case reads the injected settings, and it reads them each time its lambda
 * runs, not when the holder is built. The nested IntervalType enum pairs a type number with a
 * visible item count.
 */
package app.chart3;

import app.animation.Period;
import app.ble2.BleUtilsKt;
import app.chart.IdentityFunction;
import app.chart.TimePeriodDataHolder;
import app.settings.DateTimeFormatSettings;

import java.util.Calendar;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChartPeriodFactory {
   public final DateTimeFormatSettings settings;

   public ChartPeriodFactory(DateTimeFormatSettings settings) {
      Intrinsics.checkNotNullParameter(settings, "settings");
      this.settings = settings;
   }

   public final TimePeriodDataHolder createPeriodFormatter(Period timePeriod) {
      Intrinsics.checkNotNullParameter(timePeriod, "timePeriod");
      TimePeriodDataHolder holder;
      switch(timePeriod) {
      case DAY: {
         // "H", "E", "d" and "MMM" are the usual date-pattern letters for hour, weekday, day of
         // month and short month name.
         DateIntervalProvider provider = new DateIntervalProvider(Calendar.HOUR_OF_DAY, Calendar.DAY_OF_YEAR, DayStartResetLambda.INSTANCE, DayStartLambda.INSTANCE, 12);
         holder = new TimePeriodDataHolder(provider, "H", IdentityFunction.INSTANCE);
         break;
      }
      case WEEK: {
         // This is an inner class so that it can read the factory's settings at call time; it
         // changes the calendar it is given in place.
         final class WeekResetLambda extends Lambda implements Function1 {
            WeekResetLambda() {
               super(1);
            }

            @Override
            public final Object invoke(Object value) {
               Calendar calendar = (Calendar)value;
               Intrinsics.checkNotNullParameter(calendar, "$this$$receiver");
               boolean sundayFirst = ChartPeriodFactory.this.settings.weekStart == DateTimeFormatSettings.WeekStart.SUNDAY;
               BleUtilsKt.startOfDay(calendar);
               // The day moves to Sunday or Monday of the calendar's current week, as weekStart
               // chooses, and then one week back. For example, with MONDAY set, the result is a
               // Monday one week before the Monday of the calendar's current week, at the start of
               // the day.
               calendar.set(Calendar.DAY_OF_WEEK, sundayFirst ? Calendar.SUNDAY : Calendar.MONDAY);
               calendar.add(Calendar.WEEK_OF_MONTH, -1);
               return Unit.INSTANCE;
            }
         }

         DateIntervalProvider provider = new DateIntervalProvider(Calendar.DAY_OF_YEAR, Calendar.WEEK_OF_MONTH, WeekStartLambda.INSTANCE, new WeekResetLambda(), 7);
         holder = new TimePeriodDataHolder(provider, "E", IdentityFunction.INSTANCE);
         break;
      }
      case MONTH: {
         IntervalCalculator calculator = new IntervalCalculator();
         holder = new TimePeriodDataHolder(calculator, "d", IdentityFunction.INSTANCE);
         break;
      }
      case YEAR: {
         DateIntervalProvider provider = new DateIntervalProvider(Calendar.MONTH, Calendar.YEAR, MonthStartLambda.INSTANCE, YearStartResetLambda.INSTANCE, 12);
         // Year labels are cut to their first character, so "Mar" becomes "M"; the other periods
         // keep the label as it is.
         holder = new TimePeriodDataHolder(provider, "MMM", FirstCharLambda.INSTANCE);
         break;
      }
      default:
         // Only a Period value other than the four handled above reaches this branch.
         throw new NoWhenBranchMatchedException();
      }

      return holder;
   }

   /**
    * For DAY, WEEK and YEAR, the visible counts 12, 7 and 12 match the counts passed to
    * DateIntervalProvider above.
    */
   public enum IntervalType {
      INTERVAL_TYPE_DAY(11, 12),
      INTERVAL_TYPE_WEEK(6, 7),
      INTERVAL_TYPE_MONTH(4, 4),
      INTERVAL_TYPE_YEAR(2, 12);

      private final int type;
      private final int visibleItemCount;

      IntervalType(int type, int visibleItemCount) {
         this.type = type;
         this.visibleItemCount = visibleItemCount;
      }

      public final int getType() {
         return this.type;
      }

      public final int getVisibleItemCount() {
         return this.visibleItemCount;
      }
   }
}

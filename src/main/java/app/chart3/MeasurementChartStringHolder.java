/*
 * Value holder for a single calendarWeek string, with equality, hash and string form all based on
 * that string.
 */
package app.chart3;

import kotlin.jvm.internal.Intrinsics;

public final class MeasurementChartStringHolder {
   public final String calendarWeek;

   public MeasurementChartStringHolder(String calendarWeek) {
      this.calendarWeek = calendarWeek;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MeasurementChartStringHolder)) {
         return false;
      } else {
         MeasurementChartStringHolder holder = (MeasurementChartStringHolder)other;
         return !Intrinsics.areEqual(this.calendarWeek, holder.calendarWeek) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // This needs a non-null calendarWeek and throws otherwise, while equals handles null through
      // areEqual.
      return this.calendarWeek.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("MeasurementChartStringHolder(calendarWeek=");
      return builder.append(this.calendarWeek).append(')').toString();
   }
}

/*
 * Value holder for a chart's LineData, with equality, hash and string form all based on chartData
 * alone.
 */
package app.chart3;

import com.github.mikephil.charting.data.LineData;

import kotlin.jvm.internal.Intrinsics;

public final class LineChartDataHolder {
   public final LineData chartData;
   public final LineData lineData;

   public LineChartDataHolder(LineData chartData) {
      this.chartData = chartData;
      // Both fields point to the same LineData object, so lineData adds nothing to equality.
      this.lineData = chartData;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LineChartDataHolder)) {
         return false;
      } else {
         LineChartDataHolder holder = (LineChartDataHolder)other;
         return !Intrinsics.areEqual(this.chartData, holder.chartData) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // This needs a non-null chartData and throws otherwise, while equals handles null through
      // areEqual.
      return this.chartData.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LineChartDataHolder(chartData=");
      builder.append(this.chartData);
      builder.append(')');
      return builder.toString();
   }
}

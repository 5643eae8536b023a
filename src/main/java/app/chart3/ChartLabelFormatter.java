/*
 * Date-axis formatter that hands its values and pattern to DateAxisFormatter and then passes each
 * label through the holder's formatter function.
 */
package app.chart3;

import app.chart.TimePeriodDataHolder;
import app.chart2.DateAxisFormatter;

public final class ChartLabelFormatter extends DateAxisFormatter {
   public final TimePeriodDataHolder labelSource;

   public ChartLabelFormatter(TimePeriodDataHolder labelSource, Long[] values, String pattern) {
      super(values, pattern);
      this.labelSource = labelSource;
   }

   @Override
   public final String decorate(String label) {
      // The function's result is cast to String, so the function must return a String.
      return (String)this.labelSource.formatterFunction.invoke(label);
   }
}

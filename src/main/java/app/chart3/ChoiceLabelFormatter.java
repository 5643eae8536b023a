/*
 * Date axis formatter built from timestamps and a date format, whose decorate step hands each
 * label to the given TimePeriodDataHolder's formatterFunction and returns the result.
 */
package app.chart3;

import app.chart.TimePeriodDataHolder;
import app.chart2.DateAxisFormatter;

public final class ChoiceLabelFormatter extends DateAxisFormatter {
    public final TimePeriodDataHolder $source;

    public ChoiceLabelFormatter(TimePeriodDataHolder timePeriodDataHolder, Long[] timestamps, String dateFormat) {
        super(timestamps, dateFormat);
        this.$source = timePeriodDataHolder;
    }

    @Override
    public final String decorate(String label) {
        return this.$source.formatterFunction.invoke(label);
    }
}

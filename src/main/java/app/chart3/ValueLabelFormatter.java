/*
 * Date axis formatter over the given timestamps and date format, whose decorate step returns the
 * TimePeriodDataHolder's formatterFunction applied to the label, the same way ChoiceLabelFormatter
 * does.
 */
package app.chart3;

import app.chart.TimePeriodDataHolder;
import app.chart2.DateAxisFormatter;
import app.glucose3.GlucoseMeasurementData;

public final class ValueLabelFormatter extends DateAxisFormatter {
    public final TimePeriodDataHolder $source;

    public ValueLabelFormatter(TimePeriodDataHolder timePeriodDataHolder, Long[] timestamps, String dateFormat) {
        super(timestamps, dateFormat);
        this.$source = timePeriodDataHolder;
    }

    @Override
    public final String decorate(String label) {
        return this.$source.formatterFunction.invoke(label);
    }
}

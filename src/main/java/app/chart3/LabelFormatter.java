/*
 * A DateAxisFormatter subclass whose decorate step passes each axis label string through the
 * formatterFunction of a TimePeriodDataHolder.
 */
package app.chart3;

import app.chart.TimePeriodDataHolder;
import app.chart2.DateAxisFormatter;

public final class LabelFormatter extends DateAxisFormatter {
    public final TimePeriodDataHolder labelSource;

    @Override
    public final String decorate(String value) {
        return labelSource.formatterFunction.invoke(value);
    }

    /**
     * The timestamps and default format go to the superclass; the holder is used only when labels
     * are decorated.
     */
    public LabelFormatter(TimePeriodDataHolder labelSource2, Long[] labelTimestamps, String defaultFormat) {
        super(labelTimestamps, defaultFormat);
        this.labelSource = labelSource2;
    }
}

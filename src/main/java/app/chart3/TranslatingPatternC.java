/*
 * Date axis formatter whose decorate step hands the string to the formatterFunction of the stored
 * TimePeriodDataHolder; the tick values and default pattern are passed to DateAxisFormatter.
 */
package app.chart3;

import app.chart.TimePeriodDataHolder;
import app.chart2.DateAxisFormatter;

public final class TranslatingPatternC extends DateAxisFormatter {
    public final TimePeriodDataHolder translator;

    @Override // app.chart2.DateAxisFormatter
    public String decorate(String innerWrapped) {
        return this.translator.formatterFunction.invoke(innerWrapped);
    }

    public TranslatingPatternC(TimePeriodDataHolder xxx, Long[] xAxisItems, String defaultPattern) {
        super(xAxisItems, defaultPattern);
        this.translator = xxx;
    }
}

/*
 * Formats axis values by truncating toward zero, so 3.9f shows "3" and -2.7f shows "-2".
 */
package app.chart3;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class IntegerAxisFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return String.valueOf((int) value);
    }
}

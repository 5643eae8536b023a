/*
 * Shows whole values as integers and blanks all others, so 3.0 reads 3 and 2.5 shows nothing.
 */
package chart.axis;

import com.github.mikephil.charting.formatter.ValueFormatter;

public final class IntegerValueFormatter extends ValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        return value % (float)1 == 0.0F ? String.valueOf((int)value) : "";
    }
}

/*
 * Turns chart axis positions into date labels. The axis value is rounded to an index into the
 * timestamp array, and that timestamp is formatted with the given pattern in UTC. The resulting
 * text then passes through decorate before it is shown.
 */
package app.chart2;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.math.MathKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateAxisFormatter extends ValueFormatter {
    public final Long[] timestamps;
    public final String pattern;

    public DateAxisFormatter(Long[] timestamps, String dateFormatPattern) {
        Intrinsics.checkNotNullParameter(dateFormatPattern, "dateFormatPattern");
        this.timestamps = timestamps;
        pattern = dateFormatPattern;
    }

    // Subclasses provide the decoration of the formatted label.
    public String decorate(String s) {
        throw null;
    }

    @Override
    public final String getAxisLabel(float value, AxisBase axisBase) {
        // Positions outside the array yield an empty label instead of an exception. For example,
        // -0.6 rounds to -1, and any value rounding to timestamps.length is also out of range.
        int index = MathKt.roundToInt(value);
        String label;
        if (index >= 0 && index < timestamps.length) {
            Date date = new Date(timestamps[MathKt.roundToInt(value)].longValue());
            DateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
            // Formatting in UTC keeps the labels the same whatever the device time zone is.
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            label = decorate(format.format(date));
        } else {
            label = "";
        }
        return label;
    }
}

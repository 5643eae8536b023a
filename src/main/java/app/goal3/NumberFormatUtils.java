/*
 * Formats a double as locale-dependent text with bounded fraction digits. formatDecimal does all
 * the work, and the other three methods only forward to it.
 */
package app.goal3;

import java.text.NumberFormat;

import kotlin.jvm.internal.Intrinsics;

public final class NumberFormatUtils {

    /**
     * Uses the default locale's NumberFormat, so grouping and decimal separators follow that
     * locale, with half-even rounding. Example: (2, 0, 1234.567) gives "1,234.57" in an English
     * locale. The maximum is set before the minimum, so a minimum above the maximum raises the
     * maximum to match. message is used only as the label of the null check.
     */
    public static String formatDecimal(int maxFractionDigits, int minFractionDigits, double value, String message) {
        NumberFormat instance = NumberFormat.getInstance();
        instance.setMaximumFractionDigits(maxFractionDigits);
        instance.setMinimumFractionDigits(minFractionDigits);
        String formatted = instance.format(value);
        Intrinsics.checkNotNullExpressionValue(formatted, message);
        return formatted;
    }

    // The same formatting under the names the callers use.
    public static String format(int maxFractionDigits, int minFractionDigits, double value, String message) {
        return formatDecimal(maxFractionDigits, minFractionDigits, value, message);
    }

    public static String getDecimal(int maxFractionDigits, int minFractionDigits, double value, String message) {
        return formatDecimal(maxFractionDigits, minFractionDigits, value, message);
    }

    public static String formatNumber(int maxFractionDigits, int minFractionDigits, double value, String message) {
        return formatDecimal(maxFractionDigits, minFractionDigits, value, message);
    }
}

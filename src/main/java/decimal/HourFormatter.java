package decimal;

import java.math.BigDecimal;

import kotlin.Pair;

/**
 * Splits a decimal into the two wheels of a number picker: the integer part and the tenths digit.
 */
public final class HourFormatter {
    private HourFormatter() {
    }

    /**
     * 36.5 gives (36, 5), 96.44 gives (96, 4): digits past the tenths are dropped.
     */
    public static Pair<Integer, Integer> splitDecimal(BigDecimal value) {
        int integerPart = value.intValue();
        int tenths = value.subtract(BigDecimal.valueOf(integerPart)).movePointRight(1).intValue();
        return new Pair<>(integerPart, tenths);
    }
}

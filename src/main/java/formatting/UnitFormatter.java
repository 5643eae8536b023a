package formatting;

import java.text.NumberFormat;
import java.text.ParseException;

/**
 * Reads and writes the decimal values shown beside a unit, in the default locale with two
 * decimals: "5,00" in German reads as 5.0 and writes back as "5,00".
 */
public final class UnitFormatter {

    private UnitFormatter() {
    }

    /** Text that holds no number throws NumberFormatException (as Kotlin's toDouble does). */
    public static double parse(String text) {
        try {
            return NumberFormat.getInstance().parse(text).doubleValue();
        } catch (ParseException e) {
            throw new NumberFormatException(e.getMessage());
        }
    }

    public static String format(double value) {
        NumberFormat format = NumberFormat.getInstance();
        format.setMinimumFractionDigits(2);
        format.setMaximumFractionDigits(2);
        return format.format(value);
    }
}

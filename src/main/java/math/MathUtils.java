package math;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Rounding for shown values.
 */
public final class MathUtils {

    private MathUtils() {
    }

    /**
     * Rounds half up to one decimal place (36.45 gives 36.5), the precision that the tacho values
     * are shown with. The float is taken by its decimal text, so 36.45f is not read as 36.4499.
     */
    public static double round(float value) {
        return new BigDecimal(Float.toString(value)).setScale(1, RoundingMode.HALF_UP).doubleValue();
    }
}

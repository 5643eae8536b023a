package app.units.imperial;

import app.units.FloatOperation;
import density.ModelMappers;

/**
 * A weight entered in pounds, converted to the stored kilograms (the inverse of
 * app.units.PoundsToKilograms, which turns kilograms into pounds): 10 gives 4.536.
 */
public final class TimeProvider implements FloatOperation {
    public static final TimeProvider INSTANCE = new TimeProvider();

    private TimeProvider() {
    }

    @Override
    public float apply(float pounds) {
        return ModelMappers.roundToDecimals(pounds * 0.45359236F, 3);
    }
}

package app.units.metric;

import app.units.FloatOperation;
import density.ModelMappers;

/**
 * A weight entered in kilograms, as stored: only rounded to three decimals, so 72.54321 gives
 * 72.543.
 */
public final class MetricWeightToStorage implements FloatOperation {
    public static final MetricWeightToStorage INSTANCE = new MetricWeightToStorage();

    private MetricWeightToStorage() {
    }

    @Override
    public float apply(float kilograms) {
        return ModelMappers.roundToDecimals(kilograms, 3);
    }
}

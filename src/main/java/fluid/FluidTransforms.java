package fluid;

import app.units.FloatTransform;
import density.ModelMappers;

/**
 * Fluid volume transforms back to litres, the unit the goals are stored in.
 */
public final class FluidTransforms {
    /**
     * US fluid ounces to litres, rounded to three decimals (the inverse of app.units.LitreToFluidOunce):
     * 16.907 gives 0.5.
     */
    public static final FloatTransform OUNCES = new FloatTransform() {
        @Override
        public float apply(float ounces) {
            return ModelMappers.roundToDecimals(ounces / 33.814F, 3);
        }
    };

    private FluidTransforms() {
    }
}

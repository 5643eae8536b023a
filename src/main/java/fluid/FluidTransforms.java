package fluid;

import app.units.FloatTransform;
import density.ModelMappers;

/**
 * Fluid volume transforms from litres.
 */
public final class FluidTransforms {
    /**
     * Litres to US fluid ounces, rounded to three decimals as app.units.LitreToFluidOunce does:
     * 0.5 gives 16.907.
     */
    public static final FloatTransform OUNCES = new FloatTransform() {
        @Override
        public float apply(float litres) {
            return ModelMappers.roundToDecimals(litres * 33.814F, 3);
        }
    };

    private FluidTransforms() {
    }
}

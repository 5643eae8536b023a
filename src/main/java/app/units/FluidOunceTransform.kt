package app.units

import density.ModelMappers

/**
 * Turns fluid ounces into litres, the inverse of LitreToFluidOunce: divides by 33.814 and rounds
 * to three decimals, so 16.907 gives 0.5.
 */
object FluidOunceTransform : FloatTransform {
    override fun apply(input: Float): Float = ModelMappers.roundToDecimals(input / 33.814f, 3)
}

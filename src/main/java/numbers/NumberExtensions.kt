package numbers

import density.ModelMappers

/** Rounds half up to the given number of decimals, through the decimal text of the float. */
fun Float.roundToDecimals(decimals: Int): Float = ModelMappers.roundToDecimals(this, decimals)

/** The double nearest to the float's decimal text: 0.1f gives 0.1. */
fun Float.toDoubleValue(): Double = ModelMappers.floatToDouble(this)

/** The double nearest to the float's decimal text, as toDoubleValue. */
fun Float.toPreciseDouble(): Double = ModelMappers.floatToDouble(this)

/** The float nearest to the double's decimal text. */
fun Double.toPreciseFloat(): Float = ModelMappers.doubleToFloat(this)

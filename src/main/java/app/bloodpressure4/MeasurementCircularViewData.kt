/*
 * Holds the content of one circular measurement view, from optional tacho data to centre texts,
 * colour and measurement type. Its equality looks only at the colour and the type.
 */
package app.bloodpressure4

import app.glucose3.BloodGlucoseTachoData
import app.glucose3.MeasurementType

data class MeasurementCircularViewData(
        val tachoData: BloodGlucoseTachoData?,
        val centerText: String,
        val centerBottomTextResId: Int,
        val circleColorRes: Int,
        val measurementType: MeasurementType
) {
    /**
     * Equality ignores tachoData and both centre texts, so two values with different readings but
     * the same colour and type are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MeasurementCircularViewData

        if (circleColorRes != other.circleColorRes) return false
        if (measurementType != other.measurementType) return false

        return true
    }

    override fun hashCode(): Int {
        // Uses only the two fields equals compares, combined with the multiplier 31.
        var result = circleColorRes
        result = 31 * result + measurementType.hashCode()
        return result
    }
}

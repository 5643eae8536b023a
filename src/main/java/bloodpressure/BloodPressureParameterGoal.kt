/*
 * One min–max range for one blood pressure type; min and max stay mutable.
 */
package bloodpressure

data class BloodPressureParameterGoal(
    @JvmField var min: Int,
    @JvmField var max: Int,
    @JvmField val type: BloodPressureType
)

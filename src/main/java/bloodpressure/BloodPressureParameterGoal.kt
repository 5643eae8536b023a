package bloodpressure

/**
 * min and max are mutable, so equality and hash code change after an edit.
 */
data class BloodPressureParameterGoal(
    var min: Int,
    var max: Int,
    val type: BloodPressureType
)

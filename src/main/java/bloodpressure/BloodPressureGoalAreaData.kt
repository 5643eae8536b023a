package bloodpressure

/**
 * The goal range of one blood pressure value shown in a summary row: the row's label reads
 * "goalMin-goalMax unit".
 */
data class BloodPressureGoalAreaData(
    @JvmField val goalMin: Int,
    @JvmField val goalMax: Int
)

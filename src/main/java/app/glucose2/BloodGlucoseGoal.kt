/*
 * Models a blood glucose goal as a min/max range plus timed target points, and carries sync info
 * that MeasurementGoalSource reads and writes as its target. The companion builds new goals:
 * create takes an id and sync info from ModelMappers.currentDate() and adds a single target point
 * spanning one day. Both ends of that day come from toTimeMillis in UTC. Equality and hashing are
 * written by hand, so two goals with different ids can still compare equal.
 */
package app.glucose2

import app.ble2.BleUtilsKt
import app.measurement.goal.MeasurementGoalSource
import app.sync.SyncInfoData
import density.ModelMappers
import java.util.Calendar
import java.util.TimeZone

data class BloodGlucoseGoal(
        @JvmField val id: String,
        @JvmField val enabled: Boolean,
        @JvmField val min: Float,
        @JvmField val max: Float,
        @JvmField val targetPoints: List<GlucoseTargetPoint>,
        @JvmField var syncInfo: SyncInfoData
) : MeasurementGoalSource {

    override fun getLabel(): String = id

    override fun getTarget(): SyncInfoData = syncInfo

    override fun setTarget(syncInfoData: SyncInfoData) {
        syncInfo = syncInfoData
    }

    // Only the range and the target points are compared; id, enabled flag and sync info are ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BloodGlucoseGoal
        if (min != other.min) return false
        if (max != other.max) return false
        // The size check must come first: the loop below indexes other.targetPoints by this list's
        // indices and would throw on a shorter list.
        if (targetPoints.size != other.targetPoints.size) return false
        targetPoints.forEachIndexed { index, point ->
            if (point.startTime != other.targetPoints[index].startTime) return false
            if (point.endTime != other.targetPoints[index].endTime) return false
            if (point.value != other.targetPoints[index].value) return false
        }
        return true
    }

    // Hashes only the fields that equals compares.
    override fun hashCode(): Int {
        var result = min.hashCode()
        result = 31 * result + max.hashCode()
        targetPoints.forEach { point ->
            result = 31 * result + point.startTime.hashCode()
            result = 31 * result + point.endTime.hashCode()
            result = 31 * result + point.value.hashCode()
        }
        return result
    }

    /**
     * Returns 0f when there are no target points.
     */
    fun getFirstPointValue(): Float {
        return targetPoints.firstOrNull()?.value ?: 0f
    }

    companion object {
        fun createDefault(): BloodGlucoseGoal {
            // Default range is 4.4 to 10 with one target point of 6.7 covering the whole day.
            return create(4.4f, 10f, 6.7f)
        }

        fun create(min: Float, max: Float, targetValue: Float): BloodGlucoseGoal {
            // The pair's first value becomes the goal id and its second becomes the initial sync
            // info.
            val pair = ModelMappers.currentDate()

            // (12, 0, 0, AM) gives HOUR 0 AM, which is 00:00:00.
            val rangeStart = toTimeMillis(12, 0, 0, false)
            // (11, 59, 59, PM) gives 23:59:59, so the single point covers the full day.
            val rangeEnd = toTimeMillis(11, 59, 59, true)
            val points = listOf(
                    GlucoseTargetPoint(
                            rangeStart,
                            rangeEnd,
                            targetValue
                    )
            )

            return BloodGlucoseGoal(
                    id = pair.first,
                    enabled = true,
                    min = min,
                    max = max,
                    targetPoints = points,
                    syncInfo = pair.second
            )
        }

        /**
         * Builds epoch millis for a 12-hour clock time in UTC, on the calendar that
         * BleUtilsKt.copyDate yields from the current local calendar.
         */
        fun toTimeMillis(hour: Int, minute: Int, second: Int, pm: Boolean): Long {
            val today = Calendar.getInstance()
            val time = Calendar.getInstance().apply {
                // The zone is set before the fields, so the hour, minute and second below are read
                // as UTC wall-clock values.
                timeZone = TimeZone.getTimeZone("UTC")
                BleUtilsKt.copyDate(this, today)
                set(Calendar.AM_PM, if (pm) Calendar.PM else Calendar.AM)

                set(Calendar.HOUR, hour % 12)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, second)
            }.time
            return time.time
        }
    }
}

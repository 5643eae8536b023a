/*
 * Holds one blood pressure goal: an id, an optional enabled flag, a list of per-type ranges, and
 * the sync info that the MeasurementGoalSource accessors read and replace. Equality compares only
 * enabled and the ranges in order, matching hashCode, so id and syncInfo do not affect it.
 */
package bloodpressure

import app.measurement.goal.MeasurementGoalSource
import app.sync.SyncInfoData

class BloodPressureGoal(
    val id: String,
    @JvmField val enabled: Boolean?,
    val list: List<BloodPressureParameterGoal>,
    @JvmField var syncInfo: SyncInfoData) : MeasurementGoalSource {

    // The names the Java callers read: the id and the goal list.
    @JvmField val goalId: String = id
    @JvmField val ranges: List<BloodPressureParameterGoal> = list

    override fun hashCode(): Int {
        var result = enabled?.hashCode() ?: 0
        result = 31 * result + (list.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BloodPressureGoal(id=$id, enabled=$enabled, list=$list, syncInfo=$syncInfo)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BloodPressureGoal

        if (enabled != other.enabled) return false
        // The same ranges in a different order count as different goals.
        if (list.size != other.list.size) return false
        list.forEachIndexed { index, goal -> if (goal != other.list.get(index)) return false }

        return true
    }

    override fun getLabel(): String {
        return id
    }

    override fun getTarget(): SyncInfoData {
        return syncInfo
    }

    /**
     * Replaces syncInfo in place; equals and hashCode ignore this field.
     */
    override fun setTarget(target: SyncInfoData) {
        syncInfo = target
    }

}

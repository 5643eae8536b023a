package app.di

import activity.model.ActivityData
import activitygoal.ActivityGoalData
import app.ecg.EcgRecord
import app.ecg.EcgStatus
import app.glucose2.BloodGlucoseGoal
import app.glucose3.GlucoseMeasurementData
import app.measurement.goal.MeasurementGoalSource
import app.resourcemap.LevelColorResources
import app.settings.Priority
import app.sync.SyncableModel
import app.temperature.TemperatureData
import app.weight.WeightMeasurement
import app.weight.WeightUserMode
import bloodpressure.BloodPressureGoal
import bloodpressure.BloodPressureType
import bloodpressure2.BloodPressureMeasurement
import quavinex.QuavinexMeasurementData
import sleep.DrinkPlan
import sleep.data.SleepGoalData

/**
 * The status colour of a measurement on the dashboard tiles and the timeline: the priority colour
 * (LevelColorResources) of how the value stands against its goal or its reference range. Null
 * when the measurement has nothing to be rated against (no goal, a disabled goal, no BMI, a
 * category without a rating).
 */
object GoalColorProvider {

    fun colorFor(measurement: SyncableModel, goal: MeasurementGoalSource?): Int? =
        priorityFor(measurement, goal)?.let { LevelColorResources.getLevelColorRes(it) }

    private fun priorityFor(measurement: SyncableModel, goal: MeasurementGoalSource?): Priority? =
        when (measurement) {
            // Steps and sleep as the sleep overlay rates them: meeting the goal is NORMAL,
            // falling short HIGH.
            is ActivityData -> (goal as? ActivityGoalData)?.let {
                if (measurement.steps >= it.activityGoal) Priority.NORMAL else Priority.HIGH
            }
            is DrinkPlan -> (goal as? SleepGoalData)?.takeIf { it.enabled }?.let {
                // Both the sleep duration and the goal are in seconds.
                if (measurement.hours >= it.goal) Priority.NORMAL else Priority.HIGH
            }
            // A value on either bound of the goal range counts as normal, as on the glucose
            // circle.
            is GlucoseMeasurementData -> (goal as? BloodGlucoseGoal)?.takeIf { it.enabled }?.let {
                when {
                    measurement.glucoseConcentration < it.min -> Priority.LOW
                    measurement.glucoseConcentration > it.max -> Priority.HIGH
                    else -> Priority.NORMAL
                }
            }
            is BloodPressureMeasurement -> bloodPressurePriority(measurement, goal as? BloodPressureGoal)
            // BMI bands as the weight progress row shows them; tara and pregnancy weighings are
            // not rated.
            is WeightMeasurement -> measurement.bmi?.takeIf {
                measurement.userMode != WeightUserMode.TARA && measurement.userMode != WeightUserMode.PREGNANCY
            }?.let {
                when {
                    it < 18.5f -> Priority.LOW
                    it < 25.0f -> Priority.NORMAL
                    it < 30.0f -> Priority.ABOVE_NORMAL
                    else -> Priority.HIGH
                }
            }
            // The thermometer's own fever flag.
            is TemperatureData -> measurement.hasFever?.let { if (it) Priority.HIGH else Priority.NORMAL }
            // Oxygen saturation, WHO Pulse Oximetry Training Manual (2011): 95 % and above is
            // normal, below 90 % is hypoxaemia.
            is QuavinexMeasurementData -> when {
                measurement.saturationAvg >= 95 -> Priority.NORMAL
                measurement.saturationAvg >= 90 -> Priority.MEDIUM
                else -> Priority.HIGH
            }
            // An ECG without findings besides OK is normal.
            is EcgRecord -> if (measurement.badges.orEmpty().all { it == EcgStatus.OK }) Priority.NORMAL else Priority.HIGH
            else -> null
        }

    /**
     * Above the goal's maximum on either value is HIGH, below its minimum LOW. Without a goal
     * range for a value that value is not checked.
     */
    private fun bloodPressurePriority(measurement: BloodPressureMeasurement, goal: BloodPressureGoal?): Priority {
        val ranges = goal?.ranges.orEmpty()
        val values = mapOf(
            BloodPressureType.SYSTOLE to measurement.systolic,
            BloodPressureType.DIASTOLE to measurement.diastolic
        )
        var priority = Priority.NORMAL
        for (range in ranges) {
            val value = values[range.type] ?: continue
            if (value > range.max) return Priority.HIGH
            if (value < range.min) priority = Priority.LOW
        }
        return priority
    }
}

/*
 * Models a weight progress row. It formats the latest weight change, tracks whether a goal is
 * used, and derives a BMI background color and a goal status color from a WeightMeasurement and an
 * optional Goal. The init block picks the unit converter, starts both colors transparent and
 * converts the goal target once into goalValue. It then calls updateMeasurement with a zero
 * change. Later measurements go through updateMeasurement again, which rewrites the observable
 * fields and notifies bound views. Equality uses category, goalValue and weightMeasurement, so it
 * shifts each time a new measurement is set.
 */
package app.model8

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.measure.Goal
import app.model.list.ItemBase
import app.settings.Priority
import settings3.WeightFormat
import app.units.PoundsToKilograms
import app.units.RoundTo3DecimalsIdentity
import app.weight.WeightMeasurement
import app.weight.WeightUserMode
import com.obbetia.healthmanager.R
import de.renvivex.mvplib.util.ObservableString
import kotlin.math.absoluteValue
import measurement.types.MeasurementType

class CategoryProgressItem(
    val context: Context,
    val category: MeasurementType,
    var value: String,
    var goal: Goal?,
    val unitSystem: WeightFormat,
    val onPrimaryClick: () -> Unit,
    val onSecondaryClick: () -> Unit,
    userMode: WeightUserMode,
    val onStatusClick: (View?, Priority?) -> Unit,
    var onViewClick: (View?) -> Unit,
    weightMeasurement: WeightMeasurement
) : ItemBase(R.layout.item_category_progress) {

    val valueText = ObservableString()
    /**
     * This is the goal target after valueConverter. It is computed only in init, so assigning a
     * new goal later does not change it.
     */
    var goalValue: Float? = null
    val valueConverter: (Float) -> Float
    var isUsingGoal: ObservableBoolean
    var weightMeasurement: WeightMeasurement? = null
    var progress: ProgressValues? = null
    val statusColor: ObservableInt
    val backgroundColor: ObservableInt
    val transparentColor: Int
    var isTara = false
    var status: Priority? = null

    override fun equals(other: Any?): Boolean {

        if(this === other) return true
        if(javaClass != other?.javaClass) return false

        other as CategoryProgressItem

        if(category != other.category) return false
        if(goalValue != other.goalValue) return false

        if(weightMeasurement != other.weightMeasurement) return false

        return true

    }

    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + (goalValue?.hashCode() ?: 0)
        result = 31 * result + (weightMeasurement?.hashCode() ?: 0)
        return result
    }

    /**
     * A null delta leaves the text as a lone "-". Otherwise a sign prefix is built and
     * formatDecimal(1) of the absolute value is appended. For example, -1.25 gives "-" followed by
     * the formatted 1.25, and 0 gives no prefix.
     */
    fun updateMeasurement(weightMeasurement: WeightMeasurement, delta: Float?) {
        var formattedChangeValue = "-"
        delta?.let {
            formattedChangeValue = when {
                it > 0 -> "+"
                it < 0 -> "-"
                else -> ""
            }
            formattedChangeValue += delta.absoluteValue.formatDecimal(1)
        }
        valueText.set(formattedChangeValue)
        isUsingGoal.set(goal?.isActive ?: false)
        this.weightMeasurement = weightMeasurement
        val progressValues = ProgressValues(
            goal?.isActive ?: false,
            valueConverter(weightMeasurement.weight),
            goalValue,
            weightMeasurement.bmi
        )
        // The background changes only when the measurement carries a BMI. TARA and PREGNANCY modes
        // keep it transparent.
        weightMeasurement.bmi?.also {
            if(this.weightMeasurement?.userMode == WeightUserMode.TARA || this.weightMeasurement?.userMode == WeightUserMode.PREGNANCY) {
                backgroundColor.set(transparentColor)
            } else {
                // Example: a BMI of 27 is not below 25 but is below 30, so it maps to
                // ABOVE_NORMAL.
                val bmiStatus = when {
                    it < 18.5f -> Priority.LOW
                    it < 25.0f -> Priority.NORMAL
                    it < 30.0f -> Priority.ABOVE_NORMAL
                    else -> Priority.HIGH
                }
                backgroundColor.set(context.colorCompat(bmiStatus.toBadgeIconRes()))
            }
        }
        // status icon update
        val weightMeasurementValue: Float = weightMeasurement.weight
        val currentWeightChange: Float = delta ?: 0f
        val currentGoal = goal
        // An inactive goal, or TARA or PREGNANCY mode, hides the status. A null goal skips this
        // branch and turns transparent below, keeping the previous status value.
        if((currentGoal != null && !currentGoal.isActive)
            || this.weightMeasurement?.userMode == WeightUserMode.TARA
            || this.weightMeasurement?.userMode == WeightUserMode.PREGNANCY
        ) {
            statusColor.set(transparentColor)
        } else {
            val statusIcon = if (goalValue != null && currentGoal != null) {
                val isPlus = currentWeightChange > 0f
                val isZeroChange = currentWeightChange == 0f
                val isEqual = weightMeasurementValue == currentGoal.targetValue
                // This is true when the target is at or above the current weight. It compares the
                // raw weight with the raw targetValue, not with goalValue.
                val isGainingWeight = currentGoal.targetValue - weightMeasurementValue >= 0f
                // Example: weight 80, target 75 and delta -0.5 give NORMAL; delta +0.5 gives HIGH;
                // delta 0 at weight 75 with target 75 reaches NORMAL through the second branch.
                status = if(isPlus && isGainingWeight || !isPlus && !isGainingWeight) {
                    // Increasing weight goal or decreasing weight progress
                    Priority.NORMAL
                } else if (isZeroChange && isEqual) {
                    // Equal weight goal or maintained progress
                    Priority.NORMAL
                } else {
                    Priority.HIGH
                }
                // status was assigned just above, so the !! cannot fail here.
                status!!.toBadgeIconRes()
            } else {
                android.R.color.transparent
            }
            statusColor.set(context.colorCompat(statusIcon))
        }

        isTara = weightMeasurement.userMode == WeightUserMode.TARA

        notifyPropertyChanged(50)
        progress = progressValues
        notifyPropertyChanged(68)
        notifyPropertyChanged(60)

    }

    /**
     * Snapshot built in updateMeasurement: the weight after valueConverter, the converted goal,
     * and the measurement's BMI passed as goalTarget.
     */
    class ProgressValues(
        val isMetric: Boolean,
        val weight: Float,
        val goal: Float?,
        val goalTarget: Float?
    )

    init {

        isUsingGoal = ObservableBoolean(goal?.isActive ?: false)

        /**
         * The when covers every WeightFormat, so a new format must be added here before the code
         * compiles.
         */
        valueConverter = when(unitSystem) {
            WeightFormat.METRIC -> RoundTo3DecimalsIdentity.INSTANCE::invoke
            WeightFormat.IMPERIAL -> PoundsToKilograms.INSTANCE::invoke
        }

        backgroundColor = ObservableInt()
        statusColor = ObservableInt()
        transparentColor = context.colorCompat(android.R.color.transparent)
        backgroundColor.set(transparentColor)
        statusColor.set(transparentColor)

        goal?.also {
            goalValue = valueConverter(it.targetValue)
        }

        /**
         * This must run last, because updateMeasurement reads valueConverter, goalValue, both
         * colors and transparentColor, all set above.
         */
        updateMeasurement(weightMeasurement, 0f)

    }

}

/*
 * Wraps one blood pressure circle model as a list item whose observable fields feed the
 * item_blood_pressure_circle layout. The constructor fills every field once through
 * updateBindings, and after model is replaced, calling updateBindings again refreshes them.
 * Systolic, diastolic and pulse are shown from their second values passed through toInt. Each icon
 * is null when its model entry or that entry's drawable is null.
 */
package app.bloodpressure4

import android.view.View
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.analytics.InfoDialogType
import app.model.list.ItemBase
import app.model8.DrawableItem
import com.obbetia.healthmanager.R

class BloodPressureCircleItem(
        var model: BloodMeasurementCircleData,
        var selected: Boolean?,
        val onDismiss: () -> Unit,
        val onItemClick: (type: InfoDialogType, view: View) -> Unit
) : ItemBase(R.layout.item_blood_pressure_circle) {

    val systolicItem = ObservableField<TitleValueRowItem>()
    val diastolicItem = ObservableField<TitleValueRowItem>()
    val pulseItem = ObservableField<TitleValueHeaderItem>()
    val systolicIcon = ObservableField<DrawableItem>()
    val diastolicIcon = ObservableField<DrawableItem>()
    val pulseIcon = ObservableField<DrawableItem>()
    val rangeStatus = ObservableInt()
    val alertIcon = ObservableField<DrawableItem>()

    init {
        this.updateBindings()
    }

    /**
     * Sets every observable field from the current model. The view only sees a reassigned model
     * after this runs again.
     */
    fun updateBindings() {
        model.sys.apply {
            systolicItem.set(TitleValueRowItem(first, second.toInt().toString()))
        }
        model.dia.apply {
            diastolicItem.set(TitleValueRowItem(first, second.toInt().toString()))
        }
        model.pulse.apply {
            pulseItem.set(TitleValueHeaderItem(first, second.toInt().toString()))
        }
        // The ?. chain hands a null to the field instead of throwing, so a missing entry clears
        // the icon rather than keeping an old one.
        systolicIcon.set(model.ihb?.drawable?.let { app.model8.DrawableItem(it) })
        diastolicIcon.set(model.hsd?.drawable?.let { app.model8.DrawableItem(it) })
        pulseIcon.set(model.tripleMeasurement?.drawable?.let { app.model8.DrawableItem(it) })
        // The colour resource id is passed through unchanged, so a model value of 0 sets the
        // status to 0.
        rangeStatus.set(model.circleColorResId)
        alertIcon.set(model.afib?.drawable?.let { app.model8.DrawableItem(it) })
    }

    /**
     * Only the three toInt results take part in equality. Items that differ in icons, colour,
     * selection or callbacks are equal when those numbers match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BloodPressureCircleItem

        if (model.sys.second.toInt() != other.model.sys.second.toInt()) return false

        if (model.dia.second.toInt() != other.model.dia.second.toInt()) return false

        if (model.pulse.second.toInt() != other.model.pulse.second.toInt()) return false

        return true
    }

    /**
     * Hashes the same three integers with the multiplier 31, matching what equals compares.
     */
    override fun hashCode(): Int {
        var result = model.sys.second.toInt()
        result = 31 * result + model.dia.second.toInt()
        result = 31 * result + model.pulse.second.toInt()
        return result
    }

}

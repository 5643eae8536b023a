/*
 * A row for one weight measurement in a progress list. It carries its category, an optional
 * measurement, a position, a unit of type Gender and a highlighted flag, and bases its equality on
 * everything except that flag.
 */
package app.model8

import app.model.list.ItemBase
import app.weight.WeightMeasurement
import measurement.types.MeasurementType
import app.profile.model.Gender
import com.obbetia.healthmanager.R

class WeightProgressSubItem(
    val category: MeasurementType,
    var measurement: WeightMeasurement?,
    @JvmField val position: Int,
    @JvmField val unit: Gender,
    var highlighted: Boolean
) : ItemBase(R.layout.item_weight_progress_sub) {

    /**
     * Equality checks category, measurement, position and unit, as hashCode mixes them;
     * highlighted is ignored here.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WeightProgressSubItem

        if (category != other.category) return false
        if (measurement != other.measurement) return false
        if (position != other.position) return false
        if (unit != other.unit) return false

        return true

    }

    /**
     * Folds category, measurement (0 when null), position and unit with the factor 31. Because
     * measurement is a var, replacing it changes the hash of an item already held in a hashed
     * collection.
     */
    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + (measurement?.hashCode() ?: 0)
        result = 31 * result + position
        result = 31 * result + unit.hashCode()
        return result
    }

}

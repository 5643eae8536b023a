/*
 * A tile for a category with no data, keyed by the category's icon resource id. Categories that
 * share an icon compare equal, and the id itself is the hash.
 */
package app.model8

import app.icons.MeasurementCategoryResources.getIconResId
import app.model.list.ItemBase
import com.obbetia.healthmanager.R
import measurement.types.MeasurementType

class CategoryTileEmptyItem(category: MeasurementType) : ItemBase(R.layout.item_category_tile_empty) {

    val categoryId = getIconResId(category)

    override fun equals(other: Any?): Boolean {

        if(this === other) return true
        if(javaClass != other?.javaClass) return false

        other as CategoryTileEmptyItem

        if(categoryId != other.categoryId) return false

        return true

    }

    override fun hashCode(): Int {
        return categoryId
    }

}

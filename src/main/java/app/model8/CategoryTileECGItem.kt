/*
 * Builds a category tile for an ECG record: the record's status badges become at most four icon
 * items in an observable list, padded with a placeholder progress icon. Equality and hashing
 * follow the record alone.
 */
package app.model8

import app.model.list.ItemBase
import app.ecg.EcgRecord
import app.measurement.icons.MeasurementIconResources.getStatusBadgeRes
import app.measurementlist.IconOnlyItem
import androidx.databinding.ObservableArrayList
import com.obbetia.healthmanager.R

class CategoryTileECGItem(val measurements: EcgRecord) : ItemBase(R.layout.item_category_tile_ecg_badges) {

    var thumbnails: ObservableArrayList<IconOnlyItem> = ObservableArrayList()

    override fun equals(other: Any?): Boolean {

        if(this === other) return true
        if(javaClass != other?.javaClass) return false

        other as CategoryTileECGItem

        if(measurements != other.measurements) return false

        return true

    }

    override fun hashCode(): Int {
        return measurements.hashCode()
    }

    init {
        // There are at least three slots, each starting as the placeholder. Two badges therefore
        // give two badge icons and one placeholder.
        val thumbnailResources: Array<IconOnlyItem> = Array(Math.max(measurements.badges?.size ?: 0, 3)) {
            IconOnlyItem(R.drawable.exc_progressbar_1)
        }
        // thumbnails are only filled when the record has badges
        measurements.badges?.let { badges ->
            badges.forEachIndexed { index, ecgStatus ->
                thumbnailResources[index] = IconOnlyItem(getStatusBadgeRes(ecgStatus))
            }
            // The list is capped at four. Six badges fill six slots but only the first four are
            // added, and an empty badge list still adds three placeholders.
            val thumbnails = if(4 < thumbnailResources.size) {
                thumbnailResources.asSequence().take(4).toList()
            } else {
                thumbnailResources.copyOfRange(0, thumbnailResources.size).toList()
            }
            this.thumbnails.addAll(thumbnails)
        }
    }

}

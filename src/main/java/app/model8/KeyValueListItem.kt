/*
 * A key and label row whose checked state lives in a mutable ObservableInt that equality and
 * hashing also read.
 */
package app.model8

import androidx.databinding.ObservableInt
import app.model.list.ItemBase
import com.obbetia.healthmanager.R

class KeyValueListItem(val key: Int? = null, val label: String? = null)
    : ItemBase(R.layout.item_key_value) {

    @JvmField var checked = ObservableInt()

    override fun equals(other: Any?): Boolean {

        if(this === other) return true
        if(javaClass != other?.javaClass) return false

        other as KeyValueListItem

        if (key != other.key) return false
        if (label != other.label) return false
        // Toggling checked makes the item unequal to its earlier state and changes its hash, so it
        // should not be changed while stored in a hashed set or map.
        if (checked.get() != other.checked.get()) return false

        return true

    }

    override fun hashCode(): Int {
        var result = key ?: 0
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + checked.get()
        return result
    }

}

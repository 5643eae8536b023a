/*
 * A spacer row of a given height, which serves as both the equality key and the hash code.
 */
package app.model8

import app.model.list.ItemBase
import com.obbetia.healthmanager.R

class EmptySpaceItem(val spaceHeight: Int) : ItemBase(R.layout.item_empty_space) {

    override fun equals(other: Any?): Boolean {

        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as EmptySpaceItem

        return spaceHeight == other.spaceHeight
    }

    override fun hashCode(): Int {
        return spaceHeight
    }
}

/*
 * A list row for one date string. Equality and hash depend only on that string, so rows with the
 * same text count as the same item.
 */
package app.model8

import app.model.list.ItemBase
import com.obbetia.healthmanager.R

class DateViewItem(val date: String) : ItemBase(R.layout.item_date) {

    override fun equals(other: Any?): Boolean {

        if(this === other) return true
        if(javaClass != other?.javaClass) return false

        other as DateViewItem

        if (date != other.date) return false

        return true

    }

    override fun hashCode(): Int {
        return date.hashCode()
    }

}

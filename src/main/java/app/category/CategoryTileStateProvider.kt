/*
 * Holds what a category tile shows: its value text, date, age flag, optional colour and optional
 * content item. The equality rules treat styling on the value text as irrelevant.
 */
package app.category

import android.text.SpannableString
import de.renvivex.mvplib.presenter.MVPRecyclerItem

data class CategoryTileStateProvider(
        val value: SpannableString,
        val date: Long,
        val isDataOld: Boolean,
        val whoColorResId: Int?,
        val content: MVPRecyclerItem?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CategoryTileStateProvider

        if (date != other.date) return false
        if (isDataOld != other.isDataOld) return false
        if (whoColorResId != other.whoColorResId) return false
        // SpannableString is compared by its plain text, so two values with the same characters
        // but different spans are equal.
        if (value.toString() != other.value.toString()) return false
        // Content is compared but left out of hashCode, which still gives equal objects equal
        // hashes.
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        // hashed by text, like equals compares it
        var result = value.toString().hashCode()
        result = 41 * result + date.hashCode()
        result = 41 * result + isDataOld.hashCode()
        // A null colour id hashes as 0.
        result = 41 * result + (whoColorResId ?: 0)
        return result
    }
}

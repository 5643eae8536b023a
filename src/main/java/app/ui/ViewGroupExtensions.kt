package app.ui

import android.view.View
import android.view.ViewGroup

/**
 * The first child of the group, or null when it has none.
 */
fun findFirstChild(group: ViewGroup): View? =
    if (group.childCount > 0) group.getChildAt(0) else null

/**
 * Changes only the bottom padding; the other sides keep theirs.
 */
fun View.setPaddingBottom(bottom: Int) {
    setPadding(paddingLeft, paddingTop, paddingRight, bottom)
}

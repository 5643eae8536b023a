/*
 * Reacts to a change of the tutorial's page index by updating the last-page flag and marking only
 * the selected page active.
 */
package pager

import androidx.databinding.Observable
import androidx.databinding.ObservableInt

class PageChangeCallback(val owner: TutorialViewModel) : Observable.OnPropertyChangedCallback() {
    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val observableInt = sender as ObservableInt
        // A tutorial with a single page always counts as being on its last page.
        val isLastPage = owner.pages.size == 1 || observableInt.get() == owner.pages.size - 1
        owner.setLastPage(isLastPage)

        for (fragment in owner.pages) {
            fragment.active.set(false)
        }

        if (owner.pages.isNotEmpty()) {
            // Reads owner.selected rather than the sender's value.
            owner.pages[owner.selected.get()].active.set(true)
        }
    }
}

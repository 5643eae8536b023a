package app.bloodpressure4;

import de.renvivex.mvplib.view.MVPObservableArrayList;

import java.util.Collection;

/**
 * The observable item list behind the dashboard and detail screens. Besides the list operations it
 * swaps its whole content or one item in place, so a bound recycler view sees a change rather than
 * a removal and an insertion.
 */
public class DashboardSummary<T> extends MVPObservableArrayList<T> {

    /** Replaces the whole content with the given items. */
    public void setItems(Collection<? extends T> items) {
        clear();
        addAll(items);
    }

    /** Puts newItem where oldItem stands; does nothing when oldItem is not in the list. */
    public void replaceItem(T oldItem, T newItem) {
        int index = indexOf(oldItem);
        if (index >= 0) {
            set(index, newItem);
        }
    }

    /** Same as {@link #replaceItem}. */
    public void replace(T oldItem, T newItem) {
        replaceItem(oldItem, newItem);
    }

    /**
     * Swaps the given old items for the new ones: the new items stand where the first old item
     * stood, or at the end when none of the old items is in the list.
     */
    public void replaceItems(Collection<? extends T> oldItems, Collection<? extends T> newItems) {
        int index = size();
        for (T oldItem : oldItems) {
            int oldIndex = indexOf(oldItem);
            if (oldIndex >= 0 && oldIndex < index) {
                index = oldIndex;
            }
        }
        // one by one, so a bound recycler view hears each removal (the list's removeAll tells it nothing)
        for (T oldItem : oldItems) {
            remove(oldItem);
        }
        addAll(Math.min(index, size()), newItems);
    }
}

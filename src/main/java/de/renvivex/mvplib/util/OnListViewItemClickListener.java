/*
 * Callback for a click on a list row, given the item, its position and its adapter.
 */
package de.renvivex.mvplib.util;

import de.renvivex.mvplib.view.MVPBaseAdapter;

public interface OnListViewItemClickListener<T> {
    void onItemClick(T item, int position, MVPBaseAdapter<T> adapter);
}

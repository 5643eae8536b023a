package de.renvivex.mvplib.util;

import de.renvivex.mvplib.view.MVPBaseAdapter;

public interface OnListViewItemLongClickListener<T> {
    /**
     * @return true when the long click was consumed.
     */
    boolean onItemClick(T item, int position, MVPBaseAdapter<T> adapter);
}

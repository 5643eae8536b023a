/*
 * Supplies FragmentPagerAdapter pages from an ObservableList, and subclasses build each page from
 * an item and its position. A page built once is cached by position and returned on later
 * requests. setItems only replaces the list: it neither subscribes to changes nor calls
 * notifyDataSetChanged.
 */
package de.renvivex.mvplib.view;

import androidx.databinding.ObservableList;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.collection.SparseArrayCompat;

public abstract class MVPFragmentAdapter<TItem> extends FragmentPagerAdapter {
    public ObservableList<TItem> mItems;
    /**
     * Cache of built fragments keyed by page position, not by item.
     */
    private SparseArrayCompat<Fragment> mFragments = new SparseArrayCompat<>();

    public abstract Fragment getItem(TItem item, int position);

    public MVPFragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public int getCount() {
        return mItems.size();
    }

    public ObservableList<TItem> getItems() {
        return mItems;
    }

    public Fragment getItem(int position) {
        // A cached fragment stays tied to its position even if the item at that position later
        // changes.
        Fragment fragment = mFragments.get(position, null);
        if (fragment == null) {
            fragment = getItem(mItems.get(position), position);
            mFragments.put(position, fragment);
        }

        return fragment;

    }

    public void setItems(ObservableList<TItem> mItems) {
        if (mItems == null)
             throw new IllegalArgumentException(this.getClass().getName() + ": items must not be null.");
        this.mItems = mItems;
    }
}

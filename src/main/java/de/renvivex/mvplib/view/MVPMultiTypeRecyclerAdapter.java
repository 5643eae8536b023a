/*
 * A recycler adapter whose view type is each item's layout id. To create a holder, it scans the
 * current items for the first one with that layout and uses its layout id and item variable id.
 */
package de.renvivex.mvplib.view;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import de.renvivex.mvplib.presenter.MVPRecyclerItem;

public class MVPMultiTypeRecyclerAdapter<T extends MVPRecyclerItem> extends MVPRecyclerAdapter<T> {

    @Override
    public int getItemViewType(int position) {
        return getItems().get(position).getLayoutId();
    }

    @Override
    public MVPViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        for(T item : getItems()) {
            if (item.getLayoutId() == viewType) {
                // The variable id comes from the matching item, so each layout can bind under its
                // own id.
                return new MVPViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(item.getLayoutId(), parent, false), item.getItemId(), MVPMultiTypeRecyclerAdapter.this);
            }
        }
        // Returned when no current item has this layout id.
        return null;
    }
}

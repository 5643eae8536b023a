/*
 * Adapts an ObservableList to a BaseAdapter for list-style views, using data binding for each row.
 * Each row layout is inflated and bound once, and its binding is kept in the view tag for reuse.
 * The item at a position is assigned to the binding variable whose id is mItemId. setItems must
 * run before the adapter is queried, and it subscribes to the list so that any change triggers a
 * full notifyDataSetChanged.
 */
package de.renvivex.mvplib.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public class MVPBaseAdapter<T> extends BaseAdapter {
    private ObservableList<T> mItems;
    private ObservableList.OnListChangedCallback<ObservableList<T>> mCallbacks;
    private int mLayoutId;
    /**
     * Data-binding variable id that receives each item in getView.
     */
    private int mItemId;

    public MVPBaseAdapter(int itemId, int layoutId) {
        mLayoutId = layoutId;
        mItemId = itemId;
    }

    /**
     * mItems stays null until setItems is called.
     */
    public int getCount() {
        return mItems.size();
    }

    public Object getItem(int position) {
        return mItems.get(position);
    }

    public long getItemId(int position) {
        // Every position reports the same id, 0.
        return 0L;
    }

    public ObservableList<T> getItems() {
        return mItems;
    }

    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewholder;
        // A null view means there is no row to reuse: inflate one, bind it and store the holder in
        // the tag so later reuse skips binding.
        if(view == null) {
            view = LayoutInflater.from(viewGroup.getContext()).inflate(mLayoutId, viewGroup, false);
            viewholder = new ViewHolder();
            viewholder.mBinding = DataBindingUtil.bind(view);
            view.setTag(viewholder);
        } else {
            viewholder = (ViewHolder)view.getTag();
        }

        // executePendingBindings applies the new item now, so a reused row never shows the
        // previous item's data when it is returned.
        viewholder.mBinding.setVariable(mItemId, mItems.get(position));
        viewholder.mBinding.executePendingBindings();
        return view;
    }

    public void setItems(ObservableList<T> items) {
        if(items == null)
            throw new IllegalArgumentException(getClass().getName() + ": items must not be null.");
        // Detaches from the previous list so its later changes stop refreshing this adapter.
        if(mItems != null)
            mItems.removeOnListChangedCallback(mCallbacks);
        mItems = items;
        // Every kind of change, whatever its range, leads to a full refresh.
        ObservableList.OnListChangedCallback<ObservableList<T>> tOnListChangedCallback = new ObservableList.OnListChangedCallback<ObservableList<T>>() {
            public void onChanged(ObservableList<T> sender) {
                notifyDataSetChanged();
            }

            public void onItemRangeChanged(ObservableList<T> sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            public void onItemRangeInserted(ObservableList<T> sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }

            public void onItemRangeRemoved(ObservableList<T> sender, int positionStart, int itemCount) {
                notifyDataSetChanged();
            }
        };
        mCallbacks = tOnListChangedCallback;
        mItems.addOnListChangedCallback(tOnListChangedCallback);
        // Refreshes at once so the view reflects the newly set list.
        notifyDataSetChanged();
    }

    public class ViewHolder {
        public ViewDataBinding mBinding;

        private ViewHolder() {
        }
    }
}

/*
 * Binds each item of an ObservableList to a RecyclerView row through data binding. Each holder
 * keeps its binding and variable id, and onBindViewHolder sets the item, applies bindings at once
 * and sets clickability. setItems subscribes to the list and forwards ranged changes as
 * fine-grained notifications. The no-argument constructor leaves -1 markers, so a subclass must
 * provide onCreateViewHolder, as MVPMultiTypeRecyclerAdapter does.
 */
package de.renvivex.mvplib.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.util.IClickableListItem;

import java.util.List;

public class MVPRecyclerAdapter<TItem> extends RecyclerView.Adapter<MVPRecyclerAdapter.MVPViewHolder> {
    private ObservableList<TItem> mItems;
    private ObservableList.OnListChangedCallback<ObservableList<TItem>> mCallbacks;
    private int mLayoutId;
    private int mItemId;

    public MVPRecyclerAdapter() {
        // -1 marks the ids as unset, which makes the default onCreateViewHolder throw.
        this.mItemId = -1;
        this.mLayoutId = -1;
    }

    public MVPRecyclerAdapter(int itemId, int layoutId) {
        this.mItemId = itemId;
        this.mLayoutId = layoutId;
    }

    @Override
    public MVPViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mItemId == -1 || mLayoutId == -1) {
            throw new RuntimeException("You used the wrong Constructor of " +
                    this.getClass().getSimpleName() +
                    " or you forgot to override method 'onCreateViewHolder' to create custom ViewHolder.");
        }

        return new MVPViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(this.mLayoutId, parent, false), this.mItemId, MVPRecyclerAdapter.this);
    }

    /**
     * Items that do not implement IClickableListItem are treated as clickable.
     */
    private boolean isClickable(TItem item) {
        if (item instanceof IClickableListItem) {
            IClickableListItem o = (IClickableListItem) item;
            return o.isClickable();
        }

        return true;
    }

    @Override
    public int getItemCount() {
        // mItems is null until setItems has been called.
        return mItems.size();
    }

    public List<TItem> getItems() {
        return mItems;
    }

    @Override
    public void onBindViewHolder(MVPViewHolder holder, int position) {
        TItem item = mItems.get(position);
        // Uses the holder's id, not the adapter's, so holders created with per-layout ids bind
        // correctly.
        holder.mBinding.setVariable(holder.mItemId, item);
        holder.mBinding.executePendingBindings();
        boolean isClickable = isClickable(item);
        // Set on every bind because holders are reused, and this clears the state left by the
        // previous item.
        holder.itemView.setClickable(isClickable);
    }

    @Override
    public void onViewRecycled(MVPViewHolder holder) {
        super.onViewRecycled(holder);
    }

    public void setItems(ObservableList<TItem> items) {
        if (items == null)
            throw new IllegalArgumentException(this.getClass().getName() + ": items must not be null.");


        if (mItems != null) {
            // Detaches from the old list so its changes no longer reach this adapter.
            mItems.removeOnListChangedCallback(mCallbacks);
        }

        mItems = items;
        // A full refresh covers the swap, and later edits arrive through the callback below.
        notifyDataSetChanged();

        ObservableList.OnListChangedCallback<ObservableList<TItem>> dataChangedListener = new ObservableList.OnListChangedCallback<ObservableList<TItem>>() {

            // A whole-list onChanged event triggers no refresh here; only the ranged events reach
            // the RecyclerView.
            @Override
            public void onChanged(ObservableList<TItem> sender) {
            }

            @Override
            public void onItemRangeChanged(ObservableList<TItem> sender, int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(ObservableList<TItem> sender, int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(ObservableList<TItem> sender, int fromPosition, int toPosition, int itemCount) {
                // Only the from and to positions are forwarded, so a moved range is reported as a
                // single item move.
                notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onItemRangeRemoved(ObservableList<TItem> sender, int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }
        };

        mCallbacks = dataChangedListener;
        mItems.addOnListChangedCallback(dataChangedListener);
    }

    public static class MVPViewHolder<T> extends RecyclerView.ViewHolder {
        public ViewDataBinding mBinding;
        public int mItemId;
        private MVPRecyclerAdapter<T> mRecyclerAdapter;


        public MVPViewHolder(View itemView, int itemId, MVPRecyclerAdapter<T> recyclerAdapter) {
            super(itemView);


            this.mItemId = itemId;
            // The binding is attached to the row view once, when the holder is created.
            this.mBinding = DataBindingUtil.bind(itemView);
            this.mRecyclerAdapter = recyclerAdapter;
        }


    }
}

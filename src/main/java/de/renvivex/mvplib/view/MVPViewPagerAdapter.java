/*
 * Builds ViewPager pages as data-bound views, one for each item of an ObservableList. The page
 * view itself is the key object, and destroyed pages are pushed onto per-type stacks for reuse. At
 * inflation each view is tagged with its item variable id, so a reused view still knows which
 * variable to set. getItemPosition returns POSITION_NONE, so each notifyDataSetChanged destroys
 * and rebuilds every page.
 */
package de.renvivex.mvplib.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.PagerAdapter;

import de.renvivex.mvplib.R;

import java.util.Stack;

import androidx.collection.SparseArrayCompat;

/**
 * A simple ViewPageAdapter implementation for presenters.
 * You can create your own inflation by override {@link MVPViewPagerAdapter#inflateViewType(LayoutInflater, ViewGroup, int)}
 */
public abstract class MVPViewPagerAdapter<TItem> extends PagerAdapter {

    public ObservableList<TItem> mItems;
    public int mLayoutId;
    public int mItemId;
    /**
     * One stack of detached views for each type returned by getTypeOfView.
     */
    private SparseArrayCompat<Stack<View>> mRecycledViewsList;


    public class ViewHolder {
        private View mView;
        private int mItemId;

        public ViewHolder(int itemId, View view) {
            this.mItemId = itemId;
            this.mView = view;
        }
    }

    public MVPViewPagerAdapter() {
        // The -1 layout makes inflateViewType throw unless a subclass overrides it; mItemId keeps
        // its default of 0.
        this.mLayoutId = -1;
        mRecycledViewsList = new SparseArrayCompat<>();
    }

    public MVPViewPagerAdapter(int itemId, int layoutId) {
        this.mLayoutId = layoutId;
        this.mItemId = itemId;
        mRecycledViewsList = new SparseArrayCompat<>();
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    public ObservableList<TItem> getItems() {
        return mItems;
    }

    public int getTypeOfView(int position) {
        // One type by default, so every page shares stack 0. Subclasses returning other types must
        // also override inflateViewType.
        return 0;
    }

    public ViewHolder inflateViewType(LayoutInflater inflater, ViewGroup container, int viewType) {
        if (mLayoutId == -1) {
            throw new RuntimeException("You used the wrong Constructor of " +
                    this.getClass().getSimpleName() +
                    " or you forgot to override method 'inflateViewType' to create typed layouts.");
        }

        return new ViewHolder(mItemId, inflater.inflate(mLayoutId, container, false));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page counts as removed on a data change, so each page is destroyed (and recycled)
        // and then built again.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = inflateOrRecycleView(container, getTypeOfView(position));
        ViewDataBinding binding = androidx.databinding.DataBindingUtil.bind(view);
        // The variable id is read from the tag set when the view was first inflated.
        binding.setVariable((int) view.getTag(R.id.viewpager_item_id_tag), mItems.get(position));
        // The subclass hook runs before executePendingBindings, so its changes apply in the same
        // pass.
        onBindView(binding);
        binding.executePendingBindings();
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
        // The type is recomputed from the position, and the stack for that type is created the
        // first time it is needed.
        int type = getTypeOfView(position);
        Stack<View> stack = mRecycledViewsList.get(type, null);
        if (stack == null) {
            stack = new Stack<>();
            mRecycledViewsList.put(type, stack);
        }

        stack.push(view);
        onRecycleView(view, position, type);
    }

    public void onBindView(ViewDataBinding binding) {

    }

    public void onRecycleView(View view, int position, int type) {

    }

    public void setItems(ObservableList<TItem> items) {
        if (items == null)
            throw new IllegalArgumentException(this.getClass().getName() + ": items must not be null.");
        mItems = items;
        // Because of POSITION_NONE, this rebuilds every visible page from the new list.
        notifyDataSetChanged();
    }

    private View inflateOrRecycleView(ViewGroup container, int viewType) {
        View view;
        // A stored view of the requested type is reused when there is one; otherwise a new view is
        // inflated and tagged with its item variable id.
        if (mRecycledViewsList.get(viewType, null) != null &&
            !mRecycledViewsList.get(viewType, null).isEmpty()) {
            view = mRecycledViewsList.get(viewType, null).pop();

        } else {
            ViewHolder viewHolder = inflateViewType(LayoutInflater.from(container.getContext()), container, viewType);
            view = viewHolder.mView;
            view.setTag(R.id.viewpager_item_id_tag, viewHolder.mItemId);
        }

        return view;
    }
}

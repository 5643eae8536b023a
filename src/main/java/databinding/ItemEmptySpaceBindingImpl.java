/*
 * Keeps one view's layout height in step with a dimension resource named by an EmptySpaceItem.
 * setVariable or a field change sets dirty bits and asks for a rebind, and executeBindings later
 * copies and clears the bits under the lock and writes the height. The constructor tags the root
 * with this binding and ends in invalidateAll, so the first pass always sizes the view.
 */
package databinding;

import app.databinding.*;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model8.EmptySpaceItem;
import de.renvivex.mvplib.R;

/**
 * Sizes heightView from an EmptySpaceItem, which is held in bindingComponent. Dirty bits: 1 item
 * replaced, 2 full rebind; mask 3 covers both.
 */
public final class ItemEmptySpaceBindingImpl extends InputBinding {

    public final View heightView;
    public long mDirtyFlags;

    public ItemEmptySpaceBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    private ItemEmptySpaceBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 1);
        // -1 sets every bit until invalidateAll, at the end of the constructor, replaces it with
        // 2.
        this.mDirtyFlags = -1L;
        View view2 = (View) bindings[0];
        this.heightView = view2;
        // Clears the tag that mapBindings used to find this view.
        view2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int height;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        EmptySpaceItem emptySpaceItem = (EmptySpaceItem) this.bindingComponent;
        // Both dirty bits fall inside mask 3, so any pending flag leads to a height write; for
        // example j = 2 after invalidateAll gives j2 = 2.
        long j2 = 3 & j;
        if (j2 != 0) {
            if (emptySpaceItem != null) {
                Context context = mRoot.getContext();
                // getDimension returns pixels as a float and the cast truncates, e.g. 24.75
                // becomes 24.
                height = (int) context.getResources().getDimension(emptySpaceItem.getSpaceHeight());
            } else {
                // With no item the height is set to 0.
                height = 0;
            }
        } else {
            // This value is never written, because the block below uses the same j2 test.
            height = 0;
        }
        if (j2 != 0) {
            // The existing layout params are edited and set again so the view lays out at the new
            // height, so heightView must already have layout params.
            ViewGroup.LayoutParams layoutParams = this.heightView.getLayoutParams();
            layoutParams.height = height;
            this.heightView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping a pending bit 1; bit 2 alone still passes mask 3
            // in executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 with property id 0 marks the item dirty.
        if (i != 0 || i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 35 is accepted; any other id returns false and changes nothing.
        if (35 != i) {
            return false;
        }
        // Slot 0 moves to the new item before the field is replaced, so later changes on that item
        // reach onFieldChange as slot 0.
        updateRegistration(0, (EmptySpaceItem) obj);
        this.bindingComponent = (EmptySpaceItem) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(i);
        requestRebind();
        return true;
    }
}

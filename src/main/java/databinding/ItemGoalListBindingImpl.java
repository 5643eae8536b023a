/*
 * Binds a recycler view, which is the layout root, to the items list of a selectable items model.
 * The model is set through setItem, or setVariable with id 65, and watched in slot 1. Each binding
 * pass re-registers slot 0 on the model's current items list. A change to either, or the initial
 * invalidation, sets a dirty bit so executeBindings hands the whole list to
 * RecyclerBindings.setGridItems.
 */
package databinding;

import app.databinding.*;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.animation.RecyclerBindings;
import app.model.list.SelectableItemsModel;

import de.renvivex.mvplib.R;

public final class ItemGoalListBindingImpl extends ListBinding3 {

    /**
     * 0x1 marks a list change, 0x2 a model set or changed, 0x4 a full invalidation; invalidateAll
     * in the constructor replaces the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemGoalListBindingImpl(DataBindingComponent bindingComponent, View viewRoot) {
        // Only one view is mapped, and index 0 is the root itself cast to RecyclerView.
        super(bindingComponent, viewRoot, (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, viewRoot, 1, null, null)[0]);
        this.recyclerView.setTag(null);
        int resId = R.id.dataBinding;
        viewRoot.setTag(resId, this);
        this.invalidateAll();
    }

    @Override
    public final void setItem(SelectableItemsModel Item) {
        updateRegistration(1, Item);
        this.item = Item;
        synchronized (this) {
            // (this.mDirtyFlags | 2L)
            this.mDirtyFlags |= 2L;
        }
        // The model is announced under id 65, the same id setVariable accepts.
        this.notifyPropertyChanged(65);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = false;
        if (65 == variableId) {
            SelectableItemsModel model = (SelectableItemsModel) variable;
            this.setItem(model);
            result = true;
        }
        return result;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long n;
        synchronized (this) {
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ObservableArrayList items = null;
        SelectableItemsModel model = this.item;
        // All three bits need the same work, so any of them rereads the list; with no model the
        // list is null.
        if ((n & 7L) != 0L) {
            if (model != null) {
                items = model.items;
            }
            // Moving slot 0 onto the current list stops a replaced model's old list from
            // triggering rebinds; null removes the observer.
            this.updateRegistration(0, items);
        }
        if ((n & 7L) != 0L) {
            // update the recycler view through binding adapter
            RecyclerBindings.setGridItems(recyclerView, items);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Slot 1 is the model and slot 0 the list; any other slot returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            SelectableItemsModel observable = (SelectableItemsModel) object;
            if (fieldId == 0) {
                synchronized (this) {
                    // (this.mDirtyFlags | 2L)
                    this.mDirtyFlags |= 2L;
                    result = true;
                }
            }
            return result;
        }
        ObservableList observable2 = (ObservableList) object;
        // For the list slot, fieldId 0 sets 0x1 so the next pass resends the whole list.
        if (fieldId == 0) {
            synchronized (this) {
                // (this.mDirtyFlags | 1L)
                this.mDirtyFlags |= 1L;
                result = true;
            }
        }
        return result;
    }
}

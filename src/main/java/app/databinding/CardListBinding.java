/*
 * Binds a scroll view with a RecyclerView to a CategoryPickerPresenter and feeds the presenter's
 * categories list to that RecyclerView. setItem and onFieldChange only set bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits, reads item.categories,
 * re-registers the list listener and pushes the list through RecyclerViewBindings.setItems. Bit
 * 0x1 marks the item, 0x2 the categories list and 0x4 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.category.CategoryPickerPresenter;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

public final class CardListBinding extends app.databinding.RecyclerBinding {

    /**
     * Maps view ids to binding slots 2 and 3 so mapBindings can fill them; the constructor itself
     * reads only slots 0 and 1.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x4
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIds.put(R.id.searchContainer, 2);
        sViewIds.put(R.id.actionBox, 3);
    }

    public CardListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewIds));
    }
    private CardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (RecyclerView) bindings[1]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        this.items.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change reported while binding
            // runs sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CategoryPickerPresenter item = mItem;
        ObservableList itemCategories = null;
        // 0x7 covers all three bits, so an item change, a list change or a full rebind each
        // re-read the list.
        long changedFlags = dirtyFlags & 0x7L;

        if (changedFlags != 0) {
            if (item != null) {
                // read item.categories
                itemCategories = item.categories;
            }
            // Registration id 1 is what onFieldChange receives as localFieldId 1; passing null
            // when there is no item drops the listener on the old list.
            updateRegistration(1, itemCategories);
        }
        if (changedFlags != 0) {
            // With no item, a null list is sent to the RecyclerView.
            RecyclerViewBindings.setItems(this.items, itemCategories);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 marks a change; any other field id returns false and leaves the flags
        // untouched.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            // item.categories
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        // item
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 alone falls inside the 0x7 mask, so the next pass re-reads everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (43 == variableId) {
            setItem((CategoryPickerPresenter) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(CategoryPickerPresenter item) {
        // Registration 0 watches the item itself, which onFieldChange maps to bit 0x1, the same
        // bit set below.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
}

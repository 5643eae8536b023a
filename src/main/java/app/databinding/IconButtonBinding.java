/*
 * Binds a list item to a clickable constraint layout holding two image views, and routes clicks
 * back to that item. setVariable stores the item, registers it for change callbacks and sets dirty
 * bit 1. A whole-item change reported through onFieldChange sets the same bit, and invalidateAll
 * sets bit 2. executeBindings takes and clears the bits under the lock, then passes the layout,
 * the shared click listener and whether the item has an onClick to BindingAdapters. Clicks arrive
 * in onItemClick, which forwards them to the item's handleClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.compose.util.BindingAdapters;
import app.ui.listener.PositionClickListener;
import app.model.list.ListItemBase;

import de.renvivex.mvplib.R;

public final class IconButtonBinding extends FrameBinding implements PositionClickListener.ClickCallback {
    /**
     * Maps view ids to binding slots for mapBindings. The static block puts R.id.icon in slot 1
     * and the second id in slot 2; slot 0 is the root layout.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Bit 1 marks a new or changed item and bit 2 a full invalidate. executeBindings does work
     * when either bit is set (mask 3).
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final PositionClickListener clickListener;

    public IconButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    // Receives the views found by mapBindings.
    private IconButtonBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 1, (AppCompatImageView) views[2], (AppCompatImageView) views[1]);
        dirtyFlags = -1;
        rootLayout = (ConstraintLayout) views[0];
        rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created once and reused on every bind; it calls back into onItemClick with this binding
        // as the callback.
        clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long currentDirtyFlags;
        synchronized (this) {
            currentDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }
        ListItemBase listItem = (ListItemBase) item;
        boolean hasClickListener = false;
        // Example: setVariable leaves the flags at 1, and 1 & 3 = 1; invalidateAll leaves them at
        // 2, and 2 & 3 = 2. Both cases bind, while flags of 0 skip all work.
        long itemMask = currentDirtyFlags & 3;
        // Stays false when there is no item or its onClick is null, so the adapter is told that no
        // click handler exists.
        if (itemMask != 0 && (listItem != null ? listItem.onClick : null) != null) {
            hasClickListener = true;
        }
        if (itemMask != 0) {
            BindingAdapters.bindCheckedState(rootLayout, clickListener, hasClickListener);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        ListItemBase listItem = (ListItemBase) item;
        boolean hasItem = listItem != null;
        if (hasItem) {
            // The position and view passed in are not used, and a null item makes the click a
            // no-op.
            listItem.handleClick();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object binding, int fieldId) {
        // Only slot 0, the item registered in setVariable, is observed; any other slot reports no
        // change.
        if (index != 0) {
            return false;
        }
        return onChangeItem((ListItemBase) binding, fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any other variable id returns false, so the caller can tell the value was not handled.
        if (35 == variableId) {
            ListItemBase listItem = (ListItemBase) value;
            // Moves the change listener from the previous item to this one, so later changes
            // arrive through onFieldChange.
            updateRegistration(0, listItem);
            item = listItem;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(35);
            requestRebind();
            return true;
        }
        return false;
    }

    private boolean onChangeItem(ListItemBase listItem, int field) {
        // Only field id 0 dirties the binding. Returning false for any other field means the
        // library does not schedule a rebind.
        if (field == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    static {
        VIEW_IDS.put(R.id.icon, 1);
        VIEW_IDS.put(2131361911, 2);
    }
}

/*
 * Binds a list item to a single text view. Setting the item registers it for change events, marks
 * it dirty and schedules a rebind; executeBindings then reads the item's iconRes and passes it to
 * a text-resource helper. The dirty flags are shared state guarded by synchronizing on the
 * binding, with bit 0 standing for the item and bit 1 for a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.TextViewKt;
import app.model.list.ListItemBase;

import de.renvivex.mvplib.R;

public final class IntTextBinding extends ItemBinding {

    public IntTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two views of the root: index 0 is the layout root and index 1
        // becomes contentView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private IntTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, local id 0, which holds the item.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so only the full-refresh bit remains;
                // executeBindings treats it like an item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only variable id 35 is accepted; any other id returns false and leaves state unchanged.
        if (35 == variableId) {
            ListItemBase Item = (ListItemBase) variable;
            updateRegistration(0, Item);
            this.item = Item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            variableSet = true;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ListItemBase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ListItemBase Item, int fieldId) {
        // Only a field id of 0 marks the item dirty; other field ids return false and trigger
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during binding
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListItemBase item = (ListItemBase) this.item;
        Integer itemIconRes = null;
        // Mask 0x3 covers both bits: invalidateAll leaves 0x2 and setVariable adds 0x1, and either
        // one rebinds. A null item passes a null resource to the helper.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.iconRes
                itemIconRes = item.iconRes;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewKt.setTextResource((AppCompatTextView) this.contentView, itemIconRes);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds a list item to a label row: the item's iconRes is applied to the text view through
 * TextViewKt.setTextResource, and the right image is only located, not bound. Setting the variable
 * registers the item and marks 0x1, and a full invalidation marks 0x2. executeBindings reapplies
 * the label when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.TextViewKt;
import app.model.list.ListItemBase;
import de.renvivex.mvplib.R;

public final class ValueLabelBinding extends BaseBinding {

    /**
     * Only the right image is looked up by id, in slot 2; slot 0 is the root ConstraintLayout and
     * slot 1 the text view with a binding.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.right_image, 2);
    }

    public ValueLabelBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ValueLabelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView) bindings[2], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.firstView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask read by executeBindings, so the first pass applies the
            // label.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ListItemBase) object, fieldId);
        }
        return false;
    }

    // field id 0 means that the whole object changed
    private boolean onChangeItem(ListItemBase Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a flag set during this pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer itemIconRes = null;
        ListItemBase item = (ListItemBase) this.includedBinding;
        long itemFlags = dirtyFlags & 0x3L;
        // With no item bound, null is passed on to setTextResource.
        if (itemFlags != 0 && item != null) {
            // read item.iconRes
            itemIconRes = item.iconRes;
        }
        if (itemFlags != 0) {
            TextViewKt.setTextResource((AppCompatTextView) this.firstView, itemIconRes);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        if (35 == variableId) {
            ListItemBase item = (ListItemBase) variable;
            this.updateRegistration(0, item);
            // The item is kept in includedBinding, which executeBindings reads back; registering
            // it in slot 0 routes its whole-object changes to onChangeItem.
            this.includedBinding = item;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

}

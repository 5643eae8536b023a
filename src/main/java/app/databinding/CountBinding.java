/*
 * Shows an IndexItem's index in a single TextView inside a ConstraintLayout row. setVariable
 * stores and observes the item, the change callbacks and invalidateAll mark bits in dirtyFlags,
 * and executeBindings reads the index once per pass and hands it to TextViewKt.setTextResource.
 * Either bit triggers the same update, so an item change and a full rebind do identical work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.animation.TextViewKt;
import app.model8.IndexItem;

import de.renvivex.mvplib.R;

public final class CountBinding extends RecyclerItemBinding4 {

    @NonNull
    public final TextView countView;
    // Bit 0: item changed, bit 1: full rebind.
    public long dirtyFlags;

    public CountBinding(@NonNull DataBindingComponent databindingComponent, @NonNull View root) {
        super(databindingComponent, root, 1);
        this.dirtyFlags = -1;
        // Two slots and no id table: slot 0 is the layout root and slot 1 the count text.
        Object[] mapBindings = mapBindings(databindingComponent, root, 2, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[0];
        constraintLayout.setTag((Object) null);
        TextView textView = (TextView) mapBindings[1];
        this.countView = textView;
        textView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        if (35 != variableId) {
            return false;
        }
        IndexItem item = (IndexItem) value;
        // Watching the item in slot 0 sends its notifications to onFieldChange with localFieldId
        // 0.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        IndexItem indexItem;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        IndexItem item = (IndexItem) this.item;
        // The index falls back to 0 when the item is null, so a cleared item still rebinds the
        // text. Example: an item with index 5 and flags 1 passes 5, while setVariable(35, null)
        // leads to 0 being passed.
        int index = 0;
        if ((flags & 3) != 0) {
            indexItem = item;
        } else {
            indexItem = null;
        }
        if ((flags & 3) != 0 && indexItem != null) {
            index = indexItem.index;
        }
        // The mask of 3 accepts both the item bit and the full-rebind bit.
        if ((flags & 3) != 0) {
            TextViewKt.setTextResource(this.countView, index);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeItem((IndexItem) object, fieldId);
    }

    private boolean onChangeItem(IndexItem indexItem, int fieldId) {
        // Only field id 0 dirties the row; any other id returns false and leaves the flags
        // untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which executeBindings treats the same as an item change through its
            // mask of 3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}

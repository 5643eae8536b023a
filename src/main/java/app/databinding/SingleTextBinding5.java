/*
 * Binds a layout whose root is a single text view to a SpacerItem without writing anything to that
 * view. executeBindings only clears the flags set by invalidateAll or onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model8.SpacerItem;
import de.renvivex.mvplib.R;

public final class SingleTextBinding5
extends ItemBinding {
    public long mDirtyFlags = -1L;

    public SingleTextBinding5(DataBindingComponent bindingComponent, View view) {
        // One slot and no id map: index 0 is the root itself, passed to ItemBinding as
        // contentView. The 1 before it reserves one observable slot.
        super(bindingComponent, view, 1, (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        ((AppCompatTextView) this.contentView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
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
            // Bit 2 marks a full refresh; bit 1 comes from onFieldChange for slot 0 with field id
            // 0.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        object = (SpacerItem) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (35 == variableId) {
            // Only for id 35, stores the item in the base's presenter field without registering it
            // or scheduling a rebind.
            this.presenter = (SpacerItem) value;
            return true;
        }
        return false;
    }

}

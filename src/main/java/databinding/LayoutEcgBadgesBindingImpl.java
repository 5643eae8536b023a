/*
 * Shows an IconItem's image resource in one AppCompatImageView. setVariable stores the item and
 * sets bit 1, and invalidateAll sets bit 2. executeBindings clears both bits under the lock and
 * applies item.iconRes through BindingAdapters.bindImageResource when either was set.
 */
package databinding;

import app.databinding.*;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;
import app.compose.util.BindingAdapters;
import app.measurementlist.IconItem;

public final class LayoutEcgBadgesBindingImpl extends ItemBinding {

    // Bit 0: presenter changed, bit 1: full rebind requested.
    public long mDirtyFlags = -1L;

    public LayoutEcgBadgesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: index 0 is the root ConstraintLayout and index 1 is the image view
        // passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views collected by mapBindings.
    private LayoutEcgBadgesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (AppCompatImageView) bindings[1]);
        ((AppCompatImageView) this.contentView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the initial -1 with 2, so the first pass binds the icon.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        IconItem item = (IconItem) this.presenter;
        // With no item bound, 0 is still passed to the adapter rather than skipping the call.
        int iconRes = 0;
        // Mask 3 covers both bits, so an item change and a full rebind both refresh the icon. For
        // example, after invalidateAll, 2 & 3 = 2.
        long presenterFlags = dirtyFlags & 3L;
        if (presenterFlags != 0L && item != null) {
            iconRes = item.iconRes;
        }

        if (presenterFlags != 0L) {
            BindingAdapters.bindImageResource((AppCompatImageView) this.contentView, iconRes);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long flags = this.mDirtyFlags;
            return flags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the item registered in setVariable, is watched, and only fieldId 0
        // marks it dirty.
        if (localFieldId != 0) {
            return false;
        } else {
            IconItem item = (IconItem) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 35 is accepted; other ids return false without touching state.
        if (35 == variableId) {
            IconItem item = (IconItem) variable;
            this.updateRegistration(0, item);
            this.presenter = item;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            this.notifyPropertyChanged(35);
            this.requestRebind();
            return true;
        } else {
            return false;
        }
    }

}

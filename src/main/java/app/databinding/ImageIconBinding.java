/*
 * Shows an IconOnlyItem's icon in a bound image view. setVariable stores the item, registers it
 * for changes and marks it dirty. executeBindings then reads iconRes and applies it through
 * bindImageResource. A second image view, found by its layout id rather than by a binding
 * expression, is handed to the superclass. Dirty bit 1 means the item changed, and bit 2 means a
 * full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;

import app.compose.util.BindingAdapters;
import app.measurementlist.IconOnlyItem;

public final class ImageIconBinding extends AnchoredViewBinding {
    /**
     * Maps a layout view id to slot 2 of the mapped-views array, so mapBindings also collects that
     * view even though no expression binds it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppCompatImageView mboundView1;
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362883, 2);
    }

    public ImageIconBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    // The mapped views have to exist before they can be handed to the superclass.
    private ImageIconBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // One observable slot, used for the item; objArr[2] is the id-mapped view registered
        // above.
        super(bindingComponent, view, 1, (AppCompatImageView) objArr[2]);
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        this.mboundView1 = (AppCompatImageView) objArr[1];
        this.mboundView1.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IconOnlyItem iconOnlyItem = (IconOnlyItem) this.itemViewModel;
        int iconRes = 0;
        // dirty is nonzero after invalidateAll (2 & 3) or after an item change (1 & 3). With no
        // item, iconRes stays 0 and that 0 is still passed to bindImageResource.
        long dirty = j & 3;
        if (dirty != 0 && iconOnlyItem != null) {
            iconRes = iconOnlyItem.iconRes;
        }
        if (dirty != 0) {
            BindingAdapters.bindImageResource(this.mboundView1, iconRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone passes the mask of 3 in executeBindings, so the first pass always
            // applies the icon.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        IconOnlyItem iconOnlyItem = (IconOnlyItem) obj;
        // Only field id 0, the whole-object change, triggers a rebind; changes to individual
        // properties return false.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        if (35 == i) {
            IconOnlyItem iconOnlyItem = (IconOnlyItem) obj;
            // Registering the item in slot 0 is what lets its whole-object changes reach
            // onFieldChange.
            updateRegistration(0, iconOnlyItem);
            this.itemViewModel = iconOnlyItem;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(35);
            requestRebind();
            return true;
        }
        return false;
    }
}

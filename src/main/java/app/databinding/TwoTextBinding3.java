/*
 * Shows a WeightRangeItem's two values in two text views. setVariable stores the item and marks it
 * dirty, and onFieldChange does the same when the whole object changes. executeBindings then
 * applies max to firstView and min to secondView. Dirty bit 1 covers the item and bit 2 a full
 * rebind from invalidateAll, and the flags are taken and cleared under the lock before any value
 * is read.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;

import app.goal.items.WeightRangeItem;

public final class TwoTextBinding3 extends BaseBinding {
    /**
     * Pending-change bits, read and cleared only under synchronized(this).
     */
    public long mDirtyFlags;

    public TwoTextBinding3(DataBindingComponent bindingComponent, View view) {
        // Three mapped views: index 0 is the root layout, and 1 and 2 are the text views passed to
        // the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    // The mapped views have to exist before they can be handed to the superclass.
    private TwoTextBinding3(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // One observable slot, used for the item.
        super(bindingComponent, view, 1, (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[1]);
        this.mDirtyFlags = -1;
        ((AppCompatTextView) this.firstView).setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        constraintLayout.setTag(null);
        ((AppCompatTextView) this.secondView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        int i3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WeightRangeItem item = (WeightRangeItem) this.includedBinding;
        int i2 = 0;
        // Example: right after construction j is 2, so 2 & 3 is 2 and both texts are written even
        // when no item is set yet.
        long dirty = j & 3;
        if (dirty != 0 && item != null) {
            // Note the crossover: min feeds secondView and max feeds firstView.
            i3 = item.min;
            i2 = item.max;
        } else {
            i3 = 0;
        }
        if (dirty != 0) {
            // The values are string resource ids; 0 (no item) clears the text.
            ((AppCompatTextView) this.firstView).setText(i2 != 0 ? this.firstView.getContext().getText(i2) : null);
            ((AppCompatTextView) this.secondView).setText(i3 != 0 ? this.secondView.getContext().getText(i3) : null);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        WeightRangeItem weightRangeItem = (WeightRangeItem) obj;
        // Only field id 0, meaning the whole object changed, sets bit 1; any other property id
        // returns false and causes no rebind.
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
            WeightRangeItem weightRangeItem = (WeightRangeItem) obj;
            // Listening in slot 0 lets onFieldChange see this item's changes; the previous item's
            // listener is dropped.
            updateRegistration(0, weightRangeItem);
            this.includedBinding = weightRangeItem;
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

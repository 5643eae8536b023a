/*
 * Binds a ToggleItem to a row where the item's label fills a text view and its checked flag sets
 * the image's visibility. The item sits in observable slot 0; setVariable and onFieldChange set
 * dirty bit 1, and invalidateAll sets bit 2. executeBindings updates both views when either bit is
 * set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.measurementlist.ToggleItem;
import app.databinding.adapters.TextBindingUtil;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

public final class VisibilityTextBinding extends RecyclerItemBinding9 {
    // w10g: the base holds these views under its own names.
    public final View imageView;
    public final View contentView;

    public long mDirtyFlags;

    public VisibilityTextBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private VisibilityTextBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Index 1 is the image, index 2 the text and index 0 the root; the 1 reserves the item's
        // observable slot.
        super(component, view, 1, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        this.imageView = this.mTopView;
        this.contentView = this.mBottomView;
        // The -1 marks every bit dirty until invalidateAll narrows it to bit 2 at the end of this
        // constructor.
        this.mDirtyFlags = -1L;
        ((AppCompatImageView) this.imageView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((AppCompatTextView) this.contentView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        Boolean bool;
        String str;
        boolean z;
        long j;
        // Reading and clearing the flags under the lock keeps a change flagged mid-pass for the
        // next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ToggleItem toggleItem = (ToggleItem) this.item;
        // Mask 3 covers both bits, so a full invalidation and an item change do the same work.
        long j2 = j & 3;
        String str2 = null;
        if (j2 != 0) {
            if (toggleItem != null) {
                str2 = toggleItem.label;
                bool = toggleItem.checked;
            } else {
                bool = null;
            }
            // safeUnbox turns a null checked flag, or a null item, into false, so the image takes
            // the visibility for false.
            z = ViewDataBinding.safeUnbox(bool);
            str = str2;
        } else {
            str = null;
            z = false;
        }
        if (j2 != 0) {
            ((AppCompatImageView) this.imageView).setVisibility(BindingConversions.convertBooleanToVisibility(z));
            TextBindingUtil.setText((AppCompatTextView) this.contentView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0 || i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Any variable id other than 35 is rejected with false and leaves the bound item
        // unchanged.
        if (35 != i) {
            return false;
        }
        updateRegistration(0, (ToggleItem) obj);
        this.item = (ToggleItem) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(i);
        requestRebind();
        return true;
    }
}

/*
 * Shows the category icon of a CategoryTileEmptyItem in the left image view. Setting or changing
 * the item sets bit 1, a full refresh sets bit 2, and executeBindings passes the category id to
 * the image adapter when either is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.compose.util.BindingAdapters;
import de.renvivex.mvplib.R;
import app.model8.CategoryTileEmptyItem;

public final class StatusIconBinding extends AbstractViewPairBinding {

    /**
     * One entry: a view id mapped to slot 2, the text view; slots 0 and 1 are tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363070, 2);
    }

    public StatusIconBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private StatusIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1], (TextView) bindings[2]);
        // invalidateAll at the end replaces this -1 with the full-refresh bit 2.
        this.mDirtyFlags = -1;
        ((ImageView) this.leftView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Bits are taken and cleared under the lock; a change arriving during binding sets new
        // bits for another pass.
        long dirtyFlags;
        int categoryId = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Null until setVariable runs.
        CategoryTileEmptyItem categoryTileItem = (CategoryTileEmptyItem) this.dataHolder;
        // Without an item the id stays 0, and that 0 is still passed to the image adapter below.
        if ((3 & dirtyFlags) != 0 && categoryTileItem != null) {
            categoryId = categoryTileItem.getCategoryId();
        }
        // Mask 3 covers both bits, so the icon is set on every pass that has any bit.
        if ((dirtyFlags & 3) != 0) {
            BindingAdapters.bindImageResource((ImageView) this.leftView, categoryId);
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
            // Assignment: bit 2 alone matches mask 3, so the earlier bits are not needed.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 35 is accepted; others return false.
        if (35 != variableId) {
            return false;
        }
        CategoryTileEmptyItem categoryTileItem = (CategoryTileEmptyItem) variable;
        updateRegistration(0, categoryTileItem);
        this.dataHolder = categoryTileItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    /**
     * Only fieldId 0 marks bit 1; other property ids of the item are ignored and return false.
     */
    private boolean onChangeItem(CategoryTileEmptyItem categoryTileItem, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only watched object, the item set through setVariable.
        switch (localFieldId) {
            case 0:
                return onChangeItem((CategoryTileEmptyItem) object, fieldId);
            default:
                return false;
        }
    }
}

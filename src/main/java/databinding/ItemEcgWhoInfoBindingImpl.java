/*
 * Shows a RangeBarItem as an image and a text. Its startValue is passed to
 * BindingAdapters.setImage. Its endValue, when non-zero, is used as a string resource id for the
 * text view. setVariable stores the item in includedBinding and registers it under local id 0,
 * onFieldChange marks later changes from it, and executeBindings applies the values after
 * requestRebind. mDirtyFlags is guarded by the instance lock and holds bit 1 for item changes and
 * bit 2 for a full invalidation.
 */
package databinding;

import app.databinding.*;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.compose.util.BindingAdapters;
import app.measurementlist.RangeBarItem;

import de.renvivex.mvplib.R;

public final class ItemEcgWhoInfoBindingImpl extends BaseBinding {

    /**
     * The -1 start value is overwritten with 2 by the invalidateAll call in the constructor.
     */
    public long mDirtyFlags = -1L;

    public ItemEcgWhoInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The views are looked up once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemEcgWhoInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the image view and index 2 the text view given to the base class. Index 0 is
        // the root layout, whose tag is cleared below.
        super(bindingComponent, root, (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2]);
        ((AppCompatImageView) this.secondView).setTag(null);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        ((AppCompatTextView) this.firstView).setTag(null);
        int resId = R.id.dataBinding;
        // Stores this binding on the root view under the dataBinding key so it can be retrieved
        // from that view.
        root.setTag(resId, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long n;
        synchronized (this) {
            n = this.mDirtyFlags;
            // Taking and clearing the flags together under the lock keeps any change made during
            // the pass for the following pass.
            this.mDirtyFlags = 0L;
        }
        RangeBarItem item = (RangeBarItem) this.includedBinding;
        int startValue = 0;
        int endValue;
        // Both values are read only when bit 1 or bit 2 is set and an item exists. Otherwise both
        // stay 0.
        if ((n & 3L) != 0L && item != null) {
            startValue = item.startValue;
            endValue = item.endValue;
        } else {
            endValue = 0;
        }
        if ((n & 3L) != 0L) {
            // When there is no item, 0 is what setImage receives.
            BindingAdapters.setImage((AppCompatImageView) this.secondView, startValue);
            // TextView.setText(int) treats endValue as a string resource id, so 0 is taken to mean
            // no text and clears the view rather than looking up resource 0.
            if (endValue != 0) {
                ((AppCompatTextView) this.firstView).setText(endValue);
            } else {
                ((AppCompatTextView) this.firstView).setText(null);
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Only local field 0, the registered item, can mark the binding dirty. fieldId 0 is the
        // only field id that counts.
        if (localFieldId != 0) {
            return false;
        }
        RangeBarItem generic = (RangeBarItem) object;
        if (fieldId == 0) {
            synchronized (this) {
                // (this.mDirtyFlags | 1L)
                this.mDirtyFlags |= 1L;
                result = true;
            }
        }
        return result;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = false;
        // Only variable id 35 is accepted. For any other id the method returns false and nothing
        // changes.
        if (35 == variableId) {
            RangeBarItem value = (RangeBarItem) variable;
            // Registering under local id 0 moves the change listener from any earlier item to the
            // new one.
            updateRegistration(0, value);
            this.includedBinding = value;
            synchronized (this) {
                // (this.mDirtyFlags | 1L)
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(35);
            this.requestRebind();
            result = true;
        }
        return result;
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
            // 2 is the invalidate-all bit, which the 3L mask in executeBindings also matches.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
}

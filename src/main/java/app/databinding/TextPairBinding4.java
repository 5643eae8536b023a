/*
 * Binds a GoalRangeItem's min and max to the two text views held by BaseBinding. setVariable and
 * onFieldChange only set dirty bits and request a rebind; executeBindings then reads the item and
 * writes both texts. In mDirtyFlags, bit 1 means the item changed and bit 2 means a full
 * invalidate, and the flags are only touched under synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.goal.items.GoalRangeItem;

import de.renvivex.mvplib.R;

public final class TextPairBinding4 extends BaseBinding {

    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public TextPairBinding4(DataBindingComponent bindingComponent, View root) {
        // The views are looked up once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TextPairBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Of the three mapped views, slot 0 is the layout and slots 1 and 2 are the two text
        // views; one observable field is tracked.
        super(bindingComponent, root, 1, (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        ((AppCompatTextView) this.firstView).setTag(null);
        ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        ((AppCompatTextView) this.secondView).setTag(null);
        int resId = R.id.dataBinding;
        // Stores this binding on the root under R.id.dataBinding so it can be found from the view.
        root.setTag(resId, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = false;
        if (35 == variableId) {
            GoalRangeItem value = (GoalRangeItem) variable;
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
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long n;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so changes made during the
            // pass set new bits for the next one.
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        GoalRangeItem item = (GoalRangeItem) this.includedBinding;
        int minText = 0;
        int maxText;
        // Example: with n equal to 1 and an item whose min is 0 and whose max is non-zero, the
        // first text is cleared and the second shows the text of that resource id.
        if ((n & 3L) != 0L && item != null) {
            minText = item.min;
            maxText = item.max;
        } else {
            maxText = 0;
        }
        if ((n & 3L) != 0L) {
            // The values are string resource ids; 0 (no item) clears the text.
            ((AppCompatTextView) this.firstView).setText(minText != 0 ? this.firstView.getContext().getText(minText) : null);
            ((AppCompatTextView) this.secondView).setText(maxText != 0 ? this.secondView.getContext().getText(maxText) : null);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        if (localFieldId != 0) {
            return false;
        }
        GoalRangeItem generic = (GoalRangeItem) object;
        // Only field id 0 marks the item dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                // (this.mDirtyFlags | 1L)
                this.mDirtyFlags |= 1L;
                result = true;
            }
        }
        return result;
    }
}

/*
 * Shows a RangeDialog's two values in a text view and an image view inside a constraint layout.
 * setVariable stores the dialog in fourthView, watches it for changes and sets dirty bit 1, and
 * invalidateAll sets bit 2. executeBindings copies and clears the flags under the lock. When
 * either bit is set, it applies minValue as a text resource and maxValue as an image resource.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.dialog2.RangeDialog;
import app.compose.util.BindingAdapters;
import app.animation.TextViewKt;

import de.renvivex.mvplib.R;

public final class IconTextBinding3 extends AbstractContentBinding {

    /**
     * Bit 1 marks a changed dialog and bit 2 a full invalidate. The constructor resets the field
     * to 2 through invalidateAll.
     */
    public long dirtyFlags = -1;

    public IconTextBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views found by mapBindings.
    private IconTextBinding3(DataBindingComponent bindingComponent, View root, Object[] views) {
        // Slot 2 is the text view, slot 0 the root layout and slot 1 the image view, passed in the
        // order the superclass expects.
        super(bindingComponent, root, 1, (TextView) views[2], (ConstraintLayout) views[0], (AppCompatImageView) views[1]);
        ((TextView) this.secondView).setTag(null);
        ((ConstraintLayout) this.thirdView).setTag(null);
        ((AppCompatImageView) this.firstView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags under the lock means a change that lands during binding
        // sets new bits and is bound on the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With no dialog set, both values stay null and are still passed to the helpers below.
        RangeDialog rangeDialog = (RangeDialog) this.fourthView;
        Integer minValue = null;
        Integer maxValue = null;
        long itemMask = dirtyFlags & 3;
        if (itemMask != 0) {
            if (rangeDialog != null) {
                minValue = rangeDialog.minValue;
                maxValue = rangeDialog.maxValue;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // minValue is used as a string resource id for the text, and maxValue as a drawable id
            // for the image.
            TextViewKt.setTextResource((TextView) this.secondView, minValue);
            BindingAdapters.setImageResourceSafe((AppCompatImageView) this.firstView, maxValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    private boolean onChangeFourthViewModel(RangeDialog object, int fieldId) {
        // Only field id 0 dirties the binding. Any other field returns false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int index, Object binding, int fieldId) {
        if (index != 0) {
            return false;
        }
        return  onChangeFourthViewModel((RangeDialog) binding, fieldId);
    }


    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Only variable id 35 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (35 == variableId) {
            RangeDialog rangeDialog = (RangeDialog) value;
            updateRegistration(0, rangeDialog);
            this.fourthView = rangeDialog;
            synchronized (this) {
                dirtyFlags |= 1;
            }
            notifyPropertyChanged(35);
            requestRebind();
            return true;
        }
        return false;
    }

}

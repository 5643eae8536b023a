/*
 * Shows a list item's iconRes as the text of a single text view. setVariable stores the item in
 * itemViewModel, observes it in slot 0 and sets dirty bit 1. A field id 0 change sets the same
 * bit, and invalidateAll sets bit 2. executeBindings copies and clears the flags under the lock
 * and, when either bit is set, passes the value to TextViewKt.setTextResource.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.list.ListItemBase;
import app.animation.TextViewKt;

import de.renvivex.mvplib.R;

public final class TitleTextBinding2 extends AnchoredViewBinding {

    /**
     * Bit 1 marks a changed item and bit 2 a full invalidate. The constructor's call to
     * invalidateAll leaves the field at 2.
     */
    public long dirtyFlags = -1;

    public TitleTextBinding2(DataBindingComponent bindingComponent, View root) {
        // Uses only two slots: the root layout and the text view that becomes anchorView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Receives the views found by mapBindings.
    private TitleTextBinding2(DataBindingComponent bindingComponent, View root, Object[] views) {
        super(bindingComponent, root, 1, (AppCompatTextView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        ((AppCompatTextView) anchorView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListItemBase item = (ListItemBase) this.itemViewModel;
        // Stays null when no item is set. Null is still passed to setTextResource, so the view is
        // updated on every dirty pass.
        Integer textRes = null;
        long itemMask = dirtyFlags & 3;
        if (itemMask != 0) {
            if(item != null) {
                textRes = item.iconRes;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewKt.setTextResource((AppCompatTextView) this.anchorView, textRes);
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

    private boolean onChangeItemViewModel(ListItemBase object, int fieldId) {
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
        // Only slot 0 is observed, so any other index reports no change.
        if (index != 0) {
            return false;
        }
        return  onChangeItemViewModel((ListItemBase) binding, fieldId);
    }


    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Any other variable id returns false and leaves itemViewModel unchanged.
        if (35 == variableId) {
            ListItemBase listItemBase = (ListItemBase) value;
            updateRegistration(0, listItemBase);
            itemViewModel = listItemBase;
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

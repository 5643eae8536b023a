/*
 * Binds a title string from an observed item into one text view. setVariable stores the item and
 * registers it as slot 0. onFieldChange marks the item bit when the item reports a change.
 * executeBindings copies the item's title into the view when the item bit or the full-rebind bit
 * is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.measurementlist.TitleItem;
import bindings.TextBindings;
import de.renvivex.mvplib.R;

public final class SingleTextBinding4 extends SimpleViewBinding {
    // bit 0: item, bit 1: full rebind
    public long dirtyFlags = -1;

    public SingleTextBinding4(DataBindingComponent bindingComponent, View view) {
        // Two tagged views: the root layout at index 0 and the text view at index 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private SingleTextBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observable slot, for the item. The text view at index 1 becomes the base class's
        // rootView field, which is the view written below.
        super(bindingComponent, view, 1, (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((AppCompatTextView) this.rootView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TitleItem titleItem = (TitleItem) this.item;
        String str = null;
        // Mask 3 is the item bit plus the full-rebind bit. With a null item the view is given null
        // text.
        long itemFlags = dirty & 3;
        if (itemFlags != 0 && titleItem != null) {
            str = titleItem.title;
        }
        if (itemFlags != 0) {
            TextBindings.setText((AppCompatTextView) this.rootView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit value 2 is the full-rebind bit and is included in mask 3.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        // Only slot 0 with change id 0 marks the item dirty; anything else returns false.
        if (i != 0 || i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
            z = true;
        }
        return true;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 35 is handled; any other id returns false.
        if (35 != i) {
            return false;
        }
        TitleItem titleItem = (TitleItem) obj;
        updateRegistration(0, titleItem);
        this.item = titleItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }
}

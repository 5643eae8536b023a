/*
 * Binds a DayItem to one checked text view. setVariable, or a change notice from the item, sets a
 * dirty bit and requests a rebind, and executeBindings later pushes the item's values into the
 * view. mDirtyFlags is guarded by synchronized(this) and uses bit 1 for an item change and bit 2
 * for a full invalidate. Clicks reach onItemClick, which runs the item's onClick.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ui.listener.PositionClickListener;
import app.databinding.adapters.TextBindingUtil;

import calendar.DayItem;

import de.renvivex.mvplib.R;

public final class CheckedItemBinding extends ItemToggleBinding implements PositionClickListener.ClickCallback {

    public final AppCompatCheckedTextView checkedView;
    public final PositionClickListener clickListener;
    public long mDirtyFlags = -1L;

    public CheckedItemBinding(DataBindingComponent bindingComponent, View root) {
        // The views are looked up once and handed to the constructor below
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private CheckedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.checkedView = (AppCompatCheckedTextView) bindings[0];
        this.checkedView.setTag(null);
        int resId = R.id.dataBinding;
        // Storing this binding on the root under R.id.dataBinding lets it be found again from the
        // view.
        root.setTag(resId, this);
        // Passes this binding as the click callback with id 1, so clicks reach onItemClick.
        this.clickListener = new PositionClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        if (localFieldId != 0) {
            return false;
        }
        DayItem observable = (DayItem) object;
        // Only field id 0 marks the item dirty; other field changes return false and trigger no
        // rebind.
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
        if (35 == variableId) {
            DayItem dayItem = (DayItem) variable;
            // Registering the item in slot 0 makes its change notices arrive in onFieldChange.
            this.updateRegistration(0, dayItem);
            this.model = dayItem;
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
    public final void onItemClick(int sourceId, View view) {
        DayItem model = (DayItem) this.model;
        if (model != null) {
            model.onClick.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long n;
        boolean today = false;
        boolean selected;
        String text = null;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a change that arrives
            // while binding sets new bits and gets its own pass.
            n = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DayItem dayItem = (DayItem) this.model;
        // Example: after the constructor n is 2, so the checked state, enabled state, text and
        // click listener are all set. A later setVariable alone gives n of 1, so only state and
        // text refresh. With no item, checked and enabled become false and the text becomes null.
        if ((n & 3L) != 0L && dayItem != null) {
            today = dayItem.today;
            selected = dayItem.selected;
            text = dayItem.text;
        } else {
            selected = false;
        }
        if ((n & 3L) != 0L) {
            this.checkedView.setChecked(today);
            this.checkedView.setEnabled(selected);
            TextBindingUtil.setText(this.checkedView, text);
        }
        if ((n & 2L) != 0L) {
            this.checkedView.setOnClickListener(this.clickListener);
        }
    }
}

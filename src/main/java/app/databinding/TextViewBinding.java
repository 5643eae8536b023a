/*
 * Shows a YearItem's yearLabel in a single TextView that is itself the root view. setVariable
 * stores the item and marks bit 1, and onFieldChange marks the same bit when the whole item
 * changes. invalidateAll sets bit 2, and executeBindings clears the bits under the lock and sets
 * the text whenever either one is dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import calendar.YearItem;
import de.renvivex.mvplib.R;

public final class TextViewBinding extends RecyclerItemBinding4 {
    public long dirtyFlags = -1;
    @NonNull
    public final TextView textView;

    public TextViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View rootView) {
        // One slot and no id map: mapBindings finds only the root, which becomes textView.
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 1, null, null));
    }

    private TextViewBinding(DataBindingComponent bindingComponent, View rootView, Object[] res) {
        // One observed slot, used for the item in slot 0.
        super(bindingComponent, rootView, 1);
        textView = (TextView) res[0];
        textView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        String s = null;
        YearItem yearItem = (YearItem) item;
        long itemDirty = flags & 3;
        // Mask 3 covers item (1) and full rebind (2); with no item bound, the text is set to null.
        if (itemDirty != 0 && yearItem != null) {
            s = yearItem.yearLabel;
        }
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(textView, s);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            z = dirtyFlags != 0;
        }
        return z;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone forces a text update because the mask in executeBindings is 3.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int propertyId) {
        // Only slot 0, the item, is observed; only propertyId 0 marks it dirty and returns true to
        // request a rebind.
        if (fieldId != 0) {
            return false;
        }
        YearItem res = (YearItem) object;
        if (propertyId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 35 is the only one accepted; the item is stored in the base's item field
        // after its observer moves to slot 0.
        if (35 == variableId) {
            YearItem statisticsEntry = (YearItem) variable;
            updateRegistration(0, statisticsEntry);
            item = statisticsEntry;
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

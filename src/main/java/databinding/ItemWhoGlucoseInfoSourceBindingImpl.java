/*
 * Binding for a single TextView row holding a PlaceholderItem3 model that no view reads, so
 * executeBindings only clears the dirty flags. Bit 2 comes from invalidateAll and bit 1 from a
 * field change reported in slot 0.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model8.PlaceholderItem3;

import de.renvivex.mvplib.R;

public final class ItemWhoGlucoseInfoSourceBindingImpl extends ItemToggleBinding {
    public long dirtyFlags;

    public ItemWhoGlucoseInfoSourceBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private ItemWhoGlucoseInfoSourceBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, 1);
        // Starts at -1 so the binding counts as pending until invalidateAll replaces it with the
        // full-rebind bit.
        this.dirtyFlags = -1L;
        ((TextView) mapBindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only slot 0 with fieldId 0 sets bit 1; every other combination returns false and
        // schedules nothing.
        if (localFieldId != 0) {
            return false;
        }
        PlaceholderItem3 placeholderItem3 = (PlaceholderItem3) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        if (35 != variableId) {
            return false;
        }
        // Stored only: it is not registered for change notifications and no rebind is requested,
        // so setting it changes no view. The value must be a PlaceholderItem3 or the cast fails.
        this.model = (PlaceholderItem3) obj;
        return true;
    }
}

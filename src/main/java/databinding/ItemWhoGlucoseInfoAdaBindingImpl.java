/*
 * Binding for a LinearLayout row whose item is stored but bound to no view, so a binding pass only
 * clears the pending flags. Dirty bit 1 comes from a change reported in slot 0 and bit 2 from
 * invalidateAll, and executeBindings clears both alike.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;
import app.model8.EmptyItem2;

public final class ItemWhoGlucoseInfoAdaBindingImpl extends InputBinding {
    public long mDirtyFlags = -1L;

    public ItemWhoGlucoseInfoAdaBindingImpl(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private ItemWhoGlucoseInfoAdaBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // One observable slot is reserved, slot 0, the only localFieldId that onFieldChange
        // accepts.
        super(bindingComponent, view, 1);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks the row as pending once; with nothing to bind, the first pass just resets the
        // flags.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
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
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (35 == variableId) {
            // The item is stored without being watched and without requesting a rebind; the value
            // must be an EmptyItem2 or the cast fails.
            this.item = (EmptyItem2) variable;
            return true;
        }
        return false;
    }
}

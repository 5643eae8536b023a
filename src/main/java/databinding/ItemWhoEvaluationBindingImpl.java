/*
 * Placeholder row binding with no bound expressions. The constructor clears the tag on the mapped
 * root, tags the root view with this binding and schedules a rebind, and executeBindings only
 * clears the dirty flags. setVariable stores a PlaceholderItem for id 35 without registering it or
 * requesting a rebind.
 */
package databinding;

import app.databinding.*;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;

import app.profile.common.PlaceholderItem;

public final class ItemWhoEvaluationBindingImpl extends PlaceholderItemBinding {
    public long dirtyFlags = -1L;

    public ItemWhoEvaluationBindingImpl(final DataBindingComponent component, final View view) {
        // A single slot, which holds the ConstraintLayout root.
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    // Takes the views already mapped from the layout.
    private ItemWhoEvaluationBindingImpl(final DataBindingComponent component, final View view, final Object[] bindings) {
        super(component, view, 1);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind. With no expressions, it only keeps hasPendingBindings
            // true until executeBindings runs.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * Only local field 0 with message 0 sets bit 1 and returns true.
     */
    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        if (n != 0) {
            return false;
        }
        boolean changed = false;
        if (n2 == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (35 == n) {
            this.item = (PlaceholderItem)o;
            return true;
        }
        return false;
    }
}

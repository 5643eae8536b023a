/*
 * Binds a row that only holds a list item model; no view reads it, so executeBindings only clears
 * the dirty flags. The model is stored through setVariable under variable id 35. onFieldChange
 * marks bit 1 for an event on local id 0, and invalidateAll marks bit 2.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;

import app.model.list.ListItemBase;

public final class SimpleItemBinding extends SingleListBinding {
    public long dirtyFlags;

    public SimpleItemBinding(DataBindingComponent bindingComponent, View root) {
        // Only slot 0, the root ConstraintLayout, is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SimpleItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeListViewModel((ListItemBase) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeListViewModel(ListItemBase listItemBase, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false until a change event or
        // invalidateAll sets a bit again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 35:
                // The model is stored directly in the base field; no registration, dirty bit or
                // rebind request follows, so a new value updates no view.
                this.listViewModel = (ListItemBase) variable;
                break;
            default:
                // Unknown variable ids return false, so the caller can tell that the variable is
                // not part of this layout.
                variableSet = false;
                break;
        }
        return variableSet;
    }
}

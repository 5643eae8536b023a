/*
 * Binds a RiskLevelCard's observable items list to a layout whose root is a single RecyclerView.
 * Bit 1 marks the model, bit 2 the list and bit 4 the initial pass. Any of these makes
 * executeBindings re-read model.items, register it as observer slot 1 and pass it to the
 * RecyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.risk.RiskLevelCard;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

public final class RecyclerListBinding4 extends ItemToggleBinding {
    public long mDirtyFlags = -1L;
    public final RecyclerView recyclerView;

    public RecyclerListBinding4(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private RecyclerListBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Two local observables: the model in slot 0 and its items list in slot 1.
        super(bindingComponent, view, 2);
        recyclerView = (RecyclerView) bindings[0];
        recyclerView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        RiskLevelCard model = (RiskLevelCard) this.model;
        // A null model leaves items null, which clears the slot-1 registration and passes null to
        // the RecyclerView.
        ObservableList items = null;
        long itemsDirty = dirtyFlags & 7L;
        if (itemsDirty != 0L) {
            if (model != null) {
                items = model.items;
            }
            updateRegistration(1, items);
        }
        // Both steps use the same mask, so the list is registered before it is handed to the view.
        if (itemsDirty != 0L) {
            RecyclerViewBindings.setItems(recyclerView, items);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Slot 0 (the model) sets bit 1 and slot 1 (the list) sets bit 2; only property id 0
        // counts.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableList items = (ObservableList) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        RiskLevelCard model = (RiskLevelCard) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 passes mask 7, so the next pass rebinds the list.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Only variable id 35 is accepted. It registers the model in slot 0, marks bit 1 and
        // notifies property 35.
        if (35 == variableId) {
            RiskLevelCard model = (RiskLevelCard) variable;
            updateRegistration(0, model);
            this.model = model;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            handled = true;
        }
        return handled;
    }
}

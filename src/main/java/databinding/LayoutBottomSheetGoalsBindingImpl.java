/*
 * Binds one RecyclerView to the item list of the presenter held in bindingComponent, using a bit
 * mask of pending changes. setVariable and the change callbacks only set bits in dirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock, reads
 * presenter.items, registers it as observed slot 1 and hands it to the list. Bit 1 marks a new or
 * changed presenter, bit 2 a change inside the item list, and bit 4 a full refresh.
 */
package databinding;

import app.databinding.*;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import app.tracking.MeasurementSettingsPresenter;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

public final class LayoutBottomSheetGoalsBindingImpl extends InputBinding {
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 4; the methods
     * shown here read and write it under the object's lock.
     */
    public long dirtyFlags = -1L;
    public final RecyclerView list;

    public LayoutBottomSheetGoalsBindingImpl(DataBindingComponent bindingComponent, View contentView) {
        super(bindingComponent, contentView, 2);
        // Maps the single bound view of the layout; slot 0 is the RecyclerView.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, contentView, 1, null, null);
        this.list = (RecyclerView)bindings[0];
        this.list.setTag(null);
        contentView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        ObservableArrayList list0;
        long flags;
        synchronized(this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MeasurementSettingsPresenter presenter = (MeasurementSettingsPresenter)this.bindingComponent;
        if((flags & 7L) != 0L) {
            if(presenter != null) {
                list0 = presenter.items;
            }
            else {
                list0 = null;
            }
            // Registering slot 1 on each pass moves the list observer to whatever list the
            // presenter holds now, so a later edit of that list reaches onChangeItems.
            this.updateRegistration(1, list0);
        }
        else {
            list0 = null;
        }
        // Mask 7 covers all three bits, so any pending change, for example flags 2 from a list
        // edit, pushes the list to the view again.
        if((flags & 7L) != 0L) {
            RecyclerViewBindings.setItems(this.list, list0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags == 0L ? false : true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0: {
                return this.onChangePresenter(((MeasurementSettingsPresenter)object), fieldId);
            }
            case 1: {
                return this.onChangeItems(((ObservableArrayList)object), fieldId);
            }
        }
        return false;
    }

    private boolean onChangePresenter(MeasurementSettingsPresenter viewModel, int fieldId) {
        // Field id 0 is data binding's code for a change of the whole object; other property ids
        // are ignored and return false, so no rebind is asked for.
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItems(ObservableArrayList observableList, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if(43 == variableId) {
            this.updateRegistration(0, ((MeasurementSettingsPresenter)variable));
            this.bindingComponent = ((MeasurementSettingsPresenter)variable);
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(43);
            this.requestRebind();
            return true;
        }
        return false;
    }
}

/*
 * Binds a layout with a single RecyclerView to a MenuPresenter, feeding the presenter's items list
 * to the RecyclerView. Bit 0x1 marks a new view model, 0x2 a change in the observed list and 0x4 a
 * full rebind; any of them refreshes the list.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import app.menu.MenuPresenter;

/**
 * Data binding implementation for a layout holding a single item list.
 */
public final class ListBinding4 extends ListBinding2 {

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 4.
     */
    public long dirtyFlags = -1L;

    public ListBinding4(DataBindingComponent bindingComponent, View root) {
        // Collects the 2 views of the layout by their binding tags; no views are looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private ListBinding4(DataBindingComponent bindingComponent, View root, Object[] layout) {
        // Slot 0 is the root ConstraintLayout and slot 1 the list.
        super(bindingComponent, root, (RecyclerView) layout[1]);
        ((ConstraintLayout) layout[0]).setTag(null);
        this.recyclerView.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized(this)   {
            // Bit 4 alone forces a full refresh because the mask 7 in executeBindings includes it.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final void setViewModel(MenuPresenter viewModel) {
        // Slot 0 observes the view model; bit 1 makes the next pass read items from the new model
        // before the rebind is requested.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(43);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;

        if (43 == variableId) {
            this.setViewModel((MenuPresenter)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to bit 1 and slot 1 to bit 2; only fieldId 0 requests a rebind, and other
        // ids and slots return false.
        boolean rebindRequired = false;
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return rebindRequired;
                }

                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }

                rebindRequired = true;
                break;
            case 1:
                if (fieldId != 0) {
                    return rebindRequired;
                }

                synchronized(this) {
                    this.dirtyFlags |= 2L;
                }

                rebindRequired = true;
                break;
            default:
                rebindRequired = false;
        }

        return rebindRequired;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MenuPresenter ViewModel = this.viewModel;
        ObservableList listAdapter = null;
        // Registering slot 1 on the current items list lets changes in it reach onFieldChange;
        // with no view model the list is null.
        if ((dirtyFlags & 7L) != 0L) {
            if (ViewModel != null) {
                listAdapter = ViewModel.items;
            }

            this.updateRegistration(1, listAdapter);
        }

        if ((dirtyFlags & 7L) != 0L) {
            // Passes the list, possibly null, to the RecyclerView on any dirty bit.
            RecyclerViewBindings.setItems(this.recyclerView, listAdapter);
        }
    }
}

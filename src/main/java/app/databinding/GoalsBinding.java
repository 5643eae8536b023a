/*
 * Binds a layout holding an animation view and a RecyclerView to a MeasurementSettingsPresenter,
 * feeding its categoryItems list to the RecyclerView. Dirty bit 0x1 marks a new view model, 0x2 a
 * change in the observed list and 0x4 a full rebind; executeBindings updates only what the set
 * bits cover.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;
import app.tracking.MeasurementSettingsPresenter;

/**
 * Data binding implementation for the goals layout with an animation and an item list.
 */
public final class GoalsBinding extends AnimationListBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 4.
     */
    public long dirtyFlags = -1L;

    public GoalsBinding(DataBindingComponent bindingComponent, View root) {
        // Collects the 3 views of the layout by their binding tags; no views are looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private GoalsBinding(DataBindingComponent bindingComponent, View root, Object[] layout) {
        // Slot 0 is the root NestedScrollView, 1 the animation view and 2 the list.
        super(bindingComponent, root, (LottieAnimationView) layout[1], (RecyclerView) layout[2]);
        this.animationView.setTag(null);
        this.recyclerView.setTag(null);
        ((NestedScrollView) layout[0]).setTag(null);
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
            // Bit 4 alone gives a full refresh because both masks in executeBindings include it.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (43 == variableId) {
            this.setViewModel((MeasurementSettingsPresenter)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setViewModel(MeasurementSettingsPresenter viewModel) {
        // Slot 0 observes the view model itself; bit 1 makes the next pass read categoryItems from
        // the new model.
        this.updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(43);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (view model) maps to bit 1 and slot 1 (the list) to bit 2; only fieldId 0
        // requests a rebind, and other ids and slots return false.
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
                return rebindRequired;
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

        MeasurementSettingsPresenter ViewModel = this.viewModel;
        ObservableList listAdapter = null;

        // Registering slot 1 on the current list lets changes in it call onFieldChange; with no
        // view model the list is null.
        if ((dirtyFlags & 7L) != 0L) {
            if (ViewModel != null) {
                listAdapter = ViewModel.categoryItems;
            }

            this.updateRegistration(1, listAdapter);
        }

        // The animation view is set up only on a full rebind, not when the view model or the list
        // changes.
        if ((dirtyFlags & 4L) != 0L) {
            com.google.android.material.datepicker.b0_2.k(this.animationView, "anim/goals.json");
            com.google.android.material.datepicker.b0_2.j(this.animationView, true);
        }

        if ((dirtyFlags & 7L) != 0L) {
            // Hands the list, possibly null, to the RecyclerView whenever any of the three bits is
            // set.
            RecyclerViewBindings.setItems(this.recyclerView, listAdapter);
        }
    }
}

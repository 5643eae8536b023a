/*
 * Binds a category picker row: a CategoryPickerItem kept in the base's itemViewModel supplies the
 * categories, a selection listener and an observable selected index, which TimeProvider.setEntries
 * applies to the Spinner. setVariable and the observable callbacks set bits in mDirtyFlags, and
 * executeBindings takes and clears them under the lock, then rebinds the spinner in a single call.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import app.model.counter.CategoryPickerItem;
import app.model.counter.CategoryPickerItem.CategoryOption;
import spinner.TimeProvider;
import app.animation.SpinnerSelectionListener;

import de.renvivex.mvplib.R;

import java.util.ArrayList;

public final class ItemRalviRoRecipeCategoryPickerBinding extends AnchoredViewBinding {
    /**
     * Bits: 0x1 means the item was set or changed, 0x2 means selectedIndex changed, and 0x4
     * requests a full rebind. The constructor's invalidateAll replaces the initial all-ones value
     * with 4.
     */
    public long mDirtyFlags = -1L;

    public ItemRalviRoRecipeCategoryPickerBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots are collected: the FrameLayout root at 0 and the Spinner at 1, so no id map is
        // needed.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, null, null));
    }

    private ItemRalviRoRecipeCategoryPickerBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (Spinner) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        ((Spinner) this.anchorView).setTag(null);
        // Lets the binding be looked up again from its root view.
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
        CategoryPickerItem viewModel = (CategoryPickerItem) itemViewModel;
        int viewModelSelectedIndexGet = 0;
        ObservableInt viewModelSelectedIndex = null;
        ArrayList<CategoryOption> viewModelCategories = null;
        // 0x7 covers every bit, so any pending change rebinds the categories, listener and index
        // together.
        long bindingFlags = dirtyFlags & 0x7L;
        SpinnerSelectionListener viewModelAdapter;

        if (bindingFlags != 0L) {
            if (viewModel != null) {
                // read viewModel.selectedIndex
                viewModelSelectedIndex = viewModel.selectedIndex;
                // read viewModel.adapter
                viewModelAdapter = viewModel.adapter;
                // read viewModel.categories
                viewModelCategories = viewModel.categories;
            } else {
                viewModelAdapter = null;
                viewModelCategories = null;
            }
            // Slot 1 makes later selectedIndex changes set 0x2. With no item, null is passed here
            // and the index stays 0.
            updateRegistration(1, viewModelSelectedIndex);

            if (viewModelSelectedIndex != null) {
                // read viewModel.selectedIndex.get()
                viewModelSelectedIndexGet = viewModelSelectedIndex.get();
            }
        } else {
            viewModelAdapter = null;
        }

        if (bindingFlags != 0L) {
            // With a null item this passes null categories, a null listener and index 0.
            TimeProvider.setEntries((Spinner) this.anchorView, viewModelCategories, viewModelAdapter, viewModelSelectedIndexGet);
        }
    }

    @Override
    public final synchronized boolean hasPendingBindings() {
        if (mDirtyFlags != 0L) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 on its own still matches the 0x7 mask, which forces a full bind.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((CategoryPickerItem) object, fieldId);
            }
            case 1: {
                return onChangeViewModelSelectedIndex((ObservableInt) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(CategoryPickerItem object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSelectedIndex(ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only variable id 35 is accepted. The item is registered in slot 0, stored in itemViewModel
     * and flagged with 0x1, then a rebind is requested.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 35:
                CategoryPickerItem model = (CategoryPickerItem) variable;
                updateRegistration(0, model);
                this.itemViewModel = model;
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(35);
                requestRebind();
                return true;
        }
        return false;
    }

}

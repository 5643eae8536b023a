/*
 * Binds one switch row to a ProgressItem and keeps the switch's checked state and the item's
 * observable loading flag in step in both directions. Observable callbacks and setVariable set
 * bits in dirtyFlags. executeBindings then consumes those bits and pushes loading into the switch.
 * The checkedAttrChanged listener, installed on a full rebind, writes user toggles back into
 * loading, so the model and the switch form a loop through the flags.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.compose.util.BindingAdapters;
import de.renvivex.mvplib.R;

public final class ItemGoogleFitSwitchBindingImpl extends RecyclerItemBase {
    /**
     * Bit 0x1 means loading changed, 0x2 means the view model was replaced, and 0x4 means a full
     * rebind. The starting value of -1 keeps hasPendingBindings true until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with this id lands at index 2 of the array from mapBindings, which the private
        // constructor passes to the superclass as the TextView.
        sViewsWithIds.put(2131361862, 2);
    }

    public ItemGoogleFitSwitchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemGoogleFitSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two registration slots used in this class: 0 for the loading field and
        // 1 for the view model.
        super(bindingComponent, root, 2, (TextView) bindings[2], (Switch) bindings[1]);
        final androidx.constraintlayout.widget.ConstraintLayout rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.mBottomView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first bind with only 0x4 set, which both reads loading and installs the
        // inverse listener.
        this.invalidateAll();
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a change flagged while this bind
        // runs stays set for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.model.format.ProgressItem viewModel = (app.model.format.ProgressItem) this.mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
            // Registering slot 0 on every pass moves the listener to whatever loading field the
            // current model holds. It drops the listener when the model or the field is null.
            updateRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                // read viewModel.loading value
                viewModelLoadingGet = viewModelLoading.get();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // With no model or no loading field the switch is set unchecked, because
            // viewModelLoadingGet stays false.
            BindingAdapters.setChecked((Switch) this.mBottomView, viewModelLoadingGet);
        }
        // Only the full-rebind bit installs the listener, so it is attached once and not again on
        // every loading change.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapters.setCheckedChangedListener((Switch) this.mBottomView, checkedAttrChanged);
        }
    }

    /**
     * Sends each toggle back into loading. That set fires onChangeViewModelLoading, which flags
     * 0x1 and leads to a rebind that pushes the same value back into the switch.
     */
    public androidx.databinding.InverseBindingListener checkedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse Binding Event Handlers
            boolean mBottomViewCheckedAttrGetChecked = ((Switch) mBottomView).isChecked();
            // localize variables for thread safety
            // viewModel
            app.model.format.ProgressItem viewModel = (app.model.format.ProgressItem) mViewModel;
            // viewModel.loading
            androidx.databinding.ObservableBoolean viewModelLoading = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loading != null
            boolean viewModelLoadingJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If the model or its loading field is missing, the toggle changes only the switch and
            // leaves the model untouched.
            if (viewModelJavaLangObjectNull) {




                viewModelLoading = viewModel.loading;

                viewModelLoadingJavaLangObjectNull = (viewModelLoading) != (null);
                if (viewModelLoadingJavaLangObjectNull) {




                    viewModelLoading.set(mBottomViewCheckedAttrGetChecked);
                }
            }
        }
    };
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced; the 0x4 pass re-reads
            // everything anyway.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. An unknown slot returns false, and
        // no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModel((app.model.format.ProgressItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(app.model.format.ProgressItem ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            app.model.format.ProgressItem viewModel = (app.model.format.ProgressItem) variable;
            // Slot 1 starts observing the new item and stops observing the previous one.
            updateRegistration(1, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    // flag mapping
    // flag 0 ViewModelLoading
    // flag 1 ViewModel
}

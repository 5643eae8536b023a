/*
 * Wraps an included toggle row binding and keeps it in step with a ToggleItem in both directions.
 * Setting the item, or a change in its checked or isClickable observables, sets a dirty bit;
 * executeBindings takes the bits, re-registers both observables, pushes the icon resource and both
 * flags to the included binding, then runs that binding's pending work. Inverse listeners write
 * the included state back into the same observables. Bits: 0x1 item, 0x2 checked, 0x4 isClickable,
 * 0x8 full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;
import app.model.list.ToggleItem;

public final class ToggleGroupBinding extends InputBinding {

    // ==============================================================================================
    // Properties
    // ==============================================================================================

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    static {
        // Layout index 0 includes one layout named item_toggle, bound at array index 1, which
        // matches the two entries mapped in the constructor.
        sIncludes.setIncludes(0, new String[]{"item_toggle"}, new int[]{1}, new int[]{2131558783});
    }

    // ==============================================================================================
    // Variables >
    // ==============================================================================================

    public long mDirtyFlags = -1L;

    public final SwitchSettingBinding toggleItem;

    // ==============================================================================================
    // Constructor >
    // ==============================================================================================

    public ToggleGroupBinding(DataBindingComponent _bindingComponent, View _root) {
        super(_bindingComponent, _root, 3);
        final Object[] _bindings = mapBindings(_bindingComponent, _root, 2, sIncludes, null);
        this.toggleItem = (SwitchSettingBinding) _bindings[1];
        // Registering the included binding as contained ties it to this one, and invalidateAll and
        // hasPendingBindings below also forward to it.
        setContainedBinding(this.toggleItem);
        ((FrameLayout) _bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // ==============================================================================================
    // DataBindingMethods
    // ==============================================================================================
    // Lifecycle
    // ==============================================================================================

    @Override
    public final void executeBindings() {
        long _flag;
        synchronized(this) {
            _flag = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // The item is kept in the bindingComponent field, which setVariable writes.
        ToggleItem _viewModel = (ToggleItem)bindingComponent;

        Integer _viewModel_selectedValue = null;
        ObservableBoolean _dr_viewModel_checked = null;
        boolean _viewModelChecked = false;
        ObservableBoolean _dr_viewModel_enabled = null;
        boolean _viewModelEnabled = false;
        // Masks: 0xb is item, checked or full; 0x9 is item or full; 0xd is item, isClickable or
        // full. Example: a checked change sets 0x2, so only the 0xb blocks run, and the icon and
        // isClickable are not re-read.
        long _0flag = _flag & 0xfL;

        if(_0flag  != 0L) {
            if((_flag & 0xbL) != 0L) {
                if(_viewModel != null) {
                    _dr_viewModel_checked = _viewModel.checked;
                }
                // Slot 1 follows the current checked observable, releasing the one from a
                // previously bound item or unregistering when it is null.
                updateRegistration(1, _dr_viewModel_checked);
                if(_dr_viewModel_checked != null) {
                    _viewModelChecked = _dr_viewModel_checked.get();
                }
            }
            if((_flag & 0x9L) != 0L) {
                if(_viewModel != null) {
                    _viewModel_selectedValue = _viewModel.iconRes;
                }
            }
            if((_flag & 0xdL) != 0L) {
                if(_viewModel != null) {
                    _dr_viewModel_enabled = _viewModel.isClickable;
                }
                updateRegistration(2, _dr_viewModel_enabled);
                if(_dr_viewModel_enabled != null) {
                    _viewModelEnabled = _dr_viewModel_enabled.get();
                }
            }
        }

        if((_flag & 0x9L) != 0L) {
            toggleItem.setSelectedValue(_viewModel_selectedValue);
        }
        if((_flag & 0xbL) != 0L) {
            // The checked value goes to the included binding's enabled value, and checkedListener
            // reads that same enabled value back, so both directions use the same pairing.
            toggleItem.setEnabled(_viewModelChecked);
        }
        if((_flag & 0x8L) != 0L) {
            // Inverse listeners are attached only on a full invalidation, the first pass included;
            // passing the previous listener makes the included binding replace it instead of
            // adding a second.
            ViewDataBinding.setBindingInverseListener(this.toggleItem, previousCheckedListener, checkedListener);
            ViewDataBinding.setBindingInverseListener(this.toggleItem, previousEnabledListener, enabledListener);
        }
        if((_flag & 0xdL) != 0L) {
            toggleItem.setChecked(_viewModelEnabled);
        }
        if((_flag & 0x8L) != 0L) {
            // Recording the attached listeners lets the next full pass remove exactly these before
            // adding them again.
            previousCheckedListener = checkedListener;
            previousEnabledListener = enabledListener;
        }


        // Runs on every pass, even when no bit was set, so the values pushed above reach the
        // included views at once.
        toggleItem.executePendingBindings();
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean _variableSet = true;

        if(35 == variableId) {
            ToggleItem viewModel = (ToggleItem) variable;
            updateRegistration(0, viewModel);
            this.bindingComponent = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
        } else {
            _variableSet = false;
        }

        return _variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if(mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included binding counts too, so a caller waiting for settled views
        // waits for both levels.
        return toggleItem.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }

        // Invalidating the included binding as well makes a full rebind refresh its views, not
        // only the values pushed from here.
        toggleItem.invalidateAll();
        requestRebind();
    }

    // ==============================================================================================
    // Listeners
    // ==============================================================================================

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean _result = false;

        // Case numbers are the slots given to updateRegistration: 0 item, 1 checked, 2
        // isClickable; in each case only field id 0 sets a bit.
        switch(localFieldId) {
            case 0:
                _result = onFieldChangeViewModel((ToggleItem)object, fieldId);
                break;
            case 1:
                _result = onFieldChangeViewModelChecked((ObservableBoolean)object, fieldId);
                break;
            case 2:
                _result = onFieldChangeViewModelEnabled((ObservableBoolean)object, fieldId);
                break;
        }

        return _result;
    }

    private boolean onFieldChangeViewModel(ToggleItem object, int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelChecked(ObservableBoolean object, int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeViewModelEnabled(ObservableBoolean object, int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // ==============================================================================================
    // BindingMethods
    // ==============================================================================================

    public ViewDataBinding.PropertyChangedInverseListener previousCheckedListener;
    public ViewDataBinding.PropertyChangedInverseListener checkedListener = new ViewDataBinding.PropertyChangedInverseListener(32) {
            @Override
            public final void onChange() {
                // The included binding's enabled value is stored into checked; nothing is written
                // when the item or its checked observable is null.
                boolean _oldVal = ToggleGroupBinding.this.toggleItem.enabled;
                ToggleItem _viewModel = (ToggleItem) bindingComponent;
                if((_viewModel != null ? true : false)) {
                    ObservableBoolean _dr_viewModel_checked = _viewModel.checked;
                    if((_dr_viewModel_checked != null ? true : false)) {
                        _dr_viewModel_checked.set(_oldVal);
                    }
                }
            }
    };

    public ViewDataBinding.PropertyChangedInverseListener previousEnabledListener;
    /**
     * The number given to each listener is the property id in the included binding that triggers
     * it.
     */
    public ViewDataBinding.PropertyChangedInverseListener enabledListener = new ViewDataBinding.PropertyChangedInverseListener(27) {
        @Override
        public final void onChange() {
            // The included binding's checked value is stored into isClickable, the reverse of the
            // push that feeds isClickable into setChecked.
            boolean _oldVal = ToggleGroupBinding.this.toggleItem.checked;
            ToggleItem _viewModel = (ToggleItem) bindingComponent;
            if((_viewModel != null ? true : false)) {
                ObservableBoolean _dr_viewModel_enabled = _viewModel.isClickable;
                if((_dr_viewModel_enabled != null ? true : false)) {
                    _dr_viewModel_enabled.set(_oldVal);
                }
            }
        }
    };
}

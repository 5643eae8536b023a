/*
 * Binds one selectable device-type row: the item given to setVariable supplies two texts, an image
 * with a placeholder and a checked state, and a tap anywhere on the row toggles that state.
 * Changes are kept as bits in mDirtyFlags: 0x1 means the selection flag changed, 0x2 means the
 * item was set or changed, and 0x4 means full invalidation. executeBindings consumes these bits
 * and touches only the views whose inputs are dirty. Toggling the item's observable flag in
 * onItemClick comes back through onFieldChange, so the checkbox refreshes without rebinding the
 * texts or the image.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;

import de.renvivex.mvplib.R;
import app.compose.util.BindingAdapters;
import app.databinding.adapters.CheckBindingUtil;
import app.ui.listener.PositionClickListener;
import app.model8.DeviceTypeItem;

public final class ItemContactInstalledDevicesBindingImpl extends CardItemBinding2 implements PositionClickListener.ClickCallback {

    // ==============================================================================================
    // Variables >
    // ==============================================================================================

    public long mDirtyFlags = -1L;

    /**
     * Binding slot 0, the row's outer layout, is the only view here that gets a click listener.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Reports clicks with source id 1. onItemClick ignores the id because this is the only
     * listener.
     */
    public final PositionClickListener checkClickListener;

    // ==============================================================================================
    // Constructor >
    // ==============================================================================================

    public ItemContactInstalledDevicesBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Maps five view slots with no includes and no id lookup table, then passes the array to
        // the private constructor.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 5, null, null));
    }

    // the views are mapped once and handed to the super constructor
    private ItemContactInstalledDevicesBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        super(_bindingComponent, _root, (TextView) _bindings[4]
                , (TextView) _bindings[3]
                , (ImageView) _bindings[2]
                , (AppCompatCheckBox) _bindings[1]);
        ((TextView) actionView).setTag(null);
        ((TextView) titleView).setTag(null);
        ((ImageView) subtitleView).setTag(null);
        ((AppCompatCheckBox) iconView).setTag(null);
        rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        // Storing this binding under the dataBinding tag lets the library find the binding from
        // its root view later.
        _root.setTag(R.id.dataBinding, this);
        checkClickListener = new PositionClickListener(this, 1);
        // Sets bit 0x4, so the first pass binds every view, including the click listener.
        invalidateAll();
    }

    // ==============================================================================================
    // Methods >
    // ==============================================================================================

    @Override
    public final void onItemClick(int viewId, View view) {
        // The item is held in the base field named listener. A null item makes a click do nothing.
        DeviceTypeItem _viewModel = (DeviceTypeItem) listener;
        boolean _jexpr4 = false;

        _jexpr4 = (_viewModel != null);
        if(_jexpr4) {
            boolean _jexpr5 = false;

            // Flips the observable flag. Because executeBindings observes this flag as local field
            // 0, the change returns as dirty bit 0x1 and re-checks the box. The callback then gets
            // the device type and the new value: if the flag was false, it becomes true and invoke
            // receives true.
            _jexpr5 = !_viewModel.selectedFlag.get();
            _viewModel.selectedFlag.set(_jexpr5);
            _viewModel.onDeviceTypeSelected.invoke(_viewModel.deviceType, _viewModel.selectedFlag.get());
        }
    }

    // ==============================================================================================
    // DataBindingMethods
    // ==============================================================================================
    // Lifecycle
    // ==============================================================================================

    @Override
    public final void executeBindings() {
        long _flag;
        // Bits are read and cleared under the lock, so a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            _flag = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        DeviceTypeItem _viewModel = (DeviceTypeItem)listener;
        ObservableBoolean _dr_obj_gatt_s$selected = null;
        boolean _obj_gatt_s$selected_p = false;
        // Mask 7 covers all three bits, so the flag is re-read when it changed, when the item
        // changed, or on full invalidation.
        long _0flag = _flag & 7L;

        if(_0flag != 0L) {
            if(_viewModel != null) {
                _dr_obj_gatt_s$selected = _viewModel.selectedFlag;
            }
            // Observation slot 0 is re-pointed at the current item's flag on every pass, so the
            // flag of a replaced item no longer marks this binding dirty.
            updateRegistration(0, _dr_obj_gatt_s$selected);
            if(_dr_obj_gatt_s$selected != null) {
                _obj_gatt_s$selected_p  = _dr_obj_gatt_s$selected.get();
            }
        }

        int _obj_gatt_s$actionResId = 0;
        String _obj_gatt_s$resolveDeviceImageUrl = null;
        int _obj_gatt_s$titleResId = 0;
        int _obj_gatt_s$placeholderId = 0;
        // Mask 6 leaves out 0x1. A pure selection toggle (flags 0x1, and 0x1 & 6 == 0) skips these
        // four resource lookups and the text and image updates.
        long _1flag = _flag & 6L;

        if(_1flag != 0L) {
            if(_viewModel != null) {
                _obj_gatt_s$titleResId = _viewModel.resourceProvider.getDeviceNameRes(_viewModel.deviceType);
                _obj_gatt_s$placeholderId = _viewModel.resourceProvider.getPlaceholderRes(_viewModel.deviceType);
                _obj_gatt_s$resolveDeviceImageUrl = _viewModel.resourceProvider.getImageUrl(_viewModel.deviceType);
                _obj_gatt_s$actionResId = _viewModel.resourceProvider.getDeviceCategoryRes(_viewModel.deviceType);
            }
        }

        if((6L & _flag) != 0L) {
            ((TextView) actionView).setText(_obj_gatt_s$actionResId);
            ((TextView) titleView).setText(_obj_gatt_s$titleResId);
            BindingAdapters.loadImageWithPlaceholder(((ImageView) subtitleView), _obj_gatt_s$resolveDeviceImageUrl, _obj_gatt_s$placeholderId);
        }

        if((7L & _flag) != 0L) {
            CheckBindingUtil.setChecked(((AppCompatCheckBox) iconView), _obj_gatt_s$selected_p);
        }

        // The listener is attached only on full invalidation, since the listener object never
        // changes after construction.
        if((_flag & 4L) != 0L) {
            rootLayout.setOnClickListener(this.checkClickListener);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean _variableSet = true;

        // Only variable id 35 is accepted. Any other id changes nothing and returns false.
        if(35 == variableId) {
            DeviceTypeItem viewModel = (DeviceTypeItem) variable;
            // Observing the item itself as local field 1 means a whole-object change notification
            // sets bit 0x2, just as a newly set item does.
            updateRegistration(1, viewModel);
            this.listener = viewModel;
            synchronized (this) {
                // Bit 0x2 rebinds the texts, the image and the checkbox, but not the click
                // listener, because 0x2 & 4 == 0.
                mDirtyFlags |= 0x2L;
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
        synchronized (this){
            if(mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. Bit 0x4 alone falls under masks 7, 6 and 4, so every view
            // is bound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    // ==============================================================================================
    // Listeners
    // ==============================================================================================

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean _result = false;

        // Local id 0 is the selection flag and local id 1 is the item. Any other id returns false.
        switch(localFieldId) {
            case 0:
                _result = onFieldChangeSelectedFlag((ObservableBoolean)object, fieldId);
                break;
            case 1:
                _result = onFieldChangeListener((DeviceTypeItem) object, fieldId);
                break;
        }
        return _result;
    }

    private boolean onFieldChangeSelectedFlag(ObservableBoolean object, int fieldId) {
        // Only field id 0, a change of the whole object, marks a bit. Any other field id returns
        // false, and the same holds for the item handler below.
        if(fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFieldChangeListener(DeviceTypeItem object, int fieldId) {
        if(fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}

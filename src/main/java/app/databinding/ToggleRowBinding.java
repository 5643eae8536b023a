/*
 * Binds a row with a title and a switch to three variables. selectedIndex is an Integer given to
 * setTextResource, enabledFlag is an ObservableBoolean for the checked state, and visibleFlag
 * decides whether the switch is clickable. Only enabledFlag is observable and registered. The
 * other two mark dirty bits only when their setters run. mCheckedListener copies the switch state
 * into enabledFlag, whose change sets 0x1 and leads back to setChecked. Bits: 0x1 enabledFlag, 0x2
 * selectedIndex, 0x4 visibleFlag, 0x8 setup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.databinding.adapters.CheckBindingUtil;
import de.renvivex.mvplib.R;
import app.animation.TextViewKt;

public final class ToggleRowBinding extends SwitchRowBinding3 {

    /**
     * Slots 3 and 4 are views known only by id, which executeBindings does not use.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363171, 3);
        sViewsWithIds.put(2131363168, 4);
    }

    // writes the switch state back into the bound flag
    public InverseBindingListener mCheckedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Reads the switch when it changes. Nothing is written while enabledFlag is null.
            boolean checkedState = toggleSwitch.isChecked();
            ObservableBoolean enabledFlag = ToggleRowBinding.this.enabledFlag;

            boolean enabledFlagNotNull = enabledFlag != null;
            if (enabledFlagNotNull) {
                enabledFlag.set(checkedState);
            }
        }
    };
    public long mDirtyFlags = -1L;

    public ToggleRowBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 to 2 are tagged views, 3 and 4 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ToggleRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]
            , (Switch) bindings[2]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.toggleSwitch.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 is in each mask tested in executeBindings (0x9, 0xa, 0xc, 0x8), so one bit
            // refreshes the whole row.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is registered, and only by setEnabledFlag.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledFlag((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabledFlag(ObservableBoolean EnabledFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setSelectedIndex(Integer SelectedIndex) {

        // There is no updateRegistration here, because an Integer cannot notify changes. A new
        // title appears only when this setter runs again.
        this.selectedIndex = SelectedIndex;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public final void setEnabledFlag(ObservableBoolean EnabledFlag) {
        // Moves registration 0 from the previous flag to this one, so its changes reach
        // onFieldChange.
        updateRegistration(0, EnabledFlag);
        this.enabledFlag = EnabledFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
    @Override
    public final void setVisibleFlag(Boolean VisibleFlag) {

        this.visibleFlag = VisibleFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Integer SelectedIndex = selectedIndex;
        ObservableBoolean EnabledFlag = enabledFlag;
        Boolean VisibleFlag = visibleFlag;
        boolean Escaped = false;
        // Read only when the 0x9 mask is set. For example, with only 0x2 dirty, the value stays
        // false and the setChecked block below is skipped.
        boolean EnabledFlagGetP = (dirtyFlags & 0x9L) != 0L && EnabledFlag != null ? EnabledFlag.mValue : false;

        if ((dirtyFlags & 0xcL) != 0L) {
            // safeUnbox turns a null visibleFlag into false, which leaves the switch not
            // clickable.
            Escaped = ViewDataBinding.safeUnbox(VisibleFlag);
        }
        if ((dirtyFlags & 0xaL) != 0L) {
            TextViewKt.setTextResource(this.titleView, SelectedIndex);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            CheckBindingUtil.setChecked(this.toggleSwitch, EnabledFlagGetP);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.toggleSwitch.setClickable(Escaped);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // Installed only on the setup pass; later passes keep the same listener.
            CheckBindingUtil.setCheckedListener(this.toggleSwitch, mCheckedListener);
        }
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Variable ids 5, 4 and 7 select the setter; any other id returns false.
            if (5 == variableId) {
                setSelectedIndex((Integer) variable);
            }
            else if (4 == variableId) {
                setEnabledFlag((ObservableBoolean) variable);
            }
            else if (7 == variableId) {
                setVisibleFlag((Boolean) variable);
            }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

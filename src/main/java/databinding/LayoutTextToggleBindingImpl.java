/*
 * Binds a TextToggleItem to a subtitle TextView and a switch, with the switch bound both ways.
 * setSwitchModel registers the item as observable slot 1 and marks bit 0x2. executeBindings
 * registers the item's enabled flag as slot 0, copies the flag to the switch and the item's text
 * to the subtitle. On a pass after invalidateAll it also attaches CheckedListener. When the user
 * flips the switch, CheckedListener writes the new state into that same flag, and the flag's
 * change marks bit 0x1 for the next pass.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.databinding.adapters.CheckBindingUtil;
import app.databinding.adapters.TextBindingUtil;
import app.model.list.TextToggleItem;

import de.renvivex.mvplib.R;

public final class LayoutTextToggleBindingImpl extends SwitchBinding5 {
    /**
     * Bits: 0x1 the enabled flag changed, 0x2 the item changed, 0x4 a full rebind requested by
     * invalidateAll.
     */
    public long dirtyFlags;
    public CheckedListener checkedListener = new CheckedListener();
    public final TextView subtitleView;

    // Writes the switch state back into the model's observable flag.
    public final class CheckedListener implements InverseBindingListener {
        public CheckedListener() {
        }

        @Override // androidx.databinding.InverseBindingListener
        public final void onChange() {
            // Reads the switch's current state; when the item or its flag is null, the state is
            // not stored anywhere.
            boolean isChecked = LayoutTextToggleBindingImpl.this.switchView.isChecked();
            TextToggleItem textToggleItem = LayoutTextToggleBindingImpl.this.switchModel;
            ObservableBoolean enabled = textToggleItem != null ? textToggleItem.enabled : null;
            if (enabled != null) {
                enabled.set(isChecked);
            }
        }
    }

    public LayoutTextToggleBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the root ConstraintLayout, 1 the subtitle and 2 the switch, which the
        // base class stores as switchView.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private LayoutTextToggleBindingImpl(DataBindingComponent bindingComponent, View view, Object[] mapBindings) {
        super(bindingComponent, view, (SwitchMaterial) mapBindings[2]);
        // Starts with every bit set until the closing invalidateAll replaces the value with 0x4.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        TextView textView = (TextView) mapBindings[1];
        this.subtitleView = textView;
        textView.setTag(null);
        this.switchView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        String str = null;
        boolean checked = false;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TextToggleItem textToggleItem = this.switchModel;
        // Mask 7: any change re-reads the flag and registers it again, so replacing the item moves
        // the listener to the new item's flag; a null item or flag binds the switch as unchecked.
        if ((flags & 7) != 0) {
            ObservableBoolean enabled = textToggleItem != null ? textToggleItem.enabled : null;
            updateRegistration(0, enabled);
            if (enabled != null) {
                checked = enabled.get();
            }
            // The text depends only on the item or on a full rebind (mask 6), so a flag-only
            // change (0x1) leaves the subtitle untouched.
            if ((flags & 6) != 0 && textToggleItem != null) {
                str = textToggleItem.text;
            }
        }
        if ((6 & flags) != 0) {
            TextBindingUtil.bindText(this.subtitleView, str);
        }
        if ((flags & 7) != 0) {
            CheckBindingUtil.setChecked(this.switchView, checked);
        }
        // The listener is bound only when bit 0x4 is set, that is on the pass after invalidateAll,
        // not on every item or flag change.
        if ((flags & 4) != 0) {
            CheckBindingUtil.bindCheckedListener(this.switchView, this.checkedListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Slot 0 is the enabled flag (bit 0x1) and slot 1 the item (bit 0x2); only field id 0, a
        // whole-object change, marks a bit.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            TextToggleItem textToggleItem = (TextToggleItem) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        ObservableBoolean enabled = (ObservableBoolean) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // app.databinding.SwitchBinding5
    public final void setSwitchModel(TextToggleItem textToggleItem) {
        // Registers the new item in slot 1, which replaces the registration of any earlier item.
        updateRegistration(1, textToggleItem);
        this.switchModel = textToggleItem;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // 35 is the id of this layout's model variable, which setVariable also accepts.
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object obj) {
        // Any id other than 35 is reported as not handled.
        if (35 != variableId) {
            return false;
        }
        setSwitchModel((TextToggleItem) obj);
        return true;
    }
}

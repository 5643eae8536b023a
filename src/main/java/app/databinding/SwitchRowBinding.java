/*
 * Two-way binds one ToggleItem to a row with an icon, a switch and a label. Observable slot 0
 * watches the item, slot 1 its checked flag and slot 2 its enabled flag, and each change sets a
 * matching dirtyFlags bit (1, 2, 4); bit 8 marks a full rebind. executeBindings clears the bits
 * under a lock and updates only the views whose mask they hit. The inverse listener, attached on a
 * full rebind, copies user toggles back into the item's checked field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

import app.databinding.adapters.CheckBindingUtil;
import app.databinding.adapters.TextBindingUtil;
import app.compose.util.BindingAdapters;
import app.profile.common.ToggleItem;

public final class SwitchRowBinding extends DropdownInputBinding {
    // Writes the switch state back into the item's checked flag
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            ObservableBoolean checked;
            // Runs when the switch changes; with no item bound or a null checked field, the new
            // state is dropped.
            boolean isChecked = ((SwitchCompat) SwitchRowBinding.this.secondView).isChecked();
            ToggleItem toggleItem = (ToggleItem) SwitchRowBinding.this.mCallbacks;
            boolean z = false;
            if (toggleItem != null) {
                z = true;
            }
            if (z && (checked = toggleItem.checked) != null) {
                checked.set(isChecked);
            }
        }
    };
    /**
     * Bits: 1 item, 2 checked flag, 4 enabled flag, 8 full rebind; masks 9, 11 and 13 in
     * executeBindings pick which views each bit touches.
     */
    public long dirtyFlags;

    public SwitchRowBinding(DataBindingComponent room, View view) {
        this(room, view, ViewDataBinding.mapBindings(room, view, 4, null, null));
    }

    private SwitchRowBinding(DataBindingComponent room, View view, Object[] objArr) {
        // Three observable slots for the item, checked and enabled; the mapped views at indexes 1,
        // 3 and 2 become the icon, switch and label.
        super(room, view, 3, (AppCompatImageView) objArr[1], (SwitchCompat) objArr[3], (AppCompatTextView) objArr[2]);
        this.dirtyFlags = -1L;
        ((AppCompatImageView) this.firstView).setTag(null);
        ((SwitchCompat) this.secondView).setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        ((AppCompatTextView) this.thirdView).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean z;
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only bit 8 is enough: 8 hits masks 9, 11 and 13, so the first pass binds
            // every view and attaches the listener.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Routes by slot: 0 is the item, 1 its checked field, 2 its enabled field.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return false;
                }
                return onChangeCallbacksEnabled((ObservableBoolean) obj, i2);
            }
            return onChangeCallbacksChecked((ObservableBoolean) obj, i2);
        }
        return onChangeCallbacks((ToggleItem) obj, i2);
    }

    private boolean onChangeCallbacks(ToggleItem toggleItem, int i) {
        // Only property id 0 counts; like the two handlers below, other ids return false and skip
        // the rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeCallbacksChecked(ObservableBoolean checked, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeCallbacksEnabled(ObservableBoolean enabled, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        String str;
        boolean clickable;
        boolean checked;
        boolean enabled;
        float f;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ToggleItem toggleItem = (ToggleItem) this.mCallbacks;
        if ((j & 15) != 0) {
            // A checked-only change (j = 2) fails mask 9, so icon, clickable and text keep their
            // defaults here and are also not written below.
            if ((j & 9) != 0 && toggleItem != null) {
                i = toggleItem.iconRes;
                clickable = toggleItem.clickable;
                str = toggleItem.text;
            } else {
                i = 0;
                clickable = false;
                str = null;
            }
            if ((j & 11) != 0) {
                ObservableBoolean checkedField;
                if (toggleItem != null) {
                    checkedField = toggleItem.checked;
                } else {
                    checkedField = null;
                }
                // Re-points slot 1 at the current item's checked field, so a replaced item's old
                // field stops driving this row.
                updateRegistration(1, checkedField);
                if (checkedField != null) {
                    checked = checkedField.get();
                } else {
                    checked = false;
                }
            } else {
                checked = false;
            }
            long j2 = j & 13;
            if (j2 != 0) {
                ObservableBoolean enabledField;
                if (toggleItem != null) {
                    enabledField = toggleItem.enabled;
                } else {
                    enabledField = null;
                }
                updateRegistration(2, enabledField);
                enabled = false;
                // With no enabled field the row is treated as disabled and gets alpha 0.5; an
                // enabled row gets 1.0.
                if (enabledField != null) {
                    enabled = enabledField.get();
                }
                if (j2 != 0) {
                    if (enabled) {
                        j |= 32;
                    } else {
                        j |= 16;
                    }
                }
                if (enabled) {
                    f = 1.0f;
                } else {
                    f = 0.5f;
                }
            } else {
                enabled = false;
                // This 0.0 never reaches a view, because the alpha block below tests the same mask
                // 13.
                f = 0.0f;
            }
        } else {
            enabled = false;
            clickable = false;
            f = 0.0f;
            checked = false;
            str = null;
            i = 0;
        }
        if ((13 & j) != 0) {
            // View alpha is set only on API 11 or later; the enabled state is set on all three
            // views regardless.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                ((AppCompatImageView) this.firstView).setAlpha(f);
                ((AppCompatTextView) this.thirdView).setAlpha(f);
            }
            ((AppCompatImageView) this.firstView).setEnabled(enabled);
            ((SwitchCompat) this.secondView).setEnabled(enabled);
            ((AppCompatTextView) this.thirdView).setEnabled(enabled);
        }
        // Icon visibility follows clickable, not enabled; icon and text update on an item change
        // or a full rebind.
        if ((j & 9) != 0) {
            ((AppCompatImageView) this.firstView).setVisibility(BindingConversions.convertBooleanToVisibility(clickable));
            BindingAdapters.setImageResourceSafe((AppCompatImageView) this.firstView, i);
            TextBindingUtil.setText((AppCompatTextView) this.thirdView, str);
        }
        if ((j & 11) != 0) {
            CheckBindingUtil.setChecked((SwitchCompat) this.secondView, checked);
        }
        if ((j & 8) != 0) {
            // Attached only on a full rebind, so the inverse listener is set once after
            // invalidateAll rather than on every item change.
            CheckBindingUtil.setListeners((SwitchCompat) this.secondView, this.checkedListener);
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 35 is accepted; the item is observed in slot 0, replacing any previous
        // one, and bit 1 triggers the refresh.
        if (35 != i) {
            return false;
        }
        ToggleItem toggleItem = (ToggleItem) obj;
        updateRegistration(0, toggleItem);
        this.mCallbacks = toggleItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }
}

/*
 * Connects a container-picker view model to a layout with an icon, an amount label and four
 * buttons: increase, decrease, on and off. Setting the model through setVariable, or a change in
 * any of its six observed fields, sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings then reads only the fields whose bits are set and pushes their values to the
 * views. Clicks come back through the four PositionClickListener instances into onItemClick, which
 * changes the model's selectedIndex or calls updateAmount. Every read and write of the flags
 * happens while synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.intake.ContainerPickerViewModel;
import app.intake.ContainerType;
import app.compose.util.ViewExtensionsKt;
import app.ui.listener.PositionClickListener;
import bindings.TextBindings;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;

public final class CounterViewBinding extends ViewBindingBase implements PositionClickListener.ClickCallback {
    /**
     * Holds one bit per observed source: bit value 1 for the view model, 2 to 64 for the fields in
     * slots 1 to 6, and 128 for a full invalidation. It starts at -1, with all bits set, but the
     * constructor's invalidateAll replaces that with 128.
     */
    public long mDirtyFlags = -1L;
    public final AppCompatButton decreaseButton;
    public final AppCompatImageView iconView;
    public final AppCompatButton increaseButton;
    public final AppCompatButton offButton;
    public final PositionClickListener offListener;
    public final AppCompatButton onButton;
    public final PositionClickListener decreaseListener;
    public final PositionClickListener increaseListener;
    public final PositionClickListener onListener;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps one view ID to index 7 of the array that mapBindings fills; that view is then
        // passed to the base constructor.
        sViewsWithIds.put(2131363181, 7);
    }

    public CounterViewBinding(DataBindingComponent component, View view) {
        // mapBindings walks the view tree and fills an array of 8 views, with the view listed in
        // sViewsWithIds at index 7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }

    private CounterViewBinding(DataBindingComponent component, View view, Object[] bindings) {
        // The 7 matches the observer slots 0 to 6 used by updateRegistration and onFieldChange.
        super(component, view, 7, (AppCompatTextView) bindings[2], (View) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView = (AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.increaseButton = (AppCompatButton) bindings[3];
        this.increaseButton.setTag(null);
        this.decreaseButton = (AppCompatButton) bindings[4];
        this.decreaseButton.setTag(null);
        this.onButton = (AppCompatButton) bindings[5];
        this.onButton.setTag(null);
        this.offButton = (AppCompatButton) bindings[6];
        this.offButton.setTag(null);
        ((AppCompatTextView) this.leftView).setTag(null);
        // Storing the binding under the dataBinding tag of the root view lets it be looked up from
        // that view later.
        view.setTag(R.id.dataBinding, this);
        // The second argument is the position passed back to onItemClick: 1 is increase, 2
        // decrease, 3 on and 4 off. These numbers must stay in step with the branches there.
        this.offListener = new PositionClickListener(this, 4);
        this.decreaseListener = new PositionClickListener(this, 2);
        this.onListener = new PositionClickListener(this, 3);
        this.increaseListener = new PositionClickListener(this, 1);
        // Marks everything dirty and schedules the first executeBindings, which also installs the
        // click listeners.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        boolean hasViewModel = true;
        if (i == 1) {
            ContainerPickerViewModel containerPickerViewModel = (ContainerPickerViewModel) this.dataHolder;
            if (containerPickerViewModel != null) {
                containerPickerViewModel.selectedIndex.set(containerPickerViewModel.selectedIndex.get() + 1);
            }
        } else if (i == 2) {
            ContainerPickerViewModel containerPickerViewModel = (ContainerPickerViewModel) this.dataHolder;
            if (containerPickerViewModel != null) {
                containerPickerViewModel.selectedIndex.set(containerPickerViewModel.selectedIndex.get() - 1);
            }
        } else if (i == 3) {
            ContainerPickerViewModel containerPickerViewModel = (ContainerPickerViewModel) this.dataHolder;
            if (containerPickerViewModel != null) {
                // The on button passes true to updateAmount, and the off button at position 4
                // passes false.
                containerPickerViewModel.updateAmount(true);
            }
        } else if (i == 4) {
            ContainerPickerViewModel containerPickerViewModel = (ContainerPickerViewModel) this.dataHolder;
            if (containerPickerViewModel == null) {
                hasViewModel = false;
            }
            if (hasViewModel) {
                containerPickerViewModel.updateAmount(false);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // while the views are being updated then sets a fresh bit and causes another pass instead
        // of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // With no model, every value below falls back to 0, false or null. All four buttons are
        // then disabled, and the label receives null.
        ContainerPickerViewModel containerPickerViewModel = (ContainerPickerViewModel) this.dataHolder;
        int iconResId = 0;
        boolean decreaseEnabled;
        boolean offEnabled;
        String amountText;
        boolean increaseEnabled;
        boolean onEnabled;
        // 255 covers all eight bits. Each mask below is 128 plus the model bit 1 plus one field
        // bit: 131 icon, 133 decrease, 137 off, 145 label, 161 increase, 193 on. Example: if only
        // canDecrease changes, the flags are 4, so 4 & 133 is non-zero, every other mask gives 0,
        // and only decreaseButton is updated.
        if ((dirtyFlags & 255) != 0) {
            if ((dirtyFlags & 131) != 0) {
                ObservableField<ContainerType> containerTypeField;
                if (containerPickerViewModel != null) {
                    containerTypeField = containerPickerViewModel.selectedContainer;
                } else {
                    containerTypeField = null;
                }
                // Re-registers slot 1 on the current model's selectedContainer. After a model
                // change this moves the listener to the new field, and passing null drops the old
                // listener.
                updateRegistration(1, containerTypeField);
                ContainerType containerType;
                if (containerTypeField != null) {
                    containerType = containerTypeField.get();
                } else {
                    containerType = null;
                }
                if (containerType != null) {
                    iconResId = containerType.getIconResId();
                } else {
                    // With no container selected, the icon resource ID passed on is 0.
                    iconResId = 0;
                }
            } else {
                iconResId = 0;
            }
            if ((dirtyFlags & 133) != 0) {
                ObservableBoolean decreaseEnabledField;
                if (containerPickerViewModel != null) {
                    decreaseEnabledField = containerPickerViewModel.canDecrease;
                } else {
                    decreaseEnabledField = null;
                }
                updateRegistration(2, decreaseEnabledField);
                if (decreaseEnabledField != null) {
                    decreaseEnabled = decreaseEnabledField.get();
                } else {
                    decreaseEnabled = false;
                }
            } else {
                decreaseEnabled = false;
            }
            if ((dirtyFlags & 137) != 0) {
                ObservableBoolean offEnabledField;
                if (containerPickerViewModel != null) {
                    // The off button's enabled state follows amountInvalid.
                    offEnabledField = containerPickerViewModel.amountInvalid;
                } else {
                    offEnabledField = null;
                }
                updateRegistration(3, offEnabledField);
                if (offEnabledField != null) {
                    offEnabled = offEnabledField.get();
                } else {
                    offEnabled = false;
                }
            } else {
                offEnabled = false;
            }
            if ((dirtyFlags & 145) != 0) {
                ObservableField amountTextField;
                if (containerPickerViewModel != null) {
                    amountTextField = containerPickerViewModel.containerLabel;
                } else {
                    amountTextField = null;
                }
                updateRegistration(4, amountTextField);
                if (amountTextField != null) {
                    // containerLabel is read as a String and later written to the base class's
                    // leftView.
                    amountText = (String) amountTextField.get();
                } else {
                    amountText = null;
                }
            } else {
                amountText = null;
            }
            if ((dirtyFlags & 161) != 0) {
                ObservableBoolean increaseEnabledField;
                if (containerPickerViewModel != null) {
                    increaseEnabledField = containerPickerViewModel.canIncrease;
                } else {
                    increaseEnabledField = null;
                }
                updateRegistration(5, increaseEnabledField);
                if (increaseEnabledField != null) {
                    increaseEnabled = increaseEnabledField.get();
                } else {
                    increaseEnabled = false;
                }
            } else {
                increaseEnabled = false;
            }
            if ((dirtyFlags & 193) != 0) {
                ObservableBoolean onEnabledField;
                if (containerPickerViewModel != null) {
                    // The on button's enabled state follows amountEnabled.
                    onEnabledField = containerPickerViewModel.amountEnabled;
                } else {
                    onEnabledField = null;
                }
                updateRegistration(6, onEnabledField);
                if (onEnabledField != null) {
                    onEnabled = onEnabledField.get();
                } else {
                    onEnabled = false;
                }
            } else {
                onEnabled = false;
            }
        } else {
            amountText = null;
            onEnabled = false;
            decreaseEnabled = false;
            increaseEnabled = false;
            offEnabled = false;
        }
        if ((dirtyFlags & 131) != 0) {
            ViewExtensionsKt.bindImageResource(this.iconView, iconResId);
        }
        if ((dirtyFlags & 161) != 0) {
            this.increaseButton.setEnabled(increaseEnabled);
        }
        // Listeners are attached only when bit 128 is set. They never need replacing, because the
        // listener objects are final and read the model only when clicked.
        if ((dirtyFlags & 128) != 0) {
            this.increaseButton.setOnClickListener(this.increaseListener);
            this.decreaseButton.setOnClickListener(this.decreaseListener);
            this.onButton.setOnClickListener(this.onListener);
            this.offButton.setOnClickListener(this.offListener);
        }
        if ((dirtyFlags & 133) != 0) {
            this.decreaseButton.setEnabled(decreaseEnabled);
        }
        if ((dirtyFlags & 193) != 0) {
            this.onButton.setEnabled(onEnabled);
        }
        if ((dirtyFlags & 137) != 0) {
            this.offButton.setEnabled(offEnabled);
        }
        if ((dirtyFlags & 145) != 0) {
            TextBindings.setText((AppCompatTextView) this.leftView, amountText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a later executeBindings pass has views to update.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only bit 128 is enough, because every mask in executeBindings includes it.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        if (i == 0) {
            ContainerPickerViewModel containerPickerViewModel = (ContainerPickerViewModel) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 1) {
            ObservableField field = (ObservableField) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i == 2) {
            ObservableBoolean flag = (ObservableBoolean) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i == 3) {
            ObservableBoolean flag = (ObservableBoolean) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i == 4) {
            ObservableString observableString = (ObservableString) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        } else if (i == 5) {
            ObservableBoolean flag = (ObservableBoolean) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        } else if (i != 6) {
            return false;
        } else {
            ObservableBoolean flag = (ObservableBoolean) obj;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 35, the view model, is accepted; any other id returns false.
        if (35 != i) {
            return false;
        }
        ContainerPickerViewModel containerPickerViewModel = (ContainerPickerViewModel) obj;
        // Moves the slot-0 registration to the new model. Setting bit 1 then triggers every mask
        // that depends on the model, so all field registrations are refreshed on the next pass.
        updateRegistration(0, containerPickerViewModel);
        this.dataHolder = containerPickerViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }
}

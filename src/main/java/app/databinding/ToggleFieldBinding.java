/*
 * Binds a dietary-preference row: a ToggleButton whose checked state, background, enabled state
 * and content description come from a DietaryPreferenceItem held in listener, and two labels that
 * swap visibility with the checked state. The item and three of its observables (flag, iconField,
 * enabled) are registered in slots 0 to 3, and onFieldChange turns their changes into bits 0x1 to
 * 0x8; 0x10 means a full rebind. executeBindings reads only what its bits call for, then updates
 * the affected views. Input flows back two ways: the checked listener writes the toggle state into
 * flag, and the click listener passes flag's value to the item's onToggle.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.compose.util.BindingAdapters;
import app.databinding.adapters.CheckBindingUtil;
import app.model8.DietaryPreferenceItem;
import app.ui.listener.PositionClickListener;
import kotlin.jvm.internal.Intrinsics;
import de.renvivex.mvplib.R;

public final class ToggleFieldBinding extends CardItemBinding2 implements PositionClickListener.ClickCallback {

    public static final SparseIntArray VIEW_IDS;
    /**
     * Source id 1; onItemClick ignores the id, since this is the only click listener.
     */
    public final PositionClickListener toggleClickListener;
    public long mDirtyFlags = -1L;
    /**
     * Copies the toggle's checked state into the item's flag; with no item, or a null flag,
     * nothing is stored.
     */
    public InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            ObservableBoolean flag;
            ToggleButton toggleButton = (ToggleButton) ToggleFieldBinding.this.titleView;
            boolean checked = toggleButton.isChecked();
            DietaryPreferenceItem dietaryPreferenceItem = (DietaryPreferenceItem) ToggleFieldBinding.this.listener;
            if (!((dietaryPreferenceItem == null ? 0 : 1) == 0) && (flag = dietaryPreferenceItem.flag) != null) {
                flag.set(checked);
            }
        }
    };

    public ToggleFieldBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots; VIEW_IDS puts the icon view in slot 4 by its id, and the other slots come
        // from binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private ToggleFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots match the item and its three registered fields.
        super(bindingComponent, root, 4, (ToggleButton) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[3], (AppCompatImageView) bindings[4]);
        ((ToggleButton) this.titleView).setTag(null);
        ((AppCompatTextView) this.subtitleView).setTag(null);
        ((AppCompatTextView) this.iconView).setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created once here, attached to the toggle only in the full-rebind pass.
        this.toggleClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Passes the flag's current value to onToggle; without an item the click is ignored.
        DietaryPreferenceItem item = (DietaryPreferenceItem) this.listener;
        if (!((item == null ? 0 : 1) == 0) && item != null) {
            item.onToggle.invoke(item.flag.get());
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DietaryPreferenceItem item = (DietaryPreferenceItem) this.listener;
        boolean checked;
        int checkedVisibility;
        int backgroundRes;
        String contentDescription;
        int labelResId;
        boolean enabled;
        int uncheckedVisibility;
        // 0x1f is the four field bits plus the full-rebind bit 0x10; with none set, the branch
        // leaves defaults that no view update below uses.
        if ((0x1fL & dirtyFlags) != 0L) {
            // 8 is View.GONE; the unchecked label stays hidden unless the flag reads false.
            uncheckedVisibility = 8;
            long checkedFlags = dirtyFlags & 0x13L;
            if (checkedFlags != 0L) {
                ObservableBoolean flag;
                if (item != null) {
                    flag = item.flag;
                } else {
                    flag = null;
                }
                updateRegistration(1, flag);
                if (flag != null) {
                    checked = flag.get();
                } else {
                    checked = false;
                }
                // Bits 0x40 or 0x100 record a checked state and 0x20 or 0x80 an unchecked one.
                if (checkedFlags != 0L) {
                    if (checked) {
                        dirtyFlags = dirtyFlags | 0x40L | 0x100L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                    }
                }
                // Checked shows subtitleView and hides iconView, unchecked the reverse: false
                // gives checkedVisibility 8 and uncheckedVisibility 0.
                checkedVisibility = checked ? 0 : 8;
                if (!checked) {
                    uncheckedVisibility = 0;
                }
            } else {
                checked = false;
                checkedVisibility = 0;
                uncheckedVisibility = 0;
            }
            if ((dirtyFlags & 0x15L) != 0L) {
                ObservableInt iconField;
                if (item != null) {
                    iconField = item.iconField;
                } else {
                    iconField = null;
                }
                updateRegistration(2, iconField);
                if (iconField != null) {
                    backgroundRes = iconField.get();
                } else {
                    backgroundRes = 0;
                }
            } else {
                backgroundRes = 0;
            }
            // One string resource from the preference serves as the toggle's content description
            // and as both labels' text.
            if ((dirtyFlags & 0x11L) != 0L && item != null) {
                Context context = getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                contentDescription = context.getString(item.getLabelResId(item.preference));
                Intrinsics.checkNotNullExpressionValue(contentDescription, "context.getString(getTitle())");
                labelResId = item.getLabelResId(item.preference);
            } else {
                contentDescription = null;
                labelResId = 0;
            }
            if ((dirtyFlags & 0x19L) != 0L) {
                ObservableBoolean enabledField;
                if (item != null) {
                    enabledField = item.enabled;
                } else {
                    enabledField = null;
                }
                updateRegistration(3, enabledField);
                if (enabledField != null) {
                    enabled = enabledField.get();
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
        } else {
            contentDescription = null;
            uncheckedVisibility = 0;
            checked = false;
            checkedVisibility = 0;
            backgroundRes = 0;
            enabled = false;
            labelResId = 0;
        }
        if ((0x15L & dirtyFlags) != 0L) {
            BindingAdapters.setBackgroundRes((ToggleButton) this.titleView, backgroundRes);
        }
        if ((0x13L & dirtyFlags) != 0L) {
            CheckBindingUtil.setChecked((ToggleButton) this.titleView, checked);
            ((AppCompatTextView) this.subtitleView).setVisibility(checkedVisibility);
            ((AppCompatTextView) this.iconView).setVisibility(uncheckedVisibility);
        }
        if ((0x11L & dirtyFlags) != 0L) {
            // setContentDescription exists from API level 4, so older builds skip it.
            if (getBuildSdkInt() >= 4) {
                ((ToggleButton) this.titleView).setContentDescription(contentDescription);
            }
            // 0 means no label; setText with resource id 0 cannot resolve, so null text is set
            // instead.
            if (labelResId != 0) {
                ((AppCompatTextView) this.subtitleView).setText(labelResId);
                ((AppCompatTextView) this.iconView).setText(labelResId);
            } else {
                ((AppCompatTextView) this.subtitleView).setText(null);
                ((AppCompatTextView) this.iconView).setText(null);
            }
        }
        // The toggle's enabled state follows the item's enabled observable; without one it is
        // disabled.
        if ((dirtyFlags & 0x19L) != 0L) {
            ((ToggleButton) this.titleView).setEnabled(enabled);
        }
        // Click and checked-change listeners depend on no item data, so they are attached only on
        // a full rebind.
        if ((0x10L & dirtyFlags) != 0L) {
            ((ToggleButton) this.titleView).setOnClickListener(this.toggleClickListener);
            CheckBindingUtil.setCheckedChangeListener((ToggleButton) this.titleView, this.checkedListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own mask counts, since the row has no included layouts.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is 0x10, the full-rebind bit tested when listeners are attached.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the item itself, slots 1 to 3 its flag, icon and enabled fields. A
        // whole-object change (fieldId 0) ORs that slot's bit and returns true so the library
        // schedules a rebind.
        switch (localFieldId) {
            case 0: {
                DietaryPreferenceItem dietaryPreferenceItem = (DietaryPreferenceItem) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableBoolean flag = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                ObservableInt intField = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableBoolean enabledField = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable 35 is accepted. The new item is registered in slot 0, and bit 0x1 makes
        // the label and every field recompute on the next pass.
        if (35 != variableId) {
            return false;
        }
        DietaryPreferenceItem dietaryPreferenceItem = (DietaryPreferenceItem) variable;
        updateRegistration(0, dietaryPreferenceItem);
        this.listener = dietaryPreferenceItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_IDS = sparseIntArray;
        // The icon view has an id but no binding tag, so it is placed in slot 4 by id.
        sparseIntArray.put(2131362886, 4);
    }
}

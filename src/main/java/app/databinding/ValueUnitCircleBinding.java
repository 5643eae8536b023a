/*
 * Binds a StatsItem to three included two-text layouts. The first shows the item's label and unit,
 * the second a fixed string plus the value, and the third the same fixed string plus the hint.
 * Each observable string of the item has its own dirty bit: 2 unit, 8 hint, 16 label, 128 value.
 * Bit 1 marks a new item and 256 a full refresh. After setting texts, executeBindings runs each
 * child's pending bindings in the same pass, and invalidateAll and hasPendingBindings also reach
 * into the children.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.dashboard.StatsItem;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;

public final class ValueUnitCircleBinding extends RecyclerItemBinding {

    /**
     * Four binding slots; the root in slot 0 includes the same layout three times, in slots 1 to
     * 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"layout_value_unit_circle", "layout_value_unit_circle", "layout_value_unit_circle"}, new int[]{1, 2, 3}, new int[]{2131558877, 2131558877, 2131558877});
    }

    public ValueUnitCircleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private ValueUnitCircleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 hold the child bindings of the three included layouts.
        super(bindingComponent, root, 8, (TwoTextBinding) bindings[3], (TwoTextBinding) bindings[2], (TwoTextBinding) bindings[1]);
        this.mDirtyFlags = -1;
        // Setting the containing binding on each child makes the children's rebind requests go
        // through this binding, which runs them at the end of executeBindings.
        TwoTextBinding twoTextBinding = (TwoTextBinding) this.firstView;
        if (twoTextBinding != null) {
            twoTextBinding.mContainingBinding = this;
        }
        twoTextBinding = (TwoTextBinding) this.secondView;
        if (twoTextBinding != null) {
            twoTextBinding.mContainingBinding = this;
        }
        twoTextBinding = (TwoTextBinding) this.thirdView;
        if (twoTextBinding != null) {
            twoTextBinding.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Bits are taken and cleared under the lock; changes during binding set new bits for
        // another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Null until setVariable runs; every text below then stays null.
        StatsItem item = (StatsItem) this.item;
        String unitText = null;
        String hintText = null;
        String labelText = null;
        String valueText = null;
        // Mask 411 is bits 1, 2, 8, 16, 128 and 256; each field below has its own mask of its bit
        // plus 1 and 256.
        if ((411 & dirtyFlags) != 0) {
            // Example: a unit change sets bit 2, which matches 259 (256 + 2 + 1) but not 265, 273
            // or 385, so only the unit is re-read and set.
            if ((259 & dirtyFlags) != 0) {
                ObservableField<String> unit;
                if (item != null) {
                    unit = item.unit;
                } else {
                    unit = null;
                }
                // Local field 1 now follows the current unit field, so its next change calls
                // onChangeItemUnit.
                updateRegistration(1, unit);
                if (unit != null) {
                    unitText = (String) unit.get();
                }
            }
            if ((265 & dirtyFlags) != 0) {
                ObservableField<String> hint;
                if (item != null) {
                    hint = item.hint;
                } else {
                    hint = null;
                }
                updateRegistration(3, hint);
                if (hint != null) {
                    hintText = (String) hint.get();
                }
            }
            if ((273 & dirtyFlags) != 0) {
                ObservableField<String> label;
                if (item != null) {
                    label = item.label;
                } else {
                    label = null;
                }
                updateRegistration(4, label);
                if (label != null) {
                    labelText = (String) label.get();
                }
            }
            // Mask 385 is 256 + 128 + 1, so a value change (bit 128) alone re-reads only the
            // value.
            if ((385 & dirtyFlags) != 0) {
                ObservableField<String> value;
                if (item != null) {
                    value = item.value;
                } else {
                    value = null;
                }
                updateRegistration(7, value);
                if (value != null) {
                    valueText = (String) value.get();
                }
            }
        }
        // Writes go to the child bindings, which apply them to their own views when their pending
        // bindings run at the end of this method.
        if ((273 & dirtyFlags) != 0) {
            ((TwoTextBinding) this.firstView).setFirstText(labelText);
        }
        if ((259 & dirtyFlags) != 0) {
            ((TwoTextBinding) this.firstView).setSecondText(unitText);
        }
        // The fixed string is set only on a full refresh, as no item change affects it.
        if ((256 & dirtyFlags) != 0) {
            ((TwoTextBinding) this.secondView).setFirstText(this.mRoot.getResources().getString(2131822262));
            ((TwoTextBinding) this.thirdView).setFirstText(this.mRoot.getResources().getString(2131822262));
        }
        if ((385 & dirtyFlags) != 0) {
            ((TwoTextBinding) this.secondView).setSecondText(valueText);
        }
        // Children are run last, third, second, first, after all texts are set, so one pass shows
        // every new text.
        if ((dirtyFlags & 265) != 0) {
            ((TwoTextBinding) this.thirdView).setSecondText(hintText);
        }
        ((TwoTextBinding) this.thirdView).executePendingBindings();
        ((TwoTextBinding) this.secondView).executePendingBindings();
        ((TwoTextBinding) this.firstView).executePendingBindings();
    }

    /**
     * Also reports pending work when only a child has unapplied texts, not just when this binding
     * has dirty bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (((TwoTextBinding) this.thirdView).hasPendingBindings()) {
            return true;
        }
        if (((TwoTextBinding) this.secondView).hasPendingBindings()) {
            return true;
        }
        if (((TwoTextBinding) this.firstView).hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment: bit 256 matches every mask; the children are invalidated as well, so
            // their own views refresh too.
            this.mDirtyFlags = 256;
        }
        ((TwoTextBinding) this.thirdView).invalidateAll();
        ((TwoTextBinding) this.secondView).invalidateAll();
        ((TwoTextBinding) this.firstView).invalidateAll();
        // One rebind request here covers the children, since their requests are routed to this
        // binding.
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 35 is accepted; others return false.
        if (35 != variableId) {
            return false;
        }
        StatsItem item = (StatsItem) variable;
        // Local field 0 watches the item itself; its property-0 change sets bit 1 through
        // onChangeItem.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    /**
     * Marks bit 4, which none of the masks in executeBindings include, so it triggers a rebind
     * without re-reading any text.
     */
    private boolean onChangeViewModel(TwoTextBinding TwoTextBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeItem(StatsItem item, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeItemUnit(ObservableString unit, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeItemHint(ObservableString hint, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeItemLabel(ObservableString label, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeItemValue(ObservableString value, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    /**
     * Bits 32 and 64 from the other child callbacks are also outside every mask in
     * executeBindings.
     */
    private boolean onChangeViewModel1(TwoTextBinding TwoTextBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeViewModel2(TwoTextBinding TwoTextBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 1, 3, 4 and 7 match the updateRegistration calls for unit, hint, label and value; 0
        // is the item; 2, 5 and 6 go to the child-binding callbacks.
        switch (localFieldId) {
            case 0:
                return onChangeItem((StatsItem) object, fieldId);
            case 1:
                return onChangeItemUnit((ObservableString) object, fieldId);
            case 2:
                return onChangeViewModel((TwoTextBinding) object, fieldId);
            case 3:
                return onChangeItemHint((ObservableString) object, fieldId);
            case 4:
                return onChangeItemLabel((ObservableString) object, fieldId);
            case 5:
                return onChangeViewModel1((TwoTextBinding) object, fieldId);
            case 6:
                return onChangeViewModel2((TwoTextBinding) object, fieldId);
            case 7:
                return onChangeItemValue((ObservableString) object, fieldId);
            default:
                return false;
        }
    }
}

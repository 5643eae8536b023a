/*
 * Binds a ToggleItem to a tab view. The item's selected flag shows or hides view2, and its amount
 * goes to the text view that the base class holds as secondView. setIncludedBinding, which
 * setVariable also reaches for id 35, registers the item as observable slot 0 and marks bit 0x1,
 * and invalidateAll marks bit 0x2. Either bit makes executeBindings read the item and update both
 * views. An item change reported with field id 0 marks bit 0x1 again.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.renvivex.mvplib.R;

import app.model8.ToggleItem;

public final class LayoutTimeTabItemBindingImpl extends BaseBinding {
    /**
     * Maps the comma view's id to slot 3, so mapBindings collects that view even though no
     * expression binds it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long dirtyFlags;
    public final View view2;

    static {
        sViewsWithIds.put(R.id.comma, 3);
    }

    public LayoutTimeTabItemBindingImpl(DataBindingComponent context, View view) {
        // Four slots: 0 is the root layout, 1 is view2, 2 is the text and 3 is the comma.
        this(context, view, ViewDataBinding.mapBindings(context, view, 4, null, sViewsWithIds));
    }

    private LayoutTimeTabItemBindingImpl(DataBindingComponent context, View view, Object[] objects) {
        // Slot 3 (the comma image) and slot 2 (the text) go to the base class, and one observable
        // slot is reserved for the item.
        super(context, view, 1, (AppCompatImageView) objects[3], (TextView) objects[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag((Object) null);
        this.view2 = (View) objects[1];
        this.view2.setTag((Object) null);
        ((TextView) this.secondView).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x2, which mask 3 in executeBindings treats as a full rebind.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBinding((ToggleItem) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeIncludedBinding(ToggleItem toggleItem, int fieldId) {
        // Only field id 0, a whole-object change, dirties the binding; other property ids return
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        int selected;
        int intValue;
        boolean isSelected;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ToggleItem selectableItem = (ToggleItem) this.includedBinding;
        int count;
        // Mask 3 means the item changed (0x1) or a full rebind was requested (0x2); a null item
        // reads as amount 0 and not selected.
        if ((j & 3) != 0) {
            if (selectableItem != null) {
                intValue = selectableItem.amount;
                isSelected = selectableItem.selected;
            } else {
                intValue = 0;
                isSelected = false;
            }
            if ((j & 3) != 0) {
                if (isSelected) {
                    j |= 8;
                } else {
                    j |= 4;
                }
            }
            // Selected maps to View.VISIBLE (0) and unselected to View.GONE (8), so an unselected
            // tab hides view2 and frees its space.
            if (isSelected) {
                selected = 0;
            } else {
                selected = 8;
            }
            count = intValue;
        } else {
            selected = 0;
            count = 0;
        }
        if ((j & 3) != 0) {
            this.view2.setVisibility(selected);
            // An amount of 0 clears the text; any other amount is passed to setText.
            if (count != 0) {
                ((TextView) this.secondView).setText(count);
            } else {
                ((TextView) this.secondView).setText(null);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 35 is accepted; other ids return false.
        switch (variableId) {
            case 35:
                setIncludedBinding((ToggleItem) variable);
                return true;
            default:
                return false;
        }
    }

    public void setIncludedBinding(ToggleItem toggleItem) {
        updateRegistration(0, toggleItem);
        this.includedBinding = toggleItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(35);
        requestRebind();
    }
}

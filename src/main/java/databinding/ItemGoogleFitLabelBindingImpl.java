/*
 * Binds a LabeledValueItem into two TextViews inside a ConstraintLayout. Dirty bit 1 tracks the
 * item and bit 2 a full rebind. executeBindings reads the item's label resource id and value
 * string once per pass and writes them to the views.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model8.LabeledValueItem;
import app.databinding.adapters.TextBindingUtil;
import de.renvivex.mvplib.R;

public final class ItemGoogleFitLabelBindingImpl extends BaseTextBinding {

    /**
     * Maps the padding view, which has no binding expression, to slot 3 so it can be handed to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.padding, 3);
    }
    /**
     * valueText receives the item's labelResId, not its value.
     */
    public final TextView valueText;
    /**
     * unitText receives the item's value string.
     */
    public final TextView unitText;
    public long mDirtyFlags = -1L;

    public ItemGoogleFitLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemGoogleFitLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable field: the item, at local id 0.
        super(bindingComponent, root, 1, (View) bindings[3]);
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        valueText = (TextView) bindings[1];
        valueText.setTag(null);
        unitText = (TextView) bindings[2];
        unitText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns bit 2, which the 0x3 mask includes, so the whole item is rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // Only variable id 35 is accepted. Others return false and leave the item unchanged.
        if (35 == variableId) {
            LabeledValueItem ItemViewModel = (LabeledValueItem) variable;
            // Registered as field 0, so a whole-item change sets bit 1 through
            // onChangeItemViewModel.
            updateRegistration(0, ItemViewModel);
            this.itemViewModel = ItemViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((LabeledValueItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(LabeledValueItem ItemViewModel, int fieldId) {
        // Only property id 0 marks the item dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LabeledValueItem itemViewModel = (LabeledValueItem) this.itemViewModel;

        java.lang.String itemViewModelValue = null;

        int itemViewModelLabelResIdInt = 0;

        // 0x3 matches both bits. A null item leaves the resource id at 0 and the value null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (itemViewModel != null) {
                // read itemViewModel.value
                itemViewModelValue = itemViewModel.value;
                // read itemViewModel.labelResId
                itemViewModelLabelResIdInt = itemViewModel.labelResId;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setText(int) looks the id up as a string resource, and 0 is never a valid one, so
            // that case clears the text with null instead.
            if (itemViewModelLabelResIdInt != 0) {
                this.valueText.setText(itemViewModelLabelResIdInt);
            } else {
                this.valueText.setText(null);
            }
            // A null value, for example with no item, is passed straight to TextBindingUtil.
            TextBindingUtil.setText(this.unitText, itemViewModelValue);
        }
    }
}

/*
 * Binds one selectable export row. A checkbox mirrors the item's observable checked state, one
 * text view shows the item's timestamp through a formatted string resource, and another shows the
 * item's label resource. The item arrives through setVariable and is stored in the base field
 * fourthView. Field changes and the initial invalidation set bits in mDirtyFlags, and
 * executeBindings updates only the views those bits cover. A click on the root layout reaches
 * onItemClick, which flips the checked state and reports the toggle to the item's callback.
 */
package databinding;

import app.databinding.*;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.ui.listener.PositionClickListener;
import app.export3.SelectableItem;
import de.renvivex.mvplib.R;

public final class ItemExportCategoryBindingImpl extends AbstractContentBinding implements PositionClickListener.ClickCallback {

    public final ConstraintLayout rootLayout;

    public final PositionClickListener clickListener;
    /**
     * Bit 0x1 marks a checked-state change, 0x2 a new or changed item and 0x4 a full invalidation;
     * -1 sets every bit until the constructor's invalidateAll narrows it to 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemExportCategoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ItemExportCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observer slot count: slot 0 for the item's checkedState and slot 1 for the item
        // itself, matching onFieldChange.
        super(bindingComponent, root, 2, (AppCompatCheckBox) bindings[1], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[2]);
        this.secondView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thirdView.setTag(null);
        this.firstView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Created before invalidateAll so the listener exists when the first binding pass attaches
        // it to the root layout.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x4 is inside every mask in executeBindings and so
            // alone rebinds all views and reattaches the click listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is registered in executeBindings and slot 1 in setVariable; returning true makes
        // the framework schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeItemCheckedState((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeItem((SelectableItem) object, fieldId);
        }
        return false;
    }

    // field id 0 means that the whole object changed
    private boolean onChangeItemCheckedState(ObservableBoolean ItemCheckedState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(SelectableItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemCheckedStatePGet;
        SelectableItem item = (SelectableItem) fourthView;
        String itemTimestampString = null;
        int itemLabelRes = 0;
        // Example: a pure toggle gives dirtyFlags 0x1 and checkedFlags 0x1, so the checkbox is
        // rebound but the 0x6 block below is skipped and both texts stay as they are.
        long checkedFlags = dirtyFlags & 0x7L;
        if (checkedFlags != 0) {
            ObservableBoolean itemCheckedState;
            if (item != null) {
                // read item.checkedState
                itemCheckedState = item.checkedState;
            } else {
                itemCheckedState = null;
            }
            // Re-registering slot 0 on the current checkedState each pass keeps a replaced item
            // from driving this row; passing null removes the observer.
            this.updateRegistration(0, itemCheckedState);

            itemCheckedStatePGet = itemCheckedState != null ? itemCheckedState.get() : false;

            if ((dirtyFlags & 0x6L) != 0) {
                long itemTimestamp;
                if (item != null) {
                    itemTimestamp = item.timestamp;
                    itemLabelRes = item.labelRes;
                } else {
                    itemTimestamp = 0L;
                    itemLabelRes = 0;
                }
                // With no item, the timestamp is formatted as 0.
                itemTimestampString = this.firstView.getResources().getString(2131821576, Long.valueOf(itemTimestamp));
            }
        } else {
            itemCheckedStatePGet = false;
        }
        if (checkedFlags != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked((AppCompatCheckBox) this.secondView, itemCheckedStatePGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Bit 0x4 comes only from invalidation, so the listener is attached once per full
            // rebind, not per item change.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView) this.firstView, itemTimestampString);
            // 0 is not a valid resource id, so the label is cleared instead of looked up.
            if (itemLabelRes != 0) {
                ((AppCompatTextView) this.thirdView).setText(itemLabelRes);
            } else {
                ((AppCompatTextView) this.thirdView).setText(null);
            }
        }
    }

    @Override
    public final void onItemClick(int id, View view) {
        final SelectableItem item = (SelectableItem) this.fourthView;
        if (item != null) {
            final ObservableBoolean checkedState = item.checkedState;
            // Setting the observable notifies slot 0, which marks 0x1 and rebinds the checkbox.
            // The callback then gets the entry, the checked value and the new state; checkedState
            // must be non-null once an item is set.
            checkedState.set(!checkedState.get());
            item.onToggle.invoke(item.entry, item.checked, item.checkedState.get());
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            SelectableItem item = (SelectableItem) variable;
            // Slot 1 carries whole-item notifications to onChangeItem; the checkedState observer
            // follows in the next executeBindings.
            this.updateRegistration(1, item);
            this.fourthView = item;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds one expandable, selectable ECG row. An EcgItem set through setVariable drives a check box,
 * a formatted owner date in the title, a nested RecyclerView of sub-items and the row's alpha.
 * Changes to the item or to its selected, maxCreditSelected and items observables arrive through
 * onFieldChange, each setting its own dirty bit (0x1, 0x2, 0x4, 0x8), and requestRebind later runs
 * executeBindings, which only updates views whose masks match. Bit 0x10, set by invalidateAll, is
 * part of every mask and forces a full bind. Row clicks go through mcallback1 to onItemClick,
 * which toggles selection unless the maximum is already reached.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.adapters.CheckBindingUtil;
import app.animation.TextViewKt;
import app.datetime.DateTimeFormatData;
import app.ui.listener.PositionClickListener;
import app.selection.EcgItem;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.RecyclerViewBindings;

public final class ExpandableItemBinding extends AbstractContentBinding implements PositionClickListener.ClickCallback {

    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final PositionClickListener mcallback1;
    // state
    public long mDirtyFlags = -1L;
    // The base holds these views as secondView, firstView and thirdView; the bound item is kept here.
    public final View checkBox;
    public final View titleText;
    public final View valueContainer;
    /**
     * Held as Object and cast to EcgItem at each use. While it is null, clicks do nothing and the
     * check box binds unchecked with a null date and a null item list.
     */
    public Object mitem;

    public ExpandableItemBinding(
        DataBindingComponent bindingComponent,
        View root
    ) {
        // mapBindings collects the four tagged views in layout order: index 0 is the root
        // ConstraintLayout, then the check box, the title text and the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ExpandableItemBinding(
        DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Four observable slots, 0 item, 1 maxCreditSelected, 2 selected and 3 items, matching the
        // updateRegistration calls and the onFieldChange switch.
        super(bindingComponent, root, 4,
            (AppCompatCheckBox) bindings[1],
            (AppCompatTextView) bindings[2],
            (RecyclerView) bindings[3]
        );
        this.checkBox = (View) this.secondView;
        this.titleText = (View) this.firstView;
        this.valueContainer = (View) this.thirdView;
        // The tags only served mapBindings to locate these views, so they are cleared once the
        // fields are set.
        this.checkBox.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.valueContainer.setTag(null);
        // Storing the binding on the root lets it be looked up later from the view.
        root.setTag(R.id.dataBinding, this);
        // Listener id 1 forwards row clicks to onItemClick, which ignores the id argument.
        this.mcallback1 = new PositionClickListener(this, 1);
        // Schedules the first full bind with bit 0x10.
        invalidateAll();
    }

    /**
     * Toggles the item's selected state and reports the new value with the ECG to onSelect. For
     * example, with the maximum reached, an unselected row ignores the click while a selected one
     * becomes unselected.
     */
    @Override
    public final void onItemClick(int __, View viewClick) {
        EcgItem mitem = (EcgItem) this.mitem;
        // A click before any item is bound is ignored.
        if (mitem != null) {
            ObservableBoolean mitemSelected = mitem.selected;
            boolean mitemSelectedGet = mitemSelected.get();
            // deselecting is always possible, selecting only while the maximum is not reached
            if (mitemSelectedGet || !mitem.maxCreditSelected.get()) {
                mitemSelected.set(!mitemSelectedGet);
                // The value is read back after set, so onSelect sees the state just stored.
                mitem.onSelect.invoke(mitem.ecg, mitem.selected.get());
            }
        }
    }

    /**
     * Applies pending changes. It snapshots the flags, re-registers each observable it reads, and
     * updates only the views whose mask meets a set bit.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a change arriving mid-bind sets a fresh bit and
        // causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        EcgItem item = (EcgItem) mitem;

        boolean itemSelected94 = false;
        DateTimeFormatData itemOwner12;
        ObservableArrayList itemItems63;
        boolean itemMaxCreditSelected93;

        // 0x1f covers the item, its three observables and the full-bind bit; with none of them
        // set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // read item.owner
            itemOwner12 = (dirtyFlags & 0x11L) != 0 && item != null ? item.owner : null;
            // maxCreditSelected is re-read when the item, the flag itself or a full bind is dirty.
            long maxCreditFlags = dirtyFlags & 0x13L;
            if (maxCreditFlags != 0) {
                ObservableBoolean maxCreditSelectedItem93;
                if (item != null) {
                    // read item.maxCreditSelected
                    maxCreditSelectedItem93 = item.maxCreditSelected;
                } else {
                    maxCreditSelectedItem93 = null;
                }
                // Moves the slot-1 listener to the current observable; null drops the old one when
                // no item is bound.
                updateRegistration(1, maxCreditSelectedItem93);
                if (maxCreditSelectedItem93 != null) {
                    itemMaxCreditSelected93 = maxCreditSelectedItem93.get();
                } else {
                    itemMaxCreditSelected93 = false;
                }
                if (maxCreditFlags != 0) {
                    // Bit 0x40 tells the alpha step below to compute the dimmed value; 0x20
                    // records the opposite case.
                    if (itemMaxCreditSelected93) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                itemMaxCreditSelected93 = false;
            }
            if ((dirtyFlags & 0x15L) != 0) {
                ObservableBoolean selectedItem94;
                if (item != null) {
                    // read item.selected
                    selectedItem94 = item.selected;
                } else {
                    selectedItem94 = null;
                }
                // The slot-2 listener follows item.selected, so toggling it updates the check box.
                updateRegistration(2, selectedItem94);
                if (selectedItem94 != null) {
                    itemSelected94 = selectedItem94.get();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (item != null) {
                    // read item.items
                    itemItems63 = item.items;
                } else {
                    itemItems63 = null;
                }
                // Slot 3 watches the sub-item list, so additions or removals rebind the
                // RecyclerView.
                updateRegistration(3, itemItems63);
            } else {
                itemItems63 = null;
            }
        } else {
            itemOwner12 = null;
            itemItems63 = null;
            itemMaxCreditSelected93 = false;
        }

        float maxCreditSelectedAlphaItem5012f11 = 0.0F;
        // dimmed while the maximum is reached and the item itself is not selected
        float maxCreditSelectedAlphaInvItem5012f11 = (dirtyFlags & 0x40L) != 0 && item != null
                ? (item.selected.get() || !item.maxCreditSelected.get() ? 1.0F : 0.5F)
                : 0.0F;
        // Example: maximum reached and item unselected gives 0.5; maximum reached but item
        // selected gives 1.0; maximum not reached gives 1.0 without using the computed value.
        long alphaFlags = dirtyFlags & 0x13L;
        if (alphaFlags != 0) {
            maxCreditSelectedAlphaItem5012f11 = itemMaxCreditSelected93 ? maxCreditSelectedAlphaInvItem5012f11 : 1.0F;
        }

        if ((dirtyFlags & 0x15L) != 0) {
            CheckBindingUtil.setChecked((AppCompatCheckBox) this.checkBox, itemSelected94);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only bit 0x10 attaches the listener, since mcallback1 never changes after
            // construction.
            this.mboundView0.setOnClickListener(mcallback1);
        }
        // View.setAlpha needs API 11, so older builds skip the dimming.
        if (alphaFlags != 0 && getBuildSdkInt() >= 11) {
            this.mboundView0.setAlpha(maxCreditSelectedAlphaItem5012f11);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The title shows the owner value through the date-formatting adapter and receives
            // null when no item is bound.
            TextViewKt.setFormattedDate((AppCompatTextView) this.titleText, itemOwner12);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            RecyclerViewBindings.setItems((RecyclerView) this.valueContainer, itemItems63);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough for a full bind because every mask in executeBindings
                // includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        // Only variable id 35 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (35 == variableId) {
            EcgItem item = (EcgItem) variable;
            // Registering the item on slot 0 makes its own property changes set bit 0x1 through
            // onChangeItem.
            updateRegistration(0, item);
            this.mitem = item;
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
        // Routes a change by the slot it was registered on. A true result from a handler means a
        // rebind should follow; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((EcgItem) object, fieldId);
            case 1 :
                return onChangeMaxCreditSelected((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 for a field-id-0 change; other field ids return false so no rebind is
     * requested. The three handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeItem(EcgItem item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMaxCreditSelected(ObservableBoolean maxCreditSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSelected(ObservableBoolean selected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItems(ObservableArrayList items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
}

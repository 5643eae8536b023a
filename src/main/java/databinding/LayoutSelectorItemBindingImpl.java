/*
 * Binds one checked text view to a SelectableItem. The item goes in through setVariable, and its
 * four observables are watched through numbered slots. Each change sets a dirty bit under the
 * object lock. executeBindings then clears the bits and rewrites only the view properties whose
 * masks they touch. A click on the view goes through PositionClickListener to onItemClick. That
 * call flips the item's selected flag, and the slot-0 watch then carries the change back into the
 * next binding pass.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.compose.util.BindingAdapters;
import app.databinding.adapters.TextBindingUtil;
import app.model.list.SelectableItem;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;

/**
 * Binds a checkbox to a SelectableItem. Slots are 0 selected, 1 item, 2 checkedByGroup, 3 enabled
 * and 4 text. They map to bits 1, 2, 4, 8 and 0x10, and 0x20 is a full rebind.
 */
public final class LayoutSelectorItemBindingImpl extends InputBinding implements PositionClickListener.ClickCallback {
    /**
     * This is the only bound child view. It fills slot 1 of the mapBindings array.
     */
    public final AppCompatCheckedTextView checkBox;

    /**
     * This listener is built once and passed to setCheckedWithGroup on every pass that touches the
     * group mask. Its id of 1 is not checked in onItemClick.
     */
    public final PositionClickListener mboundListener;

    /**
     * Reads and writes of this field are made under synchronized(this). Binding passes and field
     * callbacks may arrive from different calls, and the lock keeps them from losing each other's
     * bits.
     */
    public long dirtyFlags;

    public LayoutSelectorItemBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Five slots, 0 to 4, are registered below.
        super(bindingComponent, view, 5);
        // The count of 2 covers the root FrameLayout and the checked text view. No included
        // layouts and no id map are passed.
        Object[] bindings =  ViewDataBinding.mapBindings(bindingComponent, view, 2,
            null, null);
        synchronized (this) {
                // Setting all bits here is short-lived, because invalidateAll at the end of the
                // constructor narrows the flags to 0x20.
                this.dirtyFlags = -1L;
        }
        ((FrameLayout) bindings[0]).setTag(null);
        this.checkBox = (AppCompatCheckedTextView) bindings[1];
        this.checkBox.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Click id 1 is routed back to onClick.
        mboundListener = new PositionClickListener(this, 1);
        invalidateAll();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
								  int fieldId) {
        // Only fieldId 0 counts, and each slot sets its own bit from 0x1 to 0x10.
        if (0 != localFieldId) {
            if (1 != localFieldId) {
                if (2 != localFieldId) {
                    if (3 != localFieldId) {
                        if (4 != localFieldId) {
                            return false;
                        }
                        else {
                            ObservableString objesc2 = (ObservableString) object;
                            if (fieldId == 0) {
                                synchronized (LayoutSelectorItemBindingImpl.this) {
                                    dirtyFlags |= 0x10L;
                                }
                                return true;
                            }
                        }
                    }
                    else {
                        ObservableBoolean objesc2 = (ObservableBoolean) object;
                        if (fieldId == 0) {
                            synchronized (LayoutSelectorItemBindingImpl.this) {
                                dirtyFlags |= 0x8L;
                            }
                            return true;
                        }
                    }
                }
                else{
                    ObservableBoolean objesc1 = (ObservableBoolean) object;
                    if (fieldId == 0) {
                        synchronized (LayoutSelectorItemBindingImpl.this) {
                            dirtyFlags |= 0x4L;
                        }
                        return true;
                    }
                }
            }
            else {
                // Slot 1 is the item itself. Bit 2 appears in all four field masks, so a change
                // the item reports re-reads selected, checkedByGroup, enabled and label.
                SelectableItem objesc = (SelectableItem) object;
                if (fieldId == 0) {
                    synchronized (LayoutSelectorItemBindingImpl.this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
        }
        else {
            ObservableBoolean objesc3 = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (LayoutSelectorItemBindingImpl.this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // This is reached when a known slot reports any fieldId other than 0.
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The item comes from the inherited field set by setVariable. The id argument is not used.
        final SelectableItem viewModel = (SelectableItem) this.viewModel;



        // Before any item is bound, a click changes nothing and calls nothing.
        if( ( viewModel != null )) {

            // The flag is toggled before the item callback, so the callback sees the new value.
            ObservableBoolean obescliysf = viewModel.selected;
            boolean selected = obescliysf.get();
            boolean conbin2001 = !selected;


            // Setting selected fires its slot-0 watch. That sets bit 1, so the next pass re-checks
            // the view with the new value.
            obescliysf.set(conbin2001);
            viewModel.onClick.invoke();

        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // With a null item every value stays at its default. For example, after a full rebind with
        // no item, the view is unchecked, disabled, and gets null text. Because null is
        // registered, no slot stays watched.
        SelectableItem viewModel1 = (SelectableItem) this.viewModel;
        ObservableBoolean viewModelselected = null;
        ObservableBoolean viewModelcheckedByGroup = null;
        ObservableBoolean viewModelenabled = null;
        ObservableString viewModeltext = null;
        boolean viewModelselectedGet = false;
        boolean checkedByGroup20 = false;
        boolean viewModelenabledGet = false;
        java.lang.String str0 = null;
        // 0x3f means any bit is set.
        if ((dirtyFlags  & 0x3f) != 0) {
            // 0x23 is selected (1), item (2) or a full rebind (0x20).
            if ((dirtyFlags & 0x23) != 0) {
                // Each field is read only when its mask matches. Fields not read keep their null
                // or false defaults, and the later setters skip them because they test the same
                // mask.
                if (viewModel1 != null) {
                    viewModelselected = viewModel1.selected;
                }
                // With no item this registers null and binds false.
                updateRegistration(0, viewModelselected);
                if (viewModelselected != null) {
                    viewModelselectedGet = viewModelselected.get();
                }
            }

            // 0x26 is item (2), checkedByGroup (4) or a full rebind.
            if ((dirtyFlags & 0x26) != 0) {
                if (viewModel1 != null) {
                    viewModelcheckedByGroup = viewModel1.checkedByGroup;
                }
                updateRegistration(2, viewModelcheckedByGroup);
                if (viewModelcheckedByGroup != null) {
                    checkedByGroup20 = viewModelcheckedByGroup.get();
                }
            }

            // 0x2a is item (2), enabled (8) or a full rebind.
            if ((dirtyFlags & 0x2a) != 0) {
                if (viewModel1 != null) {
                    viewModelenabled = viewModel1.enabled;
                }
                updateRegistration(3, viewModelenabled);
                if (viewModelenabled != null) {
                    viewModelenabledGet = viewModelenabled.get();
                }
            }

            // 0x32 is item (2), text (0x10) or a full rebind.
            if ((dirtyFlags & 0x32) != 0) {
                if (viewModel1 != null) {
                    viewModeltext = viewModel1.label;
                }
                updateRegistration(4, viewModeltext);
                if (viewModeltext != null) {
                    str0 = viewModeltext.get();
                }
            }
        }


        if ((dirtyFlags & 0x23) != 0) {
            this.checkBox.setChecked(viewModelselectedGet);
        }

        if ((dirtyFlags & 0x2a) != 0) {
            this.checkBox.setEnabled(viewModelenabledGet);
        }

        if ((dirtyFlags & 0x32) != 0) {
            TextBindingUtil.setTextValue(this.checkBox, str0);
        }

        // Runs after setChecked, so when both masks match this call is the last one to touch the
        // checkbox.
        if ((dirtyFlags & 0x26) != 0) {
            BindingAdapters.setCheckedWithGroup(this.checkBox, this.mboundListener, checkedByGroup20);
        }
    }

    @Override
    public final boolean setVariable(int variableId,Object object) {

        boolean variableSet = true;
        // Variable id 35 is the only one accepted. Any other id returns false and leaves the bound
        // item and the flags as they were.
        if( 35 == variableId) {
            // The object must be a SelectableItem or null, or this cast throws ClassCastException.
            SelectableItem viewModel = (SelectableItem) object;
            // Registering slot 1 lets changes on the item set bit 2.
            updateRegistration(1, viewModel);
            // The field is set after registration, so a pass that runs before the bit is set still
            // sees a consistent item.
            this.viewModel = viewModel;
            synchronized (this) {
                // Bit 2 reaches every field mask, so swapping the item rebinds checked state,
                // group state, enabled state and text together.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
			}
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                // The layout has no included bindings, so only this object's own flags decide
                // whether work is pending.
                return dirtyFlags != 0;
        }
    }
		
    @Override
    public final void invalidateAll() {
        synchronized (this) {
             // 0x20 alone is enough, because every mask includes it.
             dirtyFlags = 0x20;
        }
        requestRebind();
    }

}

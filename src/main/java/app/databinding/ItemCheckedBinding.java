/*
 * Binds one week-day item to a checked text view: the item's selected flag drives the check mark,
 * its label drives the text, and a click toggles selected. Setting the item, or a change in either
 * observable, sets a bit in dirtyFlags and requests a rebind. executeBindings then reads and
 * clears those bits under the lock and updates only the parts whose bits were set. The click
 * handler can undo its own toggle, so an owner that requires a selection keeps at least one day
 * selected.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import alarm.AlarmViewModel;
import app.databinding.adapters.TextBindingUtil;
import app.ui.listener.PositionClickListener;
import de.renvivex.mvplib.R;
import de.renvivex.mvplib.util.ObservableString;

public final class ItemCheckedBinding extends ContentBinding4 implements PositionClickListener.ClickCallback {
    public final AppCompatCheckedTextView checkBox;

    public final PositionClickListener mboundListener;

    /**
     * Pending-update bits are 0x1 for a change to selected, 0x2 for a replaced view model, 0x4 for
     * a label change and 0x8 for a full refresh that includes the click listener. They are guarded
     * by this binding's monitor.
     */
    public long dirtyFlags;
    public ItemCheckedBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 1,
            null, null);
        synchronized (this) {
                // All bits are set here, but invalidateAll below overwrites them with 8, which
                // executeBindings treats as refresh-everything.
                this.dirtyFlags = -1L;
        }
        this.checkBox = (AppCompatCheckedTextView) bindings[0];
        this.checkBox.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Created once and attached to the check box only on a full refresh. It is given this
        // binding as its callback, with id 1.
        mboundListener = new PositionClickListener(this, 1);
        invalidateAll();
    }
	
    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
								  int fieldId) {
        // Slots match the updateRegistration calls: 0 is the selected boolean, 1 is the item
        // itself and 2 is the label string. Only fieldId 0, the data-binding id for a change to
        // all properties, marks anything dirty; any other field id or slot returns false.
        if (0 != localFieldId) {
            if (1 != localFieldId) {
                if (2 != localFieldId) {
                    return false;
                }
                else {
                    ObservableString objesc1 = (ObservableString) object;
                    if (fieldId == 0) {
                        synchronized (ItemCheckedBinding.this) {
                            dirtyFlags |= 0x4L;
                        }
                        return true;
                    }
                }
            }
            else {
                AlarmViewModel.WeekDayItem objesc0 = (AlarmViewModel.WeekDayItem) object;
                if (fieldId == 0) {
                    synchronized (ItemCheckedBinding.this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
            }
        }
        else {
            ObservableBoolean objesc = (ObservableBoolean) object;
            if (fieldId == 0) {
                synchronized (ItemCheckedBinding.this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int id, View view) {
        // The field is read once, so the rest of the click works on a single item.
        final AlarmViewModel.WeekDayItem viewModel = this.viewModel;
        if ((viewModel != null)) {
            ObservableBoolean objesc = viewModel.selected;
            boolean booleanVal2 = objesc.get();
            boolean val500 = !booleanVal2;
            objesc.set(val500);
            boolean con_exp100 = false;

            // Without keepOneSelected, any toggle stands. With it, the toggle stands only if some
            // item in the owner's weekDays is still selected afterwards, so the loop must run
            // after the set above.
            if( !viewModel.getOwner().keepOneSelected) {
                con_exp100 = true;
            }
            else {
                boolean anySelected = false;
                for (AlarmViewModel.WeekDayItem item : viewModel.getOwner().weekDays) {
                    if (item.selected.get()) {
                        anySelected = true;
                        break;
                    }
                }
                if( anySelected){
                    con_exp100 = true;
                }
            }

            boolean v = con_exp100;
            // Undo the toggle when it would leave no item selected
            if( !v) {
                // Example: with keepOneSelected set and this item the only selected one in
                // weekDays, a click sets it false, the loop finds none selected, and this line
                // sets it back to true.
                viewModel.selected.set(!val500);
            }
        }

    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean bind_var_checked11_str0 = false;
        AlarmViewModel.WeekDayItem viewModel27 = this.viewModel;
        ObservableBoolean objesc = null;
        ObservableString obj012 = null;
        java.lang.String str0 = null;
        // 0xb is bits 0x1, 0x2 and 0x8, the cases that can change the check state; 0xe is bits
        // 0x2, 0x4 and 0x8, the cases that can change the text. For example, setVariable marks
        // only 0x2, which passes both masks.
        if ((dirtyFlags & 0xf) != 0) {
            if ((dirtyFlags & 0xb) != 0) {
                if (viewModel27 != null) {
                    objesc = viewModel27.selected;
                }
                // Re-registers slot 0 on the current item's observable, or clears the slot when it
                // is null, so later flips of selected reach onFieldChange and set 0x1.
                updateRegistration(0, objesc);
                if (objesc != null) {
                    bind_var_checked11_str0 = objesc.get();
                }
            }
            if ((dirtyFlags & 0xe) != 0) {
                if (viewModel27 != null) {
                    obj012 = viewModel27.label;
                }
                updateRegistration(2, obj012);
                if (obj012 != null) {
                    str0 = obj012.get();
                }
            }
        }
        if ((dirtyFlags & 0xb) != 0) {
            this.checkBox.setChecked(bind_var_checked11_str0);
        }

        if ((dirtyFlags & 0x8) != 0) {
            // The listener is attached only on a full refresh, since the mboundListener object is
            // final and never changes.
            this.checkBox.setOnClickListener(this.mboundListener);
        }

        if ((dirtyFlags & 0xe) != 0) {
            TextBindingUtil.setTextValue(this.checkBox, str0);
        }
    }

    @Override
    public final boolean setVariable(int variableId,Object object) {

        boolean variableSet = true;
        // Only variable id 35 is accepted, and it must be a WeekDayItem or null. It is registered
        // in slot 1 so that the item's own property changes mark 0x2.
        if( 35 == variableId) {
            AlarmViewModel.WeekDayItem viewModel = (AlarmViewModel.WeekDayItem) object;
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(35);
            super.requestRebind();
		}
        else {
            // Returning false tells the caller that this binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
             // Setting only 8 is enough because both masks in executeBindings include 0x8, so
             // every view property is rewritten.
             dirtyFlags = 8;
        }
        requestRebind();
    }

}

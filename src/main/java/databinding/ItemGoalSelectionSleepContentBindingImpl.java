/*
 * Binds a sleep-goal item: an included header layout, a button and a dropdown, all driven by the
 * TimePickerPresenter held in includedBinding. Three dirty bits drive the updates. Bit 1 means the
 * presenter was replaced or changed as a whole, bit 2 means its picker ObservableInt changed, and
 * bit 4 requests a full rebind. executeBindings takes and clears those bits under the lock, reads
 * the presenter state the bits call for, and pushes it to the views before flushing the header
 * binding. The three PositionClickListener callbacks call back into onItemClick, which forwards
 * header, button and dropdown clicks to the presenter's actions.
 */
package databinding;

import app.databinding.*;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.compose.util.BindingAdapters;
import app.ui.listener.PositionClickListener;
import app.mapper.AppUtils;
import app.ui.bloodpressure.PickerConfiguration;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import de.renvivex.mvplib.R;
import de.renvivex.mvplib.bindings.BindingConversions;

import timepicker.TimePickerPresenter;

public final class ItemGoalSelectionSleepContentBindingImpl extends BaseBinding implements PositionClickListener.ClickCallback {

    /**
     * Declares one included layout inside the root view (slot 0): the header, which mapBindings
     * places at binding slot 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bit 1 is the presenter, bit 2 is the picker value, and bit 4 is a full rebind. The initial
     * -1 is replaced with 4 by the invalidateAll call in the constructor.
     */
    public long mDirtyFlags;
    public final ActionBaseBinding mGoalSelectionHeader;
    /**
     * The ids 1, 2 and 3 given to these listeners are the values onItemClick switches on: 1 is the
     * header, 2 the dropdown and 3 the button.
     */
    public final PositionClickListener mCallback1;
    public final PositionClickListener mCallback2;
    public final PositionClickListener mCallback3;

    static {
        int nLayoutCount = 4;

        sIncludes = new ViewDataBinding.IncludedLayouts(nLayoutCount);
        {
            sIncludes.setIncludes(0,
                    new String[]{"item_goal_selection_header"},
                    new int[]{3},
                    new int[]{2131558653});
        }
    }

    public ItemGoalSelectionSleepContentBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Four slots: 0 is the root LinearLayout, 1 the dropdown, 2 the button and 3 the included
        // header binding.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, null));
    }

    private ItemGoalSelectionSleepContentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the number of observable local fields this binding tracks: 0 for the presenter
        // and 1 for the picker.
        super(bindingComponent, view, 2,
                (AppCompatButton) bindings[2],
                (DropdownInputView) bindings[1]);

        mDirtyFlags = -1;

        ((AppCompatButton) this.firstView).setTag(null);
        ((DropdownInputView) this.secondView).setTag(null);

        this.mGoalSelectionHeader = (ActionBaseBinding) bindings[3];
        if (mGoalSelectionHeader != null) {
            // Links the child back to this binding so that a change inside the header can make the
            // enclosing binding rebind.
            mGoalSelectionHeader.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0])
                .setTag(null);

        // Tagging the root lets data binding lookups on this view return this instance.
        view.setTag(R.id.dataBinding, this);

        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback1 = new PositionClickListener(this, 1);

        // Sets only bit 4, so the first executeBindings attaches the listeners, sets the labels
        // and evaluates every other mask, which all include 4.
        this.invalidateAll();
    }

    @Override
    public final void onItemClick(int i, View view) {
        // index works only as a "presenter is present" flag. With no presenter, or with an id
        // outside 1 to 3, a click does nothing.
        int index = 0;
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    if ((TimePickerPresenter) this.includedBinding != null) {
                        index = 1;
                    }
                    if (index != 0) {
                        ((TimePickerPresenter) this.includedBinding).actions.onPositionChanged(((TimePickerPresenter) this.includedBinding).picker.mValue);
                    }
                }
            } else {
                if ((TimePickerPresenter) this.includedBinding != null) {
                    index = 1;
                }
                // The dropdown click builds a new PickerConfiguration on every click and passes it
                // with the two parts of the presenter's selectedTime pair, unboxed through Number.
                if (index != 0) {
                    ((TimePickerPresenter) this.includedBinding).actions.onTimeSelected(new PickerConfiguration(2131821379, 25, new PickerConfiguration.StringBounds(AppUtils.getMonthNumbers(), AppUtils.getScaleLabels()), true), ((Number) ((TimePickerPresenter) this.includedBinding).selectedTime.getFirst()).intValue(), ((Number) ((TimePickerPresenter) this.includedBinding).selectedTime.getSecond()).intValue());
                }
            }
        } else {
            // Ids 1 and 3 behave the same: each reports the picker's current value to
            // onPositionChanged.
            if ((TimePickerPresenter) this.includedBinding != null) {
                index = 1;
            }
            if (index != 0) {
                ((TimePickerPresenter) this.includedBinding).actions.onPositionChanged(((TimePickerPresenter) this.includedBinding).picker.mValue);
            }
        }
    }

    @Override
    public final void executeBindings() {
        timepicker.ContextTimeFormatter presenterFormatter = null;
        int time = 0;
        long mDirtyFlags;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TimePickerPresenter includedBinding = (TimePickerPresenter) this.includedBinding;
        ObservableInt picker = null;
        boolean use24Hour = false;
        boolean flagBit = false;
        // Mask 7 matches any of the three bits. For example, a picker change alone gives flags 2:
        // the text is recomputed here, but 2 & 5 is 0, so visibility and enabled state are left
        // untouched.
        if ((mDirtyFlags & 7) != 0) {

            if (includedBinding != null) {
                presenterFormatter = includedBinding.formatter;
                picker = includedBinding.picker;
            } else {
                presenterFormatter = null;
            }

            // The picker is registered again on each pass, so replacing the presenter moves the
            // listener to the new picker. A null picker drops the registration, and time then
            // falls back to 0.
            updateRegistration(1, picker);
            time = picker != null ? picker.mValue : 0;

            // UPDATE FLAG BIT
            if ((mDirtyFlags & 5) != 0) {
                if (includedBinding != null) {
                    use24Hour = includedBinding.use24Hour;
                }
                // The header is enabled only in 12-hour mode; the button is shown only in 24-hour
                // mode.
                flagBit = !use24Hour;
            }

        }

        // Set Click Listener, set goal selection header and set dropdown label
        if ((mDirtyFlags & 4) != 0) {
            ((AppCompatButton) this.firstView).setOnClickListener(ItemGoalSelectionSleepContentBindingImpl.this.mCallback3);
            ((DropdownInputView) this.secondView).setOnClickListener(ItemGoalSelectionSleepContentBindingImpl.this.mCallback2);

            // This block runs only on bit 4, so the listeners and fixed labels are set once per
            // invalidateAll, not on every data change.
            BindingAdapters.bindLabel(((DropdownInputView) this.secondView), ((DropdownInputView) this.secondView).getResources().getString(2131821424));
            mGoalSelectionHeader.setClickListener(ItemGoalSelectionSleepContentBindingImpl.this.mCallback1);
            mGoalSelectionHeader.setLabel(mRoot.getResources().getString(2131822075));
        }

        // Set visibility (24 Hours) and set enabled
        if ((mDirtyFlags & 5) != 0) {
            /// set visibility
            ((AppCompatButton) this.firstView).setVisibility(BindingConversions.convertBooleanToVisibility(use24Hour));
            // set enabled
            mGoalSelectionHeader.setEnabled(flagBit);
        }
        // With no presenter, bindSleepGoalText receives 0 and a null formatter.
        if ((mDirtyFlags & 7) != 0) {
            BindingAdapters.bindSleepGoalText(((DropdownInputView) this.secondView), time, presenterFormatter);
        }
        // The header's own pending bindings are run in the same pass, so both views update
        // together.
        this.mGoalSelectionHeader.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included header counts as pending for this binding too.
        if (this.mGoalSelectionHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which drops bits 1 and 2. That is harmless because
            // every mask used in executeBindings includes 4.
            this.mDirtyFlags = 4;
        }
        this.mGoalSelectionHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object o, int i1) {
        // Local field 0 is the presenter and 1 is the picker. Only property id 0 marks anything
        // dirty, and returning true asks the framework to rebind.
        boolean flag = false;
        switch (i) {
            case 0:
                TimePickerPresenter timePickerPresenter = (TimePickerPresenter) o;
                if (i1 != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        ItemGoalSelectionSleepContentBindingImpl timeSelector = ItemGoalSelectionSleepContentBindingImpl.this;
                        timeSelector.mDirtyFlags = timeSelector.mDirtyFlags | 0x1L;
                        flag = true;
                    }
                    return flag;
                }
            case 1:
                ObservableInt picker = (ObservableInt) o;
                if (i1 != 0) {
                    return false;
                } else {
                    synchronized (this) {
                        ItemGoalSelectionSleepContentBindingImpl timeSelector = ItemGoalSelectionSleepContentBindingImpl.this;
                        timeSelector.mDirtyFlags = timeSelector.mDirtyFlags | 0x2L;
                        flag = true;
                    }
                    return flag;
                }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean flag = true;
        // Only variable id 35 is accepted. Any other id returns false and changes nothing.
        if (35 == i) {
            // The presenter is registered as observable field 0 before it is stored, so its
            // whole-object changes set bit 1 through onFieldChange.
            updateRegistration(0, ((TimePickerPresenter) obj));
            includedBinding = (TimePickerPresenter) obj;
            synchronized (this) {
                ItemGoalSelectionSleepContentBindingImpl timeSelector = ItemGoalSelectionSleepContentBindingImpl.this;
                timeSelector.mDirtyFlags = timeSelector.mDirtyFlags | 0x1L;
            }
            notifyPropertyChanged(35);
            this.requestRebind();
        } else
            flag = false;
        return flag;
    }


}

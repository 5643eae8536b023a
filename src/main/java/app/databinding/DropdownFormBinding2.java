/*
 * Connects a movement-reminder presenter, in both directions, to a form made of three dropdowns,
 * an included toggle and a save button. The presenter's observables are registered in numbered
 * slots, onFieldChange turns a change in a slot into a dirty bit, and executeBindings reads only
 * the presenter fields whose bits are set and pushes them into the views. User actions come back
 * through listener objects built in the constructor. Clicks reach onItemClick by id, a
 * resting-time choice reaches onSelectionChanged, and the toggle's inverse listener writes into
 * enabledState. setUnit replaces the presenter and schedules a rebind, while invalidateAll forces
 * every branch, including the listener wiring that happens once per full refresh.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import java.util.Objects;

import activity.model.MovementReminderSettings;
import app.compose.util.ViewExtensionsKt;
import app.model.radio.DeviceValueUpdateAction;
import app.model.radio.MovementIntervalSetter;
import app.model.radio.MovementReminderPresenter;
import app.model.radio.TimePickerSecondsAdapter;
import app.model8.TextDropdownItem;
import app.ui.listener.DropdownSelectionListener;
import app.ui.listener.PositionClickListener;
import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.ui.view.DropdownInputView;
import dialog.DialogHelper;

/**
 * Binds a MovementReminderPresenter (fragment_pairing_movement_reminder) to the enable toggle,
 * the start and end time dropdowns, the resting time dropdown and the save button. Dirty bits: 1
 * enabledState, 2 start time, 4 end time, 8 selected resting option, 16 presenter, 32 modified, 64
 * resting options, 128 footerInclude, 256 full refresh.
 */
public final class DropdownFormBinding2 extends DropdownBinding
        implements DropdownSelectionListener.SelectionCallback, PositionClickListener.ClickCallback {
    /**
     * Sized for the seven binding indices that mapBindings fills. The static block registers the
     * single include.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    /**
     * Built once in the constructor but attached to views only during a full refresh (bit 256).
     * Their ids decide which callback branch handles an event.
     */
    public final DropdownSelectionListener restingTimeListener;
    public final PositionClickListener startTimeClickListener;
    public final PositionClickListener endTimeClickListener;
    public final PositionClickListener saveClickListener;
    /**
     * The inverse listener currently attached to footerInclude. It is null until the first full
     * refresh ends and equals toggleCallback after that.
     */
    public ViewDataBinding.PropertyChangedInverseListener toggleListener;
    // Writes the footer toggle's state back into the presenter.
    public ViewDataBinding.PropertyChangedInverseListener toggleCallback =
        new ViewDataBinding.PropertyChangedInverseListener(32) {
            @Override
            public final void onChange() {
                boolean toggleState = footerInclude.enabled;
                MovementReminderPresenter presenter = mViewModel;
                // With no presenter the toggle change is dropped.
                if (presenter != null) {
                    ObservableBoolean enabledState = presenter.enabledState;
                    if (enabledState != null) {
                        // If enabledState is null, the toggle value is dropped as well.
                        enabledState.set(toggleState);
                    }
                }
            }
        };

    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites this with 256 before
     * the first executeBindings.
     */
    public long dirtyFlags = -1;
    /**
     * The only view declared here rather than inherited. It comes from binding index 4.
     */
    public final DropdownInputView restingTimeDropdown;

    static {
        // The item_toggle layout is included inside view 1 and lands at binding index 6.
        sIncludes.setIncludes(1, new String[]{"item_toggle"}, new int[]{6}, new int[]{R.layout.item_toggle});
    }

    public DropdownFormBinding2(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree into seven slots and uses sIncludes to bind item_toggle
        // at index 6.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, null));
    }

    private DropdownFormBinding2(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Indices 2, 3, 5 and 6 become the inherited firstDropdown, secondDropdown, confirmButton
        // and footerInclude. Indices 0 and 1 are the scroll view and its constraint layout.
        super(bindingComponent, view, (DropdownInputView) objs[2], (DropdownInputView) objs[3],
                (AppCompatButton) objs[5], (SwitchSettingBinding) objs[6]);
        // Registers footerInclude as a child binding of this one.
        setContainedBinding(this.footerInclude);
        // Once the views are held, the tags that were used to find them during mapping are
        // cleared.
        this.firstDropdown.setTag(null);
        this.secondDropdown.setTag(null);
        ((ScrollView) objs[0]).setTag(null);
        ((ConstraintLayout) objs[1]).setTag(null);
        this.restingTimeDropdown = (DropdownInputView) objs[4];
        this.restingTimeDropdown.setTag(null);
        this.confirmButton.setTag(null);
        setRootTag(view);
        // Listener ids: 1 start time, 2 end time and 4 save go to onItemClick; 3 goes to
        // onSelectionChanged.
        this.restingTimeListener = new DropdownSelectionListener(this, 3);
        this.startTimeClickListener = new PositionClickListener(this, 1);
        this.endTimeClickListener = new PositionClickListener(this, 2);
        this.saveClickListener = new PositionClickListener(this, 4);
        // Sets bit 256, so the first executeBindings wires the listeners and reads every presenter
        // field.
        invalidateAll();
    }

    /**
     * Id 1 opens the start time picker, 2 the end time picker, 4 saves the settings; a missing
     * presenter does nothing.
     */
    @Override
    public final void onItemClick(int id, View view) {
        MovementReminderPresenter presenter = this.mViewModel;
        // Views created before a presenter is set can be clicked safely; the click is ignored.
        if (presenter == null) {
            return;
        }
        if (id == 1) {
            Context context = getRoot().getContext();
            // The start-time picker is seeded with the current sensitivityState value. It gets an
            // adapter wrapping a DeviceValueUpdateAction on the presenter, plus the presenter's
            // reminderRepository.
            int startTime = presenter.sensitivityState.get();
            DialogHelper.createPickerDialog(context, startTime, R.string.start_time,
                    new TimePickerSecondsAdapter(new DeviceValueUpdateAction(presenter)), presenter.reminderRepository).show();
        } else if (id == 2) {
            Context context = getRoot().getContext();
            // Same as the start branch, but seeded from endTimeState and wrapping a
            // MovementIntervalSetter instead.
            int endTime = presenter.endTimeState.get();
            DialogHelper.createPickerDialog(context, endTime, R.string.end_time,
                    new TimePickerSecondsAdapter(new MovementIntervalSetter(presenter)), presenter.reminderRepository).show();
        } else if (id == 4) {
            // Save calls loadSettings. Any id other than 1, 2 or 4 does nothing.
            presenter.loadSettings();
        }
    }

    /**
     * Replaces the settings with a copy carrying the chosen resting time option. When no settings
     * are held the field stays null.
     */
    @Override
    public final void onSelectionChanged(int result, TextDropdownItem option) {
        MovementReminderPresenter presenter = this.mViewModel;
        if (presenter != null) {
            // A null option throws NullPointerException with the message "option" before settings
            // are touched. Without a presenter, nothing is checked.
            Objects.requireNonNull(option, "option");
            ObservableField<MovementReminderSettings> settingsField = presenter.settingsState;
            MovementReminderSettings settings = settingsField.get();
            // settingsState is not registered in any slot of this binding, so this write does not
            // cause a rerun of executeBindings here.
            settingsField.set(settings != null
                    ? MovementReminderSettings.copy$default(settings, false, 0, 0, (MovementReminderSettings.RestingTimeOption) option.value, 15)
                    : null);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the bits under the lock means a change that arrives during the
            // run sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The presenter is read once. Every null case below falls back to the defaults false, 0 or
        // null.
        MovementReminderPresenter presenter = this.mViewModel;
        boolean isEnabled = false;
        int startTime = 0;
        int endTime = 0;
        kotlin.jvm.functions.Function2 formatter = null;
        ObservableList<TextDropdownItem<MovementReminderSettings.RestingTimeOption>> restingOptions = null;
        TextDropdownItem<MovementReminderSettings.RestingTimeOption> selectedRestingOption = null;
        boolean isModified = false;
        int titleResId = 0;
        // 383 covers every bit except 128, the included binding, which refreshes through its own
        // executePendingBindings.
        if ((383 & dirtyFlags) != 0) {
            // 273 is 256 | 16 | 1: a full refresh, a new presenter, or a change to enabledState.
            if ((dirtyFlags & 273) != 0) {
                ObservableBoolean enabledField = null;
                if (presenter != null) {
                    enabledField = presenter.enabledState;
                }
                // Moves the slot-0 observer to the new field, or drops it when the field is null.
                // Later changes then arrive as onFieldChange(0), which is bit 1.
                updateRegistration(0, enabledField);
                if (enabledField != null) {
                    isEnabled = enabledField.get();
                }
            }
            // Example: a start-time change alone sets bit 2. Only masks 274 and 278 match, so only
            // sensitivityState and the formatter are read and only firstDropdown is redrawn.
            // endTime stays 0, but secondDropdown is not touched because mask 276 is clear.
            if ((dirtyFlags & 274) != 0) {
                ObservableInt startField = null;
                if (presenter != null) {
                    startField = presenter.sensitivityState;
                }
                updateRegistration(1, startField);
                if (startField != null) {
                    startTime = startField.get();
                }
            }
            if ((dirtyFlags & 276) != 0) {
                ObservableInt endField = null;
                if (presenter != null) {
                    endField = presenter.endTimeState;
                }
                updateRegistration(2, endField);
                if (endField != null) {
                    endTime = endField.get();
                }
            }
            // The formatter serves both times, so it is read when either changes.
            if ((dirtyFlags & 278) != 0 && presenter != null) {
                formatter = presenter.durationFormatter;
            }
            // The options and the selected option are read together because setOptions needs
            // both.
            if ((dirtyFlags & 344) != 0) {
                ObservableField<TextDropdownItem<MovementReminderSettings.RestingTimeOption>> optionField = null;
                if (presenter != null) {
                    optionField = presenter.optionState;
                    restingOptions = presenter.optionList;
                }
                updateRegistration(3, optionField);
                // Slot 6 observes the option list itself, so adding or removing options sets bit
                // 64 and reruns setOptions.
                updateRegistration(6, restingOptions);
                if (optionField != null) {
                    selectedRestingOption = optionField.get();
                }
            }
            // 304 is 256 | 32 | 16.
            if ((dirtyFlags & 304) != 0) {
                ObservableBoolean modifiedField = null;
                if (presenter != null) {
                    modifiedField = presenter.modified;
                }
                updateRegistration(5, modifiedField);
                if (modifiedField != null) {
                    isModified = modifiedField.get();
                }
            }
            // The title is a plain field, so it refreshes only on a full refresh or a new
            // presenter.
            if ((dirtyFlags & 272) != 0 && presenter != null) {
                titleResId = presenter.titleResId;
            }
        }
        // Bit 256 is set only by invalidateAll, so listeners and fixed labels are attached once
        // per full refresh.
        if ((dirtyFlags & 256) != 0) {
            this.footerInclude.setChecked(true);
            ViewDataBinding.setBindingInverseListener(this.footerInclude, this.toggleListener, this.toggleCallback);
            this.firstDropdown.setOnClickListener(this.startTimeClickListener);
            io.realm.t0_2.c(this.firstDropdown, R.string.start_time);
            this.secondDropdown.setOnClickListener(this.endTimeClickListener);
            io.realm.t0_2.c(this.secondDropdown, R.string.end_time);
            io.realm.t0_2.c(this.restingTimeDropdown, R.string.movement_reminder_resting_time);
            ViewExtensionsKt.setSelectionListener(this.restingTimeDropdown, this.restingTimeListener);
            this.confirmButton.setOnClickListener(this.saveClickListener);
        }
        // enabledState drives the toggle and gates the three dropdowns.
        if ((dirtyFlags & 273) != 0) {
            // With no presenter or no enabledState, isEnabled stays false, which disables the
            // toggle and all three dropdowns.
            this.footerInclude.setEnabled(isEnabled);
            this.firstDropdown.setEnabled(isEnabled);
            this.secondDropdown.setEnabled(isEnabled);
            this.restingTimeDropdown.setEnabled(isEnabled);
        }
        if ((dirtyFlags & 272) != 0) {
            this.footerInclude.setSelectedValue(titleResId);
        }
        if ((dirtyFlags & 274) != 0) {
            // startTime and formatter are both current here, because any bit that matches 274 also
            // matches 278.
            ViewExtensionsKt.setFormattedValue(this.firstDropdown, startTime, formatter);
        }
        if ((dirtyFlags & 276) != 0) {
            ViewExtensionsKt.setFormattedValue(this.secondDropdown, endTime, formatter);
        }
        if ((dirtyFlags & 344) != 0) {
            ViewExtensionsKt.setOptions(this.restingTimeDropdown, restingOptions, selectedRestingOption, 0);
        }
        if ((dirtyFlags & 304) != 0) {
            // Save is clickable only while modified is true. Without a presenter it stays
            // disabled.
            this.confirmButton.setEnabled(isModified);
        }
        // Stored after use so the next full refresh removes this callback before attaching it
        // again.
        if ((dirtyFlags & 256) != 0) {
            this.toggleListener = this.toggleCallback;
        }
        // Runs on every pass, even when none of this binding's bits were set, so the included
        // toggle flushes its pending changes together with this binding.
        this.footerInclude.executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object model, int fieldId) {
        // Only a whole-object change (field id 0) marks the slot's bit.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 7) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also true while the included toggle has pending work, so a rebind flushes both bindings.
        return this.footerInclude.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every mask in executeBindings includes 256 and
            // earlier bits add nothing.
            this.dirtyFlags = 256;
        }
        // The included binding is invalidated too, so it also rebinds everything.
        this.footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Only variable id 43 is accepted. Any other id returns false and changes nothing.
        if (43 == variableId) {
            setUnit((MovementReminderPresenter) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setUnit(MovementReminderPresenter model) {
        // Slot 4 observes the presenter itself, so a whole-presenter change later sets bit 16 and
        // rereads every field, just as replacing it does here.
        updateRegistration(4, model);
        this.mViewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        // Tells observers of this binding that the variable has changed.
        notifyPropertyChanged(43);
        requestRebind();
    }
}

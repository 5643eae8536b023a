/*
 * Binds an alarm edit form to an AlarmViewModel. It wires the form's views to shared click, focus
 * and done listeners, pushes view-model values into the views, and writes typed text back into the
 * model's name. Observable fields of the model are registered under local ids 0 to 5, and each
 * change sets one bit in dirtyFlags through onFieldChange. executeBindings later takes and clears
 * those bits under the object lock and refreshes only the view groups whose input bits are set.
 * Clicks arrive in onItemClick with a handler id fixed in the constructor and become view-model or
 * AlarmActions calls; setVariable must supply the model first, since with no model clicks do
 * nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import alarm.AlarmActions;
import alarm.AlarmViewModel;
import alarm.TimeChangeListener;
import app.animation.RecyclerBindings;
import app.animation.TimePickerKt;
import app.ui.listener.DoneActionListener;
import app.ui.listener.FocusChangeHandler;
import app.ui.listener.PositionClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.adapters.TextBindingUtil;

import com.obbetia.healthmanager.ui.view.CustomTextInputEditText;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;

public final class MedicineEditBinding extends EditFormBinding implements PositionClickListener.ClickCallback, FocusChangeHandler.FocusChangeHost, DoneActionListener.DoneCallback {

    /**
     * Maps one view id to slot 11 of the twelve-slot array that mapBindings returns; the private
     * constructor reads that slot as the Barrier.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();

    // Writes the edited text back into the view model's name field
    public InverseBindingListener textAttrChangedListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs when the text watcher attached in executeBindings reports a change; if no model
            // is bound or its name field is null, the text is dropped rather than stored.
            String text = TextBindingUtil.readText((CustomTextInputEditText) MedicineEditBinding.this.inputText);
            AlarmViewModel model = (AlarmViewModel) MedicineEditBinding.this.mViewModel;
            if (model != null) {
                ObservableField name = model.name;
                if (name != null) {
                    name.set(text);
                }
            }
        }
    };
    /**
     * Pending refresh bits: 0x1 the view model, 0x2 hasName, 0x4 weekDays, 0x8 alarmState, 0x10
     * showNameError, 0x20 name, 0x40 a full rebind. Higher bits are set only inside
     * executeBindings to record which branch was taken. It starts at -1, but the constructor
     * replaces it with 0x40 through invalidateAll. Every read and write is guarded by
     * synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final AppCompatButton saveButton;
    public final AppCompatImageView iconButton;
    /**
     * Each PositionClickListener passes its fixed id back to onItemClick: 1 for iconView, 5 for
     * titleText, 4 for iconButton, 6 for actionButton and 7 for saveButton, as attached in
     * executeBindings.
     */
    public final PositionClickListener iconViewClickListener;
    public final PositionClickListener selectTimeClickListener;
    public final PositionClickListener iconClickListener;
    public final PositionClickListener addClickListener;
    public final PositionClickListener confirmClickListener;
    public final FocusChangeHandler focusListener;
    public final DoneActionListener doneListener;

    static {
        VIEW_INDEXES.put(2131361937, 11);
    }

    public MedicineEditBinding(DataBindingComponent bindingComponent, View view) {
        // Asks mapBindings for twelve view slots, matching the indexes 0 to 11 that the private
        // constructor reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, VIEW_INDEXES));
    }

    private MedicineEditBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes its views by position and type, so these slot indexes and casts
        // must stay in step with the layout's slot numbering; slots 0, 4 and 10 are the root
        // layout, iconButton and saveButton kept here.
        super(bindingComponent, view, (Barrier) bindings[11], (AppCompatImageView) bindings[1], (AppCompatButton) bindings[9], (View) bindings[7],
                (CustomTextInputEditText) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2],
                (TimePicker) bindings[6], (RecyclerView) bindings[8]);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.saveButton = (AppCompatButton) bindings[10];
        this.saveButton.setTag(null);
        this.iconButton = (AppCompatImageView) bindings[4];
        this.iconButton.setTag(null);
        ((AppCompatButton) this.actionButton).setTag(null);
        this.divider.setTag(null);
        ((CustomTextInputEditText) this.inputText).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ((TimePicker) this.timePicker).setTag(null);
        ((RecyclerView) this.listView).setTag(null);
        // Stores this binding on the root view under the dataBinding tag id, so it can be fetched
        // from the view by that id.
        view.setTag(de.renvivex.mvplib.R.id.dataBinding, this);
        this.iconViewClickListener = new PositionClickListener(this, 1);
        this.selectTimeClickListener = new PositionClickListener(this, 5);
        this.iconClickListener = new PositionClickListener(this, 4);
        this.addClickListener = new PositionClickListener(this, 6);
        this.confirmClickListener = new PositionClickListener(this, 7);
        // The focus and done listeners call back into this object as FocusChangeHost and
        // DoneCallback; doneListener is given id 3.
        this.focusListener = new FocusChangeHandler(this);
        this.doneListener = new DoneActionListener(this, 3);
        // Sets the single full-rebind bit and schedules executeBindings, so the first pass
        // attaches listeners and reads every value.
        invalidateAll();
    }

    /**
     * Dispatches on the id given to each PositionClickListener. Each branch reads mViewModel at
     * click time and does nothing when no model is bound; any other id falls to default and is
     * ignored.
     */
    @Override
    public final void onItemClick(int handlerType, View view) {
        AlarmViewModel model = null;
        AlarmViewModel.AlarmState state;
        switch (handlerType) {
            // Icon view: reports through showError when a view is attached, then detaches the
            // model even when view is null.
            case 1:
                AlarmViewModel alarmViewModel = (AlarmViewModel) this.mViewModel;
                if (alarmViewModel != null) {
                    AlarmActions alarmActions = alarmViewModel.view;
                    if (alarmActions != null) {
                        alarmActions.showError();
                    }
                    alarmViewModel.detach();
                    return;
                }
                return;
            // Icon button (4) and title text (5) both call save on the model.
            case 4:
                AlarmViewModel viewmodel = (AlarmViewModel) this.mViewModel;
                if (viewmodel != null) {
                    viewmodel.save();
                    return;
                }
                return;
            case 5:
                AlarmViewModel viewModel = (AlarmViewModel) this.mViewModel;
                if (viewModel != null) {
                    viewModel.save();
                    return;
                }
                return;
            // Action button: turns the current alarmState into an alarm with toAlarm, passes it to
            // updateAlarm, then detaches. A null state throws IllegalStateException, so the model
            // must hold a state before this button is clicked.
            case 6:
                model = (AlarmViewModel) this.mViewModel;
                if (model != null) {
                    state = (AlarmViewModel.AlarmState) model.alarmState.get();
                    if (state != null) {
                        AlarmActions actions = model.view;
                        if (actions != null) {
                            actions.updateAlarm(model.toAlarm(state));
                        }
                        model.detach();
                        return;
                    }
                    throw new IllegalStateException("Cannot save the empty medicine");
                }
                return;
            // Save button: same checks as id 6, but the alarm goes to deleteAlarm.
            case 7:
                model = (AlarmViewModel) this.mViewModel;
                if (model != null) {
                    state = (AlarmViewModel.AlarmState) model.alarmState.get();
                    if (state != null) {
                        AlarmActions actions = model.view;
                        if (actions != null) {
                            actions.deleteAlarm(model.toAlarm(state));
                        }
                        model.detach();
                        return;
                    }
                    throw new IllegalStateException("Cannot save the empty medicine");
                }
                return;
            default:
                return;
        }
    }

    /**
     * Handles the keyboard done action from the input field by asking the attached view to close;
     * nothing happens without a model or view.
     */
    @Override
    public final void onDoneAction() {
        AlarmViewModel model = (AlarmViewModel) this.mViewModel;
        if (model != null) {
            AlarmActions actions = model.view;
            if (actions != null) {
                actions.close();
            }
        }
    }

    /**
     * Snapshots and clears dirtyFlags under the lock, so changes reported while the pass runs set
     * fresh bits for the next pass instead of being lost. Values are computed first, then views
     * are written only for groups whose bits are set.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AlarmViewModel model = (AlarmViewModel) this.mViewModel;
        boolean iconButtonVisible = false;
        boolean addEnabled;
        boolean is12Hour;
        boolean listVisible;
        boolean alarmActive;
        boolean activeState;
        boolean alarmInactive;
        boolean activeStateOff;
        ObservableList gridItems;
        TimeChangeListener timeListener;
        boolean saveButtonEnabled;
        String name;
        int minute;
        int hour;
        // 0x7f covers all seven input bits; when none is set every value keeps its false, zero or
        // null default and nothing below writes a view.
        if ((0x7fL & dirtyFlags) != 0L) {
            // Every group mask includes 0x1 and 0x40, so a new model or a full rebind refreshes
            // all groups. For example, after only hasName changes dirtyFlags is 0x2: 0x43 matches
            // and the action button's enabled state is rewritten, while 0x41 and 0x61 do not
            // match.
            if ((dirtyFlags & 0x43L) != 0L) {
                ObservableBoolean addEnabledObservable;
                if (model != null) {
                    addEnabledObservable = model.hasName;
                } else {
                    addEnabledObservable = null;
                }
                // updateRegistration keeps local id 1 listening to the current hasName object, so
                // its later changes come back through onFieldChange as bit 0x2; the other
                // registrations below work the same way with ids 2 to 5.
                updateRegistration(1, addEnabledObservable);
                if (addEnabledObservable != null) {
                    addEnabled = addEnabledObservable.get();
                } else {
                    addEnabled = false;
                }
            } else {
                addEnabled = false;
            }
            // canSave, isAmPm, showRepeat and timeChangeListener are plain fields, not
            // observables, so they are reread only on a model change or full rebind (0x41).
            long modelFlags = dirtyFlags & 0x41L;
            if (modelFlags != 0L) {
                boolean isSaving;
                if (model != null) {
                    isSaving = model.canSave;
                    is12Hour = model.isAmPm;
                    listVisible = model.showRepeat;
                    timeListener = model.timeChangeListener;
                } else {
                    is12Hour = false;
                    listVisible = false;
                    isSaving = false;
                    timeListener = null;
                }
                // The save button's enabled state is the inverse of canSave.
                saveButtonEnabled = !isSaving;
            } else {
                is12Hour = false;
                listVisible = false;
                saveButtonEnabled = false;
                timeListener = null;
            }
            if ((dirtyFlags & 0x45L) != 0L) {
                if (model != null) {
                    gridItems = model.weekDays;
                } else {
                    gridItems = null;
                }
                updateRegistration(2, gridItems);
            } else {
                gridItems = null;
            }
            if ((dirtyFlags & 0x49L) != 0L) {
                ObservableField<AlarmViewModel.AlarmState> stateObservable;
                if (model != null) {
                    stateObservable = model.alarmState;
                } else {
                    stateObservable = null;
                }
                updateRegistration(3, stateObservable);
                AlarmViewModel.AlarmState state;
                if (stateObservable != null) {
                    state = stateObservable.get();
                } else {
                    state = null;
                }
                // With no state the picker is set to hour 0, minute 0.
                if (state != null) {
                    minute = state.minute;
                    hour = state.hour;
                } else {
                    hour = 0;
                    minute = 0;
                }
            } else {
                hour = 0;
                minute = 0;
            }
            // showNameError is observed under id 4, while enableDelete is a plain field read
            // alongside it. The next steps record branch bits: 0x40000 or 0x20000 for
            // enableDelete, 0x1000 or 0x800 for its negation, and 0x400 or 0x200 for
            // !showNameError, which later code tests to decide whether to read more model fields.
            if ((dirtyFlags & 0x51L) != 0L) {
                ObservableBoolean activeStateObservable;
                if (model != null) {
                    activeStateObservable = model.showNameError;
                    alarmActive = model.enableDelete;
                } else {
                    alarmActive = false;
                    activeStateObservable = null;
                }
                updateRegistration(4, activeStateObservable);
                if (modelFlags != 0L) {
                    if (alarmActive) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if (activeStateObservable != null) {
                    activeState = activeStateObservable.get();
                } else {
                    activeState = false;
                }
                alarmInactive = !alarmActive;
                if ((dirtyFlags & 0x51L) != 0L) {
                    if (alarmInactive) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                activeStateOff = !activeState;
                if ((dirtyFlags & 0x51L) != 0L) {
                    if (activeStateOff) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                alarmActive = false;
                activeState = false;
                alarmInactive = false;
                activeStateOff = false;
            }
            if ((dirtyFlags & 0x61L) != 0L) {
                ObservableField nameObservable;
                if (model != null) {
                    nameObservable = model.name;
                } else {
                    nameObservable = null;
                }
                updateRegistration(5, nameObservable);
                if (nameObservable != null) {
                    name = (String) nameObservable.get();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
        } else {
            alarmActive = false;
            activeState = false;
            addEnabled = false;
            alarmInactive = false;
            hour = 0;
            minute = 0;
            is12Hour = false;
            listVisible = false;
            activeStateOff = false;
            name = null;
            saveButtonEnabled = false;
            timeListener = null;
            gridItems = null;
        }
        boolean saveVisible;
        // showSaveButton is read only when bit 0x400 says showNameError is off; otherwise
        // saveVisible stays false, so titleVisible below equals !showNameError && showSaveButton.
        if ((dirtyFlags & 0x400L) != 0L && model != null) {
            saveVisible = model.showSaveButton;
        } else {
            saveVisible = false;
        }
        boolean saveButtonVisible;
        if ((dirtyFlags & 0x40000L) != 0L && model != null) {
            saveButtonVisible = model.showDeleteButton;
        } else {
            saveButtonVisible = false;
        }
        boolean showSecondary;
        // enableEdit is read only when enableDelete is false, so showSecondary ends up as
        // !enableDelete && enableEdit; enableDelete true with enableEdit true gives false.
        if ((dirtyFlags & 0x1000L) != 0L && model != null) {
            showSecondary = model.enableEdit;
        } else {
            showSecondary = false;
        }
        long activeFlags = dirtyFlags & 0x51L;
        boolean titleVisible;
        if (activeFlags != 0L) {
            titleVisible = activeStateOff ? saveVisible : false;
            if (!alarmInactive) {
                showSecondary = false;
            }
            if (activeFlags != 0L) {
                long visibilityFlags;
                long secondaryFlags;
                if (showSecondary) {
                    visibilityFlags = dirtyFlags | 0x100L;
                    secondaryFlags = 65536L;
                } else {
                    visibilityFlags = dirtyFlags | 0x80L;
                    secondaryFlags = 32768L;
                }
                dirtyFlags = visibilityFlags | secondaryFlags;
            }
        } else {
            showSecondary = false;
            titleVisible = false;
        }
        // The save button is shown only when the 0x41 group is refreshed, enableDelete is true and
        // showDeleteButton is true; 0x40000 is set only in that case.
        if ((dirtyFlags & 0x41L) == 0L || !alarmActive) {
            saveButtonVisible = false;
        }
        long secondaryActiveFlags = dirtyFlags & 0x51L;
        boolean inputVisible;
        boolean showIcon;
        if (secondaryActiveFlags != 0L) {
            // The input field is shown only when showSecondary and showNameError are both true;
            // the icon button instead needs showSecondary with showNameError off.
            inputVisible = showSecondary ? activeState : false;
            if (showSecondary) {
                showIcon = activeStateOff;
            } else {
                showIcon = false;
            }
            if (secondaryActiveFlags != 0L) {
                if (showIcon) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
        } else {
            inputVisible = false;
            showIcon = false;
        }
        // When showIcon set bit 0x4000, showSaveButton is reread, so iconButtonVisible =
        // showSecondary && !showNameError && showSaveButton. Example: enableDelete false,
        // enableEdit true, showNameError false, showSaveButton true makes the icon button visible.
        boolean iconSaveVisible = (dirtyFlags & 0x4000L) != 0L && model != null ? model.showSaveButton : saveVisible;
        long iconFlags = dirtyFlags & 0x51L;
        if (iconFlags != 0L && showIcon) {
            iconButtonVisible = iconSaveVisible;
        }
        // Listeners are attached only on a full rebind (bit 0x40), which invalidateAll sets; the
        // text watcher attached here is what drives textAttrChangedListener.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.iconView.setOnClickListener(this.iconViewClickListener);
            this.saveButton.setOnClickListener(this.confirmClickListener);
            this.iconButton.setOnClickListener(this.iconClickListener);
            ((AppCompatButton) this.actionButton).setOnClickListener(this.addClickListener);
            View inputView = (CustomTextInputEditText) this.inputText;
            FocusChangeHandler focusChangeHandler = this.focusListener;
            Intrinsics.checkNotNullParameter(inputView, "<this>");
            Intrinsics.checkNotNullParameter(focusChangeHandler, "focusedListener");
            inputView.setOnFocusChangeListener(focusChangeHandler);
            CustomTextInputEditText doneText = (CustomTextInputEditText) this.inputText;
            DoneActionListener doneActionListener = this.doneListener;
            Intrinsics.checkNotNullParameter(doneText, "<this>");
            Intrinsics.checkNotNullParameter(doneActionListener, "listener");
            doneText.setOnDoneListener(doneActionListener);
            TextBindingUtil.bindTextWatcher((CustomTextInputEditText) this.inputText, this.textAttrChangedListener);
            this.titleText.setOnClickListener(this.selectTimeClickListener);
        }
        // setIs24HourView takes the inverse of isAmPm, and the time listener is attached again on
        // each model change because timeChangeListener is a plain field.
        if ((0x41L & dirtyFlags) != 0L) {
            this.saveButton.setEnabled(saveButtonEnabled);
            this.saveButton.setVisibility(BindingConversions.convertBooleanToVisibility(saveButtonVisible));
            this.divider.setVisibility(BindingConversions.convertBooleanToVisibility(listVisible));
            TimePicker picker = (TimePicker) this.timePicker;
            Intrinsics.checkNotNullParameter(picker, "<this>");
            picker.setIs24HourView(!is12Hour);
            TimePicker listenerPicker = (TimePicker) this.timePicker;
            Intrinsics.checkNotNullParameter(listenerPicker, "<this>");
            Intrinsics.checkNotNullParameter(timeListener, "listener");
            listenerPicker.setOnTimeChangedListener(timeListener);
            ((RecyclerView) this.listView).setVisibility(BindingConversions.convertBooleanToVisibility(listVisible));
        }
        // When showNameError is true the input also takes focus and the caret goes to the end:
        // text of length 3 gets selection 3. A null text skips the selection.
        if (iconFlags != 0L) {
            this.iconButton.setVisibility(BindingConversions.convertBooleanToVisibility(iconButtonVisible));
            ((CustomTextInputEditText) this.inputText).setVisibility(BindingConversions.convertBooleanToVisibility(inputVisible));
            CustomTextInputEditText focusText = (CustomTextInputEditText) this.inputText;
            Intrinsics.checkNotNullParameter(focusText, "<this>");
            if (activeState) {
                focusText.setFocusableInTouchMode(true);
                focusText.requestFocus();
                CharSequence currentText = focusText.getText();
                if (currentText != null) {
                    focusText.setSelection(currentText.length());
                }
            }
            this.titleText.setVisibility(BindingConversions.convertBooleanToVisibility(titleVisible));
            // The subtitle is shown exactly when showNameError is off.
            this.subtitleText.setVisibility(BindingConversions.convertBooleanToVisibility(activeStateOff));
        }
        if ((0x43L & dirtyFlags) != 0L) {
            ((AppCompatButton) this.actionButton).setEnabled(addEnabled);
        }
        // The same name goes to both the input and the subtitle; writeText gets null when no model
        // or name field exists.
        if ((dirtyFlags & 0x61L) != 0L) {
            TextBindingUtil.writeText((CustomTextInputEditText) this.inputText, name);
            TextBindingUtil.writeText(this.subtitleText, name);
        }
        if ((dirtyFlags & 0x49L) != 0L) {
            TimePickerKt.setHourCompat((TimePicker) this.timePicker, hour);
            TimePickerKt.setMinuteCompat((TimePicker) this.timePicker, minute);
        }
        // The weekDays list is handed to the grid, or null when no model is bound.
        if ((dirtyFlags & 0x45L) != 0L) {
            RecyclerBindings.setGridItems((RecyclerView) this.listView, gridItems);
        }
    }

    /**
     * True while any bit is set, including bits from onFieldChange that no pass has consumed yet.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * Routes a change from a registered observable by the local id used in updateRegistration: 0
     * model, 1 hasName, 2 weekDays, 3 alarmState, 4 showNameError, 5 name. Each handler sets one
     * bit and returns true; other ids return false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return handleViewModel((AlarmViewModel) object, fieldId);
            case 1:
                return handleAddEnabled((ObservableBoolean) object, fieldId);
            case 2:
                return handleGridItems((androidx.databinding.ObservableList) object, fieldId);
            case 3:
                return handleState((ObservableField) object, fieldId);
            case 4:
                return handleActiveState((ObservableBoolean) object, fieldId);
            case 5:
                return handleName((ObservableString) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 marks the owner dirty; the handlers below follow the same rule, ignoring
     * other field ids and returning false.
     */
    private boolean handleViewModel(AlarmViewModel object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean handleAddEnabled(ObservableBoolean object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean handleGridItems(androidx.databinding.ObservableList object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean handleState(ObservableField object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean handleActiveState(ObservableBoolean object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16L;
        }
        return true;
    }

    private boolean handleName(ObservableString object, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        return true;
    }

    /**
     * Replaces all pending bits with 0x40 rather than adding to it; no update is lost, since every
     * refresh mask includes 0x40.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * Only variable id 35 is accepted, as the AlarmViewModel; any other id returns false. The
     * model is registered as local id 0 before being stored, then bit 0x1 is set and a rebind
     * scheduled, which refreshes every group.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = false;
        if (35 == variableId) {
            AlarmViewModel model = (AlarmViewModel) variable;
            updateRegistration(0, model);
            this.mViewModel = model;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            notifyPropertyChanged(35);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }
}

/*
 * Binds a QuameTorEditor, stored as viewModel, to a form with three dropdown inputs, two included
 * DayTimePickerPresenter views, an included toggle, an included weekday list, a title text and
 * several clickable views. setVariable registers the editor. executeBindings reads the editor's
 * pickers and observable fields and registers each under its own local id, so onFieldChange can
 * set the matching bit in dirtyFlags. It then pushes only the values whose bits are set. User
 * input flows back through six listeners, whose ids route clicks to onItemClick and selections to
 * onSelectionChanged. The four included bindings are invalidated, checked and executed together
 * with this one.
 */
package databinding;

import app.databinding.*;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import bindings.TextBindings;
import app.compose.util.ViewExtensionsKt;
import app.model.list.AlarmWeekdayList;
import app.model.list.TextToggleItem;
import app.model8.TextDropdownItem;
import app.picker.DayTimePickerPresenter;
import app.picker.PickerPresenter;
import app.reminder.CalendarExtensionsKt;
import app.ui.listener.DropdownSelectionListener;
import app.ui.listener.PositionClickListener;
import app.water.model.QuameTorData;
import quametor.AlarmTypePicker;
import quametor.QuameTorEditor;
import quametor.FluidVolumePicker;
import quametor.ReminderMinutesPicker;

import de.renvivex.mvplib.bindings.BindingConversions;
import de.renvivex.mvplib.util.ObservableString;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds a QuameTorEditor to the schedule form. Clicks and dropdown selections are routed back to
 * the editor by the id each listener was created with.
 */
public final class ItemEditDrinkPlanBindingImpl extends FormBinding3 implements PositionClickListener.ClickCallback, DropdownSelectionListener.SelectionCallback {

    /**
     * Describes the four layouts included inside view 4 and the binding slots 11 to 14 they fill.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 10 and 15 to 24 so mapBindings can place those views.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bit n has the value 1<<n and matches local id n in onFieldChange. Bit 0 is endTime, 1 the
     * alarm label, 2 the editor, 3 the alarm title, 4 alarmPicker, 6 title, 7 goalPicker, 9
     * reminderPicker, 11 startTime, 12 the activation state, 13 the goal title, 14 the reminder
     * title, 15 the goal label, 16 activationItem, 18 daysPicker, 19 the reminder label and 20
     * enabled. Bits 5, 8, 10 and 17 belong to the included bindings, and 0x200000 marks a full
     * invalidation.
     */
    public long dirtyFlags;

    /**
     * Created with id 2: onItemClick copies the plan with the typed title and hands its display
     * title to the rename callback.
     */
    public final PositionClickListener timeClickHandler;

    /**
     * Id 6, attached to sendButton, runs the editor's saveAction.
     */
    public final PositionClickListener cancelClickHandler;

    /**
     * Id 3, attached to categoryInput, forwards selections to reminderPicker.
     */
    public final DropdownSelectionListener endTimeListener;

    /**
     * Id 4, attached to typeInput, forwards selections to goalPicker.
     */
    public final DropdownSelectionListener startTimeListener;

    /**
     * Id 1, attached to iconView, runs the editor's onClose.
     */
    public final PositionClickListener weekdayClickHandler;

    /**
     * Id 5, attached to unitInput, forwards selections to alarmPicker.
     */
    public final DropdownSelectionListener toggleListener;

    @Override

    public final void onItemClick(int i10, View view) {
        Function0<Unit> visibility;
        String updateDisplayText;
        // Dispatches on the id each PositionClickListener was created with. Ids 3 to 5 and any
        // unknown id fall to the default case and do nothing.
        switch (i10) {

            // Case 1 leaves the switch with onClose stored, so the call happens after the switch.
            // A missing editor or missing onClose returns before that.
            case 1: {
                QuameTorEditor m = this.viewModel;
                if (!(m != null)) {
                    return;
                } else {
                    Function0<Unit> visibility3 = m.onClose;
                    if (!(visibility3 != null)) {
                        return;
                    } else {
                        visibility = visibility3;
                        break;
                    }
                }
            }
            // Id 2 copies the plan with the current title text and hands the copy's display title to
            // the editor's rename callback. Nothing happens when there is no editor.
            case 2: {
                QuameTorEditor m2 = this.viewModel;
                if (m2 != null) {
                    updateDisplayText = CalendarExtensionsKt.getDisplayTitle(QuameTorData.copy(m2.quameTor, m2.title.get(), 0, 0, 0, 0, 0, null, null, 509), m2.context);
                    m2.onNameChanged.invoke(updateDisplayText);
                }
                return;
            }
            // saveAction is invoked directly. A missing editor or action makes the click a no-op.
            case 6: {
                QuameTorEditor m3 = this.viewModel;
                if (!(m3 != null)) {
                    return;
                } else {
                    Function0 visibility5 = m3.saveAction;
                    if (!(visibility5 != null)) {
                        return;
                    } else {
                        visibility5.invoke();
                        return;
                    }
                }
            }
            default: {
                return;
            }
        }
        // Reached only from case 1. The returned Unit is not used.
        Unit r10 = visibility.invoke();
    }

    @Override

    public final void onSelectionChanged(int i10, TextDropdownItem textDropdownItem) {
        PickerPresenter visible;
        // Selection ids map to pickers: 3 to reminderPicker, 4 to goalPicker, 5 to alarmPicker.
        // Any other id, a missing editor or a missing picker does nothing. The chosen item is
        // passed to selectItem unchanged.
        if (i10 != 3) {
            if (i10 != 4) {
                if (i10 == 5) {
                    QuameTorEditor m = this.viewModel;
                    if (!(m != null)) {
                        return;
                    }
                    visible = m.alarmPicker;
                    if (!(visible != null)) {
                        return;
                    }
                    visible.selectItem(textDropdownItem);
                }
            } else {
                QuameTorEditor m2 = this.viewModel;
                if (!(m2 != null)) {
                    return;
                }
                visible = m2.goalPicker;
                if (!(visible != null)) {
                    return;
                }
                visible.selectItem(textDropdownItem);
            }
        } else {
            QuameTorEditor m3 = this.viewModel;
            if (!(m3 != null)) {
                return;
            }
            visible = m3.reminderPicker;
            if (!(visible != null)) {
                return;
            }
            visible.selectItem(textDropdownItem);
        }
    }

    @Override

    public final void executeBindings() {
        long j10;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change during this pass sets
            // new bits and is applied on the next pass.
            j10 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        QuameTorEditor m = this.viewModel;
        DayTimePickerPresenter endTime;
        String alarmSelectedLabel;
        TextDropdownItem alarmSelectedItem;
        ArrayList alarmItems;
        TextDropdownItem goalSelectedItem;
        ArrayList goalItems;
        AlarmWeekdayList daysPicker;
        String alarmTitle;
        String title;
        DayTimePickerPresenter startTime;
        ArrayList reminderItems;
        String goalSelectedLabel;
        String reminderTitle;
        TextToggleItem activationItem;
        boolean activationEnabled;
        boolean enabled;
        String goalTitle;
        TextDropdownItem reminderSelectedItem;
        String reminderSelectedLabel;
        // 0x3dfadf covers every flag except bits 5, 8, 10 and 17, which are the included bindings'
        // own bits. When only those are set, no editor value is read, every local keeps its
        // default and no setter below runs. The child bindings are still executed at the end.
        if ((0x3dfadfL & j10) != 0L) {
            // Each mask below combines the bits of the value it reads with bit 2, a new editor,
            // and 0x200000, a full invalidation. So setting a new editor re-reads every value.
            if ((j10 & 0x200005L) != 0L) {
                if (m != null) {
                    endTime = m.endTime;
                } else {
                    endTime = null;
                }
                // Registering under local id 0 routes endTime's changes to bit 0. A null value
                // drops the earlier registration.
                updateRegistration(0, endTime);
            } else {
                endTime = null;
            }
            // 0x20001e joins alarmPicker's bit with its title and label bits, so a nested change
            // also re-reads the picker first. For example, the alarm label alone sets 2: 0x20001e
            // and 0x200016 match, but 0x20001c and 0x200014 do not. Only unitInput's text is
            // rebound.
            if ((j10 & 0x20001eL) != 0L) {
                PickerPresenter alarmPicker;
                if (m != null) {
                    alarmPicker = m.alarmPicker;
                } else {
                    alarmPicker = null;
                }
                // A change reported by alarmPicker itself sets 16, which matches the label, title
                // and items masks, so all three are refreshed.
                updateRegistration(4, alarmPicker);
                if ((j10 & 0x200016L) != 0L) {
                    androidx.databinding.ObservableField selectedLabel;
                    if (alarmPicker != null) {
                        selectedLabel = alarmPicker.selectedLabel;
                    } else {
                        selectedLabel = null;
                    }
                    updateRegistration(1, selectedLabel);
                    if (selectedLabel != null) {
                        alarmSelectedLabel = (String) selectedLabel.get();
                    } else {
                        alarmSelectedLabel = null;
                    }
                } else {
                    alarmSelectedLabel = null;
                }
                if ((j10 & 0x20001cL) != 0L) {
                    androidx.databinding.ObservableField titleText;
                    if (alarmPicker != null) {
                        titleText = alarmPicker.titleText;
                    } else {
                        titleText = null;
                    }
                    updateRegistration(3, titleText);
                    if (titleText != null) {
                        alarmTitle = (String) titleText.get();
                    } else {
                        alarmTitle = null;
                    }
                } else {
                    alarmTitle = null;
                }
                // items and selectedItem are plain fields, not observed on their own. They are
                // re-read only for the picker bit, the editor bit or a full invalidation.
                if ((j10 & 0x200014L) != 0L && alarmPicker != null) {
                    alarmSelectedItem = alarmPicker.selectedItem;
                    alarmItems = alarmPicker.items;
                } else {
                    alarmItems = null;
                    alarmSelectedItem = null;
                }
            } else {
                alarmItems = null;
                alarmSelectedLabel = null;
                alarmTitle = null;
                alarmSelectedItem = null;
            }
            if ((j10 & 0x200044L) != 0L) {
                androidx.databinding.ObservableField titleField;
                if (m != null) {
                    titleField = m.title;
                } else {
                    titleField = null;
                }
                updateRegistration(6, titleField);
                if (titleField != null) {
                    title = (String) titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // 0x20a084 joins goalPicker's bit 7 with its title bit 13 and label bit 15, following
            // the same pattern as the alarm picker.
            if ((j10 & 0x20a084L) != 0L) {
                PickerPresenter goalPicker;
                if (m != null) {
                    goalPicker = m.goalPicker;
                } else {
                    goalPicker = null;
                }
                updateRegistration(7, goalPicker);
                if ((j10 & 0x200084L) != 0L && goalPicker != null) {
                    goalSelectedItem = goalPicker.selectedItem;
                    goalItems = goalPicker.items;
                } else {
                    goalItems = null;
                    goalSelectedItem = null;
                }
                if ((j10 & 0x202084L) != 0L) {
                    androidx.databinding.ObservableField titleText;
                    if (goalPicker != null) {
                        titleText = goalPicker.titleText;
                    } else {
                        titleText = null;
                    }
                    updateRegistration(13, titleText);
                    if (titleText != null) {
                        goalTitle = (String) titleText.get();
                    } else {
                        goalTitle = null;
                    }
                } else {
                    goalTitle = null;
                }
                if ((j10 & 0x208084L) != 0L) {
                    androidx.databinding.ObservableField selectedLabel;
                    if (goalPicker != null) {
                        selectedLabel = goalPicker.selectedLabel;
                    } else {
                        selectedLabel = null;
                    }
                    updateRegistration(15, selectedLabel);
                    if (selectedLabel != null) {
                        goalSelectedLabel = (String) selectedLabel.get();
                    } else {
                        goalSelectedLabel = null;
                    }
                } else {
                    goalSelectedLabel = null;
                }
            } else {
                goalTitle = null;
                goalSelectedLabel = null;
                goalItems = null;
                goalSelectedItem = null;
            }
            // 0x284204 joins reminderPicker's bit 9 with its title bit 14 and label bit 19.
            if ((j10 & 0x284204L) != 0L) {
                PickerPresenter reminderPicker;
                if (m != null) {
                    reminderPicker = m.reminderPicker;
                } else {
                    reminderPicker = null;
                }
                updateRegistration(9, reminderPicker);
                if ((j10 & 0x200204L) != 0L && reminderPicker != null) {
                    reminderSelectedItem = reminderPicker.selectedItem;
                    reminderItems = reminderPicker.items;
                } else {
                    reminderItems = null;
                    reminderSelectedItem = null;
                }
                if ((j10 & 0x204204L) != 0L) {
                    androidx.databinding.ObservableField titleText;
                    if (reminderPicker != null) {
                        titleText = reminderPicker.titleText;
                    } else {
                        titleText = null;
                    }
                    updateRegistration(14, titleText);
                    if (titleText != null) {
                        reminderTitle = (String) titleText.get();
                    } else {
                        reminderTitle = null;
                    }
                } else {
                    reminderTitle = null;
                }
                if ((j10 & 0x280204L) != 0L) {
                    androidx.databinding.ObservableField selectedLabel;
                    if (reminderPicker != null) {
                        selectedLabel = reminderPicker.selectedLabel;
                    } else {
                        selectedLabel = null;
                    }
                    updateRegistration(19, selectedLabel);
                    if (selectedLabel != null) {
                        reminderSelectedLabel = (String) selectedLabel.get();
                    } else {
                        reminderSelectedLabel = null;
                    }
                } else {
                    reminderSelectedLabel = null;
                }
            } else {
                reminderTitle = null;
                reminderSelectedLabel = null;
                reminderSelectedItem = null;
                reminderItems = null;
            }
            if ((j10 & 0x200804L) != 0L) {
                if (m != null) {
                    startTime = m.startTime;
                } else {
                    startTime = null;
                }
                updateRegistration(11, startTime);
            } else {
                startTime = null;
            }
            // activationItem is registered under 16 and its enabled ObservableBoolean under 12, so
            // either one changing re-reads the value. A missing item or state yields false, which
            // disables all three dropdowns below.
            if ((j10 & 0x211004L) != 0L) {
                if (m != null) {
                    activationItem = m.activationItem;
                } else {
                    activationItem = null;
                }
                updateRegistration(16, activationItem);
                androidx.databinding.ObservableBoolean activationState;
                if (activationItem != null) {
                    activationState = activationItem.enabled;
                } else {
                    activationState = null;
                }
                updateRegistration(12, activationState);
                if (activationState != null) {
                    activationEnabled = activationState.get();
                } else {
                    activationEnabled = false;
                }
            } else {
                activationItem = null;
                activationEnabled = false;
            }
            if ((j10 & 0x240004L) != 0L) {
                if (m != null) {
                    daysPicker = m.daysPicker;
                } else {
                    daysPicker = null;
                }
                updateRegistration(18, daysPicker);
            } else {
                daysPicker = null;
            }
            // The editor's enabled flag is registered under 20. A missing editor or flag yields
            // false.
            if ((j10 & 0x300004L) != 0L) {
                androidx.databinding.ObservableBoolean enabledState;
                if (m != null) {
                    enabledState = m.enabled;
                } else {
                    enabledState = null;
                }
                updateRegistration(20, enabledState);
                if (enabledState != null) {
                    enabled = enabledState.get();
                } else {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
        } else {
            goalTitle = null;
            goalSelectedLabel = null;
            alarmTitle = null;
            endTime = null;
            alarmItems = null;
            alarmSelectedLabel = null;
            reminderSelectedLabel = null;
            reminderTitle = null;
            activationEnabled = false;
            goalItems = null;
            reminderSelectedItem = null;
            alarmSelectedItem = null;
            goalSelectedItem = null;
            reminderItems = null;
            enabled = false;
            startTime = null;
            title = null;
            activationItem = null;
            daysPicker = null;
        }
        // The listeners are final, so they are attached only on a full invalidation.
        if ((j10 & 0x200000L) != 0L) {
            this.sendButton.setOnClickListener(this.cancelClickHandler);
            this.iconView.setOnClickListener(this.weekdayClickHandler);
            ViewExtensionsKt.bindOnItemSelected(this.typeInput, this.startTimeListener);
            this.arrowIcon.setOnClickListener(this.timeClickHandler);
            ViewExtensionsKt.bindOnItemSelected(this.unitInput, this.toggleListener);
            ViewExtensionsKt.bindOnItemSelected(this.categoryInput, this.endTimeListener);
        }
        // One activation state enables or disables all three dropdowns together.
        if ((j10 & 0x211004L) != 0L) {
            this.typeInput.setEnabled(activationEnabled);
            this.unitInput.setEnabled(activationEnabled);
            this.categoryInput.setEnabled(activationEnabled);
        }
        if ((j10 & 0x202084L) != 0L) {
            ViewExtensionsKt.bindLabel(this.typeInput, goalTitle);
        }
        if ((j10 & 0x208084L) != 0L) {
            ViewExtensionsKt.bindText(this.typeInput, goalSelectedLabel);
        }
        if ((j10 & 0x200084L) != 0L) {
            ViewExtensionsKt.bindPreselectedItem(this.typeInput, goalItems, goalSelectedItem, 0);
        }
        // nameField receives endTime here, and detailField receives startTime further down.
        if ((j10 & 0x200005L) != 0L) {
            this.nameField.setViewModel(endTime);
        }
        if ((0x300004L & j10) != 0L) {
            // enabled is converted by BindingConversions into a visibility value for titleView.
            this.titleView.setVisibility(BindingConversions.convertBooleanToVisibility(enabled));
        }
        if ((0x20001cL & j10) != 0L) {
            ViewExtensionsKt.bindLabel(this.unitInput, alarmTitle);
        }
        if ((j10 & 0x200016L) != 0L) {
            ViewExtensionsKt.bindText(this.unitInput, alarmSelectedLabel);
        }
        if ((0x200014L & j10) != 0L) {
            ViewExtensionsKt.bindPreselectedItem(this.unitInput, alarmItems, alarmSelectedItem, 0);
        }
        if ((j10 & 0x204204L) != 0L) {
            ViewExtensionsKt.bindLabel(this.categoryInput, reminderTitle);
        }
        if ((j10 & 0x280204L) != 0L) {
            ViewExtensionsKt.bindText(this.categoryInput, reminderSelectedLabel);
        }
        if ((j10 & 0x200204L) != 0L) {
            ViewExtensionsKt.bindPreselectedItem(this.categoryInput, reminderItems, reminderSelectedItem, 0);
        }
        if ((0x200804L & j10) != 0L) {
            this.detailField.setViewModel(startTime);
        }
        if ((j10 & 0x200044L) != 0L) {
            TextBindings.setText(this.summaryView, title);
        }
        if ((0x210004L & j10) != 0L) {
            // This mask leaves out bit 12. A change to the activation state alone does not set the
            // model on footerBinding again.
            this.footerBinding.setSwitchModel(activationItem);
        }
        if ((j10 & 0x240004L) != 0L) {
            this.headerBinding.setItem(daysPicker);
        }
        // The child bindings run on every pass whatever the flags, so their own pending changes
        // are flushed along with this binding's.
        this.footerBinding.executePendingBindings();
        this.headerBinding.executePendingBindings();
        this.detailField.executePendingBindings();
        this.nameField.executePendingBindings();
    }

    @Override

    public final boolean hasPendingBindings() {
        boolean z10;
        synchronized (this) {
            // Reads the flags under the lock, the same lock every writer uses.
            z10 = this.dirtyFlags != 0;

        }
        // Reports pending work if this binding or any of the four child bindings has some.
        if (z10) {
            return true;
        } else if (this.footerBinding.hasPendingBindings()) {
            return true;
        } else if (this.headerBinding.hasPendingBindings()) {
            return true;
        } else if (this.detailField.hasPendingBindings()) {
            return true;
        } else {
            return this.nameField.hasPendingBindings();
        }
    }

    @Override

    public final void invalidateAll() {
        synchronized (this) {
            // 2097152 is 0x200000, the bit every setter mask contains, so the next pass applies
            // all values and attaches the listeners. The children are invalidated too, so they
            // also redraw in full.
            this.dirtyFlags = 2097152L;
        }
        this.footerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.detailField.invalidateAll();
        this.nameField.invalidateAll();
        requestRebind();
    }

    @Override

    public final boolean onFieldChange(int i10, Object obj, int i11) {
        // Local id n sets bit 1<<n, and only fieldId 0 counts as a change. For example, the goal
        // label (id 15) sets 32768, which 0x208084 matches, so typeInput's text is bound again.
        switch (i10) {

            case 0: {
                DayTimePickerPresenter presenter = (DayTimePickerPresenter) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                ObservableString observableString = (ObservableString) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                QuameTorEditor quameTorEditor = (QuameTorEditor) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                ObservableString observableString = (ObservableString) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                AlarmTypePicker picker = (AlarmTypePicker) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                ListBinding3 binding = (ListBinding3) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                ObservableString observableString = (ObservableString) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 64;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                FluidVolumePicker picker = (FluidVolumePicker) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 128;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                DropdownInputBinding3 binding = (DropdownInputBinding3) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 256;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                ReminderMinutesPicker picker = (ReminderMinutesPicker) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 512;
                    }
                    return true;
                }
                return false;
            }
            case 10: {
                DropdownInputBinding3 binding = (DropdownInputBinding3) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1024;
                    }
                    return true;
                }
                return false;
            }
            case 11: {
                DayTimePickerPresenter presenter = (DayTimePickerPresenter) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2048;
                    }
                    return true;
                }
                return false;
            }
            case 12: {
                androidx.databinding.ObservableBoolean observableBoolean = (androidx.databinding.ObservableBoolean) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4096;
                    }
                    return true;
                }
                return false;
            }
            case 13: {
                ObservableString observableString = (ObservableString) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8192;
                    }
                    return true;
                }
                return false;
            }
            case 14: {
                ObservableString observableString = (ObservableString) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16384;
                    }
                    return true;
                }
                return false;
            }
            case 15: {
                ObservableString observableString = (ObservableString) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 32768;
                    }
                    return true;
                }
                return false;
            }
            case 16: {
                TextToggleItem toggleItem = (TextToggleItem) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 65536;
                    }
                    return true;
                }
                return false;
            }
            case 17: {
                SwitchBinding5 binding = (SwitchBinding5) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 131072;
                    }
                    return true;
                }
                return false;
            }
            case 18: {
                AlarmWeekdayList alarmWeekdayList = (AlarmWeekdayList) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 262144;
                    }
                    return true;
                }
                return false;
            }
            case 19: {
                ObservableString observableString = (ObservableString) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 524288;
                    }
                    return true;
                }
                return false;
            }
            case 20: {
                androidx.databinding.ObservableBoolean observableBoolean = (androidx.databinding.ObservableBoolean) obj;
                if (i11 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1048576;
                    }
                    return true;
                }
                return false;
            }
            default:
                return false;
        }
    }

    @Override

    public final boolean setVariable(int i10, Object obj) {
        // Only variable id 35 is accepted. Other ids return false and leave viewModel untouched.
        if (35 != i10) {
            return false;
        }
        QuameTorEditor m = (QuameTorEditor) obj;
        // Registering under local id 2 maps editor changes to the value 4, which appears in every
        // read mask.
        updateRegistration(2, m);
        this.viewModel = m;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(35);
        requestRebind();
        return true;
    }

    static {
        // 25 binding slots cover every mapped view, including the four included bindings.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes = includes;
        // Inside view 4, the four included layouts fill slots 11 to 14. Slots 13 and 14 share the
        // same layout.
        includes.setIncludes(4, new String[]{"layout_text_toggle", "layout_weekday_selector", "layout_dropdown_time_picker", "layout_dropdown_time_picker"}, new int[]{11, 12, 13, 14}, new int[]{2131558875, 2131558878, 2131558857, 2131558857});
        SparseIntArray viewIds = new SparseIntArray();
        sViewsWithIds = viewIds;
        viewIds.put(2131362188, 10);
        viewIds.put(2131362077, 15);
        viewIds.put(2131362679, 16);
        viewIds.put(2131362918, 17);
        viewIds.put(2131362921, 18);
        viewIds.put(2131361942, 19);
        viewIds.put(2131362916, 20);
        viewIds.put(2131361941, 21);
        viewIds.put(2131362912, 22);
        viewIds.put(2131363165, 23);
        viewIds.put(2131361939, 24);
    }

    public ItemEditDrinkPlanBindingImpl(DataBindingComponent fVar, View view) {
        this(fVar, view, ViewDataBinding.mapBindings(fVar, view, 25, sIncludes, sViewsWithIds));
    }

    private ItemEditDrinkPlanBindingImpl(DataBindingComponent fVar, View view, Object[] f12) {
        super(fVar, view, (AppCompatButton) f12[9], (AppCompatImageView) f12[1], (DropdownInputView) f12[6], (DropdownInputBinding3) f12[14], (AppCompatTextView) f12[8], (AppCompatImageView) f12[3], (DropdownInputView) f12[7], (DropdownInputView) f12[5], (DropdownInputBinding3) f12[13], (AppCompatTextView) f12[2], (SwitchBinding5) f12[11], (ListBinding3) f12[12]);
        // The -1 value is overwritten by invalidateAll at the end of the constructor.
        this.dirtyFlags = -1L;
        // These barriers, spaces and plain views are cast but not kept; only their slots are used.
        Barrier barrier = (Barrier) f12[24];
        Barrier barrier2 = (Barrier) f12[21];
        Barrier barrier3 = (Barrier) f12[19];
        ConstraintLayout constraintLayout = (ConstraintLayout) f12[15];
        View view2 = (View) f12[10];
        NestedScrollView nestedScrollView = (NestedScrollView) f12[16];
        Space space = (Space) f12[22];
        Space space2 = (Space) f12[20];
        Space space3 = (Space) f12[17];
        Space space4 = (Space) f12[18];
        View view3 = (View) f12[23];
        this.sendButton.setTag(null);
        this.iconView.setTag(null);
        this.typeInput.setTag(null);
        // Links each included binding to this one so it is treated as part of this binding.
        setContainedBinding(this.nameField);
        this.titleView.setTag(null);
        this.arrowIcon.setTag(null);
        ((ConstraintLayout) f12[0]).setTag(null);
        ((ConstraintLayout) f12[4]).setTag(null);
        this.unitInput.setTag(null);
        this.categoryInput.setTag(null);
        setContainedBinding(this.detailField);
        this.summaryView.setTag(null);
        setContainedBinding(this.footerBinding);
        setContainedBinding(this.headerBinding);
        // Stores this binding on the root view under the dataBinding key for later lookup from the
        // view.
        view.setTag(de.renvivex.mvplib.R.id.dataBinding, this);
        // Each id here must match a case in onItemClick or onSelectionChanged. The listeners are
        // created before invalidateAll so the first full pass has them ready to attach.
        this.timeClickHandler = new PositionClickListener(this, 2);
        this.cancelClickHandler = new PositionClickListener(this, 6);
        this.endTimeListener = new DropdownSelectionListener(this, 3);
        this.startTimeListener = new DropdownSelectionListener(this, 4);
        this.weekdayClickHandler = new PositionClickListener(this, 1);
        this.toggleListener = new DropdownSelectionListener(this, 5);
        invalidateAll();
    }
}

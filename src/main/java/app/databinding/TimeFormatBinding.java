/*
 * Binds a date and time format settings screen to a CalendarSettingsPresenter. Two dropdowns edit
 * the endian format and the separator, four clickable rows with radio buttons pick the time format
 * and week start, a text view previews the current date, and the button in slot 12 submits
 * changes. User input reaches onItemClick or onSelectionChanged, which update the presenter. Its
 * observables then report through onFieldChange, one bit per registration id (id i sets 1 << i, so
 * id 5 sets 0x20), and executeBindings redraws only the views whose mask overlaps the set bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.ble.scan.MultiCaseCallback;
import app.data.loader.PresenterErrorHandler;
import app.data.loader.SuccessCallback;
import app.compose.util.BindingAdapters;
import app.databinding.adapters.CheckBindingUtil;
import app.databinding.adapters.TextBindingUtil;
import app.model8.TextDropdownItem;
import settings.CalendarSettingsPresenter;
import app.settings.DateTimeFormatSettings;
import app.ui.listener.DropdownSelectionListener;
import app.ui.listener.PositionClickListener;
import mm.DateFormatter;
import datetime.UtcCalendarHelper;

import com.obbetia.healthmanager.ui.view.DropdownInputView;

import de.renvivex.mvplib.R;

import java.util.Calendar;
import java.util.TimeZone;

public final class TimeFormatBinding extends app.databinding.FormDropdownBinding implements app.ui.listener.DropdownSelectionListener.SelectionCallback, app.ui.listener.PositionClickListener.ClickCallback {

    /**
     * Maps numeric view ids to slots 13 to 25; those views get no field here but are still among
     * the 26 slots mapBindings fills.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    // one bit per observed field, 0x80 forces a full rebind
    public long mDirtyFlags = -1L;
    // views
    public final AppCompatButton mboundView12;
    // listeners
    public final DropdownSelectionListener mCallback1;
    public final PositionClickListener mCallback2;
    public final DropdownSelectionListener mCallback3;
    public final PositionClickListener mCallback4;
    public final PositionClickListener mCallback5;
    public final PositionClickListener mCallback6;
    public final PositionClickListener mCallback7;

    static {
        sViewIds.put(2131361902, 13);
        sViewIds.put(2131361905, 14);
        sViewIds.put(2131362943, 15);
        sViewIds.put(2131362944, 16);
        sViewIds.put(2131362942, 17);
        sViewIds.put(2131361888, 18);
        sViewIds.put(2131361887, 19);
        sViewIds.put(2131361906, 20);
        sViewIds.put(2131362974, 21);
        sViewIds.put(2131362975, 22);
        sViewIds.put(2131362973, 23);
        sViewIds.put(2131362640, 24);
        sViewIds.put(2131362639, 25);
    }

    public TimeFormatBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewIds));
    }
    private TimeFormatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatRadioButton) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (AppCompatTextView) bindings[1]
            , (DropdownInputView) bindings[2]
            , (DropdownInputView) bindings[3]
            , (AppCompatRadioButton) bindings[11]
            , (ConstraintLayout) bindings[10]
            , (AppCompatRadioButton) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (AppCompatRadioButton) bindings[9]
            , (ConstraintLayout) bindings[8]
            );
        this.firstRadioButton.setTag(null);
        this.firstLayout.setTag(null);
        this.titleText.setTag(null);
        this.firstDropdown.setTag(null);
        this.secondDropdown.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Slot 12 has no base-class field, so the button is kept here; its click is case 7 and its
        // enabled state follows hasChanges.
        this.mboundView12 = (AppCompatButton) bindings[12];
        this.mboundView12.setTag(null);
        this.secondRadioButton.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdRadioButton.setTag(null);
        this.thirdLayout.setTag(null);
        this.fourthRadioButton.setTag(null);
        this.fourthLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new DropdownSelectionListener(this, 1);
        // Each listener carries the id its callback switches on: 4 for firstLayout (AM_PM), 6 for
        // secondLayout (MONDAY), 3 for thirdLayout (STANDARD), 5 for fourthLayout (SUNDAY), 7 for
        // the button in slot 12, and 1 and 2 for the first and second dropdowns. The field
        // suffixes do not follow these ids, so routing must be traced by id.
        mCallback2 = new PositionClickListener(this, 4);
        mCallback3 = new DropdownSelectionListener(this, 2);
        mCallback4 = new PositionClickListener(this, 5);
        mCallback5 = new PositionClickListener(this, 3);
        mCallback6 = new PositionClickListener(this, 6);
        mCallback7 = new PositionClickListener(this, 7);
        invalidateAll();
    }

    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view) {
        // Every case does nothing while no item is set; ids 3 and 4 pick the time format, 5 and 6
        // the week start.
        CalendarSettingsPresenter item = this.item;
        switch (position) {
            case 3: {
                if (item != null) {
                    item.setTimeFormat(DateTimeFormatSettings.TimeFormat.STANDARD);
                }
                break;
            }
            case 4: {
                if (item != null) {
                    item.setTimeFormat(DateTimeFormatSettings.TimeFormat.AM_PM);
                }
                break;
            }
            case 5: {
                if (item != null) {
                    item.setWeekStart(DateTimeFormatSettings.WeekStart.SUNDAY);
                }
                break;
            }
            case 6: {
                if (item != null) {
                    item.setWeekStart(DateTimeFormatSettings.WeekStart.MONDAY);
                }
                break;
            }
            case 7: {
                // send the edited settings only when something changed
                if (item != null && item.hasChanges.get()) {
                    // The request is chained with a success and an error handler and ends with the
                    // execute call.
                    item.doInBackground(51, new MultiCaseCallback(item, 22))
                            .addOnSuccess(new SuccessCallback(item, 7))
                            .addOnError(new PresenterErrorHandler(item, 5))
                            .execute();
                }
                break;
            }
        }
    }

    @Override
    public final void onSelectionChanged(int position, TextDropdownItem value) {
        // Position 1 comes from the first dropdown and edits endianFormat; position 2 comes from
        // the second and edits separator.
        switch (position) {
            case 1: {
                CalendarSettingsPresenter item = this.item;
                if (item != null) {
                    // value.value is cast to the enum of its dropdown, so the first dropdown must
                    // hold EndianFormat items.
                    DateTimeFormatSettings.EndianFormat endianFormat = (DateTimeFormatSettings.EndianFormat) value.value;
                    DateTimeFormatSettings current = item.settings.get();
                    // Writing only when the choice differs keeps a repeat of the current selection
                    // from replacing settings and firing bit 0x10, which would redraw the preview
                    // and radio buttons for nothing. With no settings yet, current is null and any
                    // non-null choice passes.
                    if ((current != null ? current.endianFormat : null) != endianFormat) {
                        ObservableField<DateTimeFormatSettings> settings = item.settings;
                        DateTimeFormatSettings previous = settings.get();
                        // The new object is built from previous with only endianFormat passed; if
                        // settings holds null, null is written back.
                        settings.set(previous != null ? DateTimeFormatSettings.copy(previous, endianFormat, null, null, null, 14) : null);
                    }
                }
                break;
            }
            case 2: {
                CalendarSettingsPresenter item = this.item;
                if (item != null) {
                    DateTimeFormatSettings.Separator separator = (DateTimeFormatSettings.Separator) value.value;
                    DateTimeFormatSettings current = item.settings.get();
                    if ((current != null ? current.separator : null) != separator) {
                        ObservableField<DateTimeFormatSettings> settings = item.settings;
                        DateTimeFormatSettings previous = settings.get();
                        // Same pattern as case 1, with the separator as the only value passed to
                        // copy.
                        settings.set(previous != null ? DateTimeFormatSettings.copy(previous, null, separator, null, null, 13) : null);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so changes reported during this pass set
        // new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CalendarSettingsPresenter item = this.item;
        ObservableList<TextDropdownItem<DateTimeFormatSettings.Separator>> itemLineStyleOptions = null;
        TextDropdownItem<DateTimeFormatSettings.Separator> itemSelectedLineStyleGet = null;
        ObservableList<TextDropdownItem<DateTimeFormatSettings.EndianFormat>> itemComponentOptions = null;
        TextDropdownItem<DateTimeFormatSettings.EndianFormat> itemSelectedComponentGet = null;
        String itemSettingsFormattedNow = null;
        boolean itemSettingsTimeFormatAmPm = false;
        boolean itemSettingsTimeFormatStandard = false;
        boolean itemSettingsWeekStartSunday = false;
        boolean itemSettingsWeekStartMonday = false;
        boolean itemHasChangesGet = false;

        // 0xff covers every bit; with none set, no presenter field is read and no view is touched.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xa3 is 0x80, 0x20, 0x02 and 0x01, so a full rebind, a new item, a new line style
            // list or a new selected line style each refresh the second dropdown.
            if ((dirtyFlags & 0xa3L) != 0) {
                ObservableField<TextDropdownItem<DateTimeFormatSettings.Separator>> itemSelectedLineStyle = null;
                if (item != null) {
                    // read item.selectedLineStyle
                    itemSelectedLineStyle = item.selectedLineStyle;
                    // read item.lineStyleOptions
                    itemLineStyleOptions = item.lineStyleOptions;
                }
                // Ids 0 and 5 tie these fields to bits 0x1 and 0x20; with no item both get null,
                // dropping their old listeners.
                updateRegistration(0, itemSelectedLineStyle);
                updateRegistration(5, itemLineStyleOptions);
                if (itemSelectedLineStyle != null) {
                    // read item.selectedLineStyle.get()
                    itemSelectedLineStyleGet = itemSelectedLineStyle.get();
                }
            }
            // 0x8e is 0x80, 0x08, 0x04 and 0x02, covering the first dropdown's options and
            // selected component.
            if ((dirtyFlags & 0x8eL) != 0) {
                ObservableField<TextDropdownItem<DateTimeFormatSettings.EndianFormat>> itemSelectedComponent = null;
                if (item != null) {
                    // read item.componentOptions
                    itemComponentOptions = item.componentOptions;
                    // read item.selectedComponent
                    itemSelectedComponent = item.selectedComponent;
                }
                updateRegistration(2, itemComponentOptions);
                updateRegistration(3, itemSelectedComponent);
                if (itemSelectedComponent != null) {
                    // read item.selectedComponent.get()
                    itemSelectedComponentGet = itemSelectedComponent.get();
                }
            }
            // 0x92 is 0x80, 0x10 and 0x02: the preview text and all four radio buttons depend only
            // on item.settings.
            if ((dirtyFlags & 0x92L) != 0) {
                ObservableField<DateTimeFormatSettings> itemSettings1 = null;
                if (item != null) {
                    // read item.settings
                    itemSettings1 = item.settings;
                }
                updateRegistration(4, itemSettings1);
                DateTimeFormatSettings itemSettings = null;
                if (itemSettings1 != null) {
                    // read item.settings.get()
                    itemSettings = itemSettings1.get();
                }

                // preview of the current date in the selected format
                DateFormatter dateFormatterInstance = DateFormatter.INSTANCE;
                // The preview is computed only in this branch, so it shows the moment of the last
                // settings change, item change or full rebind, not a running clock.
                Calendar localNow = Calendar.getInstance();
                Calendar nowInUTC = Calendar.getInstance();
                // Both calendars start at the current instant; nowInUTC is switched to the UTC
                // zone and passed with localNow to copyDate before format receives it, with
                // itemSettings passed even when null.
                TimeZone timeZoneUTC = TimeZone.getTimeZone("UTC");
                nowInUTC.setTimeZone(timeZoneUTC);
                UtcCalendarHelper.copyDate(nowInUTC, localNow);
                itemSettingsFormattedNow = dateFormatterInstance.format(itemSettings, nowInUTC);

                DateTimeFormatSettings.TimeFormat itemSettingsTimeFormat = null;
                DateTimeFormatSettings.WeekStart itemSettingsWeekStart = null;
                if (itemSettings != null) {
                    // read item.settings.timeFormat
                    itemSettingsTimeFormat = itemSettings.timeFormat;
                    // read item.settings.weekStart
                    itemSettingsWeekStart = itemSettings.weekStart;
                }
                // With no settings every comparison is against null, so all four radio buttons end
                // up unchecked; settings with AM_PM and MONDAY check only firstRadioButton and
                // secondRadioButton.
                itemSettingsTimeFormatAmPm = itemSettingsTimeFormat == DateTimeFormatSettings.TimeFormat.AM_PM;
                itemSettingsTimeFormatStandard = itemSettingsTimeFormat == DateTimeFormatSettings.TimeFormat.STANDARD;
                itemSettingsWeekStartSunday = itemSettingsWeekStart == DateTimeFormatSettings.WeekStart.SUNDAY;
                itemSettingsWeekStartMonday = itemSettingsWeekStart == DateTimeFormatSettings.WeekStart.MONDAY;
            }
            // 0xc2 is 0x80, 0x40 and 0x02, covering the enabled state of the button in slot 12.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean itemHasChanges = null;
                if (item != null) {
                    // read item.hasChanges
                    itemHasChanges = item.hasChanges;
                }
                updateRegistration(6, itemHasChanges);
                if (itemHasChanges != null) {
                    // read item.hasChanges.get()
                    itemHasChangesGet = itemHasChanges.get();
                }
            }
        }
        // Uses the same mask as the read above, so the values written here were computed in this
        // pass rather than left at their defaults.
        if ((dirtyFlags & 0x92L) != 0) {
            CheckBindingUtil.setChecked(this.firstRadioButton, itemSettingsTimeFormatAmPm);
            TextBindingUtil.setText(this.titleText, itemSettingsFormattedNow);
            CheckBindingUtil.setChecked(this.secondRadioButton, itemSettingsWeekStartMonday);
            CheckBindingUtil.setChecked(this.thirdRadioButton, itemSettingsTimeFormatStandard);
            CheckBindingUtil.setChecked(this.fourthRadioButton, itemSettingsWeekStartSunday);
        }
        // Only a full rebind attaches the listeners and makes the io.realm.t0_2.c calls; the
        // listeners are final, so attaching them once is enough.
        if ((dirtyFlags & 0x80L) != 0) {
            this.firstLayout.setOnClickListener(mCallback2);
            io.realm.t0_2.c(this.firstDropdown, 2131821320);
            BindingAdapters.setOnItemSelected(this.firstDropdown, mCallback1);
            io.realm.t0_2.c(this.secondDropdown, 2131821322);
            BindingAdapters.setOnItemSelected(this.secondDropdown, mCallback3);
            this.mboundView12.setOnClickListener(mCallback7);
            this.secondLayout.setOnClickListener(mCallback6);
            this.thirdLayout.setOnClickListener(mCallback5);
            this.fourthLayout.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x8eL) != 0) {
            // Options and selection go together, so a change to either resends both; with no item
            // both are null.
            BindingAdapters.setItems(this.firstDropdown, itemComponentOptions, itemSelectedComponentGet, 0);
        }
        if ((dirtyFlags & 0xa3L) != 0) {
            BindingAdapters.setItems(this.secondDropdown, itemLineStyleOptions, itemSelectedLineStyleGet, 0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The button is enabled only while hasChanges is true; with no item it stays disabled.
            this.mboundView12.setEnabled(itemHasChangesGet);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case n is registration id n and sets bit 1 << n; only fieldId 0 counts, and any other
        // field id returns false with the flags unchanged.
        switch (localFieldId) {
            case 0: {
                // item.selectedLineStyle
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                // item
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                // item.componentOptions
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                // item.selectedComponent
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                // item.settings
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                // item.lineStyleOptions
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                // item.hasChanges
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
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
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than combined: 0x80 alone passes every mask in
                // executeBindings, so older bits add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 43 is the id setItem also passes to notifyPropertyChanged; any other id is rejected.
        if (43 == variableId) {
            setItem((CalendarSettingsPresenter) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(CalendarSettingsPresenter item) {
        // Registration 1 watches the item object, which onFieldChange maps to bit 0x2, the same
        // bit set below.
        updateRegistration(1, item);
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        requestRebind();
    }
}

/*
 * Drives a bottom-sheet screen for adding or editing one measurement of a fixed category, building
 * its item list and saving, deleting or reloading data through background jobs. Startup is a
 * chain: onPresenterCreated loads the profile into formatSettings, then SuccessHandler 1 starts
 * the settings job, and SuccessHandler 3 builds the category editor, fills items, and either
 * initializes a new entry or calls removeMeasurement for an existing id. Helper classes read and
 * write this presenter's public fields directly. As a result, formatSettings must be set before
 * getFormatSettings, onDateSelected or onConfirm run. saveMeasurement checks the time, adds notes
 * and medicines to the model and hands it to SaveTask.
 */
package app.medication;

import android.app.TimePickerDialog;
import android.content.Context;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import app.activityentry.DateViewModel;
import app.activityentry.ItemListViewModel;
import app.activityentry.MeasurementEditViewModel;
import app.activityentry.NoteViewModel;
import activity.model.ActivityTrackerSettings;
import app.analytics.DialogType;
import app.async.callback.ResultDispatcher;
import app.billing.CalendarUtil;
import app.ble.steps.ResponseHandler;
import app.ble2.BleUtilsKt;
import app.callbacks.DashboardLoadErrorHandler;
import app.dashboard.chart.ChartItemFactory;
import app.dashboard.chart.DateShifter;
import app.data.loader.BottomSheetPresenter;
import device.settings.SettingsStore;
import app.icons.MeasurementCategoryResources;
import app.measurement.MeasurementRepository;
import app.measurement3.AddUpdateMeasurementData;
import app.measurement3.AdditionalMeasurementInfoData;
import app.medicine.ui.ZenviLioViewModel;
import app.model.list.ListItemBase;
import app.presenter.callbacks2.PresenterOnSuccessCallback;
import app.galrotia.SortedProfiles;
import profilesync.ProfileSyncContext;
import app.settings.DateTimeFormatSettings;
import app.settings2.DateTimeUtilsKt;
import app.sync.SyncableModel;
import app.ui.bloodpressure.PickerConfiguration;
import app.userprofile2.UserMigrationManager;
import cabinet.model.MedicineData;
import de.renvivex.mvplib.presenter.MVPRecyclerItem;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import measurement.types.MeasurementType;
import medication.MedicationData;
import settings3.UserSettingsData;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import kotlin.text.StringsKt;

public final class MeasurementEditPresenter extends BottomSheetPresenter implements MeasurementEditViewModel.MeasurementEditActions, ItemListViewModel.ItemListActions {
    /**
     * The category editor created by SuccessHandler. It is null until settings load, and stays
     * null for categories without an editor branch, so every use checks for null.
     */
    public MeasurementEditViewModel calendarItem;
    /**
     * The date row, set when the item list is built and null before then.
     */
    public DateViewModel dateTimeItem;
    /**
     * Filled by the profile-loading job. Read it through getFormatSettings, which throws while the
     * field is unset.
     */
    public DateTimeFormatSettings formatSettings;
    /**
     * Holds the last value passed to setSaveEnabled.
     */
    public final ObservableBoolean busyFlag;
    public final MedicationEditListener medicationEditListener;
    /**
     * Activity tracker settings, loaded only for ACTIVITY and handed to the activity editor.
     */
    public ActivityTrackerSettings previousValue;
    public final MeasurementRepository repository;
    public final UserMigrationManager userMigrationManager;
    /**
     * Written by the settings job from the pregnancy config before the weight editor is built with
     * it.
     */
    public boolean heartRateEnabled;
    /**
     * User settings from the same job; they supply the distance and fluid formats used by the
     * editors.
     */
    public UserSettingsData unitPreferences;
    public final SettingsStore settingsStore;
    public final DateShifter dateShifter;
    public final ChartItemFactory chartItemFactory;
    public final SortedProfiles sortedProfiles;
    public final ProfileSyncContext profileSyncContext;
    /**
     * True while a save is running; this class clears it itself only when no model could be built.
     */
    public ObservableBoolean progressVisible;
    /**
     * Medicines offered in the picker. The list starts empty and is replaced by the loadTags
     * result, so onConfirm called before that offers an empty choice list.
     */
    public List<MedicineData> tags;
    public final ItemListViewModel listItem;
    /**
     * Rows shown in the sheet: title, date, editor, note and medicine list, in that order, once
     * filled.
     */
    public final ObservableArrayList<MVPRecyclerItem> items;
    public final MeasurementEditPresenter.MeasurementView actions;
    /**
     * Null or empty means a new entry; otherwise this is the edited entry's id, which the delete
     * paths require to be non-null.
     */
    public final String measurementId;
    public final NoteViewModel noteItem;
    public final ListItemBase titleItem;
    /**
     * Fixed at construction. It picks the title, the editor type and whether the one-per-day rule
     * applies on save.
     */
    public final MeasurementType measurementCategory;

    /**
     * The hosting view implements these. The presenter and its helpers call showTime,
     * onValueChanged and onSaveComplete on it.
     */
    public static interface MeasurementView {
        void onSaveComplete();

        void onClose();

        void onDismiss();

        void showDeleteConfirm(String str, long j, boolean z);

        void onValueChanged(DialogType dialogType, PickerConfiguration pickerConfiguration, int i, int i2);

        void showTime(Calendar calendar, DateTimeFormatSettings dateTimeFormatSettings);
    }

    public MeasurementEditPresenter(MeasurementEditPresenter.MeasurementView actions,
        MeasurementType measurementType,
        String measurementId,
        MeasurementRepository measurementRepository,
        SortedProfiles sortedProfiles,
        ProfileSyncContext profileSyncContext,
        UserMigrationManager userMigrationManager,
        SettingsStore settingsStore,
        DateShifter dateShifter,
        ChartItemFactory chartItemFactory) {
        super(null, 1, null);
        this.actions = actions;
        this.measurementCategory = measurementType;
        this.measurementId = measurementId;
        this.repository = measurementRepository;
        this.sortedProfiles = sortedProfiles;
        this.profileSyncContext = profileSyncContext;
        this.userMigrationManager = userMigrationManager;
        this.settingsStore = settingsStore;
        this.dateShifter = dateShifter;
        this.chartItemFactory = chartItemFactory;
        this.items = new ObservableArrayList<>();
        this.titleItem = new ListItemBase(ListItemBase.ListItemType.MEASUREMENT_ADD_UPDATE_TITLE, MeasurementCategoryResources.getNameResId(measurementType), null, null, null, null, null, 252);
        this.noteItem = new NoteViewModel(this);
        this.listItem = new ItemListViewModel(this);
        this.progressVisible = new ObservableBoolean(false);
        this.busyFlag = new ObservableBoolean(false);
        this.medicationEditListener = new MedicationEditListener(this);
        // The list starts empty rather than null, so onConfirm can copy it before the tag job
        // finishes.
        this.tags = (List) EmptyList.INSTANCE;
    }

    /**
     * Returns formatSettings, or throws UninitializedPropertyAccessException when the profile job
     * has not yet stored it.
     */
    public final DateTimeFormatSettings getFormatSettings() {
        DateTimeFormatSettings dateTimeFormatSettings = this.formatSettings;
        if (dateTimeFormatSettings != null) {
            return dateTimeFormatSettings;
        }
        Intrinsics.throwUninitializedPropertyAccessException("formatSettings");
        // The helper above always throws, so this line is never reached.
        throw null;
    }

    public final void loadTags() {
        // Job id 2007 reads the sorted profiles, and SuccessHandler 2 stores them in tags.
        // Failures go to DashboardLoadErrorHandler.printStackError11.
        doInBackground(2007, new BackgroundTask(this, 2)).addOnSuccess(new SuccessHandler(this, 2)).addOnError(DashboardLoadErrorHandler.printStackError11).execute();
    }

    @Override
    public final void onDateSelected(Calendar calendar) {
        MeasurementEditPresenter.MeasurementView view = this.actions;
        // A null calendar is replaced by a fresh one prepared by CalendarUtil.configureCalendars
        // with the UTC id. The view then shows it with the format settings, which must already be
        // loaded.
        if (calendar == null) {
            Calendar instance = Calendar.getInstance();
            calendar = Calendar.getInstance();
            CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", calendar, instance, "nowInLocalTime", calendar, instance);
        }
        view.showTime(calendar, getFormatSettings());
    }

    @Override
    public final void onTimeSelected(Calendar calendar) {
        if (calendar == null) {
            Calendar instance = Calendar.getInstance();
            calendar = Calendar.getInstance();
            CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", calendar, instance, "nowInLocalTime", calendar, instance);
        }
        Context context = getContext();
        if (context != null) {
            // Opens a 24-hour picker at the calendar's hour and minute, and
            // MeasurementTimeListener applies the choice. Without a context, no dialog is shown.
            new TimePickerDialog(context, 2131886779, new MeasurementTimeListener(this), calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
        }
    }

    @Override
    public void onPresenterCreated() {
        super.onPresenterCreated();
        // Starts the startup chain with job id 6004. No error handler is attached, so a failed
        // profile load never reaches the settings step.
        doInBackground(6004, new BackgroundTask(this, 1)).addOnSuccess(new SuccessHandler(this, 1)).execute();
    }

    @Override
    public final void onValueSelected(PickerConfiguration pickerConfiguration, int i, int i2) {
        // Every picked value is reported as DURATION_SELECTION, whichever picker produced it.
        this.actions.onValueChanged(DialogType.DURATION_SELECTION, pickerConfiguration, i, i2);
    }

    @Override
    public final void setSaveEnabled(boolean enabled) {
        this.busyFlag.set(enabled);
    }

    public final void saveMeasurement() {
        Calendar calendar;
        MeasurementEditViewModel measurementEditViewModel = this.calendarItem;
        // An end time for which isFutureMinute is true blocks the save and marks the date row
        // dirty instead. A missing editor or end time skips this check.
        if ((measurementEditViewModel == null || (calendar = measurementEditViewModel.endTime) == null || !DateTimeUtilsKt.isFutureMinute(calendar)) ? false : true) {
            DateViewModel dateViewModel = this.dateTimeItem;
            if (dateViewModel != null) {
                dateViewModel.setDirty(true);
                return;
            }
            return;
        }
        // Progress is shown before the model is built; the success or error callbacks of the save
        // job take over from here.
        progressVisible.set(true);
        MeasurementEditViewModel measurementEditViewModel2 = this.calendarItem;
        String comment = null;
        SyncableModel device = measurementEditViewModel2 != null ? measurementEditViewModel2.createMeasurement() : null;
        MeasurementEditViewModel measurementEditViewModel3 = this.calendarItem;
        // Defaults to false without an editor, but then no model exists and no save runs.
        boolean isDateTimeUnchanged = measurementEditViewModel3 != null ? measurementEditViewModel3.isDateTimeUnchanged() : false;
        AdditionalMeasurementInfoData device2 = device != null ? device.getDevice() : null;
        if (device2 != null) {
            // Medicines chosen in the list row are attached to the model's additional info.
            device2.medicines = this.listItem.currentItems;
        }
        AdditionalMeasurementInfoData device3 = device != null ? device.getDevice() : null;
        if (device3 != null) {
            String noteText = this.noteItem.noteText.get();
            if (noteText != null) {
                // The note is trimmed, and blank text becomes a null comment. For example, "  hi "
                // is saved as "hi", while "   " or no note gives null.
                String trimmed = StringsKt.trim(noteText).toString();
                if (trimmed == null || trimmed.length() <= 0) {
                    trimmed = null;
                }
                if (trimmed != null) {
                    comment = trimmed;
                }
            }
            device3.comment = comment;
        }
        if (device != null) {
            // Job id 2003 runs SaveTask kind 0. PresenterOnSuccessCallback kind 3 handles the
            // result, and ErrorHandler kind 0 handles failures.
            doInBackground(2003, new SaveTask(this, device, isDateTimeUnchanged)).addOnSuccess(new PresenterOnSuccessCallback(this, device, 3)).addOnError(new ErrorHandler(this, 0)).execute();
        } else {
            // No editor produced a model, so the progress indicator is hidden again and nothing is
            // saved.
            progressVisible.set(false);
        }
    }

    @Override
    public final void onConfirm() {
        ObservableArrayList<MedicineData> arrayList = new ObservableArrayList<>();
        // Copies tags into a new observable list for the picker, so the picker's list is separate
        // from the tags field.
        arrayList.addAll(this.tags);
        long timeInMillis;
        MeasurementEditViewModel measurementEditViewModel = this.calendarItem;

        if (measurementEditViewModel != null) {
            // The editor's end time gives the medication time when an editor exists.
            timeInMillis = measurementEditViewModel.endTime.getTimeInMillis();

        } else {
            // Without an editor, a UTC calendar receives a copy from the local current time
            // through copyDate, and its milliseconds become the time.
            Calendar instance = Calendar.getInstance();
            Calendar instance2 = Calendar.getInstance();
            instance2.setTimeZone(TimeZone.getTimeZone("UTC"));
            Intrinsics.checkNotNullExpressionValue(instance, "nowInLocalTime");
            BleUtilsKt.copyDate(instance2, instance);
            timeInMillis = instance2.getTimeInMillis();

        }
        // Opens the medicine picker with a new MedicationData holding that time, an empty string
        // and the currently chosen items. medicationEditListener receives the picker's results.
        BottomSheetPresenter.showBottomSheet$default(this, new ZenviLioViewModel(new MedicationData(timeInMillis, "", this.listItem.currentItems), arrayList, getFormatSettings(), this.medicationEditListener, false), true, false, 0, 12, null);

    }

    @Override
    public final void onDirtyChanged(boolean dirty) {
        // Passes the dirty state to the editor and lets it recheck whether the save button shows;
        // this does nothing before the editor exists.
        MeasurementEditViewModel measurementEditViewModel = this.calendarItem;
        if (measurementEditViewModel != null) {
            measurementEditViewModel.isChanged = dirty;
            measurementEditViewModel.checkSaveButtonVisibility();
        }
    }

    public final void removeMeasurement(String id, AddUpdateMeasurementData addUpdateMeasurementData) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(addUpdateMeasurementData, "data");
        // Job id 2002 runs ResponseHandler for the id, and ResultDispatcher receives the data on
        // success. On failure, RetryErrorHandler offers a prompt whose action calls this method
        // again with the same id and data.
        doInBackground(2002, new ResponseHandler(this, id, 17)).addOnSuccess(new ResultDispatcher(this, addUpdateMeasurementData, 5)).addOnError(new RetryErrorHandler(this, id, addUpdateMeasurementData)).execute();
    }
}

/*
 * Base for measurement edit screens that handle both adding and updating. Subclasses supply the
 * input checks (hasInputChanged, canAdd, and optionally isFormValid and hasTimeField) and build
 * the model in createMeasurement. checkSaveButtonVisibility combines these checks and passes the
 * result to MeasurementEditActions.setSaveEnabled. startTime and endTime both begin as UTC
 * calendars prepared at construction, and mode is ADD_NEW until it is assigned. createValuePair
 * turns endTime into the stored timestamp in seconds and the sync info.
 */
package app.activityentry;

import android.content.Context;

import app.ble2.BleUtilsKt;

import app.billing.CalendarUtil;

import kotlin.Pair;

import app.settings2.DateTimeUtilsKt;

import kotlin.NoWhenBranchMatchedException;

import app.model.list.ItemBase;

import app.measurement3.AddUpdateMeasurementData;

import app.ui.bloodpressure.PickerConfiguration;

import app.settings.DateTimeFormatSettings;

import app.sync.SyncInfoData;
import app.sync.SyncableModel;

import java.util.Calendar;
import java.util.TimeZone;

public abstract class MeasurementEditViewModel extends ItemBase {
    /**
     * These are extra change flags assigned from outside; hasChanges counts either one as a change
     * even when hasInputChanged reports none.
     */
    public boolean isTimeChanged;
    public boolean isChanged;
    /**
     * These record whether a date and a time have been picked; isInputComplete combines them
     * according to hasTimeField.
     */
    public boolean hasDate;
    public boolean hasTime;
    public EditMode mode;

    /**
     * In UPDATE mode isDateTimeUnchanged compares startTime with endTime, and createValuePair
     * saves only endTime.
     */
    public Calendar startTime;
    public Calendar endTime;
    public DateTimeFormatSettings measurement;
    public final MeasurementEditActions actions;

    public enum EditMode {
        ADD_NEW, UPDATE
    }

    public MeasurementEditViewModel(MeasurementEditActions actions, int layout) {
        super(layout, 0, 2, null);

        this.actions = actions;

        final Calendar startLocal = Calendar.getInstance();
        final Calendar startUtc = Calendar.getInstance();
        CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", startUtc, startLocal,
                "nowInLocalTime", startUtc, startLocal);
        this.startTime = startUtc;

        final Calendar endLocal = Calendar.getInstance();
        final Calendar endUtc = Calendar.getInstance();
        CalendarUtil.configureCalendars("UTC", "getTimeZone(DateHelperConstant.UTC_ID)", endUtc, endLocal,
                "nowInLocalTime", endUtc, endLocal);
        this.endTime = endUtc;

        this.mode = EditMode.ADD_NEW;
    }

    /**
     * Builds the timestamp in seconds and the {@link SyncInfoData} used to save the measurement.
     * When updating without a date or time change, the previous timestamp is kept.
     */
    public final Pair<String, SyncInfoData> createValuePair(SyncableModel previous, boolean isFirstOfDay) {
        // Only endTime feeds the saved timestamp; startTime matters only to the unchanged check.
        final long endUtcMillis = endTime.getTimeInMillis();
        final long nowUtcSeconds = BleUtilsKt.currentUtcSeconds();
        // New entries get sync info stamped with the current UTC second; the UPDATE branch
        // replaces it with a copy of the previous sync info.
        SyncInfoData syncInfo = new SyncInfoData(null, Long.valueOf(nowUtcSeconds), 1);

        String timestampSeconds;

        // previous is dereferenced only in the UPDATE branch, so a null previous is tolerated when
        // adding.
        if (mode == EditMode.ADD_NEW) {
            // For the first entry of the day, the timestamp is endTime after clearTimeBelowHour
            // trims it.
            if (isFirstOfDay) {
                final Calendar nowInLocalTime = Calendar.getInstance();
                final Calendar startSaved = Calendar.getInstance();

                startSaved.setTimeZone(TimeZone.getTimeZone("UTC"));
                BleUtilsKt.copyDate(startSaved, nowInLocalTime);

                // setTimeInMillis replaces whatever instant copyDate left, so the result depends
                // on endUtcMillis and the calendar's current zone.
                startSaved.setTimeInMillis(endUtcMillis);
                BleUtilsKt.clearTimeBelowHour(startSaved);

                timestampSeconds = String.valueOf(BleUtilsKt.millisToSeconds(startSaved.getTimeInMillis()));
            } else {
                // Just use the date and time set by the user
                timestampSeconds = String.valueOf(BleUtilsKt.millisToSeconds(endUtcMillis));
            }
        } else {
            // When updating copy over sync info with new timestamp
            syncInfo = SyncInfoData.copyWithItemUpdate(previous.getSyncInfo(), BleUtilsKt.currentUtcSeconds());

            // When the date and time count as unchanged, the previous timestamp string is reused
            // as it is; otherwise endTime in seconds replaces it.
            if (isDateTimeUnchanged()) {
                // Don't change the date and time
                timestampSeconds = previous.getTimestampSeconds();
            } else {
                // User changed date or time
                timestampSeconds = String.valueOf(BleUtilsKt.millisToSeconds(endUtcMillis));
            }
        }

        return new Pair<>(timestampSeconds, syncInfo);
    }

    /**
     * Returns true in ADD_NEW mode without looking at the calendars. In UPDATE mode, when
     * hasTimeField is true only the day is compared; otherwise both the day and the minute must
     * match.
     */
    public final boolean isDateTimeUnchanged() {
        if (mode == EditMode.UPDATE) {
            if (hasTimeField()) {
                if (!DateTimeUtilsKt.isSameDay(startTime, endTime))
                    return false;
            } else {
                if (!DateTimeUtilsKt.isSameDay(startTime, endTime) || !DateTimeUtilsKt.isSameMinute(startTime, endTime))
                    return false;
            }
        }
        return true;
    }

    /**
     * The default false makes isDateTimeUnchanged compare down to the minute and makes
     * isInputComplete require both hasDate and hasTime.
     */
    public boolean hasTimeField() {
        return false;
    }

    public final boolean isInputComplete() {
        return hasTimeField() ? hasDate : hasDate && hasTime;
    }

    public boolean isFormValid() {
        return true;
    }

    public abstract boolean hasInputChanged();

    /**
     * isFormValid gates the result, so an invalid form reports no changes even after edits.
     */
    public final boolean hasChanges() {
        return (hasInputChanged() || isChanged || isTimeChanged)
                && isFormValid();
    }

    public abstract boolean canAdd();

    /**
     * In ADD_NEW mode the save state follows canAdd, and in UPDATE mode it follows hasChanges. An
     * invalid form always disables saving.
     */
    public final void checkSaveButtonVisibility() {
        boolean canSave = false;

        if (isFormValid()) {
            switch(mode) {
                case ADD_NEW:
                    canSave = canAdd();
                    break;
                case UPDATE:
                    canSave = hasChanges();
                    break;
                default:
                    // Reached only if EditMode gains a constant without a case here. A null mode
                    // throws earlier, inside the switch.
                    throw new NoWhenBranchMatchedException();
            }
        }

        // actions is not null-checked in the constructor, so a null handler throws here.
        actions.setSaveEnabled(canSave);
    }

    public void onStart() { }

    public void onTimeChanged(int hourOfDay, int minutes) { }

    /**
     * Implementations receive the edit mode here. The save checks and createValuePair read the
     * mode field, which stays ADD_NEW unless it is assigned.
     */
    public abstract void initialize(Context context, EditMode mode, AddUpdateMeasurementData args);

    public abstract SyncableModel createMeasurement();

    public interface MeasurementEditActions {

        void setSaveEnabled(boolean isSaveEnabled);

        void onValueSelected(PickerConfiguration value, int position, int itemPosition);

        void onTimeSelected(Calendar start);

        void onDateSelected(Calendar start);

        void onDirtyChanged(boolean isSaveEnabled);

    }

}

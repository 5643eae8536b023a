/*
 * Passes a date picked in a DatePickerDialog to one of four kinds of receiver, chosen by the
 * caseIndex given at construction. Case 0 is a Function4 callback, case 1 a scale pregnancy view
 * model, case 2 an add/update measurement fragment, and the default case a Function3 callback.
 * target is cast to the type its case expects, so a target of another type fails the cast. Year,
 * month and day are passed on as DatePicker supplies them.
 */
package app.belvotra;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.medication.MeasurementEditPresenter;
import app.activityentry.DateViewModel;
import app.activityentry.MeasurementEditViewModel;
import app.scale.pregnancy.UpdateDateCoroutine;
import addmeasurement.AddUpdateMeasurementFragment;
import timeline.TimelineFragment;
import app.settings2.DateTimeUtilsKt;

import com.obbetia.healthmanager.anew.viewmodel.deviceintegration.scale.ScalePregnancyTaraModeViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
    /**
     * Any value other than 0, 1 or 2 takes the default Function3 branch.
     */
    public final int caseIndex;
    public final Object target;

    // caseIndex selects which kind of target receives the picked date
    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.caseIndex) {
            case 0:
                Function4 onDateSelected = (Function4) this.target;
                // Fails fast on a null callback. The callback gets the picker plus year, month and
                // day boxed as Integer.
                Intrinsics.checkNotNullParameter(onDateSelected, "$tmp0");
                onDateSelected.invoke(datePicker, Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(dayOfMonth));
                return;
            case 1:
                ScalePregnancyTaraModeViewModel scalePregnancyTaraModeViewModel = (ScalePregnancyTaraModeViewModel) this.target;
                Intrinsics.checkNotNullParameter(datePicker, "<anonymous parameter 0>");
                // The update runs as a coroutine in the view model's viewModelScope, so it does
                // not run once that scope is cancelled. The picker is only null-checked and is not
                // passed on.
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(scalePregnancyTaraModeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateDateCoroutine(scalePregnancyTaraModeViewModel, year, month, dayOfMonth, null));
                return;
            case 2:
                AddUpdateMeasurementFragment addUpdateMeasurementFragment = (AddUpdateMeasurementFragment) this.target;
                AddUpdateMeasurementFragment.Companion companion = AddUpdateMeasurementFragment.Companion;
                Intrinsics.checkNotNullParameter(addUpdateMeasurementFragment, "this$0");
                // A null presenter or a null calendarItem skips the end-time update without error.
                MeasurementEditPresenter measurementEditPresenter = (MeasurementEditPresenter) addUpdateMeasurementFragment.mPresenter;
                boolean dirty = false;
                if (measurementEditPresenter != null) {
                    MeasurementEditViewModel measurementEditViewModel = measurementEditPresenter.calendarItem;
                    if (measurementEditViewModel != null) {
                        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, so only the
                        // date of endTime changes and its time of day stays. The save-button check
                        // and onStart then run against the new value.
                        measurementEditViewModel.hasDate = true;
                        Calendar calendar = measurementEditViewModel.endTime;
                        calendar.set(1, year);
                        calendar.set(2, month);
                        calendar.set(5, dayOfMonth);
                        measurementEditViewModel.checkSaveButtonVisibility();
                        measurementEditViewModel.onStart();
                    }
                }
                // This start-date part depends only on dateTimeItem, so it still runs when
                // calendarItem was null.
                MeasurementEditPresenter measurementEditPresenter2 = (MeasurementEditPresenter) addUpdateMeasurementFragment.mPresenter;
                if (measurementEditPresenter2 != null) {
                    DateViewModel dateViewModel = measurementEditPresenter2.dateTimeItem;
                    if (dateViewModel != null) {
                        // With no start date yet, selectedDate is stored as the start date, and
                        // that stored Calendar is then changed in place below.
                        if (dateViewModel.startDate.get() == null) {
                            dateViewModel.startDate.set(dateViewModel.selectedDate);
                        }
                        Calendar calendar2 = dateViewModel.startDate.get();
                        if (calendar2 != null) {
                            calendar2.set(1, year);
                            calendar2.set(2, month);
                            calendar2.set(5, dayOfMonth);
                            // Changing the Calendar in place does not replace the held object, so
                            // notifyChange tells observers that it changed.
                            dateViewModel.startDate.notifyChange();
                        }
                        dateViewModel.showDate.set(false);
                        // setDirty runs only when both the start and end dates exist. It gets true
                        // only when DateTimeUtilsKt.isFutureMinute(endDate) holds, and false
                        // otherwise.
                        if (!(dateViewModel.startDate.get() == null || dateViewModel.endDate.get() == null)) {
                            Calendar calendar3 = dateViewModel.endDate.get();
                            if (calendar3 == null ? false : DateTimeUtilsKt.isFutureMinute(calendar3)) {
                                dirty = true;
                            }
                            dateViewModel.setDirty(dirty);
                        }
                    }
                    return;
                }
                return;
            default:
                // The Function3 callback gets year, month and day only, without the picker.
                Function3 onDateUpdated = (Function3) this.target;
                TimelineFragment.Companion dimensionsCompanion = TimelineFragment.Companion;
                Intrinsics.checkNotNullParameter(onDateUpdated, "$onDateUpdated");
                onDateUpdated.invoke(Integer.valueOf(year), Integer.valueOf(month), Integer.valueOf(dayOfMonth));
                return;
        }
    }

    public DatePickerListener(Object obj, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = obj;
    }
}

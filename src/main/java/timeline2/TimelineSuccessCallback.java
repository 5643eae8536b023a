/*
 * One success handler shared by several timeline background operations, where the int type decides
 * which result it expects and how it updates the presenter. Type 0 follows a finished save by
 * notifying the view, closing the sheet, reloading entries and hiding the filter menu. Type 1
 * opens a category picker for loaded medication data, 2 ends a refresh, and 3 applies loaded user
 * settings and starts follow-up loads. Any other type opens the date-range calendar sheet. Each
 * branch casts to its own type, so a wrong pairing throws ClassCastException.
 */
package timeline2;

import app.ble.steps.MultiTaskOperation;
import app.ble2.BleUtilsKt;
import app.callbacks.PresenterSuccessCallback;
import app.data.loader.BottomSheetPresenter;
import app.profile.model.UserProfileDetailData;
import app.settings.DateTimeFormatSettings;
import app.settings.SelectionState;
import calendar.CalendarPickerViewModel;

import com.obbetia.healthmanager.R;
import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import medication.MedicationData;
import settings3.UserSettingsData;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

public final class TimelineSuccessCallback implements AsyncOperation.IOnSuccess {
    public final int type;
    public final TimelineFragmentPresenter presenter;

    public TimelineSuccessCallback(TimelineFragmentPresenter timelineFragmentPresenter, int type) {
        this.type = type;
        this.presenter = timelineFragmentPresenter;
    }

    // type selects which background result this callback handles
    @Override
    public final void onSuccess(Object object) {
        switch (type) {
            case 0: {
                TimelineFragmentPresenter presenter = this.presenter;
                // The Unit result carries nothing and only signals completion.
                Unit unit = (Unit) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                TimelineFragmentPresenter.TimelineView view = presenter.view;
                if (view != null) {
                    view.onDataChanged();
                }
                presenter.hideBottomSheet();
                presenter.loadEntries(null);
                TimelineFragmentPresenter.TimelineView view1 = presenter.view;
                if (view1 != null) {
                    view1.hideFilterMenu();
                }
                return;
            }
            case 1: {
                TimelineFragmentPresenter presenter = this.presenter;
                MedicationData medicationData = (MedicationData) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // A null result shows no picker.
                if (medicationData != null) {
                    presenter.showCategoryPicker(medicationData);
                }
                return;
            }
            case 2: {
                TimelineFragmentPresenter presenter = this.presenter;
                UserProfileDetailData profileDetailData = (UserProfileDetailData) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                presenter.clearSelection();
                // Selection is cleared and the refreshing flag dropped whatever the result, before
                // choosing between a view update and a reload.
                presenter.refreshing.set(false);
                // An online profile only notifies the view. A null or offline profile reloads
                // entries, with loadingFlag raised just for the duration of the loadEntries call.
                if (profileDetailData != null && profileDetailData.isUserOnline) {
                    TimelineFragmentPresenter.TimelineView view = presenter.view;
                    if (view != null) {
                        view.onDataChanged();
                    }
                } else {
                    presenter.loadingFlag.set(true);
                    presenter.loadEntries(null);
                    presenter.loadingFlag.set(false);
                }
                return;
            }
            case 3: {
                TimelineFragmentPresenter presenter = this.presenter;
                Pair pair = (Pair) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                UserSettingsData userSettingsData = (UserSettingsData) pair.getFirst();
                // Unboxing throws NullPointerException if the pair's second value is null.
                boolean showError = (Boolean) pair.getSecond();
                SelectionState filterSetup = presenter.filterSetup;
                // The filter job is queued first, so a null settings value still starts it before
                // the throw below.
                presenter.doInBackground(6006, new MultiTaskOperation(presenter, filterSetup, 22)).execute();
                presenter.userSettingsData = userSettingsData;
                if (userSettingsData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userSettingsData");
                    throw null;
                }
                presenter.doInBackground(101, new TimelineBackgroundTask(presenter, 1))
                        .addOnSuccess(new PresenterSuccessCallback(presenter, 22)).execute();
                // Entries reload around presenter.calendar, and the filter menu is built only
                // after the settings are stored.
                presenter.loadEntries(presenter.calendar);
                presenter.createFilterMenu();
                // The second value of the pair only adds an error display on top of the normal
                // load.
                if (showError) {
                    TimelineFragmentPresenter.TimelineView view = presenter.view;
                    if (view != null) {
                        view.showError();
                    }
                }
                return;
            }
            default: {
                TimelineFragmentPresenter presenter = this.presenter;
                List datesList = (List) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                DateTimeFormatSettings formatSettings = presenter.formatSettings;
                if (formatSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formatSettings");
                    throw null;
                }
                // Only SUNDAY sets the flag; any other week start passes false.
                boolean weekStartsOnSunday = formatSettings.weekStart == DateTimeFormatSettings.WeekStart.SUNDAY;
                Intrinsics.checkNotNullExpressionValue(datesList, "datesList");
                Calendar nowInLocalTime = Calendar.getInstance();
                Calendar utcCalendar = Calendar.getInstance();
                TimeZone timeZone = TimeZone.getTimeZone("UTC");
                Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(DateHelperConstant.UTC_ID)");
                utcCalendar.setTimeZone(timeZone);
                Intrinsics.checkNotNullExpressionValue(nowInLocalTime, "nowInLocalTime");
                BleUtilsKt.copyDate(utcCalendar, nowInLocalTime);
                // The calendar sheet gets the dates list, a UTC millis value built from the local
                // current time via copyDate, and the week-start flag.
                long utcTimeInMillis = utcCalendar.getTimeInMillis();
                // Opens the sheet and navigates with the timeline-to-date-range action.
                BottomSheetPresenter.showBottomSheet$default(presenter,
                        new CalendarPickerViewModel(presenter, datesList, utcTimeInMillis, weekStartsOnSunday), false,
                        false, R.id.action_timelineFragment_to_dateRangeFragment, 6, null);
                return;
            }
        }
    }
}

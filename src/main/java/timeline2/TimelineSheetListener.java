/*
 * Connects the export bottom sheet to the presenter. Choosing an export option marks the sheet as
 * loading and starts a background job for that query. A date request opens a date dialog whose
 * result updates the sheet's start or end date, and closing hides the sheet.
 */
package timeline2;

import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import app.bloodpressure4.DatePickerDialogData;
import app.export.ExportQueryConfig;
import app.export3.ExportItem;
import app.presenter.callbacks.FragmentResultCallback;
import app.ble.steps.MultiTaskOperation;

public final class TimelineSheetListener implements ExportItem.ExportListener {
    public final TimelineFragmentPresenter presenter;

    public TimelineSheetListener(TimelineFragmentPresenter timelineFragmentPresenter) {
        this.presenter = timelineFragmentPresenter;
    }

    @Override
    public final void onOptionSelected(ExportQueryConfig exportQueryConfig) {
        TimelineFragmentPresenter timelineFragmentPresenter = this.presenter;
        ExportItem dataLoader = timelineFragmentPresenter.dataLoader;
        if (dataLoader != null) {
            // Loading is raised before the background job is queued, and only when both the sheet
            // and its flag exist.
            androidx.databinding.ObservableBoolean loading = dataLoader.loading;
            if (loading != null) {
                loading.set(true);
            }
        }
        timelineFragmentPresenter.doInBackground(3004, new MultiTaskOperation(timelineFragmentPresenter, exportQueryConfig, 24))
                .addOnSuccess(new FragmentResultCallback(timelineFragmentPresenter, exportQueryConfig, 6))
                .addOnError(new TimelineRefreshErrorHandler(timelineFragmentPresenter, 3))
                .execute();
    }

    @Override
    public final void onExportRequested(boolean bl, DatePickerDialogData datePickerDialogData) {
        TimelineFragmentPresenter timelineFragmentPresenter = this.presenter;
        TimelineFragmentPresenter.TimelineView view = timelineFragmentPresenter.view;
        if (view != null) {
            view.showTimePicker(datePickerDialogData, new SheetDateUpdater(timelineFragmentPresenter, bl));
        }
    }

    @Override
    public final void closeBottomSheet() {
        this.presenter.hideBottomSheet();
    }
}

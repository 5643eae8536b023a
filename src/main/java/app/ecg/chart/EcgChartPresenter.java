/*
 * Once the presenter is created, it loads the ECG record for the view's measurement id on a
 * background task. It holds the view and the injected store that the fragment passes in.
 */
package app.ecg.chart;

import app.ble.steps.ResponseHandler;
import app.callbacks.DashboardErrorHandler;
import app.callbacks.PresenterSuccessCallback;
import app.data.loader.BottomSheetPresenter;
import app.ecg.EcgRecord;

import sync.ReadableStore;

public final class EcgChartPresenter extends BottomSheetPresenter {
    public EcgChartPresenter.EcgChartView view;
    public ReadableStore ecgDatabase;

    @Override
    public final void onPresenterCreated() {
        EcgChartPresenter.EcgChartView view = this.view;
        // Does nothing when the view has been cleared or no measurement id was supplied.
        if (view != null) {
            String measurementId = view.getMeasurementId();
            if (measurementId != null) {
                // The task, its success callback and a silent error handler are chained and
                // started at once.
                doInBackground(11001, new ResponseHandler(this, measurementId, 25))
                        .addOnSuccess(new PresenterSuccessCallback(this, 23))
                        .addOnError(DashboardErrorHandler.printStackSilentError16)
                        .execute();
            }
        }
    }

    public EcgChartPresenter(EcgChartPresenter.EcgChartView view, ReadableStore ecgDatabase) {
        super(null, 1, null);
        this.view = view;
        this.ecgDatabase = ecgDatabase;
    }

    public interface EcgChartView {
        String getMeasurementId();

        void showData(EcgRecord data);
    }
}

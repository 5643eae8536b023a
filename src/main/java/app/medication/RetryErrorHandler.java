/*
 * Error callback for the job started by removeMeasurement. It prints the failure and asks the
 * presenter for a retry prompt with true as the first argument. The prompt's action is a
 * RetryAction built from the same presenter, id and data, so accepting it repeats the same call
 * with the same arguments, and each further failure offers the prompt again.
 */
package app.medication;

import app.measurement3.AddUpdateMeasurementData;
import de.renvivex.mvplib.async.AsyncOperation;
import kotlin.jvm.internal.Intrinsics;

public final class RetryErrorHandler implements AsyncOperation.IOnError {
    public final String id;
    public final MeasurementEditPresenter presenter;
    public final AddUpdateMeasurementData measurement;

    public RetryErrorHandler(MeasurementEditPresenter measurementEditPresenter, String id, AddUpdateMeasurementData data) {
        this.presenter = measurementEditPresenter;
        this.id = id;
        this.measurement = data;
    }

    @Override
    public final void onError(Exception exc) {
        MeasurementEditPresenter measurementEditPresenter = this.presenter;
        String id = this.id;
        AddUpdateMeasurementData addUpdateMeasurementData = this.measurement;
        Intrinsics.checkNotNullParameter(measurementEditPresenter, "this$0");
        Intrinsics.checkNotNullParameter(id, "$id");
        Intrinsics.checkNotNullParameter(addUpdateMeasurementData, "$data");
        exc.printStackTrace();
        measurementEditPresenter.showRetryPrompt(true, new RetryAction(measurementEditPresenter, id, addUpdateMeasurementData));
    }
}

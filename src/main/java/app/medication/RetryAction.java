/*
 * A zero-argument callback holding a presenter, a measurement id and settings data. Invoking it
 * reruns removeMeasurement with them and returns Unit. RetryErrorHandler creates one for each
 * failed attempt, so every retry repeats the first call unchanged.
 */
package app.medication;

import app.measurement3.AddUpdateMeasurementData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function0 {
    public final MeasurementEditPresenter presenter;
    public final String id;
    public final AddUpdateMeasurementData measurement;

    public RetryAction(MeasurementEditPresenter measurementEditPresenter, String id, AddUpdateMeasurementData addUpdateMeasurementData) {
        super(0);
        this.presenter = measurementEditPresenter;
        this.id = id;
        this.measurement = addUpdateMeasurementData;
    }

    @Override
    public final Object invoke() {
        MeasurementEditPresenter measurementEditPresenter = this.presenter;
        measurementEditPresenter.removeMeasurement(this.id, this.measurement);
        return Unit.INSTANCE;
    }
}

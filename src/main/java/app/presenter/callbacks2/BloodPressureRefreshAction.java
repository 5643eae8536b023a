package app.presenter.callbacks2;

import com.obbetia.healthmanager.presenter.fragment.category.bloodpressure.BloodPressureDetailsFragmentPresenter;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import bloodpressure2.BloodPressureMeasurement;

/**
 * The blood-pressure goal item's click: the screen evaluates the selected reading (systolic,
 * diastolic) against the goal ranges (systolic max and min, diastolic max and min, in that order).
 * The selected measurement must be a BloodPressureMeasurement, or the cast fails.
 */
public final class BloodPressureRefreshAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final BloodPressureDetailsFragmentPresenter presenter;

    @Override
    public final Object invoke() {
        BloodPressureDetailsFragmentPresenter bloodPressureDetailsFragmentPresenter = this.presenter;
        bloodPressureDetailsFragmentPresenter.actions.onPickerChanged(((BloodPressureMeasurement) bloodPressureDetailsFragmentPresenter.getSelectedMeasurement()).getSystolic(), ((BloodPressureMeasurement) bloodPressureDetailsFragmentPresenter.getSelectedMeasurement()).getDiastolic(), bloodPressureDetailsFragmentPresenter.systolicMax, bloodPressureDetailsFragmentPresenter.systolicMin, bloodPressureDetailsFragmentPresenter.diastolicMax, bloodPressureDetailsFragmentPresenter.diastolicMin);
        return Unit.INSTANCE;
    }

    public BloodPressureRefreshAction(BloodPressureDetailsFragmentPresenter bloodPressureDetailsFragmentPresenter) {
        super(0);
        this.presenter = bloodPressureDetailsFragmentPresenter;
    }
}

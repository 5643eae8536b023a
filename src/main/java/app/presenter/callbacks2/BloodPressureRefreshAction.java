package app.presenter.callbacks2;

import com.obbetia.healthmanager.presenter.fragment.category.bloodpressure.BloodPressureDetailsFragmentPresenter;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import app.bloodpressure2.BloodPressureRecord;

/**
 * Opens history using the current measurement's range start and end plus the four selections, in
 * that order. getMeasurement must return a BloodPressureRecord, or the cast fails. Always returns
 * Unit.a.
 */
public final class BloodPressureRefreshAction extends Lambda implements kotlin.jvm.functions.Function0 {
    public final BloodPressureDetailsFragmentPresenter presenter;

    @Override
    public final Object invoke() {
        BloodPressureDetailsFragmentPresenter bloodPressureDetailsFragmentPresenter = this.presenter;
        bloodPressureDetailsFragmentPresenter.view.openHistory(((BloodPressureRecord) bloodPressureDetailsFragmentPresenter.getMeasurement()).rangeStart, ((BloodPressureRecord) bloodPressureDetailsFragmentPresenter.getMeasurement()).rangeEnd, bloodPressureDetailsFragmentPresenter.firstSelection, bloodPressureDetailsFragmentPresenter.secondSelection, bloodPressureDetailsFragmentPresenter.thirdSelection, bloodPressureDetailsFragmentPresenter.fourthSelection);
        return Unit.INSTANCE;
    }

    public BloodPressureRefreshAction(BloodPressureDetailsFragmentPresenter bloodPressureDetailsFragmentPresenter) {
        super(0);
        this.presenter = bloodPressureDetailsFragmentPresenter;
    }
}

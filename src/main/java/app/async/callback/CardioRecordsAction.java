package app.async.callback;

import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.ecg.ECGDetailsFragmentPresenter;

import core.Unit;

import functions.Action;

import lambdas.LambdaBase;

import app.ecg.EcgRecord;

/**
 * Opens the details of the selected ECG record only when it has values. With no values nothing
 * happens.
 */
public final class CardioRecordsAction extends LambdaBase implements Action {
    public final ECGDetailsFragmentPresenter presenter;

    @Override
    public final Object execute() {
        if (!((EcgRecord) this.presenter.getSelectedMeasurement()).values.isEmpty()) {
            CategoryDetailsFragmentPresenter categoryPresenter = this.presenter;
            categoryPresenter.actions.openRecordDetails(((EcgRecord) categoryPresenter.getSelectedMeasurement()).id);
        }
        return Unit.INSTANCE;
    }

    public CardioRecordsAction(ECGDetailsFragmentPresenter presenter) {
        super(0);
        this.presenter = presenter;
    }
}

/*
 * Zero-argument callback that opens the record details screen for the ECG details presenter's
 * selected measurement, but only when that record holds sample values; it returns Unit in every
 * case.
 */
package app.async.callback;

import com.obbetia.healthmanager.presenter.fragment.category.CategoryDetailsFragmentPresenter;
import com.obbetia.healthmanager.presenter.fragment.category.ecg.ECGDetailsFragmentPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.ecg.EcgRecord;

public final class CardioRecordsAction extends Lambda implements Function0 {
    public final ECGDetailsFragmentPresenter presenter;

    @Override
    public final Object invoke() {
        // The selected measurement is cast to EcgRecord, so the presenter must hold one; an empty
        // values list opens nothing.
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

package app.async.callback;

import com.obbetia.healthmanager.presenter.fragment.category.ecg.ECGDetailsFragmentPresenter;

import core.Unit;

import functions.Action;

import lambdas.LambdaBase;

import app.talvomex.TalvoMexReportData;

/**
 * Saves the captured report when invoked. Presenter and report are fixed at construction.
 */
public final class ReportOpenAction extends LambdaBase implements Action {
    public final ECGDetailsFragmentPresenter presenter;
    public final TalvoMexReportData reportData;

    @Override
    public final Object execute() {
        this.presenter.saveResult(this.reportData);
        return Unit.INSTANCE;
    }

    public ReportOpenAction(ECGDetailsFragmentPresenter presenter, TalvoMexReportData reportData) {
        super(0);
        this.presenter = presenter;
        this.reportData = reportData;
    }
}

package app.async.callback;

import com.obbetia.healthmanager.presenter.fragment.category.ecg.ECGDetailsFragmentPresenter;

import core.Unit;

import functions.Action;

import lambdas.LambdaBase;

import app.talvomex.TalvoMexReportData;

/**
 * When invoked, saves the captured report again. ResultDispatcher uses it as the retry when an
 * export yields no file.
 */
public final class ReportShowAction extends LambdaBase implements Action {
    public final ECGDetailsFragmentPresenter presenter;
    public final TalvoMexReportData reportData;

    @Override
    public final Object execute() {
        this.presenter.saveResult(this.reportData);
        return Unit.INSTANCE;
    }

    public ReportShowAction(ECGDetailsFragmentPresenter presenter, TalvoMexReportData reportData) {
        super(0);
        this.presenter = presenter;
        this.reportData = reportData;
    }
}

/*
 * Zero-argument callback holding a presenter and a report data object; invoking it calls
 * saveResult with that data. ResultDispatcher case 0 hands it to showRetryPrompt when no report
 * file came back, so choosing retry repeats the save.
 */
package app.async.callback;

import com.obbetia.healthmanager.presenter.fragment.category.ecg.ECGDetailsFragmentPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.talvomex.TalvoMexReportData;

public final class ReportShowAction extends Lambda implements Function0 {
    public final ECGDetailsFragmentPresenter presenter;
    public final TalvoMexReportData reportData;

    @Override
    public final Object invoke() {
        this.presenter.saveResult(this.reportData);
        return Unit.INSTANCE;
    }

    public ReportShowAction(ECGDetailsFragmentPresenter presenter, TalvoMexReportData reportData) {
        super(0);
        this.presenter = presenter;
        this.reportData = reportData;
    }
}

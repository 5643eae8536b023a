/*
 * Captures a dashboard presenter and one report at construction. Each invocation hands that same
 * report back to the presenter and returns Unit, so invoking it twice calls the presenter twice
 * with the same report.
 */
package app.presenter.callbacks;

import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexDashboardFragmentPresenter;

import app.talvomex.TalvoMexReportData;

/**
 * Running this behaves exactly like TalvoMexReportSaveAction: the captured report is passed to the
 * presenter's onReportDeleted.
 */
public final class TalvoMexReportOpenAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TalvoMexDashboardFragmentPresenter presenter;
    /**
     * The report is fixed when the action is built and passed on unchanged at every invocation.
     */
    public final TalvoMexReportData reportData;

    public TalvoMexReportOpenAction(TalvoMexDashboardFragmentPresenter talvoMexDashboardFragmentPresenter, TalvoMexReportData talvoMexReportData) {
        super(0);
        this.presenter = talvoMexDashboardFragmentPresenter;
        this.reportData = talvoMexReportData;
    }

    @Override
    public final Object invoke() {
        this.presenter.onReportDeleted(this.reportData);
        return kotlin.Unit.INSTANCE;
    }
}

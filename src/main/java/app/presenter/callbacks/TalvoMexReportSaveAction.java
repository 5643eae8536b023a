package app.presenter.callbacks;

import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexDashboardFragmentPresenter;

import app.talvomex.TalvoMexReportData;

/**
 * Captures a presenter and a report. Running it passes that report to onReportDeleted, as the
 * retry prompt for a failed report does.
 */
public final class TalvoMexReportSaveAction extends tw.j_2 implements sw.a_2 {
    public final TalvoMexDashboardFragmentPresenter presenter;
    public final TalvoMexReportData reportData;

    public TalvoMexReportSaveAction(TalvoMexDashboardFragmentPresenter talvoMexDashboardFragmentPresenter, TalvoMexReportData talvoMexReportData) {
        super(0);
        this.presenter = talvoMexDashboardFragmentPresenter;
        this.reportData = talvoMexReportData;
    }

    @Override
    public final Object r() {
        this.presenter.onReportDeleted(this.reportData);
        return gw.o_2.a;
    }
}

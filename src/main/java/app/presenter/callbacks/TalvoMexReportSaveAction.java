/*
 * Kotlin no-argument function that passes its captured report to the dashboard presenter's
 * onReportDeleted. FragmentResultCallback hands it to showRetryPrompt when no report file was
 * produced.
 */
package app.presenter.callbacks;

import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexDashboardFragmentPresenter;

import app.talvomex.TalvoMexReportData;

public final class TalvoMexReportSaveAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TalvoMexDashboardFragmentPresenter presenter;
    /**
     * This report is captured at construction, and the same one is passed on every invocation.
     */
    public final TalvoMexReportData reportData;

    public TalvoMexReportSaveAction(TalvoMexDashboardFragmentPresenter talvoMexDashboardFragmentPresenter, TalvoMexReportData talvoMexReportData) {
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

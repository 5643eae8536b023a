package app.presenter.callbacks;

import app.talvomex.TalvoMexReportData;
import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexDashboardFragmentPresenter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Retry callback after a failed delete: makes the same onReportDeleted call for the report
 * captured at construction.
 */
public final class ImportFlag extends Lambda implements Function0 {
    public final TalvoMexDashboardFragmentPresenter presenter;
    public final TalvoMexReportData report;

    @Override
    public final Object invoke() {
        this.presenter.onReportDeleted(this.report);
        return Unit.INSTANCE;
    }

    public ImportFlag(TalvoMexDashboardFragmentPresenter presenter, TalvoMexReportData report) {
        super(0);
        this.presenter = presenter;
        this.report = report;
    }
}

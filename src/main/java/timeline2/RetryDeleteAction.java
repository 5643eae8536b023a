/*
 * Zero-argument action bound to one presenter and one report; invoking it calls loadReport on that
 * report, which destroys the loader under id 70006 and starts a new report load, exactly as
 * RetryReportAction does.
 */
package timeline2;

import app.talvomex.TalvoMexReportData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryDeleteAction extends Lambda implements Function0 {
    public final TimelineCategoryPresenter presenter;
    public final TalvoMexReportData report;

    @Override
    public final Object invoke() {
        this.presenter.loadReport(this.report);
        return Unit.INSTANCE;
    }

    public RetryDeleteAction(TimelineCategoryPresenter timelineCategoryPresenter, TalvoMexReportData talvoMexReportData) {
        super(0);
        this.presenter = timelineCategoryPresenter;
        this.report = talvoMexReportData;
    }
}

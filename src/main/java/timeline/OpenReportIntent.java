/*
 * Fills the intent that opens the user report screen. When the captured report has a record id,
 * the id is stored through TalvoMexUserReportFragment.ARGS. Otherwise only a warning is logged,
 * and the intent is passed back unchanged.
 */
package timeline;

import android.content.Intent;

import app.talvomex.TalvoMexReportData;
import app.fenreria.TalvoMexUserReportFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import logging.AppLog;

import kotlin.Unit;

public final class OpenReportIntent extends Lambda implements Function1 {
    /**
     * Captured at construction and read only when invoke runs, so later changes to its record id
     * are seen.
     */
    public final TalvoMexReportData $report;

    public OpenReportIntent(TalvoMexReportData talvoMexReportData) {
        super(1);
        this.$report = talvoMexReportData;
    }

    @Override
    public final Object invoke(Object p1) {
        Intent $this$show = (Intent) p1;
        String id = this.$report.recordId;
        if (id != null) {
            TalvoMexUserReportFragment.ARGS.putRecordId($this$show, id);
        } else {
            AppLog.logger.warning("record id is null, can not open report");
        }
        return Unit.INSTANCE;
    }
}

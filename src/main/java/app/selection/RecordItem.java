/*
 * Row data for one TalvoMex report, with a DateTimeFormatData, a boxed Integer count and a
 * listener for opening or deleting the report.
 */
package app.selection;

import app.model.list.ItemBase;

import app.datetime.DateTimeFormatData;

import app.talvomex.TalvoMexReportData;

public final class RecordItem extends ItemBase {
    public final TalvoMexReportData report;
    public final DateTimeFormatData device;
    public final Integer count;
    public final RecordListener actions;

    public RecordItem(final TalvoMexReportData report, final DateTimeFormatData item, final Integer count, final RecordListener actions) {
        super(2131558711, 0, 2, null);
        this.report = report;
        // The constructor's item argument is stored in the field named device.
        this.device = item;
        this.count = count;
        this.actions = actions;
    }

    public interface RecordListener {

        void onReportOpened(final TalvoMexReportData p0);
        
        void onReportDeleted(final TalvoMexReportData p0);
    }
}

/*
 * Row data holding one ready-made report-count text, stored as given.
 */
package app.selection;

import app.model.list.ItemBase;

public final class ReportCountItem extends ItemBase {
    public final String reportCountText;

    public ReportCountItem(final String reportCountText) {
        super(2131558715, 0, 2, null);
        this.reportCountText = reportCountText;
    }
}

/*
 * Holds one report group together with the items listed under it, both assigned once.
 */
package app.export;

import java.util.List;

public final class ReportSection {
    public final ReportGroup group;
    public final List<ReportItem> items;

    public ReportSection(ReportGroup group, List<ReportItem> items) {
        this.group = group;
        this.items = items;
    }
}

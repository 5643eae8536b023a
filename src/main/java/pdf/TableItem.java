/*
 * Wraps TableData so a table can be placed as a report entry.
 */
package pdf;

public final class TableItem extends ReportItem {
    public final TableData table;

    public TableItem(TableData table) {
        this.table = table;
    }
}

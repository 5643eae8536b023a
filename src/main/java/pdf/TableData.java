/*
 * Groups a table's column widths, header row and body rows; widths match cells by index.
 */
package pdf;

import java.util.List;

public final class TableData {
    public final List<Float> columnWidths;
    public final TableRow header;
    public final List<TableRow> rows;

    public TableData(List<Float> columnWidths, TableRow header, List<TableRow> rows) {
        this.columnWidths = columnWidths;
        this.header = header;
        this.rows = rows;
    }
}

/*
 * Holds one table row as an ordered list of cells.
 */
package pdf;

import java.util.List;

public final class TableRow {
    public final List<TableCell> cells;

    public TableRow(List<TableCell> cells) {
        this.cells = cells;
    }
}

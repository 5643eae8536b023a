/*
 * Describes one table column: its header label and its width in page units.
 */
package pdf;

public final class TableColumn {
    public final String label;
    public final float width;

    public TableColumn(String label, float width) {
        this.label = label;
        this.width = width;
    }
}

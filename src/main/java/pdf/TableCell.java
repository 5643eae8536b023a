package pdf;

import ex.Intrinsics;

/**
 * Text of one cell, drawn centred or wrapped within its column.
 */
public final class TableCell {
    public final String text;

    public TableCell(String text) {
        Intrinsics.j(text, "text");
        this.text = text;
    }
}

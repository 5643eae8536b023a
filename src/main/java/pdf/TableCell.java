/*
 * Holds the text of one table cell; the text must not be null.
 */
package pdf;

import kotlin.jvm.internal.Intrinsics;

public final class TableCell {
    public final String text;

    public TableCell(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }
}

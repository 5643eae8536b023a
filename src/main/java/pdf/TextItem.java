/*
 * A report entry holding a text and whether to draw it bold; the text must not be null.
 */
package pdf;

import kotlin.jvm.internal.Intrinsics;

public final class TextItem extends ReportItem {
    public final boolean bold;
    public final String text;

    public TextItem(String text, boolean bold) {
        super();
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.bold = bold;
    }
}

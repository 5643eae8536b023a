/*
 * A report entry for a header, whose height is set to 40 units by each constructor.
 */
package pdf;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HeaderItem extends ReportItem {
    public final float headerHeight;

    public HeaderItem(float headerHeight, int defaultsMask, DefaultConstructorMarker marker) {
        this.headerHeight = 40.0f;
    }

    public HeaderItem() {
        this(0.0f, 1, null);
    }
}

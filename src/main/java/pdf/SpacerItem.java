/*
 * A report entry that adds vertical space; both constructors set the spacing to 10 units.
 */
package pdf;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SpacerItem extends ReportItem {
    public final float spacing;

    public SpacerItem(float spacing, int defaultsMask, DefaultConstructorMarker marker) {
        this.spacing = 10.0f;
    }

    public SpacerItem() {
        this.spacing = 10.0f;
    }
}

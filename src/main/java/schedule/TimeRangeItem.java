package schedule;

import app.model.list.ItemBase;

/**
 * Holds one start and end pair as given; no order between them is checked here.
 */
public final class TimeRangeItem extends ItemBase {
    public final int end;
    public final int start;

    public TimeRangeItem(int start, int end) {
        // 2131558834 is the layout resource of a single time range row.
        super(2131558834, 0, 2, null);
        this.start = start;
        this.end = end;
    }
}

/*
 * Base class for the week-based range providers: a subclass chooses a table by week in getRange
 * and passes it to getRangeForLevel.
 */
package app.health;

import android.util.Range;
import app.settings.Priority;
import kotlin.jvm.internal.Intrinsics;

public abstract class WeeksRangeProvider {
    public WeeksRangeProvider() {
    }

    public abstract Range<Float> getRange(int day, Priority bmiWhoValue);

    /**
     * LOW, NORMAL and ABOVE_NORMAL pick their own field; any other level, MEDIUM and DRAMATIC
     * included, returns high.
     */
    public final Range<Float> getRangeForLevel(WeeksBmiRange weeksBMIRange, Priority bmiWhoValue) {
        Intrinsics.checkNotNullParameter(weeksBMIRange, "weeksBMIRange");
        Intrinsics.checkNotNullParameter(bmiWhoValue, "bmiWhoValue");
        switch (bmiWhoValue) {
            case LOW:
                return weeksBMIRange.low;
            case NORMAL:
                return weeksBMIRange.normal;
            case ABOVE_NORMAL:
                return weeksBMIRange.aboveNormal;
            default:
                return weeksBMIRange.high;
        }
    }
}

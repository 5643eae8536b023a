/*
 * Gives a float range for a week and a level: first-trimester weeks always get ratioRange, and
 * later weeks go through getRangeForLevel on weeksRanges.
 */
package app.health;

import android.util.Range;
import app.settings.Priority;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;

public final class RatioRangeProvider extends WeeksRangeProvider {

    public final static RatioRangeProvider INSTANCE = new RatioRangeProvider();
    public RatioRangeProvider() {
    }
    public static final Range<Float> ratioRange  = new Range<>(0.5f, 2f);

    /**
     * Unlike the BMI tables, low is set here, so LOW yields 0.44 to 0.58.
     */
    public static final WeeksBmiRange weeksRanges = new WeeksBmiRange(
            new Range<>( 0.44f, 0.58f),
            new Range<>( 0.35f,  0.5f),
            new Range<>( 0.23f, 0.33f),
            new Range<>( 0.17f, 0.27f));

    @Override
    public final Range<Float> getRange(int week, Priority priority) {
        Intrinsics.checkNotNullParameter(priority, "bmiWhoValue");
        IntProgression firstTrimester = WeekRanges.firstTrimester;
        int firstStart = firstTrimester.getFirst();
        int firstEnd = firstTrimester.getLast();
        if (week <= firstEnd && firstStart <= week) {
            return ratioRange;
        }
        IntProgression secondAndThirdTrimester = WeekRanges.secondAndThirdTrimester;
        int laterStart = secondAndThirdTrimester.getFirst();
        int laterEnd = secondAndThirdTrimester.getLast();
        return (week <= laterEnd && laterStart <= week) ? getRangeForLevel(weeksRanges, priority) : null;
    }
}

package app.health;

import android.util.Range;
import app.settings.Priority;
import ex.f0_2;
import yw.d_2;

public final class RatioRangeProvider extends WeeksRangeProvider {

    public final static RatioRangeProvider INSTANCE = new RatioRangeProvider();
    public RatioRangeProvider() {
    }
    /**
     * Returned for every priority during weeks 1 to 12.
     */
    public static final Range<Float> ratioRange  = new Range<>(0.5f, 2f);

    /**
     * The argument order is low, normal, aboveNormal, high, matching the WeeksBmiRange
     * constructor.
     */
    public static final WeeksBmiRange weeksRanges = new WeeksBmiRange(
            new Range<>( 0.44f, 0.58f),
            new Range<>( 0.35f,  0.5f),
            new Range<>( 0.23f, 0.33f),
            new Range<>( 0.17f, 0.27f));

    @Override
    public final Range<Float> getRange(int week, Priority priority) {
        f0_2.j(priority, "bmiWhoValue");
        d_2 firstTrimester = WeekRanges.firstTrimester;
        int firstStart = firstTrimester.p;
        int firstEnd = firstTrimester.q;
        if (week <= firstEnd && firstStart <= week) {
            return ratioRange;
        }
        d_2 secondAndThirdTrimester = WeekRanges.secondAndThirdTrimester;
        int laterStart = secondAndThirdTrimester.p;
        int laterEnd = secondAndThirdTrimester.q;
        return (week <= laterEnd && laterStart <= week) ? getRangeForLevel(weeksRanges, priority) : null;
    }
}

package app.health;

import android.util.Range;
import app.settings.Priority;
import ex.f0_2;
import yw.d_2;

/**
 * Диапазоны ИМТ по трём триместрам, затем по уровню BMI (low/normal/above normal/high).
 */
public final class BmiRangeProvider extends WeeksRangeProvider {

    public final static BmiRangeProvider INSTANCE = new BmiRangeProvider();
    public BmiRangeProvider() {
    }

    /**
     * low is null in all three tables, so LOW yields a null range for every week.
     */
    public static final WeeksBmiRange earlyWeeksRanges  = new WeeksBmiRange(
            null,
            new Range<>(  1.4f, 5.4f),
            new Range<>(  0.3f, 4.3f),
            new Range<>(  0.9f, 4.8f));

    /**
     * Bounds meet across tables. For example, 14.1 ends the mid aboveNormal range and starts the
     * late one.
     */
    public static final WeeksBmiRange midWeeksRanges = new WeeksBmiRange(
            null,
            new Range<>( 10.0f, 16.4f),
            new Range<>(  1.7f, 14.1f),
            new Range<>(  4.9f, 11.4f));

    public static final WeeksBmiRange lateWeeksRanges = new WeeksBmiRange(
            null,
            new Range<>( 16.8f, 24.5f),
            new Range<>( 14.1f, 22.7f),
            new Range<>( 11.4f, 19.1f));


    @Override
    public final Range<Float> getRange(int day, Priority bmiWhoValue) {
        f0_2.j(bmiWhoValue, "bmiWhoValue");
        d_2 firstTrimester = WeekRanges.firstTrimester;
        int  firstStart = firstTrimester.p;
        int  firstEnd = firstTrimester.q;
        if (day <= firstEnd && firstStart <= day) {
            return getRangeForLevel(earlyWeeksRanges, bmiWhoValue);
        }
        d_2 secondTrimester = WeekRanges.secondTrimester;
        int  secondStart = secondTrimester.p;
        int  secondEnd = secondTrimester.q;
        if (day <= secondEnd && secondStart <= day) {
            return getRangeForLevel(midWeeksRanges, bmiWhoValue);
        }
        d_2 thirdTrimester = WeekRanges.thirdTrimester;
        int  thirdStart = thirdTrimester.p;
        int  thirdEnd = thirdTrimester.q;
        return (day <= thirdEnd && thirdStart <= day) ? getRangeForLevel(lateWeeksRanges, bmiWhoValue) : null;
    }

}

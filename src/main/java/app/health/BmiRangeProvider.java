/*
 * Picks a float range for a week value and a level. getRange matches the value against the three
 * WeekRanges trimesters, then passes that trimester's WeeksBmiRange to getRangeForLevel. INSTANCE
 * gives a shared instance.
 */
package app.health;

import android.util.Range;
import app.settings.Priority;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;

/**
 * Диапазоны ИМТ по трём триместрам, затем по уровню BMI (low/normal/above normal/high).
 */
public final class BmiRangeProvider extends WeeksRangeProvider {

    public final static BmiRangeProvider INSTANCE = new BmiRangeProvider();
    public BmiRangeProvider() {
    }

    /**
     * Every trimester table here leaves low null, so a LOW level makes getRange return null.
     */
    public static final WeeksBmiRange earlyWeeksRanges  = new WeeksBmiRange(
            null,
            new Range<>(  1.4f, 5.4f),
            new Range<>(  0.3f, 4.3f),
            new Range<>(  0.9f, 4.8f));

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


    /**
     * Checks the trimesters in order with inclusive bounds; for example, 20 with NORMAL lands in
     * 13..25 and returns midWeeksRanges.normal, 10.0 to 16.4.
     */
    @Override
    public final Range<Float> getRange(int day, Priority bmiWhoValue) {
        // The level is checked before any trimester test, so a null level throws even for values
        // that would return null.
        Intrinsics.checkNotNullParameter(bmiWhoValue, "bmiWhoValue");
        IntProgression firstTrimester = WeekRanges.firstTrimester;
        int  firstStart = firstTrimester.getFirst();
        int  firstEnd = firstTrimester.getLast();
        if (day <= firstEnd && firstStart <= day) {
            return getRangeForLevel(earlyWeeksRanges, bmiWhoValue);
        }
        IntProgression secondTrimester = WeekRanges.secondTrimester;
        int  secondStart = secondTrimester.getFirst();
        int  secondEnd = secondTrimester.getLast();
        if (day <= secondEnd && secondStart <= day) {
            return getRangeForLevel(midWeeksRanges, bmiWhoValue);
        }
        IntProgression thirdTrimester = WeekRanges.thirdTrimester;
        int  thirdStart = thirdTrimester.getFirst();
        int  thirdEnd = thirdTrimester.getLast();
        // Values outside 1..38, such as 0 or 39, match no trimester and return null.
        return (day <= thirdEnd && thirdStart <= day) ? getRangeForLevel(lateWeeksRanges, bmiWhoValue) : null;
    }

}

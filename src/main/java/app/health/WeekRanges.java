/*
 * Inclusive week ranges; the three trimesters split 1..38 with no gaps, and the last range joins
 * the second and third.
 */
package app.health;

import kotlin.ranges.IntRange;


public final class WeekRanges {
    public static final IntRange fullTerm = new IntRange(1, 38);

    public static final IntRange firstTrimester = new IntRange(1, 12);

    public static final IntRange secondTrimester = new IntRange(13, 25);

    public static final IntRange thirdTrimester = new IntRange(26, 38);

    public static final IntRange secondAndThirdTrimester = new IntRange(13, 38);
}

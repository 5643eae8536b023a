/*
 * Shared value bands and code sets. The three inclusive ranges 1..30, 31..70 and 71..100 do not
 * overlap and leave no gap, while 0 falls in none of them. The vibration names point to these same
 * range objects, and the two code sets hold 5 and 6, and 7 and 8.
 */
package app.ble5;

import app.protocol.CoroutineUtils;
import java.util.Set;
import kotlin.ranges.IntRange;

public final class ValueRanges {
    public static final ValueRanges INSTANCE = new ValueRanges();

    public static final IntRange LOW_RANGE = new IntRange(1, 30);
    public static final IntRange MID_RANGE = new IntRange(31, 70);
    public static final IntRange HIGH_RANGE = new IntRange(71, 100);
    public static final Set<Integer> GROUP_ONE_CODES = CoroutineUtils.setOf(Integer.valueOf(5), Integer.valueOf(6));
    public static final Set<Integer> GROUP_TWO_CODES = CoroutineUtils.setOf(Integer.valueOf(7), Integer.valueOf(8));
    public static final IntRange weakVibrationRange = LOW_RANGE;
    public static final IntRange mediumVibrationRange = MID_RANGE;
    public static final IntRange strongVibrationRange = HIGH_RANGE;
}

/*
 * Holds shared time and integer-range constants, and each IntRange includes both of its bounds.
 * QUARTER_HOUR_SECONDS is computed through TimeUnit as 900. The four watch ranges 7–8, 9–10, 11–12
 * and 13–14 split DEFAULT_HEIGHT_RANGE, 7–14, into consecutive pairs. The three workout ranges
 * split 1–255 into 1–60, 61–120 and 121–255, with no gaps or overlaps.
 */
package device.protocol;

import java.util.concurrent.TimeUnit;
import kotlin.ranges.IntRange;


/**
 * 设备相关的时间和数据范围常量
 */
public final class DeviceLimits {

    private DeviceLimits() {
    }

    /** 一刻钟的秒数 */
    public static final int QUARTER_HOUR_SECONDS = (int) TimeUnit.MINUTES.toSeconds(15);

    /** 范围7-8 */
    public static final IntRange WATCH_NEW_WEIGHT_RANGE = new IntRange(7, 8);

    /** 范围9-10 */
    public static final IntRange WATCH_OLD_WEIGHT_RANGE = new IntRange(9, 10);

    /** 范围11-12 */
    public static final IntRange WATCH_HEIGHT_RANGE = new IntRange(11, 12);

    /** 范围13-14 */
    public static final IntRange WATCH_SIZE_RANGE = new IntRange(13, 14);

    /** 范围18-30 */
    public static final IntRange AGE_RANGE = new IntRange(18, 30);

    /** 一分钟的秒数 */
    public static final long ONE_SECOND = TimeUnit.MINUTES.toSeconds(1);

    /** 两分钟的秒数 */
    public static final long TWO_SECONDS = TimeUnit.MINUTES.toSeconds(2);

    /** 范围1-60 */
    public static final IntRange SAMSUNG_HEALTH_WORKOUT_DURATION_RANGE = new IntRange(1, 60);

    /** 范围61-120 */
    public static final IntRange SAMSUNG_HEALTH_WORKOUT_TOTAL_DISTANCE_RANGE = new IntRange(61, 120);

    /** 范围121-255 */
    public static final IntRange SAMSUNG_HEALTH_WORKOUT_TOTAL_ENERGY_RANGE = new IntRange(121, 255);

    /** 范围7-14 */
    public static final IntRange DEFAULT_HEIGHT_RANGE = new IntRange(7, 14);
}

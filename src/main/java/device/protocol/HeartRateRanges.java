/*
 * Holds two inclusive integer ranges, 9–10 and 3–14, as constants; INSTANCE is a stateless
 * singleton and the private constructor blocks other instances.
 */
package device.protocol;

import kotlin.ranges.IntRange;


/**
 * 范围常量
 */
public final class HeartRateRanges {

    private HeartRateRanges() {
    }

    public static final HeartRateRanges INSTANCE = new HeartRateRanges();

    /**
     * 范围9-10
     */
    public static final IntRange RESTING_HEART_RATE_RANGE = new IntRange(9, 10);

    /**
     * 范围3-14
     */
    public static final IntRange HEART_ZONE_INTERVAL_RANGE = new IntRange(3, 14);

}

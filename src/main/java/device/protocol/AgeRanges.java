/*
 * Holds one shared inclusive integer range, 18 through 30, behind a stateless singleton.
 */
package device.protocol;

import kotlin.ranges.IntRange;


/**
 * 范围常量
 */
public final class AgeRanges {

    public static final AgeRanges INSTANCE = new AgeRanges();

    private AgeRanges() {
    }

    /**
     * 范围18-30
     */
    public static final IntRange RANGE_18_30 = new IntRange(18, 30);

}

package device.protocol;

import kotlin.ranges.IntRange;


/**
 * 通用的值范围常量
 */
public final class ValueRanges {

    /**
     * Holds constants only. The private constructor blocks instantiation.
     */
    private ValueRanges() {
    }

    /**
     * 范围1-5
     */
    public static final IntRange RANGE_1_5 = new IntRange(1, 5);

}

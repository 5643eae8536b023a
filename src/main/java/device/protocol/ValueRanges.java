package device.protocol;

import yw.f_2;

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
    public static final f_2 RANGE_1_5 = new f_2(1, 5);

}

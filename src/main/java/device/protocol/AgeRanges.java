package device.protocol;

import yw.f_2;

/**
 * 范围常量
 */
public final class AgeRanges {

    /**
     * Constants only. The private constructor blocks instantiation.
     */
    private AgeRanges() {
    }

    /**
     * 范围18-30
     */
    public static final f_2 RANGE_18_30 = new f_2(18, 30);

}

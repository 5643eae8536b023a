package device.protocol;

import yw.f_2;

/**
 * 范围常量
 */
public final class HeartRateRanges {

    /**
     * Constants only. The private constructor blocks instantiation.
     */
    private HeartRateRanges() {
    }

    /**
     * 范围9-10
     */
    public static final f_2 RESTING_HEART_RATE_RANGE = new f_2(9, 10);

    /**
     * 范围3-14
     */
    public static final f_2 HEART_ZONE_INTERVAL_RANGE = new f_2(3, 14);

}

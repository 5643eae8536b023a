package app.ble5;

import app.protocol.CoroutineUtils;
import java.util.Set;
import yw.f_2;

public final class ValueRanges {
    public static final ValueRanges INSTANCE = new ValueRanges();

    /**
     * Adjacent bounds differ by one, 30/31 and 70/71, so the three ranges share no endpoint.
     */
    public static final f_2 LOW_RANGE = new f_2(1, 30);
    public static final f_2 MID_RANGE = new f_2(31, 70);
    public static final f_2 HIGH_RANGE = new f_2(71, 100);
    public static final Set<Integer> GROUP_ONE_CODES = CoroutineUtils.setOf(Integer.valueOf(5), Integer.valueOf(6));
    public static final Set<Integer> GROUP_TWO_CODES = CoroutineUtils.setOf(Integer.valueOf(7), Integer.valueOf(8));
}

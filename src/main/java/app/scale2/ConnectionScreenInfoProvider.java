package app.scale2;

import com.obbetia.healthmanager.R;

import app.protocol.CoroutineUtils;


import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ConnectionScreenInfoProvider {
    public static final ConnectionScreenInfoProvider INSTANCE = new ConnectionScreenInfoProvider();

    public final List<Integer> filterCategories(List<Integer> list) {
        // The four fixed category strings always come first, then the given list. Duplicates are
        // kept.
        return CollectionsKt.plus(CoroutineUtils.listOf(new Integer[]{Integer.valueOf(R.string.device_info_category_activity), Integer.valueOf(R.string.device_info_category_scale), Integer.valueOf(R.string.device_info_category_bp), Integer.valueOf(R.string.device_info_category_pulseox)}), list);
    }

    /**
     * If z or z2 is set, the connect screen is shown: z2 keeps the search title, and z alone uses
     * the connect title. z3 adds two lines before the Bluetooth line. With neither flag set, the
     * info screen is shown. Mask 60 leaves all optional fields null.
     */
    public final ConnectionScreenInfo createScreenInfo(boolean z, boolean z2, boolean z3) {
        int i = R.string.device_search_title;
        if (z || z2) {
            int i2 = R.string.device_searching_subtitle_hold_on;
            int i3 = R.string.device_searching_subtitle_connect_device;
            int i4 = R.string.device_searching_subtitle_connect_BT;
            if (!z2) {
                i = R.string.device_connect_title;
            }
            if (!z3) {
                return new ConnectionScreenInfo(i, CoroutineUtils.singletonList2(Integer.valueOf(i4)), (Integer) null, (Integer) null, (String) null, (Integer) null, 60);
            }
            return new ConnectionScreenInfo(i, CoroutineUtils.listOf(new Integer[]{Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4)}), (Integer) null, (Integer) null, (String) null, (Integer) null, 60);
        }
        return new ConnectionScreenInfo(R.string.device_search_info_title, CoroutineUtils.singletonList2(Integer.valueOf(R.string.connection_info)), (Integer) null, (Integer) null, (String) null, (Integer) null, 60);
    }
}

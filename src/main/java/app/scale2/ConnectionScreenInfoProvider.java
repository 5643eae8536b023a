package app.scale2;

import com.obbetia.healthmanager.R;

import app.protocol.CoroutineUtils;
import app.device.model.DeviceType;
import measurement.types.MeasurementCategory;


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
     * If isFirstMeasurement or isAutoTake is set, the connect screen is shown: isAutoTake keeps
     * the search title, and isFirstMeasurement alone uses the connect title. showAllLines adds two
     * lines before the Bluetooth line. With neither flag set, the
     * info screen is shown. Mask 60 leaves all optional fields null.
     */
    public final ConnectionScreenInfo createScreenInfo(boolean isFirstMeasurement, boolean isAutoTake, boolean showAllLines) {
        int titleRes = R.string.device_search_title;
        if (isFirstMeasurement || isAutoTake) {
            int holdOnLine = R.string.device_searching_subtitle_hold_on;
            int connectDeviceLine = R.string.device_searching_subtitle_connect_device;
            int bluetoothLine = R.string.device_searching_subtitle_connect_BT;
            if (!isAutoTake) {
                titleRes = R.string.device_connect_title;
            }
            if (!showAllLines) {
                return new ConnectionScreenInfo(titleRes, CoroutineUtils.singletonList2(Integer.valueOf(bluetoothLine)), (Integer) null, (Integer) null, (String) null, (Integer) null, 60);
            }
            return new ConnectionScreenInfo(titleRes, CoroutineUtils.listOf(new Integer[]{Integer.valueOf(holdOnLine), Integer.valueOf(connectDeviceLine), Integer.valueOf(bluetoothLine)}), (Integer) null, (Integer) null, (String) null, (Integer) null, 60);
        }
        return new ConnectionScreenInfo(R.string.device_search_info_title, CoroutineUtils.singletonList2(Integer.valueOf(R.string.connection_info)), (Integer) null, (Integer) null, (String) null, (Integer) null, 60);
    }

    /**
     * The case numbers ScaleViewModel's connection screen switches on, per device type (0: no
     * case, the generic screen) and per measurement category.
     *
     * Where the grouping comes from: cases 1 to 4 are the scales whose set-button animations the
     * screen names (scale_bf405_set, scale_bf500_set, scale_bf915_set, scale_bf980_confirm_pair_code);
     * the blood pressure monitors' cases 23 and 24 to 38 show the same hints that
     * BloodPressurePairingScreen gives the same types (BC57; the monitors BC85, BC87, BM69, SERIES800,
     * BC87W, BM54, SERIES600, BM57, BM77, BM85, BC54, SRBM1; BM81; BM93; BM95); cases 5 to 14 are the
     * other scales (DeviceType.supportsNumberOfUsersSettings), ten of them. Not shown by the tree and
     * taken by device kind: GS435 is the scale of case 14 (the connect screen without the hold-on
     * lines), the glucose meters take 15 and 16, the trackers AS80, AS81, AS87, AS97 take 17 to 20,
     * AS98 and AS99 the category cases 21 and 22, BM96 the illustrated ECG case 39, FT95 case 40 and
     * PO60 case 41; DM20 and ME90 get the generic screen.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$app$device$model$DeviceType = new int[DeviceType.values().length];
        public static final int[] $SwitchMap$measurement$types$MeasurementCategory = new int[MeasurementCategory.values().length];

        static {
            DeviceType[] order = {
                    DeviceType.BF405, DeviceType.BF500, DeviceType.BF915, DeviceType.BF980,
                    DeviceType.BF105, DeviceType.BF600, DeviceType.BF700, DeviceType.BF710, DeviceType.BF720,
                    DeviceType.BF850, DeviceType.BF950, DeviceType.BF1000, DeviceType.SRBF1,
                    DeviceType.GS435,
                    DeviceType.GL50_EVO, DeviceType.GL49,
                    DeviceType.AS80, DeviceType.AS81, DeviceType.AS87, DeviceType.AS97,
                    DeviceType.AS98,
                    DeviceType.AS99,
                    DeviceType.BC57,
                    DeviceType.BC85, DeviceType.BC87, DeviceType.BM69, DeviceType.SERIES800, DeviceType.BC87W,
                    DeviceType.BM54, DeviceType.SERIES600, DeviceType.BM57, DeviceType.BM77, DeviceType.BM85,
                    DeviceType.BC54, DeviceType.SRBM1,
                    DeviceType.BM81,
                    DeviceType.BM93,
                    DeviceType.BM95,
                    DeviceType.BM96,
                    DeviceType.FT95,
                    DeviceType.PO60,
            };
            for (int i = 0; i < order.length; i++) {
                $SwitchMap$app$device$model$DeviceType[order[i].ordinal()] = i + 1;
            }
            $SwitchMap$measurement$types$MeasurementCategory[MeasurementCategory.BLOOD_PRESSURE.ordinal()] = 1;
        }
    }
}

package meltato;

import app.device.model.DeviceType;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceTypeChecks {
    /**
     * Case labels of the scale settings rows, indexed by DeviceType ordinal: BF700 and BF710 (1, 2) keep
     * unknown measurements, BF950 (6) has the pregnancy and tara modes. Every other type is 0.
     */
    public static final class DeviceTypeSwitchMap {
        public static final int[] deviceTypeIndex;

        static {
            int[] ordinals = new int[DeviceType.values().length];
            ordinals[DeviceType.BF700.ordinal()] = 1;
            ordinals[DeviceType.BF710.ordinal()] = 2;
            ordinals[DeviceType.BF950.ordinal()] = 6;
            deviceTypeIndex = ordinals;
        }
    }

    /**
     * Case labels of the scale measurement checks, indexed by DeviceType ordinal: BF105 and BF1000
     * (4, 7) also send body, fat and muscle analysis data, BF980 and BF500 (8, 12) heart rate data
     * (the same device sets WeightScaleLogic reads those records for). Every other type is 0.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$device$DeviceType;

        static {
            int[] ordinals = new int[DeviceType.values().length];
            ordinals[DeviceType.BF105.ordinal()] = 4;
            ordinals[DeviceType.BF1000.ordinal()] = 7;
            ordinals[DeviceType.BF980.ordinal()] = 8;
            ordinals[DeviceType.BF500.ordinal()] = 12;
            $SwitchMap$device$DeviceType = ordinals;
        }
    }

    /**
     * A null deviceType throws NullPointerException from the switch, and unlike isWeightScale no
     * argument check names it.
     */
    public static final boolean isBodyFatScale(DeviceType deviceType) {
        switch (deviceType) {
            case BF720:
            case BF980:
            case BF405:
            case BF500:
            case BF915:
                return true;
            default:
                return false;
        }
    }

    /**
     * Every isBodyFatScale type is also listed here. BF700 and BF710 count as weight scales but
     * not as body scales.
     */
    public static final boolean isBodyScale(DeviceType deviceType) {
        switch (deviceType) {
            case BF720:
            case BF105:
            case BF850:
            case BF950:
            case BF1000:
            case BF980:
            case GS435:
            case BF600:
            case BF405:
            case BF500:
            case SRBF1:
            case BF915:
                return true;
            default:
                return false;
        }
    }

    public static final boolean isWeightScale(DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        switch (deviceType) {
            case BF700:
            case BF710:
            case BF720:
            case BF105:
            case BF850:
            case BF950:
            case BF1000:
                return true;
            default:
                return false;
        }
    }
}

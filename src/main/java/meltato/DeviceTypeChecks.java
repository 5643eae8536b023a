package meltato;

import app.device.model.DeviceType;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceTypeChecks {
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

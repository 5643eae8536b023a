/*
 * Maps each MeasurementType category to two fixed int values, one from getIconResId and one from
 * getNameResId. Both methods are stateless lookups through a switch, so they can be called in any
 * order and from any thread.
 */
package app.icons;

import measurement.types.MeasurementType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class MeasurementCategoryResources {
    /**
     * Rejects a null category with an exception naming the parameter. ACTIVITY and ACTIVITY_PULSE
     * fall through to the same icon value. Any enum constant not listed here reaches default and
     * throws NoWhenBranchMatchedException, so a new category needs a case here.
     */
    public static final int getIconResId(MeasurementType measurementCategory) {
        Intrinsics.checkNotNullParameter(measurementCategory, "measurementCategory");
        switch (measurementCategory) {
            case WEIGHT:
                return 2131231548;
            case BLOOD_PRESSURE:
                return 2131231132;
            case BLOOD_GLUCOSE:
                return 2131231137;
            case SLEEP:
                return 2131231503;
            case PULSE_OXY:
                return 2131231484;
            case TEMPERATURE:
                return 2131231514;
            case ACTIVITY:
            case ACTIVITY_PULSE:
                return 2131231097;
            case DRINK:
                return 2131231269;
            case ECG:
                return 2131231162;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Unlike getIconResId, every category here has its own value, so ACTIVITY and ACTIVITY_PULSE
     * differ. A null category or an unlisted constant throws just as in getIconResId.
     */
    public static final int getNameResId(MeasurementType measurementCategory) {
        Intrinsics.checkNotNullParameter(measurementCategory, "measurementCategory");
        switch (measurementCategory) {
            case WEIGHT:
                return 2131822331;
            case BLOOD_PRESSURE:
                return 2131820687;
            case BLOOD_GLUCOSE:
                return 2131820685;
            case SLEEP:
                return 2131822075;
            case PULSE_OXY:
                return 2131821980;
            case TEMPERATURE:
                return 2131822146;
            case ACTIVITY:
                return 2131820596;
            case DRINK:
                return 2131821209;
            case ECG:
                return 2131821221;
            case ACTIVITY_PULSE:
                return 2131820621;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}

/*
 * Builds user labels for a device and sorts device types into fixed sets. labelOrDefault returns
 * the initials when they are non-empty; otherwise it falls back to defaultLabel. defaultLabel
 * picks one of two string resources by device type and hands the armUuid to formatLabel for a
 * padded, locale-formatted number. The three group checks and usesAlternativeUserLabel are plain
 * switches or comparisons over DeviceType with no shared state.
 */
package obbetia.device;

import android.content.Context;

import app.device.model.DeviceType;
import app.protocol.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

/**
 * Device type checks and default user labels.
 */
public final class DeviceStrings {

    /**
     * Numbered label used when no initials are set; the string resource depends on the device type.
     */
    public static String defaultLabel(
            Context context, DeviceType deviceType, long armUuid) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        final DeviceType[] group = {
                DeviceType.BF405, DeviceType.BF500, DeviceType.BF915, DeviceType.BF980
        };
        // Membership in the four-type group chooses the first resource id, and any other device
        // type takes the second.
        final int resId = CoroutineUtils.listOf(group).contains(deviceType)
                ? 2131822379
                : 2131822378;
        return formatLabel(context, resId, armUuid);
    }

    /**
     * Whether the device labels its users by the first of the two numbered labels, the group
     * defaultLabel picks it for (BF405, BF500, BF915 and BF980).
     */
    public static boolean usesAlternativeUserLabel(DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        return deviceType == DeviceType.BF405 || deviceType == DeviceType.BF500
                || deviceType == DeviceType.BF915 || deviceType == DeviceType.BF980;
    }

    public static String labelOrDefault(
            Context context, DeviceType deviceType, String initials, long armUuid) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        Intrinsics.checkNotNullParameter(initials, "initials");
        // Only the empty string counts as missing, so initials made of spaces alone are returned
        // unchanged.
        final boolean isEmpty = !(initials.length() > 0);
        return isEmpty
                ? defaultLabel(context, deviceType, armUuid)
                : initials;
    }

    public static String formatLabel(Context context, int resId, long uuid) {
        // %2d pads to at least two characters with a leading space, so 7 becomes " 7" and 123
        // stays "123". The default locale also decides which digit characters appear.
        final String digits = String.format(Locale.getDefault(), "%2d", uuid);
        Intrinsics.checkNotNullExpressionValue(digits, "format(locale, format, *args)");
        final Object[] args = {digits};
        // The padded number is the single format argument for the resource string.
        final String label = context.getString(resId, args);
        Intrinsics.checkNotNullExpressionValue(label, "context.getString(\n     …ult(), \"%2d\", uuid)\n    )");
        return label;
    }

    public static boolean isGroupOne(DeviceType deviceType) {
        // There is no null check here; switching on a null enum throws NullPointerException.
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

    /**
     * Every type here is also in isGroupOne, and BF720 is the only one also in isGroupThree.
     */
    public static boolean isGroupTwo(DeviceType deviceType) {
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
     * Unlike the other two checks, this set includes BF700 and BF710 and leaves out the four types
     * that defaultLabel groups.
     */
    public static boolean isGroupThree(DeviceType deviceType) {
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

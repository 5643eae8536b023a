/*
 * Enumerates the supported device models and groups them by capability. The nested Companion turns
 * a numeric code into a constant through a fixed switch with a fallback. It turns a stored name
 * into a constant by comparing it with DeviceModels.deviceName for each constant, giving null when
 * none matches. The instance methods answer capability questions through fixed membership lists.
 * The BF600 and BF700 series predicates are disjoint, and together they cover exactly the models
 * for which supportsNumberOfUsersSettings is true.
 */
package app.device.model;


import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;

/**
 * Declaration order fixes ordinal() and the order of values(). fromStorageName scans in this
 * order, so if two constants produced the same name, the earlier one would win.
 */
public enum DeviceType {
    AS80,
    AS81,
    AS87,
    AS97,
    AS98,
    AS99,
    GL50_EVO,
    GL49,
    BC57,
    BC85,
    BC87,
    BM69,
    SERIES800,
    BC87W,
    BM54,
    SERIES600,
    BM57,
    BM77,
    BM81,
    BM85,
    BM93,
    BM95,
    BM96,
    BC54,
    SRBM1,
    DM20,
    ME90,
    PO60,
    FT95,
    BF105,
    BF405,
    BF500,
    BF600,
    BF700,
    BF710,
    BF720,
    BF850,
    BF915,
    BF950,
    BF980,
    BF1000,
    GS435,
    SRBF1;

    /**
     * Most of these strings equal their constant's name. The exceptions are GL50_EVO with
     * "GL50evo", SERIES600 with "BM54W", and a single constant that covers both SERIES800 and BM69
     * with "BM69W".
     */
    public static final String AS80_STORAGE_NAME = "AS80";
    public static final String AS81_STORAGE_NAME = "AS81";
    public static final String AS87_STORAGE_NAME = "AS87";
    public static final String AS97_STORAGE_NAME = "AS97";
    public static final String AS98_STORAGE_NAME = "AS98";
    public static final String AS99_STORAGE_NAME = "AS99";
    public static final String BC54_STORAGE_NAME = "BC54";
    public static final String BC57_STORAGE_NAME = "BC57";
    public static final String BC85_STORAGE_NAME = "BC85";
    public static final String BC87W_STORAGE_NAME = "BC87W";
    public static final String BC87_STORAGE_NAME = "BC87";
    public static final String BF1000_STORAGE_NAME = "BF1000";
    public static final String BF105_STORAGE_NAME = "BF105";
    public static final String BF405_STORAGE_NAME = "BF405";
    public static final String BF500_STORAGE_NAME = "BF500";
    public static final String BF600_STORAGE_NAME = "BF600";
    public static final String BF700_STORAGE_NAME = "BF700";
    public static final String BF710_STORAGE_NAME = "BF710";
    public static final String BF720_STORAGE_NAME = "BF720";
    public static final String BF850_STORAGE_NAME = "BF850";
    public static final String BF915_STORAGE_NAME = "BF915";
    public static final String BF950_STORAGE_NAME = "BF950";
    public static final String BF980_STORAGE_NAME = "BF980";
    public static final String BM54_STORAGE_NAME = "BM54";
    public static final String BM57_STORAGE_NAME = "BM57";
    public static final String BM77_STORAGE_NAME = "BM77";
    public static final String BM81_STORAGE_NAME = "BM81";
    public static final String BM85_STORAGE_NAME = "BM85";
    public static final String BM93_STORAGE_NAME = "BM93";
    public static final String BM95_STORAGE_NAME = "BM95";
    public static final String BM96_STORAGE_NAME = "BM96";
    public static final String DM20_STORAGE_NAME = "DM20";
    public static final String FT95_STORAGE_NAME = "FT95";
    public static final String GL49_STORAGE_NAME = "GL49";
    public static final String GL50_EVO_STORAGE_NAME = "GL50evo";
    public static final String GS435_STORAGE_NAME = "GS435";
    public static final String ME90_STORAGE_NAME = "ME90";
    public static final String PO60_STORAGE_NAME = "PO60";
    public static final String SERIES600_STORAGE_NAME = "BM54W";
    public static final String SERIES800_BM69_STORAGE_NAME = "BM69W";
    public static final String SRBF1_STORAGE_NAME = "SRBF1";
    public static final String SRBM1_STORAGE_NAME = "SRBM1";
    /**
     * A single shared Companion instance carries the static lookups.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        // Unknown codes, including 0, fall back to BC57.
        public final DeviceType fromCode(int code) {
            // Codes are not contiguous. The switch has cases for 1–5, 7–13, 15–17, 19–35, 37–39
            // and 63–69. Codes 6, 14, 18, 36 and 40–62, negatives and anything above 69 all reach
            // the default. For example, fromCode(36) gives BC57 while fromCode(37) gives BF980.
            // Every other constant has exactly one code, and BC57 is reachable only through the
            // default, so this method never returns null.
            switch (code) {
                case 1:
                    return DeviceType.BC85;
                case 2:
                    return DeviceType.BM54;
                case 3:
                    return DeviceType.BM57;
                case 4:
                    return DeviceType.BM77;
                case 5:
                    return DeviceType.BM85;
                case 7:
                    return DeviceType.SRBM1;
                case 8:
                    return DeviceType.BC54;
                case 9:
                    return DeviceType.BM81;
                case 10:
                    return DeviceType.BM93;
                case 11:
                    return DeviceType.BM95;
                case 12:
                    return DeviceType.BM96;
                case 13:
                    return DeviceType.ME90;
                case 15:
                    return DeviceType.PO60;
                case 16:
                    return DeviceType.GL50_EVO;
                case 17:
                    return DeviceType.GL49;
                case 19:
                    return DeviceType.AS80;
                case 20:
                    return DeviceType.AS81;
                case 21:
                    return DeviceType.AS87;
                case 22:
                    return DeviceType.AS97;
                case 23:
                    return DeviceType.AS98;
                case 24:
                    return DeviceType.AS99;
                case 25:
                    return DeviceType.BF105;
                case 26:
                    return DeviceType.BF600;
                case 27:
                    return DeviceType.BF700;
                case 28:
                    return DeviceType.BF710;
                case 29:
                    return DeviceType.BF850;
                case 30:
                    return DeviceType.BF950;
                case 31:
                    return DeviceType.BF1000;
                case 32:
                    return DeviceType.SRBF1;
                case 33:
                    return DeviceType.BF720;
                case 34:
                    return DeviceType.DM20;
                case 35:
                    return DeviceType.FT95;
                case 37:
                    return DeviceType.BF980;
                case 38:
                    return DeviceType.BF405;
                case 39:
                    return DeviceType.BF915;
                case 63:
                    return DeviceType.BC87;
                case 64:
                    return DeviceType.BF500;
                case 65:
                    return DeviceType.BC87W;
                case 66:
                    return DeviceType.BM69;
                case 67:
                    return DeviceType.SERIES800;
                case 68:
                    return DeviceType.GS435;
                case 69:
                    return DeviceType.SERIES600;
                default:
                    return DeviceType.BC57;
            }
        }

        public final DeviceType fromStorageName(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            // Linear scan over a fresh values() array on every call. The comparison is exact and
            // case-sensitive.
            for (DeviceType deviceType : DeviceType.values()) {
                if (Intrinsics.areEqual(DeviceModels.deviceName(deviceType), name)) {
                    return deviceType;
                }
            }
            // Null means no constant matched, so callers must handle a null result.
            return null;
        }
    }

    /**
     * True exactly for the six AS constants.
     */
    public final boolean isActivityTrackerDevice() {
        switch (this) {
            case AS80:
            case AS81:
            case AS87:
            case AS97:
            case AS98:
            case AS99:
                return true;
            default:
                return false;
        }
    }

    /**
     * True only for BF700 and BF710, the same two models as isScaleSeriesBF700.
     */
    public final boolean isDeviceHasLiveListener() {
        switch (this) {
            case BF700:
            case BF710:
                return true;
            default:
                return false;
        }
    }

    public final boolean isDeviceUsingNewBT() {
        // Builds a new 14-element list on each call and tests membership with equals. Of the BM
        // models, BM93, BM95 and BM96 are left out.
        return CollectionsKt.listOf(new DeviceType[]{BC54, BC57, BC85, BC87, BC87W, BM54, SERIES600, SERIES800, BM69, BM57, BM77, BM81, BM85, SRBM1}).contains(this);
    }

    /**
     * Twelve models, including GS435 and SRBF1. BF700 and BF710 are excluded here and belong to
     * isScaleSeriesBF700 instead.
     */
    public final boolean isScaleSeriesBF600() {
        switch (this) {
            case BF105:
            case BF405:
            case BF500:
            case BF600:
            case BF720:
            case BF850:
            case BF915:
            case BF950:
            case BF980:
            case BF1000:
            case GS435:
            case SRBF1:
                return true;
            default:
                return false;
        }
    }

    public final boolean isScaleSeriesBF700() {
        switch (this) {
            case BF700:
            case BF710:
                return true;
            default:
                return false;
        }
    }

    /**
     * BM93 is the only model that returns false.
     */
    public final boolean supportsAdditionalInformationSheet() {
        switch (this) {
            case BM93:
                return false;
            default:
                return true;
        }
    }

    public final boolean supportsNumberOfUsersSettings() {
        // Every constant is listed explicitly. The false group holds all models outside the BF600
        // and BF700 series; the true group is exactly those 14.
        switch (this) {
            case SERIES800:
            case BM69:
            case BC87W:
            case AS80:
            case AS81:
            case AS87:
            case AS97:
            case AS98:
            case AS99:
            case GL50_EVO:
            case GL49:
            case BC57:
            case BC85:
            case BC87:
            case BC54:
            case BM54:
            case SERIES600:
            case BM57:
            case BM77:
            case BM81:
            case BM85:
            case SRBM1:
            case DM20:
            case PO60:
            case FT95:
            case BM93:
            case BM95:
            case ME90:
            case BM96:
                return false;
            case BF105:
            case BF405:
            case BF500:
            case BF600:
            case BF700:
            case BF710:
            case BF720:
            case BF850:
            case BF915:
            case BF950:
            case BF980:
            case BF1000:
            case GS435:
            case SRBF1:
                return true;
            default:
                // Reached only by a constant listed in neither group, so any new constant must be
                // added to one of them or this call throws NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
        }
    }
}

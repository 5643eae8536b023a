/*
 * Turns a DeviceType into what the device screens show: a remote image address, a bundled
 * drawable, a name string, a category string and a supported flag. Most lookups are switches over
 * the enum constants that throw NoWhenBranchMatchedException for any constant they do not list, so
 * a new DeviceType constant needs a case in each of them. Only the image address depends on state:
 * on each call it reads the region from the injected ProfileSource and puts that region's prefix
 * before the image file name. isSupportedDevice works on enum ordinals instead of constants, so it
 * depends on DeviceType's declaration order, and the short getters at the end only forward to
 * these lookups.
 */
package app.resourcemap;

import com.obbetia.healthmanager.R;

import app.device.model.DeviceType;
import app.profile.store.ProfileSource;
import app.region.AppCode;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import kotlin.NoWhenBranchMatchedException;

public final class DeviceResources {

    /**
     * Source of the region that picks the image prefix; it is read on every getDeviceImageUrl call
     * and never cached, so the address follows whatever region it returns at that moment.
     */
    @NotNull
    public final ProfileSource config;

    /**
     * Builds the address as region prefix + image name + ".png". For example, the US region with
     * BM54 gives the US prefix followed by BM54.png, and DEFAULT with GL50_EVO gives the default
     * prefix followed by GL50evo.png.
     */
    @NotNull
    public final String getDeviceImageUrl(@NotNull DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        StringBuilder sb = new StringBuilder();
        AppCode region = config.getRegion();
        // A null region from the profile source throws here, before the region switch runs.
        Intrinsics.checkNotNullParameter(region, "<this>");
        String urlPrefix;
        switch (region) {
            case DEFAULT:
                urlPrefix = "https://images-default.example/shared/deviceImages/";
                break;
            case US:
                urlPrefix = "https://images-us.example/shared/deviceImages/";
                break;
            // Any region other than DEFAULT and US throws, so a new region needs its own prefix
            // case here.
            default:
                throw new NoWhenBranchMatchedException();
        }
        // append returns the same builder, so urlBuilder and sb are one object; the image name and
        // the extension are appended after the prefix.
        StringBuilder urlBuilder = sb.append(urlPrefix);
        // BF700 is a starting value, not a fallback: only the BF700 and BF720 cases keep it,
        // because they break without assigning, and any unlisted type still throws.
        String imageName = "BF700";
        switch (deviceType) {
            case GL50_EVO:
                // The file name does not always equal the enum name; GL50_EVO uses GL50evo, with
                // lowercase letters.
                imageName = "GL50evo";
                break;
            case GL49:
                imageName = "GL49";
                break;
            case AS80:
                imageName = "AS80";
                break;
            case AS81:
                imageName = "AS81";
                break;
            case AS87:
                imageName = "AS87";
                break;
            case AS97:
                imageName = "AS97";
                break;
            case AS98:
                imageName = "AS98";
                break;
            case BM95:
                imageName = "BM95";
                break;
            case ME90:
                imageName = "ME90";
                break;
            case FT95:
                imageName = "FT95";
                break;
            case BC57:
                imageName = "BC57";
                break;
            case BM69:
            // BM69 and SERIES800 share the BM69W image.
            case SERIES800:
                imageName = "BM69W";
                break;
            case BM54:
                imageName = "BM54";
                break;
            case SERIES600:
                // SERIES600 loads BM54W, while BM54 itself loads BM54.
                imageName = "BM54W";
                break;
            case BM85:
                imageName = "BM85";
                break;
            case BC85:
                imageName = "BC85";
                break;
            case BC87:
                imageName = "BC87";
                break;
            case BC87W:
                imageName = "BC87W";
                break;
            case BM57:
                imageName = "BM57";
                break;
            case BM77:
                imageName = "BM77";
                break;
            case BM81:
                imageName = "BM81";
                break;
            case SRBM1:
                imageName = "SRBM1";
                break;
            case PO60:
                imageName = "PO60";
                break;
            case BM93:
                imageName = "BM93";
                break;
            case DM20:
                imageName = "DM20";
                break;
            case BC54:
                imageName = "BC54";
                break;
            case AS99:
                imageName = "AS99";
                break;
            case BM96:
                imageName = "BM96";
                break;
            case BF105:
                imageName = "BF105";
                break;
            case BF405:
                imageName = "BF405";
                break;
            case BF500:
                imageName = "BF500";
                break;
            case BF600:
                imageName = "BF600";
                break;
            // BF700 and BF720 fall through to break and keep the initial name, so both load
            // BF700.png.
            case BF700:
            case BF720:
                break;
            case BF710:
                imageName = "BF710";
                break;
            case BF850:
                imageName = "BF850";
                break;
            case BF915:
                imageName = "BF915";
                break;
            case BF950:
                imageName = "BF950";
                break;
            case BF980:
                imageName = "BF980";
                break;
            case BF1000:
                imageName = "BF1000";
                break;
            case GS435:
                imageName = "GS435";
                break;
            case SRBF1:
                imageName = "SRBF1";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The result is always prefix + name + ".png"; nothing is encoded or checked for
        // existence, and the caller receives this string as built.
        return urlBuilder.append(imageName).append(".png").toString();
    }

    /**
     * Only stores the profile source; no lookup runs until a getter is called.
     */
    public DeviceResources(@NotNull ProfileSource config) {
        this.config = config;
    }

    /**
     * Groups device types into the category string shown for a device, and many types share one
     * key. For example, SERIES600 and BM96 both give device_category_blood_pressure, while GS435
     * and SRBF1 give device_category_weight.
     */
    public final int getDeviceCategoryRes(@NotNull DeviceType deviceType) {
        int categoryRes;
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        switch (deviceType) {
            case GL50_EVO:
            case GL49:
                categoryRes = R.string.device_category_blood_glucose;
                // Each group assigns and returns at once, so no case falls through into the next
                // group.
                return categoryRes;
            case AS80:
            case AS81:
            case AS87:
            case AS97:
            case AS98:
            case AS99:
                categoryRes = R.string.device_category_activity;
                return categoryRes;
            case BM95:
            case BC57:
            case BM69:
            case SERIES800:
            case BM54:
            case SERIES600:
            case BM85:
            case BC85:
            case BC87:
            case BC87W:
            case BM57:
            case BM77:
            case BM81:
            case SRBM1:
            case BM93:
            case BC54:
            case BM96:
                categoryRes = R.string.device_category_blood_pressure;
                return categoryRes;
            // ME90, FT95, PO60 and DM20 are each alone in their category in this switch.
            case ME90:
                categoryRes = R.string.device_category_ecg;
                return categoryRes;
            case FT95:
                categoryRes = R.string.device_category_temperature;
                return categoryRes;
            case PO60:
                categoryRes = R.string.device_category_pulse_oxy;
                return categoryRes;
            case DM20:
                categoryRes = R.string.device_category_drink;
                return categoryRes;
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
                categoryRes = R.string.device_category_weight;
                return categoryRes;
            // A constant outside these groups throws instead of getting a default category.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Decides by ordinal: 18 positions give false and every other position gives true, so
     * inserting, removing or reordering DeviceType constants changes which devices are reported as
     * supported.
     */
    public final boolean isSupportedDevice(@NotNull DeviceType deviceType) {
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        // Matched by declaration position in DeviceType; the listed positions are unsupported.
        int ordinal = deviceType.ordinal();
        switch (ordinal) {
            // Ordinal 21 has its own outer case that breaks out to the final return false, which
            // gives the same result as the positions listed in the inner switch.
            case 21:
                break;
            default:
                // The inner list is not in numeric order. For example, ordinal 9 matches and
                // returns false, while ordinal 22 appears in neither switch and reaches default,
                // which returns true.
                switch (ordinal) {
                    case 8:
                    case 11:
                    case 12:
                    case 14:
                    case 15:
                    case 19:
                    case 9:
                    case 10:
                    case 13:
                    case 16:
                    case 17:
                    case 18:
                    case 24:
                    case 27:
                    case 20:
                    case 25:
                    case 23:
                        return false;
                    // Ordinals 0 to 7, 22, 26 and 28 and above end here and return true.
                    default:
                        return true;
                }
        }
        return false;
    }

    /**
     * Picks the bundled drawable for the type; most types have a drawable named after them, but
     * some return another model's drawable.
     */
    public final int getDeviceIconRes(@NotNull DeviceType deviceType) {
        int deviceIcon;
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        switch (deviceType) {
            case GL50_EVO:
                deviceIcon = R.drawable.gl50evo;
                return deviceIcon;
            case GL49:
                deviceIcon = R.drawable.gl49;
                return deviceIcon;
            case AS80:
                deviceIcon = R.drawable.as80;
                return deviceIcon;
            case AS81:
                deviceIcon = R.drawable.as81;
                return deviceIcon;
            case AS87:
                deviceIcon = R.drawable.as87;
                return deviceIcon;
            case AS97:
                deviceIcon = R.drawable.as97;
                return deviceIcon;
            case AS98:
                deviceIcon = R.drawable.as98;
                return deviceIcon;
            case BM95:
                deviceIcon = R.drawable.bm95;
                return deviceIcon;
            case ME90:
                deviceIcon = R.drawable.me90;
                return deviceIcon;
            case FT95:
                deviceIcon = R.drawable.ft95;
                return deviceIcon;
            case BC57:
                deviceIcon = R.drawable.bc57;
                return deviceIcon;
            // BM69 and BM54 return the same bm54 drawable.
            case BM69:
                deviceIcon = R.drawable.bm54;
                return deviceIcon;
            case BM54:
                deviceIcon = R.drawable.bm54;
                return deviceIcon;
            case SERIES800:
                deviceIcon = R.drawable.series800;
                return deviceIcon;
            case SERIES600:
                deviceIcon = R.drawable.series600;
                return deviceIcon;
            case BM85:
                deviceIcon = R.drawable.bm85;
                return deviceIcon;
            case BC85:
                deviceIcon = R.drawable.bc85;
                return deviceIcon;
            case BC87:
                deviceIcon = R.drawable.bc87;
                return deviceIcon;
            case BC87W:
                deviceIcon = R.drawable.bc87w;
                return deviceIcon;
            case BM57:
                deviceIcon = R.drawable.bm57;
                return deviceIcon;
            case BM77:
                deviceIcon = R.drawable.bm77;
                return deviceIcon;
            case BM81:
                deviceIcon = R.drawable.bm81;
                return deviceIcon;
            // SRBM1 returns bm57, the same drawable as BM57.
            case SRBM1:
                deviceIcon = R.drawable.bm57;
                return deviceIcon;
            case PO60:
                deviceIcon = R.drawable.po60;
                return deviceIcon;
            case BM93:
                deviceIcon = R.drawable.bm93;
                return deviceIcon;
            case DM20:
                deviceIcon = R.drawable.dm20;
                return deviceIcon;
            case BC54:
                deviceIcon = R.drawable.bc54;
                return deviceIcon;
            case AS99:
                deviceIcon = R.drawable.as99;
                return deviceIcon;
            case BM96:
                deviceIcon = R.drawable.bm96;
                return deviceIcon;
            case BF105:
                deviceIcon = R.drawable.bf105;
                return deviceIcon;
            case BF405:
                deviceIcon = R.drawable.bf405;
                return deviceIcon;
            case BF500:
                deviceIcon = R.drawable.bf500;
                return deviceIcon;
            case BF600:
                deviceIcon = R.drawable.bf600;
                return deviceIcon;
            case BF700:
                deviceIcon = R.drawable.bf710;
                return deviceIcon;
            case BF710:
                deviceIcon = R.drawable.bf720;
                return deviceIcon;
            case BF720:
                deviceIcon = R.drawable.bf710;
                return deviceIcon;
            case BF850:
                deviceIcon = R.drawable.bf850;
                return deviceIcon;
            case BF915:
                deviceIcon = R.drawable.bf915;
                return deviceIcon;
            case BF950:
                deviceIcon = R.drawable.bf950;
                return deviceIcon;
            case BF980:
                deviceIcon = R.drawable.bf980;
                return deviceIcon;
            case BF1000:
                deviceIcon = R.drawable.bf1000;
                return deviceIcon;
            case GS435:
                deviceIcon = R.drawable.gs435;
                return deviceIcon;
            // SRBF1 returns bf600, the same drawable as BF600.
            case SRBF1:
                deviceIcon = R.drawable.bf600;
                return deviceIcon;
            // A type missing from this table throws instead of getting a generic icon.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns one name string per type, with keys that mostly mirror the model name; GL50_EVO maps
     * to device_name_gl50, without the evo part.
     */
    public final int getDeviceNameRes(@NotNull DeviceType deviceType) {
        int deviceName;
        Intrinsics.checkNotNullParameter(deviceType, "deviceType");
        switch (deviceType) {
            case GL50_EVO:
                deviceName = R.string.device_name_gl50;
                return deviceName;
            case GL49:
                deviceName = R.string.device_name_gl49;
                return deviceName;
            case AS80:
                deviceName = R.string.device_name_as80;
                return deviceName;
            case AS81:
                deviceName = R.string.device_name_as81;
                return deviceName;
            case AS87:
                deviceName = R.string.device_name_as87;
                return deviceName;
            case AS97:
                deviceName = R.string.device_name_as97;
                return deviceName;
            case AS98:
                deviceName = R.string.device_name_as98;
                return deviceName;
            case BM95:
                deviceName = R.string.device_name_bm95;
                return deviceName;
            case ME90:
                deviceName = R.string.device_name_me90;
                return deviceName;
            case FT95:
                deviceName = R.string.device_name_ft95;
                return deviceName;
            case BC57:
                deviceName = R.string.device_name_bc57;
                return deviceName;
            case BM69:
                deviceName = R.string.device_name_bm69;
                return deviceName;
            case BM54:
                deviceName = R.string.device_name_bm54;
                return deviceName;
            case SERIES800:
                deviceName = R.string.device_name_series800;
                return deviceName;
            case SERIES600:
                deviceName = R.string.device_name_series600;
                return deviceName;
            case BM85:
                deviceName = R.string.device_name_bm85;
                return deviceName;
            case BC85:
                deviceName = R.string.device_name_bc85;
                return deviceName;
            case BC87:
                deviceName = R.string.device_name_bc87;
                return deviceName;
            case BC87W:
                deviceName = R.string.device_name_bc87w;
                return deviceName;
            case BM57:
                deviceName = R.string.device_name_bm57;
                return deviceName;
            case BM77:
                deviceName = R.string.device_name_bm77;
                return deviceName;
            case BM81:
                deviceName = R.string.device_name_bm81;
                return deviceName;
            case SRBM1:
                deviceName = R.string.device_name_srbm1;
                return deviceName;
            case PO60:
                deviceName = R.string.device_name_po60;
                return deviceName;
            case BM93:
                deviceName = R.string.device_name_bm93;
                return deviceName;
            case DM20:
                deviceName = R.string.device_name_dm20;
                return deviceName;
            case BC54:
                deviceName = R.string.device_name_bc54;
                return deviceName;
            case AS99:
                deviceName = R.string.device_name_as99;
                return deviceName;
            case BM96:
                deviceName = R.string.device_name_bm96;
                return deviceName;
            case BF105:
                deviceName = R.string.device_name_bf105;
                return deviceName;
            case BF405:
                deviceName = R.string.device_name_bf405;
                return deviceName;
            case BF500:
                deviceName = R.string.device_name_bf500;
                return deviceName;
            case BF600:
                deviceName = R.string.device_name_bf600;
                return deviceName;
            case BF700:
                deviceName = R.string.device_name_bf700;
                return deviceName;
            case BF710:
                deviceName = R.string.device_name_bf710;
                return deviceName;
            case BF720:
                deviceName = R.string.device_name_bf720;
                return deviceName;
            case BF850:
                deviceName = R.string.device_name_bf850;
                return deviceName;
            case BF915:
                deviceName = R.string.device_name_bf915;
                return deviceName;
            case BF950:
                deviceName = R.string.device_name_bf950;
                return deviceName;
            case BF980:
                deviceName = R.string.device_name_bf980;
                return deviceName;
            case BF1000:
                deviceName = R.string.device_name_bf1000;
                return deviceName;
            case GS435:
                deviceName = R.string.device_name_gs435;
                return deviceName;
            case SRBF1:
                deviceName = R.string.device_name_srbf1;
                return deviceName;
            // No two types share a name key here, unlike the icon, image and category lookups, and
            // any type without a case throws.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /** The device image address that the bindings load (see getDeviceImageUrl). */
    @NotNull
    public final String getImageUrl(@NotNull DeviceType deviceType) {
        // Delegates with no caching, so each call rebuilds the string and reads the region again.
        return getDeviceImageUrl(deviceType);
    }

    /** The bundled device drawable, shown while the device image loads or when it fails. */
    public final int getPlaceholderRes(@NotNull DeviceType deviceType) {
        return getDeviceIconRes(deviceType);
    }

    /**
     * Gives the same result as getPlaceholderRes and getLogoRes; all three return
     * getDeviceIconRes.
     */
    public final int getPlaceholderResource(@NotNull DeviceType deviceType) {
        return getDeviceIconRes(deviceType);
    }

    /** The device name, the title of the device information screen. */
    public final int getTitleRes(@NotNull DeviceType deviceType) {
        // Resolves to the same key as getNameRes, because both forward to getDeviceNameRes.
        return getDeviceNameRes(deviceType);
    }

    /** The bundled device drawable (placeholder of the logo image). */
    public final int getLogoRes(@NotNull DeviceType deviceType) {
        return getDeviceIconRes(deviceType);
    }

    /** The device image address. */
    @NotNull
    public final String getLogoUrl(@NotNull DeviceType deviceType) {
        return getDeviceImageUrl(deviceType);
    }

    /** The device image address (called form of getDeviceImageUrl). */
    @NotNull
    public final String getIconName(@NotNull DeviceType deviceType) {
        // Returns the full address, with prefix and .png, not a bare file name.
        return getDeviceImageUrl(deviceType);
    }

    /** The device name (called form of getDeviceNameRes). */
    public final int getNameRes(@NotNull DeviceType deviceType) {
        return getDeviceNameRes(deviceType);
    }

    /** The device category (what it measures). */
    public final int getButtonRes(@NotNull DeviceType deviceType) {
        // Returns the same category key as getModelRes.
        return getDeviceCategoryRes(deviceType);
    }

    /** The line under the device name on the device card: what the device measures. */
    public final int getModelRes(@NotNull DeviceType deviceType) {
        return getDeviceCategoryRes(deviceType);
    }

    /** Whether the device reports a battery level: the BF700 series scales, whose settings read stores it. */
    public final boolean hasBattery(@NotNull DeviceType deviceType) {
        return deviceType.isScaleSeriesBF700();
    }
}

/*
 * Maps each listed DeviceType constant to two fixed values: a display string through deviceName
 * and a MeasurementCategory through deviceCategory. Both methods are stateless switches that
 * reject a null argument first and throw NoWhenBranchMatchedException from their default branch. A
 * DeviceType constant with no case here therefore fails at call time instead of getting a
 * fallback, so a new constant needs a case in both methods. The category switch groups constants
 * by kind of measurement, for example six to ACTIVITY and fourteen to WEIGHT.
 */
package app.device.model;

import kotlin.jvm.internal.Intrinsics;
import measurement.types.MeasurementCategory;

public final class DeviceModels {
    /**
     * Returns one fixed string per constant. Most strings equal the constant's name, but several
     * differ, so Enum.name() cannot stand in for this method.
     */
    public static final String deviceName(DeviceType deviceType) {
        String string;
        // Throws before the switch when the argument is null; the error message names the argument
        // <this>.
        Intrinsics.checkNotNullParameter(deviceType, "<this>");
        switch (deviceType) {
            // Here the returned string differs entirely from the constant name.
            case AS80: {
                string = "PR102";
                break;
            }
            case AS81: {
                string = "AS81";
                break;
            }
            case AS87: {
                string = "AS87";
                break;
            }
            case AS97: {
                string = "AS97";
                break;
            }
            case AS98: {
                string = "AS98";
                break;
            }
            case AS99: {
                string = "AS99";
                break;
            }
            // The string adds a leading word and drops the underscore that the constant name has.
            case GL50_EVO: {
                string = "Obbetia GL50EVO";
                break;
            }
            case GL49: {
                string = "GL49";
                break;
            }
            case BC57: {
                string = "BC57";
                break;
            }
            case BC85: {
                string = "BC85";
                break;
            }
            case BM54: {
                string = "BM54";
                break;
            }
            case SERIES600: {
                string = "SERIES600";
                break;
            }
            case SERIES800: {
                string = "SERIES800";
                break;
            }
            case BM69: {
                string = "BM69";
                break;
            }
            case BM57: {
                string = "BM57";
                break;
            }
            case BM77: {
                string = "BM77";
                break;
            }
            case BM81: {
                string = "BM81";
                break;
            }
            // Adds a leading word in front of the constant name.
            case BM85: {
                string = "Obbetia BM85";
                break;
            }
            // Inserts a space that the constant name lacks.
            case SRBM1: {
                string = "SR BM1";
                break;
            }
            case BM93: {
                string = "BM93";
                break;
            }
            case BM95: {
                string = "BM95";
                break;
            }
            case BM96: {
                string = "BM96";
                break;
            }
            case BC54: {
                string = "BC54";
                break;
            }
            case BC87: {
                string = "BC87";
                break;
            }
            // The returned string does not contain the constant's own name.
            case BC87W: {
                string = "SERIES800W";
                break;
            }
            case DM20: {
                string = "DM20";
                break;
            }
            case ME90: {
                string = "ME90";
                break;
            }
            case PO60: {
                string = "PO60";
                break;
            }
            case FT95: {
                string = "FT95";
                break;
            }
            case BF105: {
                string = "BF105";
                break;
            }
            case BF405: {
                string = "BF405";
                break;
            }
            case BF500: {
                string = "BF500";
                break;
            }
            case BF600: {
                string = "BF600";
                break;
            }
            case BF700: {
                string = "BF700";
                break;
            }
            // Adds a leading word in front of the constant name.
            case BF710: {
                string = "Obbetia BF710";
                break;
            }
            case BF720: {
                string = "BF720";
                break;
            }
            case BF850: {
                string = "BF850";
                break;
            }
            case BF915: {
                string = "BF915";
                break;
            }
            case BF950: {
                string = "BF950";
                break;
            }
            case BF980: {
                string = "BF980";
                break;
            }
            case BF1000: {
                string = "BF1000";
                break;
            }
            case GS435: {
                string = "GS435";
                break;
            }
            case SRBF1: {
                string = "SRBF1";
                break;
            }
            // Reached only by a constant with no case above; it throws instead of returning a
            // default string.
            default: {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        return string;
    }
    
    /**
     * Groups constants by stacking case labels that fall through to one shared assignment. The
     * group sizes are six for activity, two for glucose, seventeen for blood pressure and fourteen
     * for weight, with one constant each for drinking, ECG, pulse oximetry and temperature.
     */
    public static final MeasurementCategory deviceCategory(DeviceType deviceType) {
        MeasurementCategory category;
        Intrinsics.checkNotNullParameter(deviceType, "<this>");
        switch (deviceType) {
            case AS80: 
            case AS81: 
            case AS87: 
            case AS97: 
            case AS98: 
            case AS99: {
                category = MeasurementCategory.ACTIVITY;
                break;
            }
            case GL50_EVO: 
            case GL49: {
                category = MeasurementCategory.BLOOD_GLUCOSE;
                break;
            }
            // This group of seventeen mixes two name prefixes and the series constants, and all of
            // them report BLOOD_PRESSURE.
            case BC57: 
            case BC85: 
            case BM54: 
            case SERIES600: 
            case SERIES800: 
            case BM69: 
            case BM57: 
            case BM77: 
            case BM81: 
            case BM85: 
            case SRBM1: 
            case BM93: 
            case BM95: 
            case BM96: 
            case BC54: 
            case BC87: 
            case BC87W: {
                category = MeasurementCategory.BLOOD_PRESSURE;
                break;
            }
            case DM20: {
                category = MeasurementCategory.DRINKING;
                break;
            }
            case ME90: {
                category = MeasurementCategory.ECG;
                break;
            }
            case PO60: {
                category = MeasurementCategory.PULSE_OXY;
                break;
            }
            case FT95: {
                category = MeasurementCategory.TEMPERATURE;
                break;
            }
            // Fourteen constants report WEIGHT, including two whose names do not share the common
            // prefix.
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
            case SRBF1: {
                category = MeasurementCategory.WEIGHT;
                break;
            }
            // As in deviceName, an unlisted constant throws here instead of mapping to a default
            // category.
            default: {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
        return category;
    }
}

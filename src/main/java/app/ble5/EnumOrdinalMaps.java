/*
 * Builds four lookup tables from settings enums to small case numbers, indexed by the enum's
 * ordinal. Each table is sized to its enum's values().length, so any ordinal is a valid index.
 * Constants that are listed get numbers from 1 upward in the order shown, and any constant left
 * out keeps Java's default int 0.
 */
package app.ble5;

import app.settings.DateTimeFormatSettings;
import activity.model.ActivityTrackerSettings;

public final class EnumOrdinalMaps {
    // Map enum ordinals to switch case numbers
    public static final int[] ORIENTATION;
    public static final int[] HOUR_FORMAT;
    public static final int[] THEME;
    public static final int[] VIBRATION_STRENGTH;

    static {
        int[] orientation = new int[ActivityTrackerSettings.Orientation.values().length];
        // E.g. ORIENTATION[LANDSCAPE.ordinal()] is 2 wherever LANDSCAPE sits in its enum, so
        // reordering the enum does not change the case numbers.
        orientation[ActivityTrackerSettings.Orientation.PORTRAIT.ordinal()] = 1;
        orientation[ActivityTrackerSettings.Orientation.LANDSCAPE.ordinal()] = 2;
        ORIENTATION = orientation;
        int[] hourFormat = new int[DateTimeFormatSettings.TimeFormat.values().length];
        hourFormat[DateTimeFormatSettings.TimeFormat.STANDARD.ordinal()] = 1;
        hourFormat[DateTimeFormatSettings.TimeFormat.AM_PM.ordinal()] = 2;
        HOUR_FORMAT = hourFormat;
        int[] theme = new int[ActivityTrackerSettings.DisplaySettings.values().length];
        theme[ActivityTrackerSettings.DisplaySettings.WHITE.ordinal()] = 1;
        theme[ActivityTrackerSettings.DisplaySettings.COLOR.ordinal()] = 2;
        theme[ActivityTrackerSettings.DisplaySettings.WHITE_WITH_DATA.ordinal()] = 3;
        THEME = theme;
        int[] vibrationStrength = new int[ActivityTrackerSettings.VibrationSettings.values().length];
        // OFF maps to 1, not 0, so 0 stays free to mean a constant that was not listed.
        vibrationStrength[ActivityTrackerSettings.VibrationSettings.OFF.ordinal()] = 1;
        vibrationStrength[ActivityTrackerSettings.VibrationSettings.WEAK.ordinal()] = 2;
        vibrationStrength[ActivityTrackerSettings.VibrationSettings.MEDIUM.ordinal()] = 3;
        vibrationStrength[ActivityTrackerSettings.VibrationSettings.STRONG.ordinal()] = 4;
        VIBRATION_STRENGTH = vibrationStrength;
    }
}

package app.ble5;

import app.time.TimeSettings;
import app.watch.WatchSettings;

public final class EnumOrdinalMaps {
    // Map enum ordinals to switch case numbers
    public static final int[] ORIENTATION;
    public static final int[] HOUR_FORMAT;
    public static final int[] THEME;
    public static final int[] VIBRATION_STRENGTH;

    static {
        // Indexed by ordinal at class load, so reordering constants keeps the mapping; unlisted
        // constants keep 0.
        int[] orientation = new int[WatchSettings.Orientation.values().length];
        orientation[WatchSettings.Orientation.PORTRAIT.ordinal()] = 1;
        orientation[WatchSettings.Orientation.LANDSCAPE.ordinal()] = 2;
        ORIENTATION = orientation;
        int[] hourFormat = new int[TimeSettings.HourFormat.values().length];
        hourFormat[TimeSettings.HourFormat.STANDARD.ordinal()] = 1;
        hourFormat[TimeSettings.HourFormat.AM_PM.ordinal()] = 2;
        HOUR_FORMAT = hourFormat;
        int[] theme = new int[WatchSettings.Theme.values().length];
        theme[WatchSettings.Theme.WHITE.ordinal()] = 1;
        theme[WatchSettings.Theme.COLOR.ordinal()] = 2;
        theme[WatchSettings.Theme.WHITE_WITH_DATA.ordinal()] = 3;
        THEME = theme;
        int[] vibrationStrength = new int[WatchSettings.VibrationStrength.values().length];
        // Cases start at 1 because 0 is what unlisted ordinals hold, so OFF cannot use 0.
        vibrationStrength[WatchSettings.VibrationStrength.OFF.ordinal()] = 1;
        vibrationStrength[WatchSettings.VibrationStrength.WEAK.ordinal()] = 2;
        vibrationStrength[WatchSettings.VibrationStrength.MEDIUM.ordinal()] = 3;
        vibrationStrength[WatchSettings.VibrationStrength.STRONG.ordinal()] = 4;
        VIBRATION_STRENGTH = vibrationStrength;
    }
}

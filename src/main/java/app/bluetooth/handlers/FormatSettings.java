/*
 * Immutable holder pairing a distance format with date and time format settings; the constructor
 * rejects null for either argument, so both fields are non-null once an object exists.
 */
package app.bluetooth.handlers;

import kotlin.jvm.internal.Intrinsics;

import settings3.DistanceFormat;
import app.settings.DateTimeFormatSettings;

public final class FormatSettings {
    public final DistanceFormat distanceFormat;
    public final DateTimeFormatSettings timeFormatSettings;

    public FormatSettings(DistanceFormat distanceFormat, DateTimeFormatSettings timeFormatSettings) {
        Intrinsics.checkNotNullParameter(distanceFormat, "distanceFormat");
        Intrinsics.checkNotNullParameter(timeFormatSettings, "timeFormatSettings");
        this.distanceFormat = distanceFormat;
        this.timeFormatSettings = timeFormatSettings;
    }
}

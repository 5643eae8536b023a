/*
 * Converts a GET_VIBRATION_SETTINGS response into a vibration level and writes it into a copy of
 * the captured As99 settings, which is returned inside a copy of the tracker settings. The level
 * comes from the first decoded byte, read as unsigned and checked against the ranges kept in
 * ValueRanges.
 */
package app.ble.protocol;

import activity.model.ActivityTrackerSettings;
import app.ble5.CommandCodec;
import app.ble5.ValueRanges;
import app.mapper.GlUtil;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.ArraysKt;
import kotlin.ranges.IntProgression;

public final class VibrationSettingsMapper extends Lambda implements Function1 {
    public final GlUtil $settingsStore;
    public final ActivityTrackerSettings $trackerSettings;

    public VibrationSettingsMapper(final GlUtil $settingsStore, final ActivityTrackerSettings $trackerSettings) {
        super(1);
        this.$settingsStore = $settingsStore;
        this.$trackerSettings = $trackerSettings;
    }

    @Override
    public final Object invoke(final Object o) {
        final byte[] array = (byte[]) o;
        Intrinsics.checkNotNullParameter(array, "it");
        final GlUtil settingsStore = this.$settingsStore;
        final ActivityTrackerSettings trackerSettings = this.$trackerSettings;
        Objects.requireNonNull(settingsStore);
        final ValueRanges ranges = ValueRanges.INSTANCE;
        Intrinsics.checkNotNullParameter(trackerSettings, "activityTrackerSettingsData");
        final byte[] payload = CommandCodec.INSTANCE.decode(CommandCodec.Command.GET_VIBRATION_SETTINGS, array);
        final ActivityTrackerSettings.As99Settings displaySettings = trackerSettings.as99Settings;
        // Masking keeps the value between 0 and 255, so 0xFF is compared as 255. An empty payload
        // makes first throw NoSuchElementException.
        final int strengthValue = ArraysKt.first(payload) & 0xff;
        final ActivityTrackerSettings.VibrationSettings strength;
        // Zero is checked before any range, so it means OFF even if a range also contains 0.
        if (strengthValue == 0) {
            strength = ActivityTrackerSettings.VibrationSettings.OFF;
        } else {
            // the value is mapped by the range it falls into
            final IntProgression weakRange = ValueRanges.weakVibrationRange;
            // The ranges are tested in the order weak, medium, strong, and the first one
            // containing the value wins. Both ends of each range count as inside.
            if (strengthValue <= weakRange.getLast() && weakRange.getFirst() <= strengthValue) {
                strength = ActivityTrackerSettings.VibrationSettings.WEAK;
            } else {
                final IntProgression mediumRange = ValueRanges.mediumVibrationRange;
                if (strengthValue <= mediumRange.getLast() && mediumRange.getFirst() <= strengthValue) {
                    strength = ActivityTrackerSettings.VibrationSettings.MEDIUM;
                } else {
                    final IntProgression strongRange = ValueRanges.strongVibrationRange;
                    if (!(strengthValue <= strongRange.getLast() && strongRange.getFirst() <= strengthValue)) {
                        // A non-zero value that falls in no range throws IllegalStateException
                        // instead of getting a default, so the mapper fails for any level the
                        // ranges do not cover.
                        throw new IllegalStateException("Unsupported vibration strength for AS99");
                    }
                    strength = ActivityTrackerSettings.VibrationSettings.STRONG;
                }
            }
        }
        // The level is the fourth argument of the As99 copy; orientation and display style are
        // passed as null.
        return ActivityTrackerSettings.copy$default(trackerSettings, 0.0F, 0.0F, null,
                ActivityTrackerSettings.As99Settings.copy$default(displaySettings, null, null, false, strength, 7), 15);
    }
}

/*
 * Maps a function-status response onto tracker settings. The bytes are decoded as a
 * GET_FUNCTION_STATUS reply and turned into an int bit mask by HourFormatter.toInt. Three bit
 * groups then become flags, which are passed to the As99 and extended-settings copy helpers
 * together with the captured trackerSettings.
 */
package app.ble.protocol;

import activity.model.ActivityTrackerSettings;
import app.ble5.CommandCodec;
import app.ble5.ValueRanges;
import app.mapper.GlUtil;
import kotlin.jvm.internal.Intrinsics;
import fu.HourFormatter;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FunctionStatusMapper extends Lambda implements Function1 {
    public final GlUtil $settingsStore;
    public final ActivityTrackerSettings $trackerSettings;

    public FunctionStatusMapper(final GlUtil $settingsStore, final ActivityTrackerSettings $trackerSettings) {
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
        // The settings store is only null-checked. The result depends only on the captured
        // settings and the response.
        Objects.requireNonNull(settingsStore);
        final ValueRanges ranges = ValueRanges.INSTANCE;
        Intrinsics.checkNotNullParameter(trackerSettings, "activityTrackerSettingsData");
        // the function status is a bit mask
        final int status = HourFormatter.toInt(CommandCodec.INSTANCE.decode(CommandCodec.Command.GET_FUNCTION_STATUS, array));
        final ActivityTrackerSettings.As99Settings displaySettings = ActivityTrackerSettings.As99Settings.copy$default(
                trackerSettings.as99Settings, null, null, (status & 0x2000) != 0, null, 11);
        // Each group counts as on when any of its bits is set. With status 0x2040, the 0x2000 flag
        // is true and the 0x30 test is false, and 0x40 alone makes enabled true; enabled fills two
        // consecutive arguments.
        final boolean enabled = (status & 0xc0) != 0;
        return ActivityTrackerSettings.copy$default(trackerSettings, 0.0F, 0.0F,
                ActivityTrackerSettings.ExtendedSettings.copy$default(trackerSettings.extendedSettings, null, false, false, false, false,
                        (status & 0x30) != 0, enabled, enabled, false, 287),
                displaySettings, 7);
    }
}

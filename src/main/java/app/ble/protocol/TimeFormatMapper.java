/*
 * Works out display orientation and colour style from a GET_TIME_AND_DISPLAY_FORMAT response. Both
 * are written into a copy of the captured As99 settings, which is then placed in the returned
 * tracker settings.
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

public final class TimeFormatMapper extends Lambda implements Function1 {
    public final GlUtil $settingsStore;
    public final ActivityTrackerSettings $trackerSettings;

    public TimeFormatMapper(final GlUtil $settingsStore, final ActivityTrackerSettings $trackerSettings) {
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
        final byte[] payload = CommandCodec.INSTANCE.decode(CommandCodec.Command.GET_TIME_AND_DISPLAY_FORMAT, array);
        final ActivityTrackerSettings.As99Settings displaySettings = trackerSettings.as99Settings;
        // Only a last byte of 1 means PORTRAIT; 0 or any other value gives LANDSCAPE. An empty
        // payload makes last throw NoSuchElementException.
        final ActivityTrackerSettings.Orientation orientation = ArraysKt.last(payload) == 1
                ? ActivityTrackerSettings.Orientation.PORTRAIT : ActivityTrackerSettings.Orientation.LANDSCAPE;
        // The unsigned code is looked up in GROUP_ONE_CODES first, then in GROUP_TWO_CODES. A code
        // in both sets gives COLOR, and a code in neither gives WHITE. A byte of 0xC8 is looked up
        // as 200, not -56.
        final int colorCode = payload[1] & 0xff;
        return ActivityTrackerSettings.copy$default(trackerSettings, 0.0F, 0.0F, null,
                ActivityTrackerSettings.As99Settings.copy$default(displaySettings, orientation,
                        ValueRanges.GROUP_ONE_CODES.contains(Integer.valueOf(colorCode)) ? ActivityTrackerSettings.DisplaySettings.COLOR
                        : ValueRanges.GROUP_TWO_CODES.contains(Integer.valueOf(colorCode)) ? ActivityTrackerSettings.DisplaySettings.WHITE_WITH_DATA
                        : ActivityTrackerSettings.DisplaySettings.WHITE, false, null, 12), 15);
    }
}

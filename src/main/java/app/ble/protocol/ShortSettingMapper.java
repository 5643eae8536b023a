/*
 * Reads a value scaled in tenths from the raw response bytes and stores it in the tracker
 * settings. Bytes 9 and 8 go to PairingHelper.bytesToShort in that order, and the result divided
 * by 10 becomes the first argument of the settings copy helper.
 */
package app.ble.protocol;

import activity.model.ActivityTrackerSettings;
import app.ble5.ValueRanges;
import app.mapper.GlUtil;
import app.pairing2.PairingHelper;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShortSettingMapper extends Lambda implements Function1 {
    public final GlUtil $settingsStore;
    public final ActivityTrackerSettings $trackerSettings;

    public ShortSettingMapper(final GlUtil $settingsStore, final ActivityTrackerSettings $trackerSettings) {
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
        // bytes 8 and 9 hold the value in tenths, low byte first
        final Short value = PairingHelper.bytesToShort(new byte[]{array[9], array[8]});
        // A null short falls back to 0 and gives 0.0. A short of 175 gives 17.5.
        return ActivityTrackerSettings.copy$default(trackerSettings, (value != null ? value.shortValue() : 0.0F) / 10.0F, 0.0F, null, null, 29);
    }
}

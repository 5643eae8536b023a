/*
 * Puts a version string into a copy of the captured device metadata. $kind chooses the slot, so
 * one class serves two kinds of version reading.
 */
package app.ble.protocol;

import app.device.model2.DeviceMetaData;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class VersionMetaMapper implements Function {
    public final int $kind;
    public final DeviceMetaData $meta;

    public VersionMetaMapper(final DeviceMetaData $meta, final int $kind) {
        this.$kind = $kind;
        this.$meta = $meta;
    }

    /**
     * Kind 0 passes the version as the first copy argument. Any other kind, not only 1, passes it
     * as the third.
     */
    @Override
    public final Object apply(final Object o) {
        switch (this.$kind) {
            case 0:
                Intrinsics.checkNotNullParameter(this.$meta, "$meta");
                Intrinsics.checkNotNullParameter((String) o, "version");
                return DeviceMetaData.copy$default(this.$meta, (String) o, null, null, 0, 29);
            default:
                Intrinsics.checkNotNullParameter(this.$meta, "$meta");
                Intrinsics.checkNotNullParameter((String) o, "version");
                return DeviceMetaData.copy$default(this.$meta, null, null, (String) o, 0, 23);
        }
    }
}

/*
 * Adapts a DeviceMetaData value into an RxJava Function whose branch is fixed by index at
 * construction. Index 0 pairs an incoming measurements response with the stored metadata. Any
 * other index returns a copy of the metadata that carries an incoming battery value.
 */
package app.device.sync;

import app.device.model2.DeviceMetaData;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class MetaMapper implements Function {
    public final int index;
    public final DeviceMetaData meta;

    @Override
    public final Object apply(Object obj) {
        switch (index) {
            case 0: {
                DeviceMetaData meta = this.meta;
                SleepActivityRepository.MeasurementsResponse it = (SleepActivityRepository.MeasurementsResponse) obj;
                Intrinsics.checkNotNullParameter(meta, "$versions");
                Intrinsics.checkNotNullParameter(it, "it");
                return new kotlin.Pair<>(it, meta);
            }
            default: {
                DeviceMetaData meta = this.meta;
                Integer battery = (Integer) obj;
                Intrinsics.checkNotNullParameter(meta, "$meta");
                Intrinsics.checkNotNullParameter(battery, "battery");
                // The battery Integer is the fourth argument to copy$default, alongside three
                // nulls and the mask 15, all passed unchanged.
                return DeviceMetaData.copy$default(meta, null, null, null, battery, 15);
            }
        }
    }

    public MetaMapper(DeviceMetaData deviceMetaData, int index) {
        this.index = index;
        this.meta = deviceMetaData;
    }
}

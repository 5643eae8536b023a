package app.device.sync;

import app.device.model2.DeviceMetaData;
import ex.f0_2;

/**
 * Index 0 pairs a MeasurementsResponse with the stored metadata. Any other index expects an
 * Integer battery value and returns a copy of the metadata.
 */
public final class MetaMapper implements dv.g_2 {
    public final int index;
    public final DeviceMetaData meta;

    @Override
    public final Object apply(Object obj) {
        switch (index) {
            case 0: {
                DeviceMetaData meta = this.meta;
                SleepActivityRepository.MeasurementsResponse it = (SleepActivityRepository.MeasurementsResponse) obj;
                f0_2.j(meta, "$versions");
                f0_2.j(it, "it");
                // The response goes first and the metadata second, because SetStepMapper index 4
                // casts the pair in this order.
                return new gw.g_2<>(it, meta);
            }
            default: {
                DeviceMetaData meta = this.meta;
                Integer battery = (Integer) obj;
                f0_2.j(meta, "$meta");
                f0_2.j(battery, "battery");
                return DeviceMetaData.copy$default(meta, null, null, null, battery, 15);
            }
        }
    }

    public MetaMapper(DeviceMetaData deviceMetaData, int i) {
        this.index = i;
        this.meta = deviceMetaData;
    }
}

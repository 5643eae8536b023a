package app.as87.data;

import activity.model.ActivityPulseMeasurement;
import app.elrario.BTDevice;
import app.measurement3.AdditionalMeasurementInfoData;
import io.reactivex.functions.Function;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import logging.AppLog;

/**
 * Maps a tracker download result for the repository that ran it. Kind 4 (SettingsStreamFactory
 * case 3): the heart-rate measurements read from the tracker are marked with the connected device
 * as their source, as the activity days of the same sync are (SettingsStreamFactory case 4), and
 * passed on.
 */
public final class DownloadResultMapper implements Function<Object, Object> {
    public final As87Repository owner;
    public final int kind;

    public DownloadResultMapper(As87Repository owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        List measurements = (List) value;
        Intrinsics.checkNotNullParameter(measurements, "measurements");
        BTDevice btDevice = this.owner.device;
        for (Object item : measurements) {
            // The measurement source is null when no device is set.
            ((ActivityPulseMeasurement) item).setDevice(new AdditionalMeasurementInfoData(btDevice != null ? btDevice.toListItem() : null, 3));
        }
        AppLog.logger.log("heart rate download " + measurements);
        return measurements;
    }
}

package app.btgatt;

import app.elrario.BTDevice;
import io.reactivex.Single;

public interface RecordStreamSource {
    /**
     * Returns a Single of QuavinexResponse for one device and the given time-sync flag.
     */
    Single<QuavinexDataSource.QuavinexResponse> observeRecords(BTDevice btDevice, boolean shouldSynchronizeTime);
}

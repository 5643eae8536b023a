package app.btgatt;

import app.elrario.BTDevice;

import av.q_2;

public interface RecordStreamSource {
    /**
     * Returns a q_2 of QuavinexResponse for one device and the given time-sync flag.
     */
    q_2<QuavinexDataSource.QuavinexResponse> observeRecords(BTDevice btDevice, boolean shouldSynchronizeTime);
}

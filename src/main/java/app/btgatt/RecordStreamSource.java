package app.btgatt;

import app.elrario.BtDevice;

import av.q_2;

public interface RecordStreamSource {
    /**
     * Returns a q_2 of QuavinexResponse for one device and the given time-sync flag.
     */
    q_2<QuavinexDataSource.QuavinexResponse> observeRecords(BtDevice btDevice, boolean shouldSynchronizeTime);
}

package app.sync;

import app.measurement3.AdditionalMeasurementInfoData;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public interface SyncableModel extends BaseSyncable {

    void setDevice(AdditionalMeasurementInfoData info);

    AdditionalMeasurementInfoData getDevice();

    @Override
    Date getTimestamp();

    final class DateHelper {
        /**
         * Long.parseLong reads the text as decimal seconds. A null or non-numeric value throws
         * NumberFormatException; for example "90" gives 90000 ms.
         */
        public static Date secondsToDate(SyncableModel o) {
            final long timeSec = Long.parseLong(o.getTimestampSeconds());
            final long timeMs = TimeUnit.SECONDS.toMillis(timeSec);
            return new Date(timeMs);
        }
    }
}

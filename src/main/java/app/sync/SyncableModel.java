package app.sync;

import app.measurement3.AdditionalMeasurementInfoData;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public interface SyncableModel extends BaseSyncable {

    void setDevice(AdditionalMeasurementInfoData info);

    AdditionalMeasurementInfoData getDevice();

    @Override
    Date getTimestamp();

    /** The id, which is the timestamp in whole seconds as text. */
    default String getId() {
        return getTimestampSeconds();
    }

    default Date getDate() {
        return getTimestamp();
    }

    Companion Companion = new Companion();

    /** Date of a model, for callers that take the model as an argument. */
    final class Companion {
        public Date getDate(SyncableModel model) {
            return model.getTimestamp();
        }

        public Date toDate(SyncableModel model) {
            return model.getTimestamp();
        }
    }

    /** Date of a model, as the date extension gives it. */
    final class ModelDateExtensionsKt {
        public static Date asDate(SyncableModel model) {
            return model.getTimestamp();
        }
    }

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

/*
 * Converts a synchronization record into a MeasurementDayData. It translates the date status one
 * to one and passes the id map through with no adapter, so the count is derived from the map.
 */
package app.bloodpressure4;

import app.garbera.SynchronizationData;

import kotlin.NoWhenBranchMatchedException;

public final class MeasurementDayMapper {
    public static final MeasurementDayData toMeasurementDay(SynchronizationData syncData) {
        MeasurementDayData.DateStatus result;
        SynchronizationData.DateStatus dateStatus = syncData.dateStatus;
        // Each sync status maps to the same-named local status. An unmatched value throws
        // NoWhenBranchMatchedException, and a null status fails at the switch with a
        // NullPointerException.
        switch (dateStatus) {
            case OK:
                result = MeasurementDayData.DateStatus.OK;
                break;
            case PAST:
                result = MeasurementDayData.DateStatus.PAST;
                break;
            case FUTURE:
                result = MeasurementDayData.DateStatus.FUTURE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new MeasurementDayData(result, syncData.measurementsIdsMap, null);
    }
}

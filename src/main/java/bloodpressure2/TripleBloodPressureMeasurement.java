/*
 * Groups several single readings under one id and reports their averages. Systolic, diastolic and
 * pulse are recomputed on every call by passing the matching selector to averageOfInts, and sync
 * info comes from the first reading. The list is stored as passed, not copied, so later changes to
 * it change the results. additionalData starts null and is set only through setDevice.
 */
package bloodpressure2;

import app.animation2.CommonUtilsKt;
import app.measurement3.AdditionalMeasurementInfoData;
import app.sync.SyncInfoData;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class TripleBloodPressureMeasurement extends BloodPressureMeasurement {

    public final String measurementId;

    public final List<SingleBloodPressureMeasurement> measurements;

    public AdditionalMeasurementInfoData additionalData;

    /**
     * Requires a non-null id and list, but does not check that the list has any elements.
     */
    public TripleBloodPressureMeasurement(final String id, final List<SingleBloodPressureMeasurement> measurements) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(measurements, "measurements");
        this.measurementId = id;
        this.measurements = measurements;
    }

    @Override
    public int getSystolic() {
        return CommonUtilsKt.averageOfInts(measurements, SystolicSelector.INSTANCE);
    }

    @Override
    public String getTimestampSeconds() {
        return this.measurementId;
    }

    @Override
    public SyncInfoData getSyncInfo() {
        // CollectionsKt.first throws NoSuchElementException on an empty list, so sync info needs
        // at least one reading.
        return CollectionsKt.first(this.measurements).syncInfo;
    }

    @Override
    public AdditionalMeasurementInfoData getDevice() {
        return this.additionalData;
    }

    @Override
    public void setDevice(final AdditionalMeasurementInfoData additionalMeasurementInfoData) {
        this.additionalData = additionalMeasurementInfoData;
    }

    @Override
    public int getDiastolic() {
        return CommonUtilsKt.averageOfInts(measurements, DiastolicSelector.INSTANCE);
    }

    @Override
    public int getPulseRate() {
        return CommonUtilsKt.averageOfInts(measurements, PulseRateSelector.INSTANCE);
    }

    @Override
    public boolean equals(final Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof TripleBloodPressureMeasurement)) {
            return false;
        }
        final TripleBloodPressureMeasurement tripleBloodPressureMeasurement = (TripleBloodPressureMeasurement)o;
        // Only the id and the list take part; additionalData is ignored here and in hashCode,
        // unlike in SingleBloodPressureMeasurement.
        return Intrinsics.areEqual(this.measurementId, tripleBloodPressureMeasurement.measurementId) && Intrinsics.areEqual(this.measurements, tripleBloodPressureMeasurement.measurements);
    }

    @Override
    public int hashCode() {
        return this.measurementId.hashCode() * 31 + this.measurements.hashCode();
    }

    @Override
    public String toString() {
        final StringBuilder b = new StringBuilder("TripleBloodPressureMeasurement(id=");
        b.append(this.measurementId);
        b.append(", measurements=");
        b.append(this.measurements);
        b.append(')');
        return b.toString();
    }
}

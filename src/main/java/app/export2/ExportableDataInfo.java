/*
 * Holds an export's date bounds, a list pairing each MeasurementCategory with a Long, and a
 * separate Long for hba1c, with equals, hashCode and toString over all four fields. Only minDate
 * and maxDate are final; the other two can be reassigned after construction and still feed equals
 * and hashCode.
 */
package app.export2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.util.List;

import measurement.types.MeasurementCategory;

public final class ExportableDataInfo {
    public final long minDate;
    public final long maxDate;
    public List<? extends Pair<? extends MeasurementCategory, Long>> categoryDataSize;
    public long hba1cDataSize;

    public String toString() {
        return new StringBuilder("ExportableDataInfo(minDate=").append(this.minDate).append(", maxDate=").append(this.maxDate)
                .append(", categoryDataSize=").append(this.categoryDataSize).append(", hba1cDataSize=").append(this.hba1cDataSize).append(')').toString();
    }

    @Override
    public int hashCode() {
        // Uses the multiply-by-31 scheme with Long.hashCode for each long. For minDate 1, maxDate
        // 2, a null list and hba1cDataSize 3: 1, then 1*31+2 = 33, then 33*31*31 = 31713, then
        // 31713+3 = 31716.
        int result = Long.hashCode(this.minDate);
        result = result * 31 + Long.hashCode(this.maxDate);
        result = (result * 31 + (this.categoryDataSize == null ? 0 : this.categoryDataSize.hashCode())) * 31;
        return result + Long.hashCode(this.hba1cDataSize);
    }

    public ExportableDataInfo(long minDate, long maxDate, List<? extends Pair<? extends MeasurementCategory, Long>> categoryDataSize, long hba1cDataSize) {
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.categoryDataSize = categoryDataSize;
        this.hba1cDataSize = hba1cDataSize;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ExportableDataInfo)) {
            return false;
        } else {
            ExportableDataInfo that = (ExportableDataInfo)other;
            if (this.minDate != that.minDate) {
                return false;
            } else if (this.maxDate != that.maxDate) {
                return false;
            } else if (!Intrinsics.areEqual(this.categoryDataSize, that.categoryDataSize)) {
                return false;
            } else {
                return this.hba1cDataSize == that.hba1cDataSize;
            }
        }
    }
}

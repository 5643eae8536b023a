/*
 * Describes one export request: the output format, the start and end of the date range, the
 * selected measurement categories and a flag. equals and hashCode cover all five fields, so two
 * configs built from the same inputs compare equal and hash alike. The categories field is the
 * only one that can be reassigned. Doing so changes both results.
 */
package app.export;

import java.util.List;
import measurement.types.MeasurementCategory;
import kotlin.jvm.internal.Intrinsics;

public final class ExportQueryConfig {
    public final ExportType exportType;
    public final long startDate;
    public final long endDate;
    public List<? extends MeasurementCategory> categories;
    public final boolean hb1acSelected;


    public ExportQueryConfig(ExportType exportType, long startDate, long endDate, List<? extends MeasurementCategory> categories, boolean hb1acSelected) {
        this.exportType = exportType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.categories = categories;
        this.hb1acSelected = hb1acSelected;
    }

    @Override
    public String toString() {
        return "ExportQueryConfig(exportType=" + this.exportType + ", starDate=" + this.startDate + ", endDate=" + this.endDate + ", categoryList=" + this.categories + ", isHb1acSelected=" + this.hb1acSelected + ')';
    }

    @Override
    public int hashCode() {
        // exportType and categories are hashed directly, so both must be non-null here.
        int result = this.exportType.hashCode();
        long b = this.startDate;
        // Each long is folded to an int by XORing its upper and lower 32 bits. For example,
        // 0x100000002 gives 1 ^ 2 = 3.
        result = result * 31 + (int)(b ^ b >>> 32);
        b = this.endDate;
        // The running value is multiplied by 31 before each field is added, so field order
        // matters. The trailing factor of 31 makes room for the flag.
        result = ((result * 31 + (int)(b ^ b >>> 32)) * 31 + this.categories.hashCode()) * 31;
        boolean selected = this.hb1acSelected;
        // The flag contributes 1 when true and 0 when false.
        int selectedHash = selected ? 1 : 0;
        if (selected) {
            selectedHash = 1;
        }

        return result + selectedHash;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ExportQueryConfig)) {
            return false;
        } else {
            ExportQueryConfig other = (ExportQueryConfig)o;
            // The enum can be compared by reference. Categories go through Intrinsics.areEqual,
            // which tolerates null and uses List.equals, so element order counts.
            if (this.exportType != other.exportType) {
                return false;
            } else if (this.startDate != other.startDate) {
                return false;
            } else if (this.endDate != other.endDate) {
                return false;
            } else if (!Intrinsics.areEqual(this.categories, other.categories)) {
                return false;
            } else {
                return this.hb1acSelected == other.hb1acSelected;
            }
        }
    }
}

/*
 * Immutable row model for a generic history detail: time and value text, a caller-supplied units
 * resource id and a flag for the average label. equals, hashCode and toString cover all four
 * fields.
 */
package app.bloodpressure4;

import java.util.Objects;

public final class MeasurementHistoryDetailsData {
    public final String time;
    public final String value;
    /**
     * Unlike the pulse and blood pressure rows, units comes from the constructor, so this class
     * can show any unit string resource.
     */
    public final int units;
    public final boolean showAverageLabel;

    @Override
    public final int hashCode() {
        // hashCode dereferences time and value, so both must be non-null when hashed. The
        // average-label flag adds 1 or 0 at the last step.
        int result = time.hashCode();
        result = result * 31 + value.hashCode();
        result = result * 31 + units;
        result = result * 31 + (showAverageLabel ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("MeasurementHistoryDetailsData(time=").append(time).append(", value=")
                .append(value).append(", units=").append(units).append(", showAverageLabel=")
                .append(showAverageLabel).append(')').toString();
    }

    public MeasurementHistoryDetailsData(String time, String value, int units, boolean showAverageLabel) {
        this.time = time;
        this.value = value;
        this.units = units;
        this.showAverageLabel = showAverageLabel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MeasurementHistoryDetailsData)) {
            return false;
        }
        MeasurementHistoryDetailsData other = (MeasurementHistoryDetailsData) o;
        if (!Objects.equals(time, other.time)) {
            return false;
        }
        if (!Objects.equals(value, other.value)) {
            return false;
        }
        if (units != other.units) {
            return false;
        }
        return showAverageLabel == other.showAverageLabel;
    }
}

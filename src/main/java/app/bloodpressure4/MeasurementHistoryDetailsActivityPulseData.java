/*
 * Immutable row model for a pulse entry in measurement history details: time and value text, a
 * fixed units string resource and a label-visibility flag. equals, hashCode and toString work
 * field by field.
 */
package app.bloodpressure4;
import com.obbetia.healthmanager.R;

import java.util.Objects;

public final class MeasurementHistoryDetailsActivityPulseData {
    public final String time;
    public final String value;
    /**
     * This is always R.string.pulse_units, set by the only constructor, so it never distinguishes
     * two instances.
     */
    public final int units;
    public final boolean showLabel;

    @Override
    public final int hashCode() {
        // time and value are dereferenced directly, so both must be non-null for hashing, although
        // equals accepts nulls. The boolean contributes 1 or 0 at the last step.
        int result = time.hashCode();
        result = result * 31 + value.hashCode();
        result = result * 31 + units;
        result = result * 31 + (showLabel ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("MeasurementHistoryDetailsActivityPulseData(time=").append(time)
                .append(", value=").append(value).append(", units=").append(units).append(", showLabel=")
                .append(showLabel).append(')').toString();
    }

    public MeasurementHistoryDetailsActivityPulseData(String time, String value, boolean showLabel) {
        this.time = time;
        this.value = value;
        this.units = R.string.pulse_units;
        this.showLabel = showLabel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MeasurementHistoryDetailsActivityPulseData)) {
            return false;
        }
        MeasurementHistoryDetailsActivityPulseData other = (MeasurementHistoryDetailsActivityPulseData) o;
        if (!Objects.equals(time, other.time)) {
            return false;
        }
        if (!Objects.equals(value, other.value)) {
            return false;
        }
        if (units != other.units) {
            return false;
        }
        return showLabel == other.showLabel;
    }
}

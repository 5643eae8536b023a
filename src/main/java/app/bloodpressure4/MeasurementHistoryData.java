package app.bloodpressure4;

import java.util.Objects;

/**
 * One row of the measurement history: its time text, its value text, the unit (a string resource
 * id) and whether the average label is shown beside it.
 */
public final class MeasurementHistoryData {
    public final String time;
    public final String value;
    public final int units;
    public final boolean showAverageLabel;

    public MeasurementHistoryData(String time, String value, int units, boolean showAverageLabel) {
        this.time = time;
        this.value = value;
        this.units = units;
        this.showAverageLabel = showAverageLabel;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MeasurementHistoryData)) return false;
        MeasurementHistoryData other = (MeasurementHistoryData) o;
        return Objects.equals(time, other.time) && Objects.equals(value, other.value)
                && units == other.units && showAverageLabel == other.showAverageLabel;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(time, value, units, showAverageLabel);
    }

    @Override
    public final String toString() {
        return "MeasurementHistoryData(time=" + time + ", value=" + value + ", units=" + units
                + ", showAverageLabel=" + showAverageLabel + ')';
    }
}

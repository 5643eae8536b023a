/*
 * Immutable row model for a blood pressure history entry: a period, time text and two values with
 * fixed units. The constructor pins the first value to the blood pressure units resource and the
 * second to the pulse units resource. equals, hashCode and toString cover all six fields in
 * declaration order.
 */
package app.bloodpressure4;
import com.obbetia.healthmanager.R;

import app.animation.Period;

import java.util.Objects;

public final class MeasurementHistoryDetailsBloodPressureData {
    /**
     * equals compares this field by identity with !=, while hashCode calls its hashCode, so it
     * must be non-null when the object is hashed.
     */
    public final Period timePeriod;
    public final String time;
    public final String valueFirst;
    public final int unitsFirst;
    public final String valueSecond;
    public final int unitsSecond;

    @Override
    public final int hashCode() {
        // Every object field is dereferenced here, so timePeriod, time, valueFirst and valueSecond
        // must all be non-null before hashing, even though equals itself tolerates nulls.
        int result = timePeriod.hashCode();
        result = result * 31 + time.hashCode();
        result = result * 31 + valueFirst.hashCode();
        result = result * 31 + unitsFirst;
        result = result * 31 + valueSecond.hashCode();
        result = result * 31 + unitsSecond;
        return result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("MeasurementHistoryDetailsBloodPressureData(timePeriod=").append(timePeriod)
                .append(", time=").append(time).append(", valueFirst=").append(valueFirst).append(", unitsFirst=").append(unitsFirst)
                .append(", valueSecond=").append(valueSecond).append(", unitsSecond=").append(unitsSecond)
                .append(')').toString();
    }

    /**
     * Callers supply only the period, time and the two value strings. unitsFirst and unitsSecond
     * cannot be chosen, so they hold the same two resource ids in every instance.
     */
    public MeasurementHistoryDetailsBloodPressureData(Period timePeriod, String time, String valueFirst, String valueSecond) {
        this.timePeriod = timePeriod;
        this.time = time;
        this.valueFirst = valueFirst;
        this.unitsFirst = R.string.blood_pressure_units;
        this.valueSecond = valueSecond;
        this.unitsSecond = R.string.pulse_units;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MeasurementHistoryDetailsBloodPressureData)) {
            return false;
        }
        MeasurementHistoryDetailsBloodPressureData other = (MeasurementHistoryDetailsBloodPressureData) o;
        if (timePeriod != other.timePeriod) {
            return false;
        }
        if (!Objects.equals(time, other.time)) {
            return false;
        }
        if (!Objects.equals(valueFirst, other.valueFirst)) {
            return false;
        }
        if (unitsFirst != other.unitsFirst) {
            return false;
        }
        if (!Objects.equals(valueSecond, other.valueSecond)) {
            return false;
        }
        return unitsSecond == other.unitsSecond;
    }
}

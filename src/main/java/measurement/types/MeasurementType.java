/*
 * Enumerates the kinds of stored measurements and links each to its MeasurementCategory. For every
 * constant, converting with toCategory and back through getMeasurementCategory returns the same
 * type. It also provides a fixed set of three types.
 */
package measurement.types;

import kotlin.NoWhenBranchMatchedException;
import java.util.Set;
import kotlin.collections.SetsKt;

public enum MeasurementType {
    ACTIVITY,
    ACTIVITY_PULSE,
    BLOOD_GLUCOSE,
    BLOOD_PRESSURE,
    PULSE_OXY,
    TEMPERATURE,
    WEIGHT,
    SLEEP,
    DRINK,
    ECG;

    public final MeasurementCategory toCategory() {
        // The switch names all ten constants, so the default branch is never reached with a
        // non-null value. DRINK maps to DRINKING, and the rest map to categories of the same name.
        switch (this) {
            case ACTIVITY:
                return MeasurementCategory.ACTIVITY;
            case ACTIVITY_PULSE:
                return MeasurementCategory.ACTIVITY_PULSE;
            case BLOOD_GLUCOSE:
                return MeasurementCategory.BLOOD_GLUCOSE;
            case BLOOD_PRESSURE:
                return MeasurementCategory.BLOOD_PRESSURE;
            case DRINK:
                return MeasurementCategory.DRINKING;
            case ECG:
                return MeasurementCategory.ECG;
            case PULSE_OXY:
                return MeasurementCategory.PULSE_OXY;
            case SLEEP:
                return MeasurementCategory.SLEEP;
            case TEMPERATURE:
                return MeasurementCategory.TEMPERATURE;
            case WEIGHT:
                return MeasurementCategory.WEIGHT;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Empty static companion, holding no state or methods.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {

    }

    /**
     * Contains exactly ACTIVITY, SLEEP and DRINK.
     */
    public static final Set<MeasurementType> singleInDayCategories = SetsKt.setOf(
            new MeasurementType[]{
                    ACTIVITY,
                    SLEEP,
                    DRINK
            }
    );
}

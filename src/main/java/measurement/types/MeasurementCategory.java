/*
 * Lists the categories of data that can be summarised or exported, including comments and
 * medications alongside the measured kinds. Each measured category maps to a MeasurementType, and
 * a companion provides the default selection.
 */
package measurement.types;

public enum MeasurementCategory {
    ACTIVITY,
    ACTIVITY_PULSE,
    BLOOD_PRESSURE,
    BLOOD_GLUCOSE,
    WEIGHT,
    ECG,
    PULSE_OXY,
    SLEEP,
    TEMPERATURE,
    DRINKING,
    COMMENT,
    MEDICATION;

    public final MeasurementType getMeasurementCategory() {
        // DRINKING maps to DRINK, and every other measured category maps to the type of the same
        // name. COMMENT and MEDICATION have no measurement type, so they return null, and callers
        // must handle that.
        switch (this) {
            case ACTIVITY:
                return MeasurementType.ACTIVITY;
            case ACTIVITY_PULSE:
                return MeasurementType.ACTIVITY_PULSE;
            case BLOOD_PRESSURE:
                return MeasurementType.BLOOD_PRESSURE;
            case BLOOD_GLUCOSE:
                return MeasurementType.BLOOD_GLUCOSE;
            case WEIGHT:
                return MeasurementType.WEIGHT;
            case PULSE_OXY:
                return MeasurementType.PULSE_OXY;
            case SLEEP:
                return MeasurementType.SLEEP;
            case TEMPERATURE:
                return MeasurementType.TEMPERATURE;
            case DRINKING:
                return MeasurementType.DRINK;
            case ECG:
                return MeasurementType.ECG;
            default:
                return null;
        }
    }

    /**
     * Static companion holding the default category selection.
     */
    public static final DefaultCategories Companion = new DefaultCategories();

    public static final class DefaultCategories {
        /**
         * Builds a new array on every call, so a caller may modify it without affecting others.
         * The eight entries leave out ACTIVITY_PULSE, ECG, COMMENT and MEDICATION.
         */
        public final MeasurementCategory[] defaultCategories() {
            return new MeasurementCategory[]{
                    ACTIVITY,
                    BLOOD_PRESSURE,
                    BLOOD_GLUCOSE,
                    WEIGHT,
                    PULSE_OXY,
                    SLEEP,
                    TEMPERATURE,
                    DRINKING
            };
        }

        /**
         * Returns exactly the same eight categories as defaultCategories, in a fresh array.
         */
        public final MeasurementCategory[] all() {
            return defaultCategories();
        }
    }
}

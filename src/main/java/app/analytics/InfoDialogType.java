/*
 * The ten info dialog kinds. InfoDialogModel reads them back by ordinal, so declaration order
 * decides which dialog a stored number opens.
 */
package app.analytics;

public enum InfoDialogType {
    GLUCOSE_MEASUREMENT_BEFORE_MEAL,
    GLUCOSE_MEASUREMENT_AFTER_MEAL,
    GLUCOSE_MEASUREMENT_GENERAL,
    BLOOD_PRESSURE_HSD_STABLE,
    BLOOD_PRESSURE_HSD_UNSTABLE,
    BLOOD_PRESSURE_IHB_ACTIVE,
    BLOOD_PRESSURE_TRIPLE_MEASUREMENT,
    WEIGHT_MEASUREMENT_TREND,
    SIMPLE_TOOLTIP,
    BLOOD_PRESSURE_AFIB_ACTIVE
}

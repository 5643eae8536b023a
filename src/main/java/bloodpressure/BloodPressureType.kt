package bloodpressure

/**
 * The blood pressure value a goal range applies to (stored with the codes 1 systole, 2 diastole,
 * 3 pulse).
 */
enum class BloodPressureType {
    SYSTOLE,
    DIASTOLE,
    PULSE
}

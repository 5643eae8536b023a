package bloodpressure

/**
 * The blood pressure value a goal range applies to (stored with the codes 1 systole, 2 diastole,
 * 3 pulse).
 */
enum class BloodPressureType {
    SYSTOLE,
    DIASTOLE,
    PULSE
    ;

    /** The stored code (see above). */
    val code: Int
        get() = when (this) {
            SYSTOLE -> 1
            DIASTOLE -> 2
            PULSE -> 3
        }
}

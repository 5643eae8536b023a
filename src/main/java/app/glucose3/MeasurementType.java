/*
 * Enum of measurement contexts, each constant carrying an optional integer code. The companion
 * maps an incoming code back to a constant: codes 0, 1 and 2 map to constants, and every other
 * input, null included, maps to UNKNOWN.
 */
package app.glucose3;

public enum MeasurementType
{
    GENERAL(Integer.valueOf(0)),
    BEFORE_MEAL(Integer.valueOf(1)),
    AFTER_MEAL(Integer.valueOf(2)),
    UNKNOWN(null);
    public static final Companion Companion = new Companion();
    private final Integer code;

    private MeasurementType(Integer code)
    {
        this.code = code;
    }

    public final Integer getCode() {
        return code;
    }


    public static final class Companion {
        public MeasurementType fromCode(Integer code) {
            // The null check guards against unboxing null. For example, fromCode(2) returns
            // AFTER_MEAL, while fromCode(7) and fromCode(null) fall through to UNKNOWN, whose own
            // code is null.
            if(code != null && code.intValue() == 0) {
                return MeasurementType.GENERAL;
            }
            if(code != null && code.intValue() == 1) {
                return MeasurementType.BEFORE_MEAL;
            }
            if(code != null && code.intValue() == 2) {
                return MeasurementType.AFTER_MEAL;
            }
            return MeasurementType.UNKNOWN;
        }
    }
}

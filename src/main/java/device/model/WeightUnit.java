/*
 * Maps each of three weight units to a distinct integer code, with a static lookup object that
 * converts a code back to a unit.
 */
package device.model;

public enum WeightUnit {
    KILOGRAM(1),
    POUND(2),
    STONE(4);

    public static final CodeLookup Companion = new CodeLookup();
    private final int code;

    private WeightUnit(final int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class CodeLookup {
        // unknown codes fall back to kilograms
        public final WeightUnit fromCode(final int code) {
            final WeightUnit[] values = WeightUnit.values();
            int i = 0;
            WeightUnit weightUnit;
            while (true) {
                if (i < values.length) {
                    weightUnit = values[i];
                    if (weightUnit.getCode() != code) {
                        ++i;
                        continue;
                    }
                } else {
                    weightUnit = null;
                }
                return weightUnit == null ? WeightUnit.KILOGRAM : weightUnit;
            }
        }
    }
}

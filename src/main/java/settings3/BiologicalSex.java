package settings3;

/**
 * The sex a profile states. FEMALE is 1 and MALE is 2 (the values the pairing screens map Gender to);
 * NEUTRAL is 3.
 */
public enum BiologicalSex {
    MALE(2),
    FEMALE(1),
    NEUTRAL(3);

    public static final Companion Companion = new Companion();
    private final int value;

    BiologicalSex(int value) {
        this.value = value;
    }

    public final int getCode() {
        return this.value;
    }

    public static final class Companion {
        /**
         * Any value that names no constant throws.
         */
        public final BiologicalSex fromValue(int value) {
            for (BiologicalSex sex : BiologicalSex.values()) {
                if (sex.value == value) {
                    return sex;
                }
            }
            throw new IllegalArgumentException("Unknown biological sex: " + value);
        }
    }
}

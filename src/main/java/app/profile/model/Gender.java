/*
 * Enum of two sexes, each carrying an integer code that Companion.fromCode maps back to a
 * constant.
 */
package app.profile.model;

public enum Gender {
    MALE(1),
    FEMALE(0);
    
    public static final Companion Companion = new Companion();
    private final int code;

    private Gender(int code) {
        this.code = code;
    }

    public static final class Companion {
        public final Gender fromCode(int code) {
            // Any non-zero code maps to MALE, so 1 and also 2 or -1 give MALE; only 0 gives
            // FEMALE.
            return code != 0 ? Gender.MALE : Gender.FEMALE;
        }
    }

    public final int getCode() {
        return this.code;
    }
}

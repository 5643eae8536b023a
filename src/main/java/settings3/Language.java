package settings3;

/**
 * The user's language setting; the code is the server's language number.
 */
public enum Language {
    GERMAN(0),
    ENGLISH(1),
    FRANCE(2),
    SPANISH(3),
    ITALIAN(4);

    public static final Companion Companion = new Companion();
    private final int code;

    Language(int code) {
        this.code = code;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion {
        public final Language fromCode(int code) {
            for (Language value : Language.values()) {
                if (value.code == code) {
                    return value;
                }
            }
            // An unknown code falls back to ENGLISH.
            return ENGLISH;
        }
    }
}

/*
 * Lists the supported languages, each with an int code and a byte value that are equal: GERMAN 0
 * through ITALIAN 4. NONE carries -1 in both.
 */
package app.settings5;

public enum Language {
    GERMAN(0, (byte) 0),
    ENGLISH(1, (byte) 1),
    FRANCE(2, (byte) 2),
    SPANISH(3, (byte) 3),
    ITALIAN(4, (byte) 4),
    NONE(-1, (byte) -1);

    public static final Companion Companion = new Companion();
    private final int code;
    private final byte byteValue;

    Language(int code, byte byteValue) {
        this.code = code;
        this.byteValue = byteValue;
    }

    public final byte getByteValue() {
        return this.byteValue;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion extends Object {
    }
}

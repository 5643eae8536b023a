/*
 * Scale display languages, each with an int code and a byte wire value that are the same number;
 * NONE carries -1 for both. The Companion is empty.
 */
package app.bodyscale;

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

    public byte getByteValue() {
        return this.byteValue;
    }

    public int getCode() {
        return this.code;
    }

    public static final class Companion {
    }
}

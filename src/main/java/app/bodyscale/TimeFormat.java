/*
 * 12- or 24-hour clock setting, with an int code and a byte wire value that are the same number;
 * NONE carries -1, and the Companion is empty.
 */
package app.bodyscale;

public enum TimeFormat {
    TIME_12H(0, (byte) 0),
    TIME_24H(1, (byte) 1),
    NONE(-1, (byte) -1);

    public static final Companion Companion = new Companion();
    private final int code;
    private final byte byteValue;

    TimeFormat(int code, byte byteValue) {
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

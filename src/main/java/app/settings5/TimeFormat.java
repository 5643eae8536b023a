/*
 * Time display formats, each pairing an int code with an equal byte value: TIME_12H is 0 and
 * TIME_24H is 1. NONE carries -1 in both.
 */
package app.settings5;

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

    public final byte getByteValue() {
        return this.byteValue;
    }

    public final int getCode() {
        return this.code;
    }

    public static final class Companion extends Object {
    }
}

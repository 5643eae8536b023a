/*
 * A two-state setting plus NONE, each with matching int code and byte value: OFF is 0 and ON is 1.
 * NONE carries -1 in both.
 */
package app.settings5;

public enum ToggleState {
    OFF(0, (byte) 0),
    ON(1, (byte) 1),
    NONE(-1, (byte) -1);

    public static final Companion Companion = new Companion();
    private final int code;
    private final byte byteValue;

    ToggleState(int code, byte byteValue) {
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

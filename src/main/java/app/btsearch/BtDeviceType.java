/*
 * Two device kinds, each carrying a fixed integer code that getCode returns: 1 for KABLE and 2 for
 * RX.
 */
package app.btsearch;

public enum BtDeviceType {
    KABLE(1),
    RX(2);
    
    public static final BtDeviceType.Companion Companion = new BtDeviceType.Companion();
    private final int code;

    BtDeviceType(int code) {
        this.code = code;
    }

    public static final class Companion {
    }

    public final int getCode() {
        return this.code;
    }
}

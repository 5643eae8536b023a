package app.reader;

/**
 * One raw value as read from a device, before any scale factor is applied.
 */
public final class ScaleValue {
    public final Number value;

    public ScaleValue(Number value) {
        this.value = value;
    }
}

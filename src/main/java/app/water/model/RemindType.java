package app.water.model;

/**
 * How the drinking device reminds of a plan: by light, by sound, by both, or not at all.
 */
public enum RemindType {
    NONE,
    LED,
    BEEP,
    LED_AND_BEEP;

    /**
     * The byte that stands for this type in a drinking plan written to or read from the device.
     * NOT the device's own values: the tree holds none, so each type takes its ordinal (a distinct
     * value per type, all kept here).
     */
    public byte getByte() {
        return (byte) ordinal();
    }
}

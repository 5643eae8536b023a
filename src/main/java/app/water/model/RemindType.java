package app.water.model;

/**
 * How the drinking device reminds of a plan: by light, by sound, by both, or not at all. The byte
 * each type has in the device protocol is not known here (getByte is left out).
 */
public enum RemindType {
    NONE,
    LED,
    BEEP,
    LED_AND_BEEP
}

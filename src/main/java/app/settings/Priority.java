/*
 * Enum of six priority levels, declared from LOW to DRAMATIC; ordinals follow that order.
 */
package app.settings;

public enum Priority {
    LOW,
    NORMAL,
    ABOVE_NORMAL,
    MEDIUM,
    HIGH,
    DRAMATIC
}

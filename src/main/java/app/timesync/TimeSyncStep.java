package app.timesync;

/**
 * The AS98 clock write (DeviceCommandFunction case 4): the time, then the time format, each
 * confirmed by its reply (TimeCommandEncoder). It carries no state of its own.
 */
public final class TimeSyncStep {
}

package app.util;

/**
 * The AS98 device information step (SessionMapper case 2, BleStepFunction case 11): the software
 * version and then the battery level are asked for on the tracker's reply channels and joined into
 * the DeviceMetaData. It carries no state of its own; the step function that runs it takes the
 * holder and the reply channel.
 */
public final class StateBox {
}

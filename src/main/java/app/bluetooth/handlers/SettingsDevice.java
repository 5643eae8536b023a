package app.bluetooth.handlers;

/**
 * The AS87 settings read (CommandChainMapper case 0, SyncStepFunction case 1, DeviceCommandFunction
 * case 1, which ChainMapper case 1 runs): the request for the tracker's settings, whose reply
 * MeasurementStepFunction case 8 and BleStepFunction2 case 17 parse. It carries no state of its
 * own; the steps that run it take the device type, the service and the wearing hand.
 */
public final class SettingsDevice {
}

/*
 * Signals a repeated connection attempt, with the device's MAC address in the message.
 */
package ble;

public final class AlreadyConnectedException extends BleException {
    public AlreadyConnectedException(String address) {
        super(new StringBuilder().append("Already connected to device with MAC address ").append(address).toString());
    }
}

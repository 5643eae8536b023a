package ble;

import text.StringHelper;

public final class AlreadyConnectedException extends BleException {
    public AlreadyConnectedException(String address) {
        // The address goes into the message exactly as given, without formatting.
        super(StringHelper.concat("Already connected to device with MAC address ", address));
    }
}

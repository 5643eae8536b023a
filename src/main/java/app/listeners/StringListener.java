package app.listeners;

/**
 * A listener interface for receiving events from a device when it connects, sends data, disconnects, encounters an error, or when
 * there's a change in values and state.
 */
public interface StringListener {

    /**
     * Called when the device is connected.
     *
     * @param deviceId The ID of the connected device.
     */
    void onDeviceConnected(String deviceId);

    /**
     * Called when data is received from the device.
     *
     * @param deviceId The ID of the connected device.
     * @param data     The received data as a string.
     */
    void onDataReceived(String deviceId, String data, boolean isBatteryCmd);

    /**
     * Called when the device is disconnected.
     *
     * @param deviceId The ID of the disconnected device.
     */
    void onDeviceDisconnected(String deviceId);

    /**
     * Called when any error happens.
     *
     * @param deviceId The ID of the device.
     */
    void onError(String deviceId);

    /**
     * Called when there's change in values.
     */
    void onValueChanged(String no, String value);

    /**
     * Called when there's change in the state machine.
     */
    void onStateChanged(String no, String value);

}

/*
 * Callback taking the device type whose scale data has arrived.
 */
package app.dashboard.chart;

import app.device.model.DeviceType;

public interface DeviceTypeListener {
    void onDeviceDataReceived(DeviceType deviceType);
}

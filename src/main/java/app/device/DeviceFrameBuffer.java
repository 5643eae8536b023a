/*
 * Collects every raw byte frame a device sends and turns the whole batch into blood pressure
 * measurements on request. handleResponse appends each frame to receivedData in arrival order.
 * collectPackets passes the accumulated list to MeasurementParser together with the device type
 * and a BM85 flag.
 */
package app.device;

import bloodpressure2.MeasurementParser;

import app.device.model.DeviceType;

import java.util.ArrayList;
import java.util.List;

import app.measurement3.MeasurementDeviceData;

import bloodpressure2.SingleBloodPressureMeasurement;

import app.device.timeout.ResponseWatchdog;

public final class DeviceFrameBuffer extends ResponseWatchdog {
    public final DeviceType deviceType;
    public final boolean isBm85;

    public final ArrayList<byte[]> receivedData = new ArrayList<>();

    public DeviceFrameBuffer(DeviceType deviceType) {
        this.deviceType = deviceType;
        // Computed once from the device type and passed to the parser with every batch.
        this.isBm85 = deviceType == DeviceType.BM85;

    }

    @Override
    public final boolean matchesResponse(byte[] data) {
        // Returns true for any input, so no frame is rejected by content.
        return true;
    }

    @Override
    public final void handleResponse(byte[] data) {
        receivedData.add(data);
    }

    public final List<SingleBloodPressureMeasurement> collectPackets(MeasurementDeviceData deviceData) {
        // With no frames the parser is not called and a new empty list comes back.
        return !receivedData.isEmpty()
                ? MeasurementParser.parseMeasurements(receivedData, isBm85, deviceData, deviceType)
                : new ArrayList<>();
    }
}

package app.btgatt;

import app.elrario.BtDevice;

import quavinex.StringPair;

public interface DeviceDataSource {
    /**
     * BloodPressureGattSession implements this with a blocking read of the device.
     */
    StringPair readDevice(BtDevice btDevice);
}

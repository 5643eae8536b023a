/*
 * Contract for reading one StringPair from a given BTDevice.
 */
package app.btgatt;

import app.elrario.BTDevice;

import quavinex.StringPair;

public interface DeviceDataSource {
    StringPair readDevice(BTDevice btDevice);
}

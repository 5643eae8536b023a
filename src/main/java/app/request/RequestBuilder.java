/*
 * Declares six methods that each return a BtServiceConfig; four take a DeviceType, while reset and
 * build take none.
 */
package app.request;

import app.device.model.DeviceType;

import app.bluetooth2.BtServiceConfig;

public interface RequestBuilder {

    BtServiceConfig reset();
    BtServiceConfig withParams(final DeviceType device);
    BtServiceConfig withHeaders(final DeviceType device);
    BtServiceConfig build();

    BtServiceConfig withBody(final DeviceType device);
    BtServiceConfig withFile(final DeviceType device);
}

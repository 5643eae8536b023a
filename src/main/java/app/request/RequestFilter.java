/*
 * Declares a support check and a BtServiceConfig builder, both keyed by DeviceType.
 */
package app.request;

import app.device.model.DeviceType;

import app.bluetooth2.BtServiceConfig;

public interface RequestFilter {

    BtServiceConfig buildResponse(final DeviceType type);

    boolean isSupported(final DeviceType device);
}

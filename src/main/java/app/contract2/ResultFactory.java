/*
 * Contract building device update data from a type code and two strings.
 */
package app.contract2;

import app.device.model.DeviceUpdateData;

public interface ResultFactory {
    DeviceUpdateData createResult(int type, String first, String second);
}

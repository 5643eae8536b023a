/*
 * Saves blood glucose device settings and loads them back by device id.
 */
package app.device2;

import app.glucose3.BloodGlucoseDeviceSettingsData;

public interface DeviceStore {
  void save(BloodGlucoseDeviceSettingsData settings);

  BloodGlucoseDeviceSettingsData load(String forDeviceId);
}

/*
 * Builds a device tracking event for one device type. Category and action are fixed string
 * resources, while the name is the device's own string resource, looked up through the injected
 * DeviceResources and resolved with the caller's Context.
 */
package app.tracking2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbetia.healthmanager.R;
import app.device.model.DeviceType;
import app.resourcemap.DeviceResources;

public final class DeviceEvent implements AnalyticsReporter.EventInfo {
  @NonNull public final DeviceResources resourceProvider;
  @NonNull public final DeviceType deviceType;
  /**
   * getValue passes this through unchanged, so a null here sends the event without a value.
   */
  @Nullable public final Float value;

  public DeviceEvent(
    @NonNull DeviceType deviceType,
    @NonNull DeviceResources deviceTypeResourceProvider,
    @Nullable Float value
  ) {
    this.deviceType = deviceType;
    this.resourceProvider = deviceTypeResourceProvider;
    this.value = value;
  }

  public final String getCategory(@NonNull Context context) {
    return context.getString(R.string.tracking_event_category_device);
  }

  public final String getAction(@NonNull Context context) {
    return context.getString(R.string.tracking_event_action_device);
  }

  public final String getName(@NonNull Context context) {
    return context.getString(resourceProvider.getDeviceNameRes(deviceType));
  }

  public final Float getValue(@NonNull Context context) {
    return value;
  }
}

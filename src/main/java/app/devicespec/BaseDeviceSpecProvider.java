/*
 * Request filter that accepts only one device type. For any non-null device type it builds the
 * same fixed LongServiceConfig of 6160 and 10805, and the Kotlin parameter check throws on null.
 */
package app.devicespec;

import kotlin.jvm.internal.Intrinsics;

import app.bluetooth2.BtServiceConfig;

import app.device.model.DeviceType;

import app.request.RequestFilter;

public final class BaseDeviceSpecProvider implements RequestFilter {
   @Override
   public final BtServiceConfig buildResponse(DeviceType deviceType) {
      Intrinsics.checkNotNullParameter(deviceType, "deviceType");
      return new BtServiceConfig.LongServiceConfig(6160L, 10805L);
   }

   @Override
   public final boolean isSupported(DeviceType deviceType) {
      Intrinsics.checkNotNullParameter(deviceType, "deviceType");
      return deviceType == DeviceType.BM85;
   }
}

/*
 * Writes a device type and an optional measurement category into an Intent as ordinal extras, in
 * the Function1 shape that FragmentActivity.Launcher.startWithExtras accepts.
 */
package com.obbetia.healthmanager.ui.activity;

import android.content.Intent;

import app.device.model.DeviceType;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import measurement.types.MeasurementCategory;
import kotlin.Unit;

public final class DeviceExtrasInitializer extends Lambda implements Function1 {
   public final MeasurementCategory deviceCategory;
   public final DeviceType deviceType;

   @Override
   public final Object invoke(Object p1) {
      Intent intent = (Intent) p1;
      // deviceType must be non-null, since its ordinal is read here without a check.
      intent.putExtra("args.device_type", this.deviceType.ordinal());
      MeasurementCategory category = this.deviceCategory;
      // A null category is stored as -1, so a reader must check for -1 before indexing values()
      // with it.
      intent.putExtra("args.device_category", category != null ? category.ordinal() : -1);
      return Unit.INSTANCE;
   }

   public DeviceExtrasInitializer(DeviceType deviceType, MeasurementCategory deviceCategory) {
      super(1);
      this.deviceType = deviceType;
      this.deviceCategory = deviceCategory;
   }
}

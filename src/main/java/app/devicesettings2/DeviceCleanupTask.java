package app.devicesettings2;

import app.device.model.DeviceMeasurement;

import de.renvivex.mvplib.async.AsyncOperation;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Background step for DeviceTypePresenter. Mode 0 returns the owned device types, which
 * DeviceListSuccessHandler moves out of the selectable list on the main thread, and any other mode
 * returns the sync state.
 */
public final class DeviceCleanupTask implements AsyncOperation.IDoInBackground {
   public final int mode;
   public final DeviceTypePresenter presenter;

   public DeviceCleanupTask(DeviceTypePresenter presenter, int mode) {
      this.mode = mode;
      this.presenter = presenter;
   }

   @Override
   public final Object doInBackground() {
      switch(this.mode) {
      case 0: {
         DeviceTypePresenter owner = this.presenter;
         Intrinsics.checkNotNullParameter(owner, "this$0");
         Iterable devices = owner.devicesRepository.getDevices();
         // Presized to the device count when getDevices returns a Collection, otherwise to 10.
         ArrayList types = new ArrayList(CollectionsKt.collectionSizeOrDefault(devices, 10));

         // collect the types of devices that are already present
         for(Object device : devices) {
            types.add(((DeviceMeasurement)device).deviceType);
         }

         // The returned list keeps duplicates.
         return types;
      }
      default: {
         DeviceTypePresenter owner = this.presenter;
         Intrinsics.checkNotNullParameter(owner, "this$0");
         return owner.deviceUseCase.isSynced();
      }
      }
   }
}

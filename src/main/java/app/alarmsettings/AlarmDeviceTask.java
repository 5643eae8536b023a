/*
 * Background job for the alarm settings presenter: kind 0 reads the sleep goal, and any other kind
 * writes the alarms currently shown back to the device store. The write builds a new device record
 * from the observed device's type and capacity plus every non-null alarm in the item list, and
 * saves it. It then sets isSaving to whether that record differs from the snapshot taken at load
 * time.
 */
package app.alarmsettings;

import alarm.AlarmItemViewModel;

import alarm2.Alarm;
import alarm2.AlarmSupportingDevice;

import androidx.databinding.ObservableBoolean;

import app.data.loader.PairingPresenter;
import app.device.model.DeviceType;

import kotlin.Unit;

import de.renvivex.mvplib.async.AsyncOperation;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class AlarmDeviceTask implements AsyncOperation.IDoInBackground {
   public final int kind;
   public final AlarmSettingsPresenter presenter;

   public AlarmDeviceTask(AlarmSettingsPresenter presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }

   @Override
   public final Object doInBackground() {
      switch(this.kind) {
      case 0: {
         PairingPresenter presenter = this.presenter;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         return presenter.goalsLogic.getSleepGoal();
      }
      default: {
         AlarmSettingsPresenter presenter = this.presenter;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         AlarmSupportingDevice device = presenter.alarmDeviceState.get();
         // With no device loaded yet, nothing is saved and isSaving is left as it is; the task
         // still returns Unit.
         if (device != null) {
            ArrayList<Alarm> alarms = new ArrayList<>();
            for (AlarmItemViewModel item : presenter.alarmItems) {
               Alarm alarm = item.alarmField.get();
               if (alarm != null) {
                  alarms.add(alarm);
               }
            }

            DeviceType deviceType = device.deviceType;
            int maxAlarms = device.alarmCapacity;
            boolean canEditName = device.supportsWeekDays;
            boolean canEditDays = device.isNameChangeable;
            Intrinsics.checkNotNullParameter(deviceType, "deviceType");
            AlarmSupportingDevice updated = new AlarmSupportingDevice(deviceType, maxAlarms, canEditName, canEditDays, alarms);
            presenter.alarmDeviceStore.saveAlarms(updated);
            ObservableBoolean isSaving = presenter.isSaving;
            AlarmSupportingDevice initial = presenter.initialAlarmDevice;
            // initialAlarmDevice is set by the load success handler; if it is still unset here,
            // the Kotlin lateinit check throws.
            if (initial == null) {
               Intrinsics.throwUninitializedPropertyAccessException("initialAlarmDevice");
               throw null;
            }
            isSaving.set(!Intrinsics.areEqual(initial, updated));
         }

         return Unit.INSTANCE;
      }
      }
   }
}

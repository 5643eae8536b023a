/*
 * Background loads for the alarm settings presenter: kind 0 fetches the format settings and the
 * device's alarms, and any other kind gathers the data for the goal picker.
 */
package app.alarmsettings;

import kotlin.Triple;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsBackgroundTask implements AsyncOperation.IDoInBackground {
   public final int kind;
   public final AlarmSettingsPresenter presenter;

   public SettingsBackgroundTask(AlarmSettingsPresenter presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }

   @Override
   public final Object doInBackground() {
      switch(this.kind) {
      case 0: {
         AlarmSettingsPresenter presenter = this.presenter;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         // Assigned before the alarms load, so settings is already set when the success handler
         // triggers row building.
         presenter.settings = presenter.dateTimeFormatLogic.getFormatSettings();
         return presenter.alarmDeviceStore.loadAlarms(presenter.getDeviceType());
      }
      default: {
         AlarmSettingsPresenter presenter = this.presenter;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         // The elements are in the order PresenterSuccessHandler's default branch unpacks them.
         return new Triple<>(presenter.goalsLogic.getActivityGoal(), presenter.goalRepository.getUserSettings(), presenter.profileStore.hasDeviceConnectivity());
      }
      }
   }
}

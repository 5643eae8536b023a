/*
 * Success callback for the presenter's background loads, choosing its action by kind. Kind 0 shows
 * the reminder picker after a goal save, and kind 1 installs a freshly loaded alarm device. Any
 * other kind turns the goal triple into the sleep goal picker's selection. Each branch casts the
 * result to the type its paired task returns.
 */
package app.alarmsettings;

import alarm2.AlarmSupportingDevice;

import activitygoal.ActivityGoalData;
import app.activitygoal.ActivityGoalSelectionViewModel;
import app.data.loader.BottomSheetPresenter;

import kotlin.Triple;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

import settings3.UserSettingsData;

public final class PresenterSuccessHandler implements AsyncOperation.IOnSuccess {
   public final int kind;
   public final AlarmSettingsPresenter presenter;

   @Override
   public final void onSuccess(Object result) {
      switch(this.kind) {
      case 0: {
         AlarmSettingsPresenter presenter = this.presenter;
         // The Boolean result is not consulted; the picker opens either way.
         Boolean saved = (Boolean)result;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         BottomSheetPresenter.showBottomSheetDefaults$default(presenter, presenter.getReminderModel(), false, false, 2131230936, 6, null);
         return;
      }
      case 1: {
         AlarmSettingsPresenter presenter = this.presenter;
         AlarmSupportingDevice alarmDevice = (AlarmSupportingDevice)result;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         Intrinsics.checkNotNullExpressionValue(alarmDevice, "alarmDevice");
         // The snapshot is taken before the observed field is set, so later saves compare against
         // this load; setting alarmDeviceState then rebuilds the rows.
         presenter.initialAlarmDevice = alarmDevice;
         presenter.alarmDeviceState.set(alarmDevice);
         // A fresh load has no pending difference from the snapshot.
         presenter.isSaving.set(false);
         return;
      }
      default: {
         AlarmSettingsPresenter presenter = this.presenter;
         Triple triple = (Triple)result;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         ActivityGoalData goal = (ActivityGoalData)triple.getFirst();
         UserSettingsData userSettings = (UserSettingsData)triple.getSecond();
         // Unboxing the third element throws NullPointerException if it is null.
         boolean isFemale = (Boolean)triple.getThird();
         ActivityGoalSelectionViewModel viewModel = (ActivityGoalSelectionViewModel)presenter.sleepGoalViewModel.getValue();
         ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem item = ActivityGoalSelectionViewModel.ActivityGoalSelectionArgumentsItem.factory.create(presenter.deviceType, isFemale, goal, userSettings);
         viewModel.selection.set(item);
         return;
      }
      }
   }

   public PresenterSuccessHandler(AlarmSettingsPresenter presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }
}

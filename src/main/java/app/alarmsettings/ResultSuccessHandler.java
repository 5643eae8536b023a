/*
 * Success callback for several presenter tasks, with the action picked by kind. It either opens
 * the goal selection sheet, opens the reminder picker, copies the sleep goal into the reminder
 * picker's duration, or closes the sheet and reopens the current step. Results are cast to the
 * type the paired task returns, but only the sleep goal is otherwise used.
 */
package app.alarmsettings;

import app.activitygoal.ActivityGoalSelectionViewModel;
import app.data.loader.BottomSheetPresenter;

import kotlin.Unit;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

import sleep.data.SleepGoalData;

public final class ResultSuccessHandler implements AsyncOperation.IOnSuccess {
   public final int kind;
   public final AlarmSettingsPresenter presenter;

   @Override
   public final void onSuccess(Object result) {
      switch(this.kind) {
      case 0: {
         AlarmSettingsPresenter presenter = this.presenter;
         Unit unit = (Unit)result;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         BottomSheetPresenter.showBottomSheetDefaults$default(presenter, (ActivityGoalSelectionViewModel)presenter.sleepGoalViewModel.getValue(), false, false, 2131230936, 6, null);
         return;
      }
      case 1: {
         AlarmSettingsPresenter presenter = this.presenter;
         Boolean saved = (Boolean)result;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         BottomSheetPresenter.showBottomSheetDefaults$default(presenter, presenter.getReminderModel(), false, false, 2131230936, 6, null);
         return;
      }
      case 2: {
         AlarmSettingsPresenter presenter = this.presenter;
         SleepGoalData goal = (SleepGoalData)result;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         // goal.goal becomes the picker duration; getReminderModel creates the picker on first use
         // if it has not been built yet.
         presenter.getReminderModel().setDurationSeconds(goal.goal);
         return;
      }
      default: {
         AlarmSettingsPresenter presenter = this.presenter;
         Boolean saved = (Boolean)result;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         // The sheet is closed before openCurrentStep runs.
         presenter.closeBottomSheet();
         presenter.openCurrentStep();
         return;
      }
      }
   }

   public ResultSuccessHandler(AlarmSettingsPresenter presenter, int kind) {
      this.kind = kind;
      this.presenter = presenter;
   }
}

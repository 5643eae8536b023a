/*
 * Runs one of three background jobs chosen by kind, each reading its inputs from the presenter
 * passed in. Kinds 0 and 1 build a SleepGoalData from value and the current date pair from
 * ModelMappers and save it. Kind 0 saves through the alarm settings presenter's goals logic, and
 * kind 1 through the measurement settings presenter's repository. Any other kind loads a category
 * item and builds its view items. The caller must pass a presenter whose class matches the kind,
 * because each branch casts it.
 */
package app.alarmsettings;

import android.content.Context;

import app.data.loader.BottomSheetPresenter;
import app.data.loader.PairingPresenter;
import app.ralviro.CategoryPresenter;
import app.fenlerel.CategoryModel;
import app.tracking.MeasurementSettingsPresenter;

import kotlin.Pair;

import density.ModelMappers;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

import sleep.data.SleepGoalData;

import app.sync.SyncInfoData;

public final class ActionBackgroundTask implements AsyncOperation.IDoInBackground {
   public final int kind;
   public final int value;
   public final BottomSheetPresenter presenter;

   public ActionBackgroundTask(int value, BottomSheetPresenter presenter, int kind) {
      this.kind = kind;
      this.value = value;
      this.presenter = presenter;
   }

   /**
    * Fixes kind to 2, so doInBackground takes the category branch for this presenter.
    */
   public ActionBackgroundTask(CategoryPresenter presenter, int value) {
      this.kind = 2;
      this.presenter = presenter;
      this.value = value;
   }

   @Override
   public final Object doInBackground() {
      switch(this.kind) {
      case 0: {
         int value = this.value;
         PairingPresenter presenter = (AlarmSettingsPresenter)this.presenter;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         Pair dateInfo = ModelMappers.currentDate();
         String first = (String)dateInfo.getFirst();
         SyncInfoData second = (SyncInfoData)dateInfo.getSecond();
         SleepGoalData goal = new SleepGoalData(value, true, first, second);
         return presenter.goalsLogic.sleepGoalStore.save(goal);
      }
      case 1: {
         int value = this.value;
         MeasurementSettingsPresenter presenter = (MeasurementSettingsPresenter)this.presenter;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         Pair dateInfo = ModelMappers.currentDate();
         String first = (String)dateInfo.getFirst();
         SyncInfoData second = (SyncInfoData)dateInfo.getSecond();
         SleepGoalData goal = new SleepGoalData(value, true, first, second);
         // Unlike kind 0, the goal passes through ModelMappers.updateDate before it is saved.
         ModelMappers.updateDate(goal);
         return presenter.repository.sleepGoalStore.save(goal);
      }
      default: {
         CategoryPresenter presenter = (CategoryPresenter)this.presenter;
         int value = this.value;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         Context context = presenter.getContext();
         // Both the context and the looked-up category must be non-null; otherwise checkNotNull
         // throws NullPointerException and the task fails.
         Intrinsics.checkNotNull(context);
         CategoryModel category = presenter.repository.getItem(presenter.category, value);
         Intrinsics.checkNotNull(category);
         return presenter.buildItems(context, category);
      }
      }
   }
}

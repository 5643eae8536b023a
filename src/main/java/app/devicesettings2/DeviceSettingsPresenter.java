/*
 * Bottom-sheet presenter for a device setting; its enabled flag starts false and is later set by
 * SuccessAction with the value that ToggleLambda read.
 */
package app.devicesettings2;

import androidx.databinding.ObservableBoolean;

import app.activity.items.PresenterSuccessHandler;
import app.ble.steps.ActionDispatcher;
import app.dashboard.chart.SyncStatusChecker;
import app.data.loader.BottomSheetPresenter;

public final class DeviceSettingsPresenter extends BottomSheetPresenter {
   public final SyncStatusChecker deviceUseCase;
   public final ObservableBoolean enabled;
   public final int titleResId;

   public DeviceSettingsPresenter(SyncStatusChecker deviceUseCase) {
      super(null, 1, null);
      this.deviceUseCase = deviceUseCase;
      this.titleResId = 2131820788;
      this.enabled = new ObservableBoolean(false);
   }

   @Override
   public final void onPresenterCreated() {
      super.onPresenterCreated();
      // On creation it starts one background operation and attaches a success handler before
      // running it.
      this.doInBackground(17, new ActionDispatcher(this, 15)).addOnSuccess(new PresenterSuccessHandler(this, 5)).execute();
   }
}

/*
 * Success callback whose mode picks one of two presenters. Mode 0 writes the state into
 * DeviceSettingsPresenter.enabled once the background work ends and ignores the Unit result. Any
 * other mode ends ProfileDetailPresenter's refresh and then, depending on the Boolean result,
 * either completes the action or shows a retry prompt.
 */
package app.devicesettings2;

import de.renvivex.mvplib.async.AsyncOperation;

import app.data.loader.BottomSheetPresenter;
import app.profile.tasks.DismissAction;
import app.profile.tasks.ProfileDetailPresenter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessAction implements AsyncOperation.IOnSuccess {
   public final int mode;
   public final BottomSheetPresenter target;
   public final boolean state;

   public SuccessAction(BottomSheetPresenter target, boolean state, int mode) {
      this.mode = mode;
      this.target = target;
      this.state = state;
   }

   @Override
   public final void onSuccess(Object result) {
      switch(this.mode) {
      case 0: {
         DeviceSettingsPresenter presenter = (DeviceSettingsPresenter)this.target;
         boolean state = this.state;
         Unit unit = (Unit)result;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         presenter.enabled.set(state);
         return;
      }
      default: {
         ProfileDetailPresenter presenter = (ProfileDetailPresenter)this.target;
         boolean state = this.state;
         Boolean isSubscribeSuccessful = (Boolean)result;
         Intrinsics.checkNotNullParameter(presenter, "this$0");
         // The refresh flag is cleared before the branch, so it goes off for both outcomes.
         presenter.isRefreshing.set(false);
         // A null result throws here, after the refresh flag has already been cleared.
         Intrinsics.checkNotNullExpressionValue(isSubscribeSuccessful, "isSubscribeSuccessful");
         if (isSubscribeSuccessful) {
            presenter.actions.onActionCompleted();
         } else {
            presenter.showRetryPrompt(false, DismissAction.INSTANCE);
         }
         return;
      }
      }
   }
}

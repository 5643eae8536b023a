/*
 * Delivers the session result on the main thread. A success outside the first run goes to
 * onOfflineSuccess, and a success on the first run goes to onSessionOk. Every failure goes to
 * onSessionFailed, whatever isFirstRun returns.
 */
package session;

import kotlin.jvm.internal.Intrinsics;

public final class SessionResultRunnable implements Runnable {
   public final SessionPresenter presenter;
   public final boolean success;

   public SessionResultRunnable(SessionPresenter presenter, boolean success) {
      this.presenter = presenter;
      this.success = success;
   }

   @Override
   public final void run() {
      SessionPresenter sessionPresenter = this.presenter;
      boolean isSuccess = this.success;
      Intrinsics.checkNotNullParameter(sessionPresenter, "this$0");
      if(!sessionPresenter.connectivity.isFirstRun() && isSuccess) {
         sessionPresenter.actions.onOfflineSuccess();
      } else {
         SessionPresenter.SessionActions actions = sessionPresenter.actions;
         if(isSuccess) {
            actions.onSessionOk();
         } else {
            actions.onSessionFailed();
         }
      }

   }
}

/*
 * Error callback for the session check started in SessionPresenter.onPresenterCreated. Any
 * exception is treated as a failed check: false and the check's start time go to
 * finishAfterMinimumDelay, so the minimum display delay still applies.
 */
package session;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

public final class SessionErrorHandler implements AsyncOperation.IOnError {
   public final SessionPresenter presenter;
   public final long startTime;

   public SessionErrorHandler(SessionPresenter presenter, long startTime) {
      this.presenter = presenter;
      this.startTime = startTime;
   }

   @Override
   public final void onError(Exception e) {
      SessionPresenter sessionPresenter = this.presenter;
      long start = this.startTime;
      Intrinsics.checkNotNullParameter(sessionPresenter, "this$0");
      sessionPresenter.finishAfterMinimumDelay(false, start);
   }
}

/*
 * Success callback for the session check. The job's result must be a Boolean, and it becomes the
 * success flag passed to finishAfterMinimumDelay with the original start time.
 */
package session;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

public final class SessionSuccessHandler implements AsyncOperation.IOnSuccess {
   public final SessionPresenter presenter;
   public final long startTime;

   public SessionSuccessHandler(SessionPresenter presenter, long startTime) {
      this.presenter = presenter;
      this.startTime = startTime;
   }

   @Override
   public final void onSuccess(Object result) {
      SessionPresenter sessionPresenter = this.presenter;
      long start = this.startTime;
      Boolean success = (Boolean)result;
      Intrinsics.checkNotNullParameter(sessionPresenter, "this$0");
      // A null result throws here instead of being read as a failure, and a non-Boolean result has
      // already failed the cast above.
      Intrinsics.checkNotNullExpressionValue(success, "it");
      sessionPresenter.finishAfterMinimumDelay(success.booleanValue(), start);
   }
}

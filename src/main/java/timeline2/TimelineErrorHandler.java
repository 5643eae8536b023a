/*
 * Error callback for timeline presenter operations: whatever the exception, it asks the presenter
 * for a retry prompt with false as the first argument and an action chosen by kind. Kind 0 passes
 * NoOpActionOne, kind 1 NoOpActionThree and any other kind NoOpActionFour; the exception itself is
 * not inspected or logged.
 */
package timeline2;

import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

public final class TimelineErrorHandler implements AsyncOperation.IOnError {
    public final int kind;
    public final TimelineFragmentPresenter presenter;

    public TimelineErrorHandler(TimelineFragmentPresenter timelineFragmentPresenter, int kind) {
        this.kind = kind;
        this.presenter = timelineFragmentPresenter;
    }

    @Override
    public final void onError(Exception exception) {
        TimelineFragmentPresenter timelineFragmentPresenter;
        switch (this.kind) {
            case 0:
                timelineFragmentPresenter = this.presenter;
                Intrinsics.checkNotNullParameter(timelineFragmentPresenter, "this$0");
                // Each action is a shared static instance, so no per-call state is carried into
                // the prompt.
                timelineFragmentPresenter.showRetryPrompt(false, NoOpActionOne.INSTANCE);
                return;
            case 1:
                timelineFragmentPresenter = this.presenter;
                Intrinsics.checkNotNullParameter(timelineFragmentPresenter, "this$0");
                timelineFragmentPresenter.showRetryPrompt(false, NoOpActionThree.INSTANCE);
                return;
            // Kinds 2 and above, and negative kinds, all share this branch.
            default:
                timelineFragmentPresenter = this.presenter;
                Intrinsics.checkNotNullParameter(timelineFragmentPresenter, "this$0");
                timelineFragmentPresenter.showRetryPrompt(false, NoOpActionFour.INSTANCE);
                return;
        }
    }
}

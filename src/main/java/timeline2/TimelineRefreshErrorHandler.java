/*
 * Error callback for timeline presenter operations, behaving by kind. Kinds 0 and 1 show a retry
 * prompt whose action is DismissLoadingAction, which does nothing, or NoOpActionTwo. Kind 2 ends
 * the refreshing state, prints the stack trace and offers a retry built as a TimelineRefreshAction
 * on the presenter. Any other kind clears the data loader's loading flag when there is one and
 * prints the trace, with no prompt.
 */
package timeline2;

import androidx.databinding.ObservableBoolean;

import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

import app.export3.ExportItem;

public final class TimelineRefreshErrorHandler implements AsyncOperation.IOnError {
    public final int kind;
    public final TimelineFragmentPresenter presenter;

    public TimelineRefreshErrorHandler(TimelineFragmentPresenter timelineFragmentPresenter, int kind) {
        this.kind = kind;
        this.presenter = timelineFragmentPresenter;
    }

    @Override
    public final void onError(Exception value) {
        TimelineFragmentPresenter timelineFragmentPresenter;
        switch (this.kind) {
            case 0:
                timelineFragmentPresenter = this.presenter;
                Intrinsics.checkNotNullParameter(timelineFragmentPresenter, "this$0");
                timelineFragmentPresenter.showRetryPrompt(false, DismissLoadingAction.INSTANCE);
                return;
            case 1:
                timelineFragmentPresenter = this.presenter;
                Intrinsics.checkNotNullParameter(timelineFragmentPresenter, "this$0");
                timelineFragmentPresenter.showRetryPrompt(false, NoOpActionTwo.INSTANCE);
                return;
            case 2:
                timelineFragmentPresenter = this.presenter;
                Intrinsics.checkNotNullParameter(timelineFragmentPresenter, "this$0");
                // refreshing is set false first, so that state is settled before the retry prompt
                // appears.
                timelineFragmentPresenter.refreshing.set(false);
                value.printStackTrace();
                timelineFragmentPresenter.showRetryPrompt(false, new TimelineRefreshAction(timelineFragmentPresenter));
                return;
            default:
                timelineFragmentPresenter = this.presenter;
                Intrinsics.checkNotNullParameter(timelineFragmentPresenter, "this$0");
                // dataLoader is the item TimelineSuccessHandler kind 1 creates; it and its loading
                // flag may each be null, and either case leaves the flag untouched.
                ExportItem exportItem = timelineFragmentPresenter.dataLoader;
                if (exportItem != null) {
                    ObservableBoolean loading = exportItem.loading;
                    if (loading != null) {
                        loading.set(false);
                    }
                }
                value.printStackTrace();
                return;
        }
    }
}

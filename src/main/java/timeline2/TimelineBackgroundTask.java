/*
 * Background body for two timeline presenter operations, selected by kind. Kind 0 refreshes the
 * items, calls setControls(true, true) on the view if one is attached, and returns the
 * repository's timeline items built from the current context, filter setup and user settings. Any
 * other kind refreshes the items and returns the resource provider's summary. The returned object
 * is the operation's result.
 */
package timeline2;

import android.content.Context;

import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

import settings3.UserSettingsData;
import app.settings.SelectionState;
import app.dashboard.chart.TimelineLogic;

public final class TimelineBackgroundTask implements AsyncOperation.IDoInBackground {
    public final int kind;
    public final TimelineFragmentPresenter presenter;

    public TimelineBackgroundTask(TimelineFragmentPresenter timelineFragmentPresenter, int kind) {
        this.kind = kind;
        this.presenter = timelineFragmentPresenter;
    }

    @Override
    public final Object doInBackground() {
        TimelineFragmentPresenter timelineFragmentPresenter;
        switch (this.kind) {
            case 0:
                timelineFragmentPresenter = this.presenter;
                Intrinsics.checkNotNullParameter(timelineFragmentPresenter, "this$0");
                timelineFragmentPresenter.refreshItems();
                TimelineFragmentPresenter.TimelineView timelineView = timelineFragmentPresenter.view;
                if (timelineView != null) {
                    timelineView.setControls(true, true);
                }
                TimelineLogic repository = timelineFragmentPresenter.repository;
                Context context = timelineFragmentPresenter.getContext();
                SelectionState selectionState = timelineFragmentPresenter.filterSetup;
                UserSettingsData userSettingsData = timelineFragmentPresenter.userSettingsData;
                // userSettingsData must have been assigned before kind 0 runs; if it is still null
                // the helper throws UninitializedPropertyAccessException, so the null assignment
                // below is never reached.
                if (userSettingsData == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("userSettingsData");
                    userSettingsData = null;
                }
                return repository.buildTimelineItems(context, selectionState, userSettingsData);
            // Any kind other than 0 takes this branch.
            default:
                timelineFragmentPresenter = this.presenter;
                Intrinsics.checkNotNullParameter(timelineFragmentPresenter, "this$0");
                timelineFragmentPresenter.refreshItems();
                return timelineFragmentPresenter.resourceProvider.buildSummary();
        }
    }
}

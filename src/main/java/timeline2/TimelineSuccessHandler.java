/*
 * Success callback for three timeline presenter operations, chosen by kind. Kind 0 opens the date
 * picker for a returned CommentData; kind 1 wraps the returned ExportableDataInfo in a new
 * ExportItem, stores it as the presenter's dataLoader and shows it in an expanded bottom sheet;
 * any other kind shows the view's empty state.
 */
package timeline2;

import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import app.response.CommentData;
import app.export2.ExportableDataInfo;
import app.settings.DateTimeFormatSettings;
import app.settings.SelectionState;
import app.export3.ExportItem;

public final class TimelineSuccessHandler implements AsyncOperation.IOnSuccess {
    public final int kind;
    public final TimelineFragmentPresenter presenter;

    public TimelineSuccessHandler(TimelineFragmentPresenter timelineFragmentPresenter, int kind) {
        this.kind = kind;
        this.presenter = timelineFragmentPresenter;
    }

    @Override
    public final void onSuccess(Object outcome) {
        TimelineFragmentPresenter timelineFragmentPresenter;
        switch (this.kind) {
            case 0:
                timelineFragmentPresenter = this.presenter;
                CommentData commentData = (CommentData) outcome;
                Intrinsics.checkNotNullParameter(timelineFragmentPresenter, "this$0");
                // A null comment is ignored instead of opening the picker.
                if (commentData != null) {
                    timelineFragmentPresenter.showDatePicker(commentData);
                    return;
                }
                return;
            case 1:
                timelineFragmentPresenter = this.presenter;
                ExportableDataInfo exportableDataInfo = (ExportableDataInfo) outcome;
                Intrinsics.checkNotNullParameter(timelineFragmentPresenter, "this$0");
                // A null result throws NullPointerException here.
                Intrinsics.checkNotNullExpressionValue(exportableDataInfo, "exportableDataInfo");
                DateTimeFormatSettings formatSettings = timelineFragmentPresenter.formatSettings;
                // formatSettings is set by TimelineLoadTask kind 1; if that has not run,
                // UninitializedPropertyAccessException is thrown before the item is built.
                if (formatSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("formatSettings");
                    formatSettings = null;
                }
                SelectionState filterSetup = timelineFragmentPresenter.filterSetup;
                timelineFragmentPresenter.dataLoader = new ExportItem(exportableDataInfo, formatSettings, filterSetup, new TimelineSheetListener(timelineFragmentPresenter), timelineFragmentPresenter.unitsProvider);
                // The item is stored on the presenter before showing, so
                // TimelineRefreshErrorHandler can later reach its loading flag through dataLoader.
                timelineFragmentPresenter.showExpandedBottomSheet(timelineFragmentPresenter.dataLoader, true, true, 2131230936);
                return;
            default:
                timelineFragmentPresenter = this.presenter;
                Unit unit = (Unit) outcome;
                Intrinsics.checkNotNullParameter(timelineFragmentPresenter, "this$0");
                // The outcome carries no data; only a non-null view is told to show the empty
                // state.
                TimelineFragmentPresenter.TimelineView timelineView = timelineFragmentPresenter.view;
                if (timelineView != null) {
                    timelineView.showEmptyState();
                    return;
                }
                return;
        }
    }
}

/*
 * Async success handler: once a background step yields a Boolean status, it asks the timeline view
 * to open the record editor for the category and id fixed at construction. Nothing happens if the
 * presenter's view is null when the result arrives.
 */
package timeline2;

import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

import measurement.types.MeasurementType;

public final class CategoryStatusCallback implements AsyncOperation.IOnSuccess {
    public final TimelineFragmentPresenter presenter;
    public final MeasurementType category;
    public final String id;

    public CategoryStatusCallback(TimelineFragmentPresenter timelineFragmentPresenter, MeasurementType category, String id) {
        this.presenter = timelineFragmentPresenter;
        this.category = category;
        this.id = id;
    }

    @Override
    public final void onSuccess(Object object) {
        TimelineFragmentPresenter timelineFragmentPresenter = this.presenter;
        MeasurementType category = this.category;
        String id = this.id;
        // The result is cast to Boolean, so a result of any other type throws ClassCastException.
        Boolean status = (Boolean) object;
        Intrinsics.checkNotNullParameter(timelineFragmentPresenter, "this$0");
        Intrinsics.checkNotNullParameter(category, "$category");
        Intrinsics.checkNotNullParameter(id, "$id");
        TimelineFragmentPresenter.TimelineView view = timelineFragmentPresenter.view;
        if (view != null) {
            // A null status throws here rather than reaching the editor; with no view it is never
            // checked.
            Intrinsics.checkNotNullExpressionValue(status, "it");
            view.showRecordEditor(category, id, status);
        }
    }
}

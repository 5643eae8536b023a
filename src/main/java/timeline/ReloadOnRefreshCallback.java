/*
 * One-argument callback bound to a TimelineFragment. When it gets true, it asks that fragment's
 * presenter to load the summary. With false it does nothing, and it always returns Unit. The
 * presenter must already exist when this runs.
 */
package timeline;

import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ReloadOnRefreshCallback extends Lambda implements Function1 {
    public final TimelineFragment fragment;

    @Override
    public final Object invoke(Object result) {
        if (((Boolean) result).booleanValue()) {
            ((TimelineFragmentPresenter) this.fragment.mPresenter).loadSummary();
        }
        return Unit.INSTANCE;
    }

    public ReloadOnRefreshCallback(TimelineFragment timelineFragment) {
        super(1);
        this.fragment = timelineFragment;
    }

}

/*
 * Zero-argument callback that asks the presenter to refresh its records each time it is invoked,
 * returning Unit.
 */
package timeline2;

import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TimelineRefreshAction extends Lambda implements Function0 {
    /**
     * Held strongly, so the presenter stays reachable as long as this callback is.
     */
    public final TimelineFragmentPresenter presenter;

    public TimelineRefreshAction(TimelineFragmentPresenter timelineFragmentPresenter) {
        super(0);
        this.presenter = timelineFragmentPresenter;
    }

    @Override
    public final Object invoke() {
        this.presenter.refreshRecords();
        return Unit.INSTANCE;
    }
}

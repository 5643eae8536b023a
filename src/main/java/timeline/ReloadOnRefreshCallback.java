package timeline;

import com.obbetia.healthmanager.presenter.fragment.timeline.TimelineFragmentPresenter;

import core.Unit;

import functions.Function1;

import lambda.LambdaBase;

/**
 * Reloads the summary only when the result is true. With false the shown data stays as it was.
 */
public final class ReloadOnRefreshCallback extends LambdaBase implements Function1 {
    public final TimelineFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            ((TimelineFragmentPresenter) this.fragment.mPresenter).loadSummary();
        }
        return Unit.INSTANCE;
    }

    public ReloadOnRefreshCallback(TimelineFragment timelineFragment) {
        super(1);
        this.fragment = timelineFragment;
    }

}

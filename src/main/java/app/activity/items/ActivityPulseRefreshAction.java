/*
 * Zero-argument function object that, when invoked, calls onShare on the actions listener of the
 * presenter it holds and returns Unit.
 */
package app.activity.items;

import com.obbetia.healthmanager.presenter.fragment.category.activity.ActivityPulseDetailsFragmentPresenter;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ActivityPulseRefreshAction extends Lambda implements Function0 {
    public final ActivityPulseDetailsFragmentPresenter presenter;

    public ActivityPulseRefreshAction(ActivityPulseDetailsFragmentPresenter activityPulseDetailsFragmentPresenter) {
        super(0);
        // Only the presenter is kept, so its actions field is read at call time, not at
        // construction.
        this.presenter = activityPulseDetailsFragmentPresenter;
    }

    @Override
    public final Object invoke() {
        this.presenter.actions.onShare();
        return Unit.INSTANCE;
    }
}

/*
 * Zero-argument Kotlin function object that, each time it is invoked, calls onReset on the actions
 * listener of the presenter it was built with and returns Unit.
 */
package app.activity.items;

import com.obbetia.healthmanager.presenter.fragment.category.activity.ActivityDetailsFragmentPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ActivityDetailsRefreshAction extends Lambda implements Function0 {
    public final ActivityDetailsFragmentPresenter presenter;

    public ActivityDetailsRefreshAction(ActivityDetailsFragmentPresenter activityDetailsFragmentPresenter) {
        // Arity 0 matches the Function0 interface.
        super(0);
        this.presenter = activityDetailsFragmentPresenter;
    }

    @Override
    public final Object invoke() {
        this.presenter.actions.onReset();
        return Unit.INSTANCE;
    }
}

/*
 * Forwards each NavigationEvent to onDeepLink on the presenter's current listener, then returns
 * Unit. The listener field is looked up per call, so the event is lost if no listener is set at
 * that moment. A null event fails the Kotlin check first.
 */
package app.analytics;

import app.data.loader.ItemActionPresenter;
import app.data.loader.ItemActionPresenter.ItemActions;
import app.data.loader.NavigationEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PresenterResultForwarder extends Lambda implements Function1 {
    public final ItemActionPresenter presenter;

    public PresenterResultForwarder(ItemActionPresenter itemActionPresenter) {
        super(1);

        presenter = itemActionPresenter;
    }

    @Override
    public final Object invoke(Object o) {
        NavigationEvent nav = (NavigationEvent) o;

        Intrinsics.checkNotNullParameter(nav, "it");

        ItemActions itemActions = presenter.listener;
        if (itemActions != null) {
            itemActions.onDeepLink(nav);
        }

        return Unit.INSTANCE;
    }
}

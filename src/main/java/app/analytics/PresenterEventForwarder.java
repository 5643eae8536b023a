/*
 * Function that passes each NavigationEvent it receives to onDeepLink on the presenter's listener
 * and returns Unit. The listener is read on every call, so one set after construction is still
 * used. Events that arrive while it is null are dropped.
 */
package app.analytics;

import app.data.loader.ItemActionPresenter;
import app.data.loader.ItemActionPresenter.ItemActions;
import app.data.loader.NavigationEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PresenterEventForwarder extends Lambda implements Function1 {
    public final ItemActionPresenter presenter;

    public PresenterEventForwarder(ItemActionPresenter itemActionPresenter) {
        super(1);

        presenter = itemActionPresenter;
    }

    @Override
    public final Object invoke(Object o) {
        NavigationEvent event = (NavigationEvent) o;

        Intrinsics.checkNotNullParameter(event, "it");

        ItemActions itemActions = presenter.listener;
        if (itemActions != null) {
            itemActions.onDeepLink(event);
        }

        return Unit.INSTANCE;
    }
}

/*
 * Wraps the dashboard presenter as a Kotlin one-argument function. Invoking it with a list item
 * type starts billing through initializeBilling and returns Unit.
 */
package app.presenter.callbacks;

import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexDashboardFragmentPresenter;

import app.model.list.ListItemBase;

import kotlin.jvm.internal.Intrinsics;

public final class TalvoMexDashboardRefreshLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TalvoMexDashboardFragmentPresenter presenter;

    public TalvoMexDashboardRefreshLambda(TalvoMexDashboardFragmentPresenter talvoMexDashboardFragmentPresenter) {
        super(1);
        this.presenter = talvoMexDashboardFragmentPresenter;
    }

    @Override
    public final Object invoke(Object item) {
        // The argument is only checked, never used. A null argument throws, and a value that is
        // not a ListItemType fails the cast, both before billing starts.
        Intrinsics.checkNotNullParameter((ListItemBase.ListItemType) item, "it");
        this.presenter.initializeBilling();
        return kotlin.Unit.INSTANCE;
    }
}

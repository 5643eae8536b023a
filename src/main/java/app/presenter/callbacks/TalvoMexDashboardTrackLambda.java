/*
 * Binds a dashboard presenter, captured at construction, to a Kotlin Function1 whose invocation
 * reaches that presenter's actions2 view.
 */
package app.presenter.callbacks;

import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexDashboardFragmentPresenter;

import app.model.list.ListItemBase;

import kotlin.jvm.internal.Intrinsics;

/**
 * One-argument callback. It ignores the item type it receives and opens the tutorial from the
 * dashboard view.
 */
public final class TalvoMexDashboardTrackLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TalvoMexDashboardFragmentPresenter presenter;

    public TalvoMexDashboardTrackLambda(TalvoMexDashboardFragmentPresenter talvoMexDashboardFragmentPresenter) {
        super(1);
        this.presenter = talvoMexDashboardFragmentPresenter;
    }

    @Override
    public final Object invoke(Object item) {
        // A null argument fails the parameter check and a value that is not a ListItemType fails
        // the cast; either way openTutorial is not reached.
        Intrinsics.checkNotNullParameter((ListItemBase.ListItemType) item, "it");
        this.presenter.actions2.openTutorial();
        return kotlin.Unit.INSTANCE;
    }
}

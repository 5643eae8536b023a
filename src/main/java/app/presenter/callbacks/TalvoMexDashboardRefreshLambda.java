package app.presenter.callbacks;

import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexDashboardFragmentPresenter;

import app.model.list.ListItemBase;

import ex.f0_2;

/**
 * One-argument callback. It ignores the list item type it receives and starts billing on the
 * dashboard presenter.
 */
public final class TalvoMexDashboardRefreshLambda extends tw.j_2 implements sw.l_2 {
    public final TalvoMexDashboardFragmentPresenter presenter;

    public TalvoMexDashboardRefreshLambda(TalvoMexDashboardFragmentPresenter talvoMexDashboardFragmentPresenter) {
        super(1);
        this.presenter = talvoMexDashboardFragmentPresenter;
    }

    @Override
    public final Object h(Object item) {
        f0_2.j((ListItemBase.ListItemType) item, "it");
        this.presenter.initializeBilling();
        return gw.o_2.a;
    }
}

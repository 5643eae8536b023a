package app.presenter.callbacks;

import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexDashboardFragmentPresenter;

/**
 * No-argument action. Running it dismisses the captured dashboard presenter and does nothing else.
 */
public final class TalvoMexDashboardRefreshAction extends tw.j_2 implements sw.a_2 {
    public final TalvoMexDashboardFragmentPresenter presenter;

    public TalvoMexDashboardRefreshAction(TalvoMexDashboardFragmentPresenter talvoMexDashboardFragmentPresenter) {
        super(0);
        this.presenter = talvoMexDashboardFragmentPresenter;
    }

    @Override
    public final Object r() {
        this.presenter.dismiss();
        return gw.o_2.a;
    }
}

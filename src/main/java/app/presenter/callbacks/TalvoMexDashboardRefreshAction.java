/*
 * Wraps the TalvoMex dashboard presenter, captured at construction, as a Kotlin no-argument
 * function. Invoking it closes that presenter's bottom sheet and returns Unit.
 */
package app.presenter.callbacks;

import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexDashboardFragmentPresenter;

public final class TalvoMexDashboardRefreshAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final TalvoMexDashboardFragmentPresenter presenter;

    public TalvoMexDashboardRefreshAction(TalvoMexDashboardFragmentPresenter talvoMexDashboardFragmentPresenter) {
        super(0);
        this.presenter = talvoMexDashboardFragmentPresenter;
    }

    @Override
    public final Object invoke() {
        this.presenter.closeBottomSheet();
        return kotlin.Unit.INSTANCE;
    }
}

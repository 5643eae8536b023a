package app.presenter.callbacks;

import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexDashboardFragmentPresenter;

import app.data.loader.BottomSheetPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import ex.f0_2;

/**
 * The type selects the reaction to a failed dashboard operation.
 */
public final class DashboardErrorHandler implements AsyncOperation.IOnError {


    public final int type;
    public final TalvoMexDashboardFragmentPresenter presenter;

    public DashboardErrorHandler(TalvoMexDashboardFragmentPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override // de.renvivex.mvplib.async.AsyncOperation.IOnError
    public final void onError(Exception exception) {
        int i = this.type;
        switch (i) {
            case 0:
                BottomSheetPresenter bottomSheetPresenter = this.presenter;
                f0_2.j(bottomSheetPresenter, "this$0");
                hy.a_2.a.b(exception);
                // Case 0 leaves loading untouched and offers a prompt whose action does nothing.
                bottomSheetPresenter.showRetryPrompt(false, NoOpUnitAction.INSTANCE);
                return;
            case 1:
                TalvoMexDashboardFragmentPresenter presenter = this.presenter;
                f0_2.j(presenter, "this$0");
                // Case 1 still builds the UI, from hw.u_2.p and with no product data.
                presenter.buildUi(hw.u_2.p, null);
                hy.a_2.a.b(exception);
                return;
            default:
                TalvoMexDashboardFragmentPresenter presenter2 = this.presenter;
                f0_2.j(presenter2, "this$0");
                // Loading is cleared before the prompt so the screen does not stay busy behind it.
                presenter2.loading.set(false);
                hy.a_2.a.b(exception);
                presenter2.showRetryPrompt(false, EmptyUnitAction.INSTANCE);
                return;
        }
    }

}

/*
 * Error callback for the ECG dashboard's background work, where type chooses the reaction. Type 0
 * logs the error and shows a retry prompt with a no-op action. Type 1 builds the dashboard with an
 * empty list and no product data, then logs. Any other type first clears the loading flag, then
 * logs and shows the prompt.
 */
package app.presenter.callbacks;

import com.obbetia.healthmanager.presenter.fragment.talvomex.TalvoMexDashboardFragmentPresenter;

import app.data.loader.BottomSheetPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

public final class DashboardErrorHandler implements AsyncOperation.IOnError {


    public final int type;
    public final TalvoMexDashboardFragmentPresenter presenter;

    public DashboardErrorHandler(TalvoMexDashboardFragmentPresenter presenter, int type) {
        this.type = type;
        this.presenter = presenter;
    }

    @Override // de.renvivex.mvplib.async.AsyncOperation.IOnError
    public final void onError(Exception exception) {
        int type = this.type;
        switch (type) {
            case 0:
                BottomSheetPresenter bottomSheetPresenter = this.presenter;
                Intrinsics.checkNotNullParameter(bottomSheetPresenter, "this$0");
                timber.log.Timber.Forest.e(exception);
                bottomSheetPresenter.showRetryPrompt(false, NoOpUnitAction.INSTANCE);
                return;
            case 1:
                TalvoMexDashboardFragmentPresenter presenter = this.presenter;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The empty list still lets the screen be built when loading fails.
                presenter.buildUi(kotlin.collections.EmptyList.INSTANCE, null);
                timber.log.Timber.Forest.e(exception);
                return;
            default:
                TalvoMexDashboardFragmentPresenter presenter2 = this.presenter;
                Intrinsics.checkNotNullParameter(presenter2, "this$0");
                // loading is cleared before the prompt, so the progress state is not left on under
                // it.
                presenter2.loading.set(false);
                timber.log.Timber.Forest.e(exception);
                presenter2.showRetryPrompt(false, EmptyUnitAction.INSTANCE);
                return;
        }
    }

}

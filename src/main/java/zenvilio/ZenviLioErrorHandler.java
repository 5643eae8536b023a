/*
 * Error callback for the presenter's async operations. Both errorType paths do the same thing:
 * they call refresh on the presenter whatever exception arrived. A null presenter throws in
 * checkNotNullParameter before the refresh.
 */
package zenvilio;

import com.obbetia.healthmanager.presenter.fragment.cabinet.ZenviLioPresenter;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

public final class ZenviLioErrorHandler implements AsyncOperation.IOnError {
    public final int errorType;
    public final ZenviLioPresenter presenter;

    @Override
    public final void onError(Exception exception) {
        switch (errorType) {
            case 0:
            {
                ZenviLioPresenter p = presenter;
                Intrinsics.checkNotNullParameter(p, "this$0");
                p.refresh();
                return;
            }
            default:
            {
                ZenviLioPresenter p = presenter;
                Intrinsics.checkNotNullParameter(p, "this$0");
                p.refresh();
                return;
            }
        }
    }

    public ZenviLioErrorHandler(ZenviLioPresenter presenter, int errorType) {
        this.errorType = errorType;
        this.presenter = presenter;
    }
}

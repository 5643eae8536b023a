/*
 * Error callback that prints the stack trace and then takes one of two paths by the loading flag:
 * when true, the presenter's loading handling is called; when false, the analytics userId is set
 * back to the username and the register error is shown if a view is attached.
 */
package app.account.settings;

import de.renvivex.mvplib.async.AsyncOperation;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleErrorHandler implements AsyncOperation.IOnError {
    public final boolean loading;
    public final RegisterPresenter presenter;
    
    public ToggleErrorHandler(final boolean loading, final RegisterPresenter presenter) {
        this.loading = loading;
        this.presenter = presenter;
    }
    
    @Override
    public final void onError(final Exception ex) {
        final boolean loading = this.loading;
        final RegisterPresenter presenter = this.presenter;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        ex.printStackTrace();
        if (loading) {
            // Reached only when loading is true, so handleLoading always receives true here.
            presenter.handleLoading(loading);
        }
        else {
            presenter.analytics.userId = presenter.username;
            final RegisterPresenter.RegisterView view = presenter.view;
            if (view != null) {
                view.showRegisterError();
            }
        }
    }
}

/*
 * No-argument callback that calls navigateTo again with the presenter's stored destination, which
 * is LOGIN unless an earlier navigateTo changed it, and returns Unit.
 */
package app.login;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NavigateAction extends Lambda implements Function0 {
    public final StartPresenter presenter;

    public NavigateAction(StartPresenter startPresenter) {
        super(0);
        this.presenter = startPresenter;
    }

    @Override
    public final Object invoke() {
        StartPresenter presenter = this.presenter;
        presenter.navigateTo(presenter.navigation);
        return Unit.INSTANCE;
    }
}

/*
 * No-argument callback that calls LoginPresenter.startLoad and returns Unit, so startLoad can be
 * passed where a Kotlin Function0 is expected.
 */
package app.login;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SubmitAction extends Lambda implements Function0 {
    public final LoginPresenter presenter;

    public SubmitAction(LoginPresenter loginPresenter) {
        super(0);
        this.presenter = loginPresenter;
    }

    @Override
    public final Object invoke() {
        this.presenter.startLoad();
        return Unit.INSTANCE;
    }
}

package app.login;

import gw.Unit;

import sw.Action;

import tw.LambdaBase;

/**
 * Zero-argument action that starts the login load.
 */
public final class SubmitAction extends LambdaBase implements Action {
    public final LoginPresenter presenter;

    public SubmitAction(LoginPresenter loginPresenter) {
        super(0);
        this.presenter = loginPresenter;
    }

    /**
     * Returns Unit because the action has no result of its own.
     */
    @Override
    public final Object invoke() {
        this.presenter.startLoad();
        return Unit.INSTANCE;
    }
}

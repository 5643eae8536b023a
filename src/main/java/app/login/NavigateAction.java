package app.login;

import gw.Unit;

import sw.Action;

import tw.LambdaBase;

public final class NavigateAction extends LambdaBase implements Action {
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

package app.login;

import gw.Unit;

import sw.Action;

import tw.LambdaBase;

/**
 * Action that restarts a FrameItem load. ErrorHandler passes it as the retry for step 1 failures.
 */
public final class StartLoadAction extends LambdaBase implements Action {
    public final FrameItem presenter;

    public StartLoadAction(FrameItem frameItem) {
        super(0);
        this.presenter = frameItem;
    }

    @Override
    public final Object invoke() {
        this.presenter.startLoad();
        return Unit.INSTANCE;
    }
}

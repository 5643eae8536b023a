package app.ralviro;

import gw.Unit;
import sw.Function0;
import tw.Lambda;

/**
 * Close button callback. It logs the click and then asks the owner to close, throwing if actions
 * were never set.
 */
public final class OnCloseAction extends Lambda implements Function0 {
    public final EnjoyHealthyPresenter enjoyHealthyPresenter;

    public OnCloseAction(EnjoyHealthyPresenter enjoyHealthyPresenter) {
        super(0);
        this.enjoyHealthyPresenter = enjoyHealthyPresenter;
    }

    @Override
    public final Object invoke() {
        hy.a_2.a.a("onClose clicked");
        enjoyHealthyPresenter.getActions().onClose();
        return Unit.INSTANCE;
    }
}

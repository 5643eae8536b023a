/*
 * Close handler for the recipe sheet. It logs the click at debug level through Timber and calls
 * onClose on the presenter's actions, which must already be assigned.
 */
package app.ralviro;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OnCloseAction extends Lambda implements Function0 {
    public final EnjoyHealthyPresenter enjoyHealthyPresenter;

    public OnCloseAction(EnjoyHealthyPresenter enjoyHealthyPresenter) {
        super(0);
        this.enjoyHealthyPresenter = enjoyHealthyPresenter;
    }

    @Override
    public final Object invoke() {
        timber.log.Timber.Forest.d("onClose clicked");
        enjoyHealthyPresenter.getActions().onClose();
        return Unit.INSTANCE;
    }
}

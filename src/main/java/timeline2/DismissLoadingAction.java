package timeline2;

import base.Unit;
import functions.Action;
import lambdas.LambdaBase;

/**
 * Stateless action that does nothing and returns Unit. It is shared through INSTANCE as a
 * retry-prompt callback.
 */
public final class DismissLoadingAction extends LambdaBase implements Action {
    public static final DismissLoadingAction INSTANCE = new DismissLoadingAction();

    public DismissLoadingAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

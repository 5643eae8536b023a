package app.model.radio;

import gw.Unit;
import sw.Action;
import tw.LambdaBase;

/**
 * Shared no-op action used as the weight dropdown callback. It only returns Unit.
 */
public final class ReturnUnitLambda extends LambdaBase implements Action {
    public static final ReturnUnitLambda INSTANCE = new ReturnUnitLambda();

    public ReturnUnitLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

package app.model.radio;

import gw.Unit;
import sw.Action;
import tw.LambdaBase;

/**
 * No-op action used as the newborns dropdown callback. It only returns Unit.
 */
public final class ReturnUnitLambdaB extends LambdaBase implements Action {
    public static final ReturnUnitLambdaB INSTANCE = new ReturnUnitLambdaB();

    public ReturnUnitLambdaB() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

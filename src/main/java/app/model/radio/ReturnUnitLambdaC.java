package app.model.radio;

import gw.Unit;
import sw.Action;
import tw.LambdaBase;

/**
 * No-op completion action passed to closeScreen after a load error. It only returns Unit.
 */
public final class ReturnUnitLambdaC extends LambdaBase implements Action {
    public static final ReturnUnitLambdaC INSTANCE = new ReturnUnitLambdaC();

    public ReturnUnitLambdaC() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

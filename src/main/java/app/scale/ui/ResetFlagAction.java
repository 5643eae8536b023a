package app.scale.ui;

import functions.Action;
import lambda.LambdaBase;
import runtime.MutableState;
import unit.Unit;

/**
 * Clears the captured flag. The holder is shared, so every reader of it sees false afterwards.
 */
public final class ResetFlagAction extends LambdaBase implements Action {
    public final MutableState<Boolean> flag;

    @Override
    public final Object invoke() {
        this.flag.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public ResetFlagAction(MutableState<Boolean> flag) {
        super(0);
        this.flag = flag;
    }
}

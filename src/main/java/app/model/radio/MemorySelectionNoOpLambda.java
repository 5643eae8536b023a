package app.model.radio;

import gw.Unit;
import sw.Action;
import tw.LambdaBase;

/**
 * No-op completion action passed to closeScreen when the connection is lost. It only returns Unit.
 */
public final class MemorySelectionNoOpLambda extends LambdaBase implements Action {
    public static final MemorySelectionNoOpLambda INSTANCE = new MemorySelectionNoOpLambda();

    public MemorySelectionNoOpLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

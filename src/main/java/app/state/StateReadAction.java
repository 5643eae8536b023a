package app.state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Applies a block to the held value; run on the state thread.
 */
public final class StateReadAction extends Lambda implements Function0 {
    public final Function1 block;
    public final ThreadBoundState owner;

    /**
     * The value is read when the runner executes this action, not when the action is created.
     */
    @Override
    public final Object invoke() {
        return block.invoke(owner.state.value);
    }

    public StateReadAction(Function1 block, ThreadBoundState owner) {
        super(0);
        this.block = block;
        this.owner = owner;
    }
}

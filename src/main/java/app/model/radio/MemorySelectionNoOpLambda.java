/*
 * A single shared zero-argument Kotlin function that does nothing and returns Unit. The presenter
 * uses it as the retry prompt's action when the connection drops.
 */
package app.model.radio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MemorySelectionNoOpLambda extends Lambda implements Function0 {
    public static final MemorySelectionNoOpLambda INSTANCE = new MemorySelectionNoOpLambda();

    public MemorySelectionNoOpLambda() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

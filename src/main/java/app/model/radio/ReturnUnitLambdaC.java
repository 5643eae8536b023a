/*
 * A single shared zero-argument Kotlin function that does nothing and returns Unit.
 * MemorySelectionErrorHandler passes it as the retry prompt's action after a failed task.
 */
package app.model.radio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReturnUnitLambdaC extends Lambda implements Function0 {
    public static final ReturnUnitLambdaC INSTANCE = new ReturnUnitLambdaC();

    public ReturnUnitLambdaC() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

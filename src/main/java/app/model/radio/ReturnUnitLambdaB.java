/*
 * A single shared zero-argument Kotlin function that does nothing and returns Unit. The pregnancy
 * settings load callback passes it when building the newborns drop-down.
 */
package app.model.radio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReturnUnitLambdaB extends Lambda implements Function0 {
    public static final ReturnUnitLambdaB INSTANCE = new ReturnUnitLambdaB();

    public ReturnUnitLambdaB() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

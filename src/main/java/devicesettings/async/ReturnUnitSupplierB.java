/*
 * One shared stateless instance. super(0) gives the Kotlin Lambda an arity of zero to match
 * Function0, and invoke returns Unit with no side effects.
 */
package devicesettings.async;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Callback that does nothing.
public final class ReturnUnitSupplierB extends Lambda implements Function0 {
    public static final ReturnUnitSupplierB INSTANCE = new ReturnUnitSupplierB();

    public ReturnUnitSupplierB() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

/*
 * One shared stateless instance. super(0) gives the Kotlin Lambda an arity of zero to match
 * Function0, and DeviceInfoSuccessCallback passes it to showRetryPrompt.
 */
package devicesettings.async;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Callback that does nothing.
public final class ReturnUnitSupplierA extends Lambda implements Function0 {
    public static final ReturnUnitSupplierA INSTANCE = new ReturnUnitSupplierA();

    public ReturnUnitSupplierA() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

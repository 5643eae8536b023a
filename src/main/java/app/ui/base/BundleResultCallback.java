/*
 * Adapts a Boolean callback to the (result code, bundle) shape that startBackendSync expects; the
 * bundle is ignored.
 */
package app.ui.base;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class BundleResultCallback extends Lambda implements Function2 {
    public final Function1<Boolean, Unit> callback;

    public BundleResultCallback(Function1<? super Boolean, Unit> callback) {
        super(2);
        this.callback = (Function1<Boolean, Unit>) callback;
    }

    // Calls back with true for any non-zero result code
    @Override
    public final Object invoke(Object code, Object data) {
        int resultCode = ((Number) code).intValue();
        // Code 0 makes no call at all, not even with false, while 1 or -1 both give true.
        if (resultCode != 0) {
            this.callback.invoke(Boolean.TRUE);
        }

        return Unit.INSTANCE;
    }
}

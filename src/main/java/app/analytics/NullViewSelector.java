/*
 * Function object that takes a FrameBinding2 and returns null, for callers that expect a view but
 * need none from this binding.
 */
package app.analytics;

import app.databinding.FrameBinding2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class NullViewSelector extends Lambda implements Function1 {
    public static final NullViewSelector INSTANCE = new NullViewSelector();

    public NullViewSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object input) {
        // Only checks that the binding is non-null.
        Intrinsics.checkNotNullParameter((FrameBinding2) input, "$this$createActivityView");
        return null;
    }
}

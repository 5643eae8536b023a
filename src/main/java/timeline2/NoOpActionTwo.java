/*
 * Zero-argument function whose shared INSTANCE does nothing and returns Unit, for use as a no-op
 * callback.
 */
package timeline2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpActionTwo extends Lambda implements Function0 {
    public static final NoOpActionTwo INSTANCE = new NoOpActionTwo();

    public NoOpActionTwo() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}

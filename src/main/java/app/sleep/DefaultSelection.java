/*
 * A single shared no-argument function that does nothing and returns Unit; TachoViewModel uses it
 * as its selection callback.
 */
package app.sleep;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DefaultSelection extends Lambda implements Function0 {

    /**
     * Shared instance, so callers reuse one object instead of allocating a new one per use.
     */
    public static final DefaultSelection INSTANCE = new DefaultSelection();

    public DefaultSelection() {
        super(0);
    }

    @Override // sw.Function0
    public final Object invoke() {
        // No side effects; invoking this callback only yields Unit.
        return Unit.INSTANCE;
    }
}

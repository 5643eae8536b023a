package app.extras;

import kotlin.jvm.internal.Intrinsics;

/**
 * Extras that start out with all values of other extras.
 */
public final class DefaultExtras extends Extras {

    public DefaultExtras() {
        // Starts from the empty extras, so the new instance holds no values.
        this(Extras.Companion.EMPTY);
    }

    /**
     * Creates extras holding all values of [initialExtras].
     */
    public DefaultExtras(Extras initialExtras) {
        // Throws on null before any value is copied.
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        this.values.putAll(initialExtras.values);
    }
}

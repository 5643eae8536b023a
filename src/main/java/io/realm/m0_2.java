package io.realm;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class m0_2 {
    /**
     * Appends three values in order and returns the full builder text. A null value appends "null".
     */
    public static String a(final StringBuilder builder, final Object value, final String close, final String end) {
        builder.append(value);
        builder.append(close);
        builder.append(end);
        return builder.toString();
    }

    // fixed list of MainDispatcherFactory implementations (R8's form of ServiceLoader.load)
    public static Iterator b() {
        try {
            // The list is fixed-size, so remove() on this iterator throws
            // UnsupportedOperationException.
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        }
        catch (final Throwable t) {
            // Any failure while building the provider is reported as ServiceConfigurationError,
            // with the cause kept.
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }
}

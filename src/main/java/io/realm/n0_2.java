/*
 * Appends value, end, separator and nextLabel to builder in that order; a null value appends the
 * text null.
 */
package io.realm;

public final class n0_2 {

    public static void a(final StringBuilder builder, final Object value, final String end, final String separator, final String nextLabel) {
        builder.append(value);
        builder.append(end);
        builder.append(separator);
        builder.append(nextLabel);
    }
}

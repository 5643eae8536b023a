/*
 * Kotlin function object that returns its String argument unchanged; the one INSTANCE fits
 * wherever a String-to-String mapper is needed.
 */
package app.export;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IdentityStringMapper extends Lambda<String> implements Function1<String, String> {
    public static final IdentityStringMapper INSTANCE = new IdentityStringMapper();

    public IdentityStringMapper() {
        super(1);
    }

    @Override
    public final String invoke(String it) {
        return it;
    }
}

/*
 * Shared default NoOptions instance, also exposed as a one-element array.
 */
package signin;

import common.NoOptions;

public final class CallbackHolder {
    public static final NoOptions DEFAULT = new NoOptions();
    public static final NoOptions[] DEFAULTS = {DEFAULT};
}

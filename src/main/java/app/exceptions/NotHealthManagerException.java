/*
 * Checked exception for a login by a user who is not a health manager; the no-argument form sets
 * that fixed message.
 */
package app.exceptions;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotHealthManagerException extends Exception {
    /**
     * This form passes a null message whatever message and code it receives.
     */
    public NotHealthManagerException(String message, int code, DefaultConstructorMarker marker) {
        super((String) null);
    }

    public NotHealthManagerException() {
        super("Login failed (USER IS NOT HEALTH MANAGER USER)");
    }
}

/*
 * Checked exception with a null message that carries a LoginStep in its public response field for
 * callers to inspect.
 */
package app.exceptions;

import app.profile.model.LoginStep;

public final class ErrorResponseException extends Exception {
    public final LoginStep response;

    public ErrorResponseException(LoginStep response) {
        super((String) null);
        this.response = response;
    }
}

package app.exceptions;

/**
 * Checked exception carrying only a message; the login screen marks the form as LOGIN_FAILED
 * (app.login.ErrorHandler).
 */
public final class LoginFailedException extends Exception {
    public LoginFailedException(String message) {
        super(message);
    }
}

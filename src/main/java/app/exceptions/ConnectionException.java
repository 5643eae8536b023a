package app.exceptions;

/**
 * Checked exception carrying only a message; the login screen shows it as the marked-to-delete
 * error (app.login.ErrorHandler).
 */
public final class ConnectionException extends Exception {
    public ConnectionException(String message) {
        super(message);
    }
}

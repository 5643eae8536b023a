/*
 * General checked exception, open to subclassing, with the four standard constructor forms for
 * message, cause, both or neither.
 */
package app.exceptions;

public class AppException extends Exception {
    public AppException(String message) {
        super(message);
    }

    public AppException() {}

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppException(Throwable cause) {
        super(cause);
    }
}

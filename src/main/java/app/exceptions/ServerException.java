/*
 * Checked exception holding only a message, with no cause attached.
 */
package app.exceptions;

public final class ServerException extends Exception {
    public ServerException(String message) {
        super(message);
    }
}

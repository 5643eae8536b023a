/*
 * Holds an int code, set once in the constructor and readable as a public final field, next to the
 * wrapped cause.
 */
package app.status;

/** Exception mit zusätzlichem Statuscode. */
public final class StatusException extends Exception {

    public final int code;

    public StatusException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }
}

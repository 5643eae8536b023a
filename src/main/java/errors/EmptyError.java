package errors;

/**
 * Raised by the notify tasks when the device's stream failed before their notifications were
 * enabled, so no response can have come. Has no message and no cause.
 */
public final class EmptyError extends Exception {
    public EmptyError() {
        super();
    }
}

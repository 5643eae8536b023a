package app.ble.steps;

/**
 * Ends a retried Bluetooth step for good: a retry rule raises it instead of the error when the step
 * is no longer enabled, or when the device closed the connection (StepFunction2 cases 23, 25, 28).
 */
public final class StopRetryException extends Exception {
    public StopRetryException() {
        super("Retry stopped");
    }
}

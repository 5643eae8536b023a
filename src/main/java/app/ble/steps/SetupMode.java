/*
 * Lists the two ways a task subscribes to characteristic changes, each carrying the log message
 * that getSetupLogMessage returns.
 */
package app.ble.steps;

public enum SetupMode {

    INDICATION("setupIndication"),
    NOTIFICATION("setupNotification");

    private final String setupLogMessage;

    private SetupMode(final String setupLogMessage) {
        this.setupLogMessage = setupLogMessage;
    }

    public final String getSetupLogMessage() {
        return this.setupLogMessage;
    }
}

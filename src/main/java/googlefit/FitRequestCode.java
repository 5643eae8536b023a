/*
 * Ordinals double as request codes, so reordering changes result mapping.
 */
package googlefit;

public enum FitRequestCode {
    AUTHENTICATION,
    INSERT_SLEEP_SESSIONS,
    INSERT_ACTIVITY_SESSIONS
}

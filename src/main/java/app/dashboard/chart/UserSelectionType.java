/*
 * Four ways PairingProcess chooses which user screen to build.
 */
package app.dashboard.chart;

public enum UserSelectionType {
    NEW,
    ASSIGN_TO_EXISTING,
    SELECT_FROM_DEVICE,
    EXISTING_USER_SELECTED
}

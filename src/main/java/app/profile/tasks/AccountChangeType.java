/*
 * Enumerates the kinds of account change: user switches, logouts and deletions.
 */
package app.profile.tasks;

public enum AccountChangeType {
    USER_SWITCHED,
    CHANGE_PASSWORD_USER_SWITCHED,
    CHANGE_PASSWORD_USER_LOGOUT,
    SINGLE_USER_LOGOUT,
    SINGLE_USER_SSO_ACCOUNT_DELETED,
    SINGLE_USER_HM_PROFILE_DELETED
}

/*
 * Three constants, REFRESH and two SHOW_..._MESSAGE kinds, with ordinals 0 to 2.
 */
package app.injection;

public enum DashboardEvent {
   REFRESH,
   SHOW_CHANGE_PASSWORD_MESSAGE,
   SHOW_DELETE_USER_MESSAGE
}

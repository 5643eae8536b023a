/*
 * Enumerates the four main menu destinations; declaration order fixes their ordinal values.
 */
package app.bloodpressure4;

public enum MainMenuItem {
    MENU_GOALS,
    MENU_TIMELINE,
    MATTER_OF_HEART,
    MY_CARDIO,
}

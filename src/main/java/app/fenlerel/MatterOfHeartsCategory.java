/*
 * Lists four content categories; each RalviRoPushData carries one of them.
 */
package app.fenlerel;

public enum MatterOfHeartsCategory {
    ENJOY_HEALTHY,
    GIVE_ME_FIVE,
    IMPULSE_OF_DAY,
    USEFUL_INFO
}

/*
 * Lists the two screen steps that ScaleViewModel uses to pick content.
 */
package app.scale2;

public enum ScaleScreenStep {

    ESTABLISH_CONNECTION,
    CLICK_SET_BUTTON
}

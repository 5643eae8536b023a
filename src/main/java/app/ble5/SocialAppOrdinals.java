/*
 * Lookup table from MessagingApp ordinals to case numbers 1 through 5; any app not listed keeps 0.
 * The array is sized to values().length, so any ordinal is a valid index.
 */
package app.ble5;

import app.timeline.MessagingApp;

public final class SocialAppOrdinals {
    // Maps SocialApp ordinals to switch case numbers
    public static final int[] SOCIAL_APP;

    static {
        int[] cases = new int[MessagingApp.values().length];
        cases[MessagingApp.WHATSAPP.ordinal()] = 1;
        cases[MessagingApp.FACEBOOK.ordinal()] = 2;
        cases[MessagingApp.FACEBOOK_MESSENGER.ordinal()] = 3;
        cases[MessagingApp.INSTAGRAM.ordinal()] = 4;
        cases[MessagingApp.SKYPE.ordinal()] = 5;
        SOCIAL_APP = cases;
    }
}

package app.ble5;

import app.notifications.SocialApp;

public final class SocialAppOrdinals {
    // Maps SocialApp ordinals to switch case numbers
    public static final int[] SOCIAL_APP;

    static {
        // Sized to every SocialApp value; apps not listed keep 0, which matches no case.
        int[] cases = new int[SocialApp.values().length];
        cases[SocialApp.WHATSAPP.ordinal()] = 1;
        cases[SocialApp.FACEBOOK.ordinal()] = 2;
        cases[SocialApp.FACEBOOK_MESSENGER.ordinal()] = 3;
        cases[SocialApp.INSTAGRAM.ordinal()] = 4;
        cases[SocialApp.SKYPE.ordinal()] = 5;
        SOCIAL_APP = cases;
    }
}

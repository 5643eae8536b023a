/*
 * Names the editable user-profile fields; the Companion holds nothing.
 */
package app.bodyscale;

public enum ProfileField {
    BIRTH_DATE,
    GENDER,
    HEIGHT,
    ACTIVITY_LEVEL,
    INITIAL,
    PREGNANCY_TARA_MODE,
    TARGET_WEIGHT;

    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}

/*
 * Enumerates seven user profile attributes that can be referred to one by one; the nested
 * Companion declares no members.
 */
package bodyscale.model;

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

package io.realm;

import io.realm.exceptions.RealmException;

public final class l0_2 {
    /**
     * Returns the exception instead of throwing it, so the caller writes "throw".
     * baseRealm.checkIfValid() runs before it is built.
     */
    public static RealmException a(final BaseRealm baseRealm, String message) {
        baseRealm.checkIfValid();
        return new RealmException(message);
    }

    /**
     * Appends the float, then the char, and returns the whole text. For example "w=", 1.5f, '%'
     * gives "w=1.5%".
     */
    public static String b(final StringBuilder builder, final float value, final char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}

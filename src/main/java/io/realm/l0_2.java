package io.realm;

import io.realm.exceptions.RealmException;

public final class l0_2 {
    /**
     * Returns the exception instead of throwing it, so the caller writes "throw". baseRealm.a()
     * runs before it is built.
     */
    public static RealmException a(final BaseRealm baseRealm, String excp) {
        baseRealm.checkIfValid();
        return new RealmException(excp);
    }

    /**
     * Appends the float, then the char, and returns the whole text. For example "w=", 1.5f, '%'
     * gives "w=1.5%".
     */
    public static String b(final StringBuilder capacity, final float average, final char incLevel) {
        capacity.append(average);
        capacity.append(incLevel);
        return capacity.toString();
    }
}

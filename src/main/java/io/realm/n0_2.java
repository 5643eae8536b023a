package io.realm;

public final class n0_2 {

    /**
     * Appends the four values in argument order; used by toString.
     */
    public static void a(final StringBuilder stringBuilder, final Object append, final String append2, final String append3, final String append4) {
        stringBuilder.append(append);
        stringBuilder.append(append2);
        stringBuilder.append(append3);
        stringBuilder.append(append4);
    }
}

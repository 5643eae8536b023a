/*
 * Declares six getters: a String, two Longs, two Booleans, one Integer.
 */
package io.realm;

public interface f3_2 {
    String a();

    Long b();

    Long c();

    Boolean d();

    Boolean e();

    Integer k();
}

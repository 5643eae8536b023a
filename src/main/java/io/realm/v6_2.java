/*
 * Declares getters a, b, c and d with the signatures u6_2 overrides.
 */
package io.realm;

public interface v6_2 {
    String a();

    String b();

    Integer c();

    Boolean d();
}

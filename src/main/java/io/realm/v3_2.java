/*
 * Declares only three String getters: a, b and f.
 */
package io.realm;

public interface v3_2 {
    String a();

    String b();

    String f();
}

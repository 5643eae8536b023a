/*
 * Declares two getters: a returns an int and b returns a long.
 */
package io.realm;

public interface x3_2 {
    int a();

    long b();
}

/*
 * Declares accessors for a nullable long, a primitive boolean and a primitive int.
 */
package io.realm;

public interface d5_2 {
    Long a();

    boolean b();

    int c();
}

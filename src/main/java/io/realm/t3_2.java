/*
 * Declares three getters: one returning a primitive int and two returning String.
 */
package io.realm;

public interface t3_2 {
    int a();
    String b();
    String j();
}

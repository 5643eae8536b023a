/*
 * Declares three getters: a primitive int, which cannot be null, and two Strings.
 */
package io.realm;

@SuppressWarnings("all")
public interface r3_2 {
    int a();
    String b();
    String j();
}

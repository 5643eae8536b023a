/*
 * Declares three getters, one returning an int, two returning Strings.
 */
package io.realm;

public interface f4_2 {
    int a();

    String b();

    String j();
}

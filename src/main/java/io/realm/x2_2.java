/*
 * Declares three getters, l, m and v, each returning a primitive int.
 */
package io.realm;

public interface x2_2 {
    int l();

    int m();

    int v();
}

/*
 * Declares the getters W, h and q with the same types as the level, duration and time getters that
 * w4_2 overrides.
 */
package io.realm;

public interface x4_2 {
    String W();

    Integer h();

    Long q();
}

/*
 * Three constants whose ordinals follow declaration order: INITIAL is 0, UPDATE is 1 and ERROR is
 * 2.
 */
package io.realm;

public enum r_2 {
    INITIAL, UPDATE, ERROR
}

/*
 * Enum with exactly one constant, CHECK_SAME_VALUES_BEFORE_SET, and no fields or methods.
 */
package io.realm;

public enum n_2 {
    CHECK_SAME_VALUES_BEFORE_SET
}

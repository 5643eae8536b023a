/*
 * Maps each sort direction to a boolean: true for ASCENDING, false for DESCENDING.
 */
package io.realm;

public enum SortOrder {
    ASCENDING(true),
    DESCENDING(false);

    private final boolean value;

    SortOrder(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}

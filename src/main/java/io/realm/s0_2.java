package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.Row;

/**
 * Holds a single static helper and no state.
 */
public final class s0_2 {
    // Appends the row's object key to the list and returns the index advanced by step.
    public static int a(final Row row, final OsList list, int index, final int step) {
        list.addRow(row.getObjectKey());
        return index + step;
    }
}

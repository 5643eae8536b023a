package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.Row;

/**
 * Holds a single static helper and no state.
 */
public final class s0_2 {
    // Appends the row's object key to the list and returns the index advanced by numColumns.
    public static int a(final Row r, final OsList l, int i, final int numColumns) {
        l.addRow(r.getObjectKey());
        return i + numColumns;
    }
}

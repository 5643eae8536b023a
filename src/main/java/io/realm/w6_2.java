/*
 * Column info with no columns: the constructor passes zero to super, and copy transfers nothing
 * between instances.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

import java.util.Objects;

public final class w6_2 extends ColumnInfo {

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        final w6_2 srcInfo = (w6_2) src;
        final w6_2 dstInfo = (w6_2) dst;
        // copy only checks its arguments: an argument that is not a w6_2 fails the cast, and a
        // null one throws NullPointerException here.
        Objects.requireNonNull(srcInfo);
        Objects.requireNonNull(dstInfo);
    }

    protected w6_2() {
        super(0, false);
    }
}

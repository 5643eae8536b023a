/*
 * Column info with no columns: the constructor passes zero to super, and copy transfers nothing
 * between instances.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

import java.util.Objects;

public final class x6_2 extends ColumnInfo {

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
        final x6_2 srcInfo = (x6_2) src;
        final x6_2 dstInfo = (x6_2) dst;
        // copy only checks its arguments: an argument that is not an x6_2 fails the cast, and a
        // null one throws NullPointerException here.
        Objects.requireNonNull(srcInfo);
        Objects.requireNonNull(dstInfo);
    }

    protected x6_2() {
        super(0, false);
    }
}

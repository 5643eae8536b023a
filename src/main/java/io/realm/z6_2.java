/*
 * Column info holding no columns; copy only casts both arguments to this type and checks them for
 * null, because there is nothing to copy.
 */
package io.realm;

import io.realm.internal.ColumnInfo;

import java.util.Objects;

public final class z6_2 extends ColumnInfo {

    protected z6_2() {
        super(0, false);
    }

    @Override
    public final void copy(ColumnInfo columnInfo, ColumnInfo otherColumnInfo) {
        z6_2 source = (z6_2) columnInfo;
        z6_2 target = (z6_2) otherColumnInfo;
        Objects.requireNonNull(source);
        Objects.requireNonNull(target);
    }
}

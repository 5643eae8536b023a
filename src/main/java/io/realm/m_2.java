/*
 * Read-only RealmSchema: b always throws UnsupportedOperationException, while c returns an object
 * schema for an existing table, or null when the table is absent.
 */
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.Table;

public final class m_2 extends RealmSchema {

    public m_2(BaseRealm realm, ColumnIndices columnIndices) {
        super(realm, columnIndices);
    }

    @Override
    public final RealmObjectSchema b(String name) {
        throw new UnsupportedOperationException("This 'RealmSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
    }

    @Override
    public final RealmObjectSchema c(String className) {
        a(className);
        String tableName = Table.getTableNameForClass(className);
        // A class with no table in the file yields null instead of an exception.
        if (!e.t.hasTable(tableName)) {
            return null;
        }
        Table table = e.t.getTable(tableName);
        return new l_2(e, this, table, e(className));
    }
}

// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

/** A Realm seen through class and field names, as migrations see it. */
public class DynamicRealm extends BaseRealm {
    public final RealmSchema schema;

    DynamicRealm(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm);
        this.schema = new MutableRealmSchema(this);
    }

    @Override
    public RealmSchema getSchema() {
        return schema;
    }

    public DynamicRealmObject createObject(String className, Object primaryKeyValue) {
        Table table = sharedRealm.getTable(Table.getTableNameForClass(className));
        return new DynamicRealmObject(this, table.getUncheckedRow(table.createRowWithPrimaryKey(table.getPrimaryKeyColumnKey(), primaryKeyValue)));
    }
}

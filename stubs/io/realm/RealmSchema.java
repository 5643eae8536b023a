// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.Util;

import java.util.HashMap;
import java.util.Map;

/** The classes of a Realm: their tables, their column keys for the proxies, and schema edits for migrations. */
public abstract class RealmSchema {
    final BaseRealm realm;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    public abstract RealmObjectSchema get(String className);

    public abstract RealmObjectSchema create(String className);

    public Table getTable(Class<? extends RealmModel> clazz) {
        String className = realm.configuration.getSchemaMediator().getSimpleClassName(clazz);
        return realm.sharedRealm.getTable(Table.getTableNameForClass(className));
    }

    public ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        Class<? extends RealmModel> modelClass = Util.getOriginalModelClass(clazz);
        ColumnInfo columnInfo = columnInfos.get(modelClass);
        if (columnInfo == null) {
            columnInfo = realm.configuration.getSchemaMediator().createColumnInfo(modelClass, OsSchemaInfo.of(realm.sharedRealm));
            columnInfos.put(modelClass, columnInfo);
        }
        return columnInfo;
    }
}

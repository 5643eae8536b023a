// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

/** Column keys of one model class, found by Java field name; each proxy's subclass keeps them in its own fields. */
public abstract class ColumnInfo {
    private final Map<String, Long> columnKeysFromJavaFieldNames;
    private final boolean mutable;

    protected ColumnInfo(int mapSize) {
        this(mapSize, true);
    }

    protected ColumnInfo(int mapSize, boolean mutable) {
        this.columnKeysFromJavaFieldNames = new HashMap<>(mapSize);
        this.mutable = mutable;
    }

    public final boolean isMutable() {
        return mutable;
    }

    public long getColumnKey(String javaFieldName) {
        Long key = columnKeysFromJavaFieldNames.get(javaFieldName);
        return key == null ? -1 : key;
    }

    protected final long addColumnDetails(String javaFieldName, String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        long columnKey = objectSchemaInfo.getProperty(columnName).getColumnKey();
        columnKeysFromJavaFieldNames.put(javaFieldName, columnKey);
        return columnKey;
    }

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}

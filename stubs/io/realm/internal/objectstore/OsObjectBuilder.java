// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Gathers the values of one object, then writes them as a new row (createNewObject) or onto the
 * row with the same primary key (updateExistingTopLevelObject). A null value clears the column.
 */
public class OsObjectBuilder implements Closeable {
    private final Table table;
    private final Map<Long, Object> values = new LinkedHashMap<>();

    /**
     * The import flags are ignored in this stub, so every gathered value is written. Realm itself,
     * given ImportFlag.CHECK_SAME_VALUES_BEFORE_SET, skips writing values that equal the ones
     * already stored.
     */
    public OsObjectBuilder(Table table, Set<ImportFlag> flags) {
        this.table = table;
    }

    public void addString(long columnKey, String value) {
        values.put(columnKey, value);
    }

    public void addInteger(long columnKey, Integer value) {
        values.put(columnKey, value == null ? null : value.longValue());
    }

    public void addInteger(long columnKey, Long value) {
        values.put(columnKey, value);
    }

    public void addFloat(long columnKey, Float value) {
        values.put(columnKey, value);
    }

    public void addDouble(long columnKey, Double value) {
        values.put(columnKey, value);
    }

    public void addBoolean(long columnKey, Boolean value) {
        values.put(columnKey, value);
    }

    public void addNull(long columnKey) {
        values.put(columnKey, null);
    }

    public void addObject(long columnKey, RealmModel value) {
        values.put(columnKey, value == null ? null : ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    public <T extends RealmModel> void addObjectList(long columnKey, RealmList<T> list) {
        List<Object> keys = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                keys.add(((RealmObjectProxy) item).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
        values.put(columnKey, keys);
    }

    public void addStringList(long columnKey, RealmList<String> list) {
        values.put(columnKey, list == null ? new ArrayList<Object>() : new ArrayList<Object>(list));
    }

    public void addIntegerList(long columnKey, RealmList<Integer> list) {
        List<Object> copy = new ArrayList<>();
        if (list != null) {
            for (Integer value : list) {
                copy.add(value == null ? null : value.longValue());
            }
        }
        values.put(columnKey, copy);
    }

    public UncheckedRow createNewObject() {
        long primaryKeyColumn = table.getPrimaryKeyColumnKey();
        long objectKey = primaryKeyColumn != Table.NO_MATCH && values.containsKey(primaryKeyColumn)
                ? table.createRowWithPrimaryKey(primaryKeyColumn, values.get(primaryKeyColumn))
                : table.createRow();
        write(objectKey);
        return table.getUncheckedRow(objectKey);
    }

    public void updateExistingTopLevelObject() {
        long primaryKeyColumn = table.getPrimaryKeyColumnKey();
        long objectKey = Table.NO_MATCH;
        if (primaryKeyColumn != Table.NO_MATCH && values.containsKey(primaryKeyColumn)) {
            Object primaryKey = values.get(primaryKeyColumn);
            objectKey = primaryKey instanceof String ? table.findFirstString(primaryKeyColumn, (String) primaryKey)
                    : primaryKey == null ? table.findFirstNull(primaryKeyColumn)
                    : table.findFirstLong(primaryKeyColumn, ((Number) primaryKey).longValue());
        }
        if (objectKey == Table.NO_MATCH) {
            createNewObject();
        } else {
            write(objectKey);
        }
    }

    private void write(long objectKey) {
        for (Map.Entry<Long, Object> entry : values.entrySet()) {
            table.setValue(entry.getKey(), objectKey, entry.getValue());
        }
    }

    @Override
    public void close() {
        values.clear();
    }
}

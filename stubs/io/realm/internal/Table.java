// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm.internal;

import io.realm.RealmFieldType;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One class's rows. A column key is the column's position; an object key is a number handed out
 * once per table. Rows live in insertion order. The static native* methods take the table's
 * nativeTableRefPtr, as the generated proxies call them.
 */
public class Table {
    public static final long NO_MATCH = -1;
    public static final int CLASS_NAME_MAX_LENGTH = 57;
    private static final String TABLE_PREFIX = "class_";
    private static final AtomicLong NEXT_PTR = new AtomicLong(1);
    private static final Map<Long, Table> BY_PTR = new ConcurrentHashMap<>();

    /**
     * In this stub this is a counter value used only as a key into BY_PTR, not a native table
     * reference as in the library; every native* method looks the table up with it.
     */
    public final long nativeTableRefPtr;
    private final OsSharedRealm sharedRealm;
    private final String name;
    final List<Column> columns = new ArrayList<>();
    LinkedHashMap<Long, Map<Long, Object>> rows = new LinkedHashMap<>();
    long nextObjectKey;

    static final class Column {
        String name;
        final RealmFieldType type;
        final boolean nullable;
        final String linkTargetTable;
        boolean primaryKey;
        boolean removed;

        Column(String name, RealmFieldType type, boolean nullable, String linkTargetTable) {
            this.name = name;
            this.type = type;
            this.nullable = nullable;
            this.linkTargetTable = linkTargetTable;
        }
    }

    Table(OsSharedRealm sharedRealm, String name) {
        this.sharedRealm = sharedRealm;
        this.name = name;
        this.nativeTableRefPtr = NEXT_PTR.getAndIncrement();
        BY_PTR.put(nativeTableRefPtr, this);
    }

    private static Table byPtr(long tablePtr) {
        Table table = BY_PTR.get(tablePtr);
        if (table == null) {
            throw new IllegalStateException("No table for pointer " + tablePtr);
        }
        return table;
    }

    public long getNativePtr() {
        return nativeTableRefPtr;
    }

    public OsSharedRealm getSharedRealm() {
        return sharedRealm;
    }

    public String getName() {
        return name;
    }

    public String getClassName() {
        return getClassNameForTable(name);
    }

    public static String getTableNameForClass(String className) {
        return className == null ? null : TABLE_PREFIX + className;
    }

    public static String getClassNameForTable(String tableName) {
        if (tableName == null || !tableName.startsWith(TABLE_PREFIX)) {
            return tableName;
        }
        return tableName.substring(TABLE_PREFIX.length());
    }

    public static void throwDuplicatePrimaryKeyException(Object value) {
        throw new RealmPrimaryKeyConstraintException("Value already exists: " + value);
    }

    // ---- columns ----

    public long addColumn(RealmFieldType type, String columnName, boolean isNullable) {
        return addColumn(columnName, type, isNullable, null);
    }

    public long addColumnLink(RealmFieldType type, String columnName, Table target) {
        return addColumn(columnName, type, true, target.getName());
    }

    private long addColumn(String columnName, RealmFieldType type, boolean nullable, String target) {
        if (getColumnKey(columnName) != NO_MATCH) {
            throw new IllegalArgumentException("Column '" + columnName + "' already exists in '" + getClassName() + "'.");
        }
        columns.add(new Column(columnName, type, nullable, target));
        return columns.size() - 1;
    }

    public void removeColumn(long columnKey) {
        Column column = column(columnKey);
        column.removed = true;
        for (Map<Long, Object> row : rows.values()) {
            row.remove(columnKey);
        }
    }

    public void renameColumn(long columnKey, String newName) {
        column(columnKey).name = newName;
    }

    public long getColumnKey(String columnName) {
        for (int i = 0; i < columns.size(); i++) {
            Column column = columns.get(i);
            if (!column.removed && column.name.equals(columnName)) {
                return i;
            }
        }
        return NO_MATCH;
    }

    public String[] getColumnNames() {
        List<String> names = new ArrayList<>();
        for (Column column : columns) {
            if (!column.removed) {
                names.add(column.name);
            }
        }
        return names.toArray(new String[0]);
    }

    public String getColumnName(long columnKey) {
        return column(columnKey).name;
    }

    public RealmFieldType getColumnType(long columnKey) {
        return column(columnKey).type;
    }

    public boolean isColumnNullable(long columnKey) {
        return column(columnKey).nullable;
    }

    public Table getLinkTarget(long columnKey) {
        String target = column(columnKey).linkTargetTable;
        return target == null ? null : sharedRealm.getTable(target);
    }

    /** Marks the column as the table's primary key; NO_MATCH clears it. */
    public void setPrimaryKeyColumn(long columnKey) {
        for (int i = 0; i < columns.size(); i++) {
            columns.get(i).primaryKey = i == columnKey;
        }
    }

    public long getPrimaryKeyColumnKey() {
        for (int i = 0; i < columns.size(); i++) {
            if (columns.get(i).primaryKey && !columns.get(i).removed) {
                return i;
            }
        }
        return NO_MATCH;
    }

    Column column(long columnKey) {
        if (columnKey < 0 || columnKey >= columns.size() || columns.get((int) columnKey).removed) {
            throw new IllegalArgumentException("No column " + columnKey + " in '" + getClassName() + "'.");
        }
        return columns.get((int) columnKey);
    }

    // ---- rows ----

    public long size() {
        return rows.size();
    }

    public boolean isEmpty() {
        return rows.isEmpty();
    }

    public void clear() {
        for (Long key : new ArrayList<>(rows.keySet())) {
            deleteRow(key);
        }
    }

    public UncheckedRow getUncheckedRow(long objectKey) {
        if (!rows.containsKey(objectKey)) {
            throw new IllegalArgumentException("No object with key " + objectKey + " in '" + getClassName() + "'.");
        }
        return new UncheckedRow(this, objectKey);
    }

    /** The keys of all rows, in insertion order. */
    public long[] getObjectKeys() {
        long[] keys = new long[rows.size()];
        int i = 0;
        for (Long key : rows.keySet()) {
            keys[i++] = key;
        }
        return keys;
    }

    public boolean isValidRow(long objectKey) {
        return rows.containsKey(objectKey);
    }

    public long createRow() {
        sharedRealm.checkInTransaction();
        long key = nextObjectKey++;
        Map<Long, Object> row = new ConcurrentHashMap<>();
        rows.put(key, row);
        for (int i = 0; i < columns.size(); i++) {
            Column column = columns.get(i);
            if (!column.removed && !column.nullable && column.linkTargetTable == null) {
                Object initial = defaultValue(column.type);
                if (initial != null) {
                    row.put((long) i, initial);
                }
            }
        }
        return key;
    }

    public long createRowWithPrimaryKey(long primaryKeyColumnKey, Object primaryKey) {
        if (findFirst(primaryKeyColumnKey, primaryKey) != NO_MATCH) {
            throwDuplicatePrimaryKeyException(primaryKey);
        }
        long key = createRow();
        setValue(primaryKeyColumnKey, key, primaryKey);
        return key;
    }

    private static Object defaultValue(RealmFieldType type) {
        switch (type) {
            case INTEGER:
                return 0L;
            case BOOLEAN:
                return Boolean.FALSE;
            case FLOAT:
                return 0f;
            case DOUBLE:
                return 0d;
            case STRING:
                return "";
            default:
                return null;
        }
    }

    /** Removes the row, clears links to it and drops it from lists that hold it. */
    public void deleteRow(long objectKey) {
        sharedRealm.checkInTransaction();
        if (rows.remove(objectKey) == null) {
            return;
        }
        for (Table table : sharedRealm.tables()) {
            for (int i = 0; i < table.columns.size(); i++) {
                Column column = table.columns.get(i);
                if (column.removed || !name.equals(column.linkTargetTable)) {
                    continue;
                }
                for (Map<Long, Object> row : table.rows.values()) {
                    Object value = row.get((long) i);
                    if (value instanceof List) {
                        ((List<?>) value).removeIf(k -> Objects.equals(k, objectKey));
                    } else if (Objects.equals(value, objectKey)) {
                        row.remove((long) i);
                    }
                }
            }
        }
    }

    /**
     * This stub only deletes the row and keeps the others in insertion order; the library's
     * moveLastOver also moves the last row into the freed position.
     */
    public void moveLastOver(long objectKey) {
        deleteRow(objectKey);
    }

    public Object getValue(long columnKey, long objectKey) {
        column(columnKey);
        return row(objectKey).get(columnKey);
    }

    public void setValue(long columnKey, long objectKey, Object value) {
        sharedRealm.checkInTransaction();
        Column column = column(columnKey);
        Map<Long, Object> row = row(objectKey);
        if (value == null) {
            if (!column.nullable && column.linkTargetTable == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field '" + column.name + "' to null.");
            }
            row.remove(columnKey);
            return;
        }
        if (column.primaryKey) {
            long existing = findFirst(columnKey, value);
            if (existing != NO_MATCH && existing != objectKey) {
                throwDuplicatePrimaryKeyException(value);
            }
        }
        row.put(columnKey, normalize(column.type, value));
    }

    private static Object normalize(RealmFieldType type, Object value) {
        if (value instanceof Number) {
            Number number = (Number) value;
            switch (type) {
                case INTEGER:
                    return number.longValue();
                case FLOAT:
                    return number.floatValue();
                case DOUBLE:
                    return number.doubleValue();
                default:
                    return value;
            }
        }
        return value;
    }

    Map<Long, Object> row(long objectKey) {
        Map<Long, Object> row = rows.get(objectKey);
        if (row == null) {
            throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
        }
        return row;
    }

    // ---- finding ----

    private long findFirst(long columnKey, Object value) {
        Column column = column(columnKey);
        Object wanted = value == null ? null : normalize(column.type, value);
        for (Map.Entry<Long, Map<Long, Object>> entry : rows.entrySet()) {
            if (Objects.equals(entry.getValue().get(columnKey), wanted)) {
                return entry.getKey();
            }
        }
        return NO_MATCH;
    }

    public long findFirstString(long columnKey, String value) {
        return findFirst(columnKey, value);
    }

    public long findFirstLong(long columnKey, long value) {
        return findFirst(columnKey, value);
    }

    public long findFirstNull(long columnKey) {
        return findFirst(columnKey, null);
    }

    public static long nativeFindFirstString(long tablePtr, long columnKey, String value) {
        return byPtr(tablePtr).findFirst(columnKey, value);
    }

    public static long nativeFindFirstInt(long tablePtr, long columnKey, long value) {
        return byPtr(tablePtr).findFirst(columnKey, value);
    }

    public static long nativeFindFirstNull(long tablePtr, long columnKey) {
        return byPtr(tablePtr).findFirst(columnKey, null);
    }

    // ---- setters by object key ----

    public void setLong(long columnKey, long objectKey, long value) {
        setValue(columnKey, objectKey, value);
    }

    /**
     * In this setter and in every other setter or native* method that takes isDefault, the flag is
     * ignored and the value is written as an ordinary set; the library passes the flag on to its
     * core.
     */
    public void setLong(long columnKey, long objectKey, long value, boolean isDefault) {
        setValue(columnKey, objectKey, value);
    }

    public void setBoolean(long columnKey, long objectKey, boolean value) {
        setValue(columnKey, objectKey, value);
    }

    public void setBoolean(long columnKey, long objectKey, boolean value, boolean isDefault) {
        setValue(columnKey, objectKey, value);
    }

    public void setFloat(long columnKey, long objectKey, float value) {
        setValue(columnKey, objectKey, value);
    }

    public void setFloat(long columnKey, long objectKey, float value, boolean isDefault) {
        setValue(columnKey, objectKey, value);
    }

    public void setDouble(long columnKey, long objectKey, double value) {
        setValue(columnKey, objectKey, value);
    }

    public void setDouble(long columnKey, long objectKey, double value, boolean isDefault) {
        setValue(columnKey, objectKey, value);
    }

    public void setString(long columnKey, long objectKey, String value) {
        setValue(columnKey, objectKey, value);
    }

    public void setString(long columnKey, long objectKey, String value, boolean isDefault) {
        setValue(columnKey, objectKey, value);
    }

    public void setNull(long columnKey, long objectKey) {
        setValue(columnKey, objectKey, null);
    }

    public void setNull(long columnKey, long objectKey, boolean isDefault) {
        setValue(columnKey, objectKey, null);
    }

    public void setLink(long columnKey, long objectKey, long value, boolean isDefault) {
        setValue(columnKey, objectKey, value);
    }

    public void nullifyLink(long columnKey, long objectKey) {
        setValue(columnKey, objectKey, null);
    }

    public static void nativeSetLong(long tablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        byPtr(tablePtr).setValue(columnKey, objectKey, value);
    }

    public static void nativeSetBoolean(long tablePtr, long columnKey, long objectKey, boolean value, boolean isDefault) {
        byPtr(tablePtr).setValue(columnKey, objectKey, value);
    }

    public static void nativeSetFloat(long tablePtr, long columnKey, long objectKey, float value, boolean isDefault) {
        byPtr(tablePtr).setValue(columnKey, objectKey, value);
    }

    public static void nativeSetDouble(long tablePtr, long columnKey, long objectKey, double value, boolean isDefault) {
        byPtr(tablePtr).setValue(columnKey, objectKey, value);
    }

    public static void nativeSetString(long tablePtr, long columnKey, long objectKey, String value, boolean isDefault) {
        byPtr(tablePtr).setValue(columnKey, objectKey, value);
    }

    public static void nativeSetNull(long tablePtr, long columnKey, long objectKey, boolean isDefault) {
        byPtr(tablePtr).setValue(columnKey, objectKey, null);
    }

    public static void nativeSetLink(long tablePtr, long columnKey, long objectKey, long value, boolean isDefault) {
        byPtr(tablePtr).setValue(columnKey, objectKey, value);
    }

    public static void nativeNullifyLink(long tablePtr, long columnKey, long objectKey) {
        byPtr(tablePtr).setValue(columnKey, objectKey, null);
    }

    // ---- copies for transactions ----

    void restoreFrom(LinkedHashMap<Long, Map<Long, Object>> savedRows, long savedNextKey, int savedColumnCount) {
        // Rolling back here drops only the columns added since the transaction began, and puts
        // back the rows and next object key. A column rename, a column removal or a primary-key
        // change made in the transaction stays after cancel, while the library's rollback undoes
        // every schema change.
        while (columns.size() > savedColumnCount) {
            columns.remove(columns.size() - 1);
        }
        rows = savedRows;
        nextObjectKey = savedNextKey;
    }

    LinkedHashMap<Long, Map<Long, Object>> copyRows() {
        LinkedHashMap<Long, Map<Long, Object>> copy = new LinkedHashMap<>();
        for (Map.Entry<Long, Map<Long, Object>> entry : rows.entrySet()) {
            Map<Long, Object> row = new ConcurrentHashMap<>();
            for (Map.Entry<Long, Object> cell : entry.getValue().entrySet()) {
                Object value = cell.getValue();
                row.put(cell.getKey(), value instanceof List ? new ArrayList<Object>((List<?>) value) : value);
            }
            copy.put(entry.getKey(), row);
        }
        return copy;
    }

    @Override
    public String toString() {
        return "Table " + getClassName() + " (" + rows.size() + " rows)";
    }
}

// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm.internal;

import io.realm.RealmFieldType;

/** A row of a table, found by its object key each time it is read or written. */
public class UncheckedRow implements Row {
    private final Table table;
    private final long objectKey;

    UncheckedRow(Table table, long objectKey) {
        this.table = table;
        this.objectKey = objectKey;
    }

    @Override
    public long getObjectKey() {
        return objectKey;
    }

    @Override
    public Table getTable() {
        return table;
    }

    @Override
    public boolean isValid() {
        return table.isValidRow(objectKey);
    }

    @Override
    public long getColumnKey(String columnName) {
        return table.getColumnKey(columnName);
    }

    @Override
    public RealmFieldType getColumnType(long columnKey) {
        return table.getColumnType(columnKey);
    }

    private Object value(long columnKey) {
        return table.getValue(columnKey, objectKey);
    }

    private Object required(long columnKey) {
        Object value = value(columnKey);
        if (value == null) {
            throw new IllegalStateException("Field '" + table.getColumnName(columnKey) + "' is null.");
        }
        return value;
    }

    @Override
    public boolean isNull(long columnKey) {
        return value(columnKey) == null;
    }

    @Override
    public boolean isNullLink(long columnKey) {
        Object value = value(columnKey);
        return value == null || !table.getLinkTarget(columnKey).isValidRow((Long) value);
    }

    @Override
    public long getLong(long columnKey) {
        return ((Number) required(columnKey)).longValue();
    }

    @Override
    public boolean getBoolean(long columnKey) {
        return (Boolean) required(columnKey);
    }

    @Override
    public float getFloat(long columnKey) {
        return ((Number) required(columnKey)).floatValue();
    }

    @Override
    public double getDouble(long columnKey) {
        return ((Number) required(columnKey)).doubleValue();
    }

    @Override
    public String getString(long columnKey) {
        return (String) value(columnKey);
    }

    @Override
    public long getLink(long columnKey) {
        return (Long) required(columnKey);
    }

    @Override
    public OsList getModelList(long columnKey) {
        return new OsList(this, columnKey);
    }

    @Override
    public OsList getValueList(long columnKey, RealmFieldType fieldType) {
        return new OsList(this, columnKey);
    }

    @Override
    public void setLong(long columnKey, long value) {
        table.setValue(columnKey, objectKey, value);
    }

    @Override
    public void setBoolean(long columnKey, boolean value) {
        table.setValue(columnKey, objectKey, value);
    }

    @Override
    public void setFloat(long columnKey, float value) {
        table.setValue(columnKey, objectKey, value);
    }

    @Override
    public void setDouble(long columnKey, double value) {
        table.setValue(columnKey, objectKey, value);
    }

    @Override
    public void setString(long columnKey, String value) {
        table.setValue(columnKey, objectKey, value);
    }

    @Override
    public void setNull(long columnKey) {
        table.setValue(columnKey, objectKey, null);
    }

    @Override
    public void setLink(long columnKey, long value) {
        table.setValue(columnKey, objectKey, value);
    }

    @Override
    public void nullifyLink(long columnKey) {
        table.setValue(columnKey, objectKey, null);
    }
}

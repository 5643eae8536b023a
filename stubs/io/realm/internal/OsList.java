// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * A list column of one row: object keys for a list of objects, plain values for a list of
 * numbers or strings. The values live in the row's cell.
 */
public class OsList {
    private final UncheckedRow row;
    private final long columnKey;

    public OsList(UncheckedRow row, long columnKey) {
        this.row = row;
        this.columnKey = columnKey;
    }

    @SuppressWarnings("unchecked")
    private List<Object> values() {
        Object cell = row.getTable().getValue(columnKey, row.getObjectKey());
        return cell == null ? new ArrayList<Object>() : (List<Object>) cell;
    }

    @SuppressWarnings("unchecked")
    private List<Object> valuesForWrite() {
        Table table = row.getTable();
        Object cell = table.getValue(columnKey, row.getObjectKey());
        if (cell == null) {
            cell = new ArrayList<Object>();
            table.setValue(columnKey, row.getObjectKey(), cell);
        }
        table.getSharedRealm().checkInTransaction();
        return (List<Object>) cell;
    }

    public Table getTargetTable() {
        return row.getTable().getLinkTarget(columnKey);
    }

    public long size() {
        return values().size();
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public void removeAll() {
        valuesForWrite().clear();
    }

    public void remove(long index) {
        valuesForWrite().remove((int) index);
    }

    public void addRow(long objectKey) {
        valuesForWrite().add(objectKey);
    }

    public void insertRow(long index, long objectKey) {
        valuesForWrite().add((int) index, objectKey);
    }

    public void setRow(long index, long objectKey) {
        valuesForWrite().set((int) index, objectKey);
    }

    public UncheckedRow getUncheckedRow(long index) {
        return getTargetTable().getUncheckedRow((Long) values().get((int) index));
    }

    public Object getValue(long index) {
        return values().get((int) index);
    }

    /**
     * Unlike the library's OsList, this one has no add, set or insert methods for booleans,
     * floats, doubles, dates or binary data, and no change listeners. Only nulls, longs, strings
     * and object keys can be written.
     */
    public void addNull() {
        valuesForWrite().add(null);
    }

    public void addLong(long value) {
        valuesForWrite().add(value);
    }

    public void addString(String value) {
        valuesForWrite().add(value);
    }

    public void setNull(long index) {
        valuesForWrite().set((int) index, null);
    }

    public void setLong(long index, long value) {
        valuesForWrite().set((int) index, value);
    }

    public void setString(long index, String value) {
        valuesForWrite().set((int) index, value);
    }

    public void insertNull(long index) {
        valuesForWrite().add((int) index, null);
    }

    public void insertLong(long index, long value) {
        valuesForWrite().add((int) index, value);
    }

    public void insertString(long index, String value) {
        valuesForWrite().add((int) index, value);
    }
}

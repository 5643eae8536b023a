// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm;

import io.realm.internal.Row;
import io.realm.internal.Table;

/** One object read and written by field name. */
public class DynamicRealmObject extends RealmObject {
    public final ProxyState<DynamicRealmObject> proxyState;

    DynamicRealmObject(BaseRealm realm, Row row) {
        proxyState = new ProxyState<>(this);
        proxyState.setRealm$realm(realm);
        proxyState.setRow$realm(row);
        proxyState.setConstructionFinished();
    }

    private long columnKey(String fieldName) {
        proxyState.getRealm$realm().checkIfValid();
        long columnKey = proxyState.getRow$realm().getColumnKey(fieldName);
        if (columnKey == Table.NO_MATCH) {
            throw new IllegalArgumentException("Illegal Argument: Field not found: " + fieldName);
        }
        return columnKey;
    }

    @SuppressWarnings("unchecked")
    public <E> E get(String fieldName) {
        long columnKey = columnKey(fieldName);
        Row row = proxyState.getRow$realm();
        if (row.isNull(columnKey)) {
            return null;
        }
        switch (row.getColumnType(columnKey)) {
            case INTEGER:
                return (E) Long.valueOf(row.getLong(columnKey));
            case BOOLEAN:
                return (E) Boolean.valueOf(row.getBoolean(columnKey));
            case FLOAT:
                return (E) Float.valueOf(row.getFloat(columnKey));
            case DOUBLE:
                return (E) Double.valueOf(row.getDouble(columnKey));
            case STRING:
                return (E) row.getString(columnKey);
            case OBJECT:
                return (E) getObject(fieldName);
            // DATE, BINARY and list columns end in this exception here, whereas the library's get
            // returns a Date, a byte[] or a list for them.
            default:
                throw new IllegalStateException("Field type not supported: " + row.getColumnType(columnKey));
        }
    }

    public long getLong(String fieldName) {
        return proxyState.getRow$realm().getLong(columnKey(fieldName));
    }

    public DynamicRealmObject getObject(String fieldName) {
        long columnKey = columnKey(fieldName);
        Row row = proxyState.getRow$realm();
        if (row.isNullLink(columnKey)) {
            return null;
        }
        Table target = row.getTable().getLinkTarget(columnKey);
        return new DynamicRealmObject(proxyState.getRealm$realm(), target.getUncheckedRow(row.getLink(columnKey)));
    }

    public void set(String fieldName, Object value) {
        long columnKey = columnKey(fieldName);
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnKey);
            return;
        }
        switch (row.getColumnType(columnKey)) {
            case INTEGER:
                row.setLong(columnKey, ((Number) value).longValue());
                break;
            case BOOLEAN:
                row.setBoolean(columnKey, (Boolean) value);
                break;
            case FLOAT:
                row.setFloat(columnKey, ((Number) value).floatValue());
                break;
            case DOUBLE:
                row.setDouble(columnKey, ((Number) value).doubleValue());
                break;
            case STRING:
                row.setString(columnKey, value.toString());
                break;
            // A DynamicRealmObject for an OBJECT field, and Date or byte[] values, are refused
            // here, though the library's set accepts them. A String given for a numeric or boolean
            // column fails on the cast above rather than being parsed.
            default:
                throw new IllegalArgumentException("Value type not supported: " + value.getClass());
        }
    }

    public void setBoolean(String fieldName, boolean value) {
        proxyState.getRow$realm().setBoolean(columnKey(fieldName), value);
    }

    public void setInt(String fieldName, int value) {
        proxyState.getRow$realm().setLong(columnKey(fieldName), value);
    }

    public void setLong(String fieldName, long value) {
        proxyState.getRow$realm().setLong(columnKey(fieldName), value);
    }

    public void setString(String fieldName, String value) {
        proxyState.getRow$realm().setString(columnKey(fieldName), value);
    }

    public void setNull(String fieldName) {
        proxyState.getRow$realm().setNull(columnKey(fieldName));
    }
}

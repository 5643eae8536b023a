// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm;

import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.Collections;

/** The objects a query found, in its order. Objects deleted since drop out. */
public class RealmResults<E> extends AbstractList<E> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Table table;
    private final long[] keys;

    RealmResults(BaseRealm realm, Class<E> clazz, Table table, long[] keys) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = table;
        this.keys = keys;
    }

    private long[] validKeys() {
        realm.checkIfValid();
        return java.util.Arrays.stream(keys).filter(table::isValidRow).toArray();
    }

    @Override
    public int size() {
        return validKeys().length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        return (E) realm.get((Class<? extends RealmModel>) clazz, validKeys()[location], Collections.<String>emptyList());
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public boolean isManaged() {
        return true;
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, clazz, table, validKeys());
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfValid();
        long[] valid = validKeys();
        if (valid.length == 0) {
            return false;
        }
        realm.checkIfInTransaction();
        for (long key : valid) {
            table.deleteRow(key);
        }
        return true;
    }

    /** Sets the boolean field on every object of the results; needs a transaction. */
    public void setBoolean(String fieldName, boolean value) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Non-empty 'fieldname' required.");
        }
        realm.checkIfValid();
        realm.checkIfInTransaction();
        long columnKey = table.getColumnKey(fieldName);
        if (columnKey == Table.NO_MATCH) {
            throw new IllegalArgumentException(String.format("Field '%s' does not exists.", fieldName));
        }
        if (table.getColumnType(columnKey) != RealmFieldType.BOOLEAN) {
            throw new IllegalArgumentException(String.format("The field '%s.%s' is not of the expected type. Actual: %s, Expected: %s",
                    table.getClassName(), fieldName, table.getColumnType(columnKey), RealmFieldType.BOOLEAN));
        }
        for (long key : validKeys()) {
            table.setValue(columnKey, key, value);
        }
    }
}

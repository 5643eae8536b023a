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
}

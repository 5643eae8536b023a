// Stand-in for Realm (io.realm): the real library's core is native Android code that does not load on a JVM; this one keeps its rows in memory.
package io.realm;

import io.realm.internal.OsList;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A list field. Unmanaged it is a plain list; managed it reads and writes the list column of its
 * row (object keys for model classes, values for String, Integer, Long ...).
 */
public class RealmList<E> extends AbstractList<E> {
    private final Class<E> clazz;
    private final OsList osList;
    private final BaseRealm baseRealm;
    private final List<E> unmanagedList;

    public RealmList() {
        this.clazz = null;
        this.osList = null;
        this.baseRealm = null;
        this.unmanagedList = new ArrayList<>();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        this();
        unmanagedList.addAll(Arrays.asList(objects));
    }

    public RealmList(Class<E> clazz, OsList osList, BaseRealm baseRealm) {
        this.clazz = clazz;
        this.osList = osList;
        this.baseRealm = baseRealm;
        this.unmanagedList = null;
    }

    public boolean isManaged() {
        return baseRealm != null;
    }

    public boolean isValid() {
        return baseRealm == null || !baseRealm.isClosed();
    }

    private boolean holdsObjects() {
        return RealmModel.class.isAssignableFrom(clazz);
    }

    @Override
    public int size() {
        if (!isManaged()) {
            return unmanagedList.size();
        }
        baseRealm.checkIfValid();
        return (int) osList.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int location) {
        if (!isManaged()) {
            return unmanagedList.get(location);
        }
        baseRealm.checkIfValid();
        if (holdsObjects()) {
            return (E) baseRealm.get((Class<? extends RealmModel>) clazz, osList.getUncheckedRow(location).getObjectKey(), java.util.Collections.<String>emptyList());
        }
        Object value = osList.getValue(location);
        if (value instanceof Long && clazz == Integer.class) {
            value = ((Long) value).intValue();
        }
        return (E) value;
    }

    /** The object key to store for element, copying an unmanaged object into the Realm first. */
    private long keyOf(E element) {
        RealmModel object = (RealmModel) element;
        // The library copies an unmanaged object whose class has a primary key with
        // copyToRealmOrUpdate. Here every unmanaged object goes through copyToRealm.
        if (!(object instanceof RealmObjectProxy)) {
            object = ((Realm) baseRealm).copyToRealm(object);
        }
        return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }

    private void insertValue(int location, E element) {
        if (element == null) {
            osList.insertNull(location);
        } else if (element instanceof String) {
            osList.insertString(location, (String) element);
        } else {
            // Boolean, Date and byte[] elements, which the library's lists can hold, fail on this
            // cast here. Double and Float elements lose their fraction through longValue.
            osList.insertLong(location, ((Number) element).longValue());
        }
    }

    @Override
    public void add(int location, E element) {
        if (!isManaged()) {
            unmanagedList.add(location, element);
            return;
        }
        baseRealm.checkIfValid();
        if (holdsObjects()) {
            osList.insertRow(location, keyOf(element));
        } else {
            insertValue(location, element);
        }
        modCount++;
    }

    @Override
    public E set(int location, E element) {
        if (!isManaged()) {
            return unmanagedList.set(location, element);
        }
        E old = get(location);
        if (holdsObjects()) {
            osList.setRow(location, keyOf(element));
        } else {
            osList.remove(location);
            insertValue(location, element);
        }
        return old;
    }

    @Override
    public E remove(int location) {
        if (!isManaged()) {
            return unmanagedList.remove(location);
        }
        E old = get(location);
        osList.remove(location);
        modCount++;
        return old;
    }

    /** Deletes the listed objects from the Realm, which also empties the list. */
    public boolean deleteAllFromRealm() {
        if (!isManaged()) {
            throw new UnsupportedOperationException("This method is only available in managed mode.");
        }
        baseRealm.checkIfValid();
        if (osList.size() == 0) {
            return false;
        }
        baseRealm.checkIfInTransaction();
        io.realm.internal.Table target = osList.getTargetTable();
        long[] keys = new long[(int) osList.size()];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = osList.getUncheckedRow(i).getObjectKey();
        }
        for (long key : keys) {
            target.deleteRow(key);
        }
        return true;
    }

    @Override
    public void clear() {
        if (!isManaged()) {
            unmanagedList.clear();
            return;
        }
        baseRealm.checkIfValid();
        osList.removeAll();
        modCount++;
    }
}

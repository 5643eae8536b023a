/*
 * A read-only List view over the OsResults held in s. The add, addAll, clear, remove, removeAll,
 * retainAll and set overrides all throw UnsupportedOperationException. Reads call checkIfValid on
 * p before using s. Each element comes from passing q, r and a row reference to p.n, and get,
 * iterator and both listIterator forms all go through that call. contains and size cast the
 * instance to RealmResults and skip the native results when s.s is false, answering false and 0.
 */
package io.realm;

import io.realm.internal.InvalidRow;
import io.realm.internal.OsResults;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.UncheckedRow;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public abstract class t_2<E> extends AbstractList<E> implements OrderedRealmCollection<E> {
    /**
     * Realm checked before each read; its n method is given q, r and a row reference for every
     * element returned.
     */
    public final BaseRealm p;
    /**
     * Always null: the only constructor assigns null to this final field, so p.n always receives
     * null as its second argument.
     */
    public final String r;
    /**
     * Native results read by size, contains, b and the iterators, set once by the constructor.
     */
    public final OsResults s;
    /**
     * Element class handed to p.n for every element.
     */
    public final Class<E> q;

    /**
     * Constructor for object list.
     */
    public t_2(BaseRealm realm, OsResults results, Class<E> clazz) {
        this.p = realm;
        this.r = null;
        this.s = results;
        this.q = clazz;
    }

    /**
     * @deprecated Not supported by RealmResults or OrderedRealmCollectionSnapshot.
     * @throws UnsupportedOperationException
     */
    @Deprecated
    @Override
    public final void add(int location, E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * @deprecated Not supported by RealmResults or OrderedRealmCollectionSnapshot.
     * @throws UnsupportedOperationException
     */
    @Deprecated
    @Override
    public final boolean add(E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * @deprecated Not supported by RealmResults or OrderedRealmCollectionSnapshot.
     * @throws UnsupportedOperationException
     */
    @Deprecated
    @Override
    public final boolean addAll(int location, Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * @deprecated Not supported by RealmResults or OrderedRealmCollectionSnapshot.
     * @throws UnsupportedOperationException
     */
    @Deprecated
    @Override
    public final boolean addAll(Collection<? extends E> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * Calls s.a() only when size() is positive, and reports whether it did. size() returns 0 when
     * s.s is false, so in that case nothing is called and the result is false; size() also repeats
     * the validity check.
     */
    public final boolean b() {
        p.checkIfValid();
        if (size() > 0) {
            s.a();
            return true;
        }
        return false;
    }

    /**
     * @deprecated Not supported by RealmResults or OrderedRealmCollectionSnapshot.
     * @throws UnsupportedOperationException
     */
    @Deprecated
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public final boolean contains(Object object) {
        t_2 res = (RealmResults) this;
        res.p.checkIfValid();
        // When s.s is false the answer is false, with no row inspected.
        if (res.s.s) {
            // A proxy whose row is InvalidRow.INSTANCE is rejected before the scan starts.
            if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().row == InvalidRow.INSTANCE) {
                return false;
            }
            // Linear scan that stops at the first element whose equals matches, so cost grows with
            // size; for s5_2 proxies, equals means same realm path, frozen state, version, table
            // and object key.
            for (Iterator it = new a_2(); it.hasNext(); ) {
                if (it.next().equals(object)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final E get(int location) {
        // Validates the realm, then passes q, r and s.e(location) to p.n and returns what it
        // gives.
        p.checkIfValid();
        return p.n(q, r,
                s.e(location));
    }

    @Override
    public final Iterator<E> iterator() {
        // Each call creates a fresh iterator over s, so separate iterations never share a
        // position.
        return new a_2();
    }

    @Override
    public final ListIterator<E> listIterator() {
        // Starts before the first element, the same as listIterator(0).
        return new b_2(0);
    }

    @Override
    public final ListIterator<E> listIterator(int location) {
        return new b_2(location);
    }

    /**
     * @deprecated Not supported by RealmResults or OrderedRealmCollectionSnapshot.
     * @throws UnsupportedOperationException
     */
    @Deprecated
    @Override
    public final E remove(int location) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * @deprecated Not supported by RealmResults or OrderedRealmCollectionSnapshot.
     * @throws UnsupportedOperationException
     */
    @Deprecated
    @Override
    public final boolean remove(Object object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * @deprecated Not supported by RealmResults or OrderedRealmCollectionSnapshot.
     * @throws UnsupportedOperationException
     */
    @Deprecated
    @Override
    public final boolean removeAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * @deprecated Not supported by RealmResults or OrderedRealmCollectionSnapshot.
     * @throws UnsupportedOperationException
     */
    @Deprecated
    @Override
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    /**
     * @deprecated Not supported by RealmResults or OrderedRealmCollectionSnapshot.
     * @throws UnsupportedOperationException
     */
    @Deprecated
    @Override
    public final E set(int location, E object) {
        throw new UnsupportedOperationException("This method is not supported by 'RealmResults' or 'OrderedRealmCollectionSnapshot'.");
    }

    @Override
    public final int size() {
        t_2 res = (RealmResults) this;
        res.p.checkIfValid();
        // When s.s is false, size reports 0 without reading the native count.
        if (res.s.s) {
            // The native size is a long; clamp it to the int range
            long size = s.h();
            // Example: a native count of 3,000,000,000 yields 2,147,483,647, and counts at or
            // below that value pass through unchanged.
            return size > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) size;
        }
        return 0;
    }

    /**
     * Iterator used by iterator() and contains; it converts each UncheckedRow with the same p.n
     * call as get, using the outer list's q and r.
     */
    public final class a_2 extends OsResults.Iterator<E> {
        public a_2() {
            super(t_2.this.s);
        }

        @Override
        public final E convertRowToObject(UncheckedRow uncheckedRow) {
            t_2<E> outer = t_2.this;
            return outer.p.n(outer.q, outer.r, uncheckedRow);
        }
    }

    /**
     * ListIterator starting at the given position; it converts rows exactly as a_2 does.
     */
    public final class b_2 extends OsResults.ListIterator<E> {
        public b_2(int start) {
            super(t_2.this.s, start);
        }

        @Override
        public final E convertRowToObject(UncheckedRow uncheckedRow) {
            t_2<E> outer = t_2.this;
            return outer.p.n(outer.q, outer.r, uncheckedRow);
        }
    }
}

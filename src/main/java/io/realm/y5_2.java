package io.realm;

import app.model5.IntegerValue;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy that backs IntegerValue with a row of the DayEntity table. Its only field is stored in the
 * dayNumber column, which every accessor below addresses through b.e.
 */
public final class y5_2 extends IntegerValue implements RealmObjectProxy {

    public static final OsObjectSchemaInfo d;

    static {
        // The schema has exactly one persisted property and no computed ones, so the arrays are
        // sized 1 and 0.
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("dayNumber", Property.a(RealmFieldType.INTEGER, false), false, false);
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("DayEntity");
        OsObjectSchemaInfo.a(osObjectSchemaInfo.p, persistedProperties, computedProperties);
        d = osObjectSchemaInfo;
    }

    /**
     * Column info for DayEntity. e holds the key found for dayNumber and is the column passed by
     * every read and write in this class.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DayEntity");
            this.e = a("dayNumber", "dayNumber", objectSchemaInfo);
        }

        /**
         * Copies the single column key. Both casts throw if either argument is a different
         * ColumnInfo type.
         */
        @Override
        public final void b(ColumnInfo columnInfo, ColumnInfo otherColumnInfo) {
            a_2 source = (a_2) columnInfo;
            a_2 target = (a_2) otherColumnInfo;
            target.e = source.e;
        }
    }

    public a_2 b;
    public ProxyState<IntegerValue> c;

    public y5_2() {
        c.b();
    }

    /**
     * Runs at most once, because a non-null c means setup is done. It takes the column info and
     * proxy state from the current thread's object context, so that context must be filled when
     * this runs.
     */
    @Override
    public final void v0() {
        if (this.c != null) {
            return;
        }

        BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.x.get();
        this.b = (a_2) (realmContext.c);
        ProxyState<IntegerValue> proxyState = new ProxyState<IntegerValue>(this);
        this.c = proxyState;
        proxyState.d = realmContext.a;
        proxyState.c = realmContext.b;
        proxyState.e = realmContext.d;
        proxyState.f = realmContext.e;
    }

    @Override
    public final ProxyState<?> d1() {
        return c;
    }

    /**
     * An object already managed by a Realm with equal r.c is returned unchanged. A managed object
     * whose Realm differs in q is rejected. Anything else gets a new row and a new proxy.
     */
    public static IntegerValue c(Realm realm, a_2 columnInfo, IntegerValue object, Map map, Set set) {
        if (object instanceof RealmObjectProxy && !RealmObject.t1(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.d1().d != null) {
                BaseRealm otherRealm = realmObjectProxy.d1().d;
                // Differing q values mean the source lives on another thread.
                if (otherRealm.q != realm.q) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.r.c.equals(realm.r.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContexts = BaseRealm.x;
        objectContexts.get();
        Object cachedProxy = (RealmObjectProxy) map.get(object);
        if (cachedProxy != null) {
            return (IntegerValue) cachedProxy;
        }
        Object cachedCopy = (RealmObjectProxy) map.get(object);
        if (cachedCopy != null) {
            return (IntegerValue) cachedCopy;
        }
        Table table = realm.J(IntegerValue.class);
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.r(columnInfo.e, object.a());
        UncheckedRow row = osObjectBuilder.C();
        BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        // The thread's object context is filled only around the construction below, and
        // realmContext.a() follows straight after it.
        realmContext.b(realm, row, realm.y.d(IntegerValue.class), false, Collections.emptyList());
        y5_2 proxy = new y5_2();
        realmContext.a();
        // Recording the copy makes a later call with the same source return this proxy instead of
        // inserting a second row.
        map.put(object, (RealmObjectProxy) proxy);
        return proxy;
    }

    /**
     * Inserts object as a new row and returns its key. An object already managed by a Realm with
     * equal r.c is not inserted again; its existing key is returned. A null dayNumber is not
     * written.
     */
    public static long d(Realm realm, IntegerValue object, Map<RealmModel, Long> map) {
        if (object instanceof RealmObjectProxy && !RealmObject.t1(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.d1().d != null && realmObjectProxy.d1().d.r.c.equals(realm.r.c)) {
                return realmObjectProxy.d1().c.getObjectKey();
            }
        }
        Table table = realm.J(IntegerValue.class);
        long tableNativePtr = table.p;
        a_2 columnInfo = (a_2) realm.y.d(IntegerValue.class);
        long createRow = OsObject.createRow(table);
        // The key is recorded before the field is set, so callers can resolve this object to its
        // row.
        map.put(object, Long.valueOf(createRow));
        Integer index = object.a();
        if (index != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, createRow, index.longValue(), false);
        }
        return createRow;
    }

    /**
     * Bulk form of d. Objects already in map are skipped, so a repeated object in the iterator
     * yields one row.
     */
    public static void e(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.J(IntegerValue.class);
        long tableNativePtr = table.p;
        a_2 columnInfo = (a_2) realm.y.d(IntegerValue.class);
        while (it.hasNext()) {
            IntegerValue object = (IntegerValue) it.next();
            if (!map.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.t1(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.d1().d != null && realmObjectProxy.d1().d.r.c.equals(realm.r.c)) {
                        map.put(object, Long.valueOf(realmObjectProxy.d1().c.getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(object, Long.valueOf(createRow));
                Integer index = object.a();
                if (index != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.e, createRow, index.longValue(), false);
                }
            }
        }
    }

    /**
     * Same as d, except that a null dayNumber is written as an explicit null instead of being
     * skipped.
     */
    public static long f(Realm realm, IntegerValue object, Map<RealmModel, Long> map) {
        if (object instanceof RealmObjectProxy && !RealmObject.t1(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.d1().d != null && realmObjectProxy.d1().d.r.c.equals(realm.r.c)) {
                return realmObjectProxy.d1().c.getObjectKey();
            }
        }
        Table table = realm.J(IntegerValue.class);
        long tableNativePtr = table.p;
        a_2 columnInfo = (a_2) realm.y.d(IntegerValue.class);
        long createRow = OsObject.createRow(table);
        map.put(object, Long.valueOf(createRow));
        Integer index = object.a();
        if (index != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, createRow, index.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, createRow, false);
        }
        return createRow;
    }

    /**
     * Bulk form of f. Objects already in map are skipped, and null values are written as null.
     */
    public static void g(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.J(IntegerValue.class);
        long tableNativePtr = table.p;
        a_2 columnInfo = (a_2) realm.y.d(IntegerValue.class);
        while (it.hasNext()) {
            IntegerValue object = (IntegerValue) it.next();
            if (!map.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.t1(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.d1().d != null && realmObjectProxy.d1().d.r.c.equals(realm.r.c)) {
                        map.put(object, Long.valueOf(realmObjectProxy.d1().c.getObjectKey()));
                        continue;
                    }
                }
                long createRow = OsObject.createRow(table);
                map.put(object, Long.valueOf(createRow));
                Integer index = object.a();
                if (index != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.e, createRow, index.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.e, createRow, false);
                }
            }
        }
    }

    /**
     * c.d.a() runs before the row is read, and a null column reads as null. The stored long is
     * narrowed to int, so out-of-range values wrap: 4294967297 reads as 1.
     */
    @Override
    public final Integer a() {
        this.c.d.a();
        if (this.c.c.isNull(this.b.e)) {
            return null;
        }
        return (int) this.c.c.getLong(this.b.e);
    }

    /**
     * While proxyState.b is set, the write goes straight to the table only if e is also set, and
     * is ignored otherwise. The other path calls d.a() first and writes through the row.
     */
    @Override
    public final void b(Integer num) {
        ProxyState<IntegerValue> proxyState = this.c;
        if (proxyState.b) {
            if (!proxyState.e) {
                return;
            }
            Row row = proxyState.c;
            if (num == null) {
                row.getTable().H(this.b.e, row.getObjectKey());
                return;
            }
            row.getTable().G(this.b.e, row.getObjectKey(), num.intValue());
            return;
        }
        proxyState.d.a();
        proxyState = this.c;
        if (num == null) {
            proxyState.c.setNull(this.b.e);
        } else {
            proxyState.c.setLong(this.b.e, num.intValue());
        }
    }

    /**
     * Equal only when r.c, s(), the transaction version ID, the table name and the object key all
     * match. The same row read at two different versions compares unequal.
     */
    @Override
    public final boolean equals(Object o) {
        String canonicalName;
        if (this == o) {
            return true;
        }
        if (o == null || ((Object) getClass()) != o.getClass()) {
            return false;
        }
        y5_2 realmObjectProxy = (y5_2) o;
        BaseRealm baseRealm = this.c.d;
        BaseRealm otherBaseRealm = realmObjectProxy.c.d;
        canonicalName = baseRealm.r.c;
        String otherCanonicalName = otherBaseRealm.r.c;
        if (canonicalName != null) {
            if (!canonicalName.equals(otherCanonicalName)) {
                return false;
            }
        } else {
            if (otherCanonicalName != null) {
                return false;
            }
        }
        if (baseRealm.s() != otherBaseRealm.s()) {
            return false;
        }
        if (!baseRealm.t.getVersionID().equals(otherBaseRealm.t.getVersionID())) {
            return false;
        }
        canonicalName = this.c.c.getTable().q();
        String otherTableName = realmObjectProxy.c.c.getTable().q();
        if (canonicalName != null) {
            if (!canonicalName.equals(otherTableName)) {
                return false;
            }
        } else {
            if (otherTableName != null) {
                return false;
            }
        }
        if (this.c.c.getObjectKey() != realmObjectProxy.c.c.getObjectKey()) {
            return false;
        }
        return true;
    }

    /**
     * Uses r.c, the table name and the object key, all of which equals also checks, so equal
     * proxies hash alike. A null counts as 0, and the key is folded as key ^ (key >>> 32), so key
     * 5 contributes 5.
     */
    @Override
    public final int hashCode() {
        String canonicalName = this.c.d.r.c;
        String tableName = this.c.c.getTable().q();
        long objectKey = this.c.c.getObjectKey();
        return (((((canonicalName != null ? canonicalName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * When RealmObject.u1 is false, this returns "Invalid object" without touching the row.
     */
    @Override
    public final String toString() {
        if (!RealmObject.u1(this)) {
            return "Invalid object";
        }
        return m0_2.a(android.support.v4.media.b_2.c("DayEntity = proxy[", "{dayNumber:"), a() != null ? a() : "null", "}", "]");
    }
}

package io.realm;

import app.dbcache.SelectionRecord;
import io.realm.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class i2_2
        extends SelectionRecord
        implements RealmObjectProxy {

    /**
     * Schema for table "DBMemorySettings", built once per class load: one persisted INTEGER_LIST
     * property "selectedMemory" and no computed properties. The array sizes (1 and 0) must track
     * the property counts.
     */
    public static final OsObjectSchemaInfo e;

    static {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        persistedProperties[0] = Property.nativeCreatePersistedProperty("selectedMemory",
                Property.a(RealmFieldType.INTEGER_LIST, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("DBMemorySettings");
        OsObjectSchemaInfo.a(info.p, persistedProperties, computedProperties);
        e = info;
    }

    public a_2 b;
    public ProxyState<SelectionRecord> c;
    public RealmList<Integer> d;

    public i2_2() {
        c.b();
    }

    @Override
    public void v0() {
        // Binding happens once; repeat calls keep the first state.
        if (this.c != null) {
            return;
        }

        // Proxy state is read from the thread-local context that w1 fills through context.b just
        // before constructing the proxy. A proxy built without that context gets its state from
        // whatever the context holds at that moment.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.x.get();
        this.b = (a_2) context.c;
        this.c = new ProxyState<SelectionRecord>(this);
        c.d = context.a;
        c.c = context.b;
        c.e = context.d;
        c.f = context.e;
    }

    @Override
    public ProxyState<?> d1() {
        return c;
    }

    @Override
    public RealmList<Integer> getSelectedMemory() {
        c.d.a();
        // use the cached value if available
        if (d != null) {
            return d;
        } else {
            OsList osList = c.c.getValueList(b.e, RealmFieldType.INTEGER_LIST);
            d = new RealmList<Integer>(Integer.class, osList, c.d);
            return d;
        }
    }

    @Override
    public void setSelectedMemory(RealmList<Integer> value) {
        // While c.b is set, the setter writes only when c.e is set and "selectedMemory" is absent
        // from c.f. Otherwise it returns without touching the stored list.
        if (c.b) {
            if (!c.e) {
                return;
            }
            if (c.f.contains("selectedMemory")) {
                return;
            }
        }

        c.d.a();
        OsList osList = c.c.getValueList(b.e, RealmFieldType.INTEGER_LIST);
        // The stored list is emptied before the new elements go in, so assigning replaces the
        // contents rather than appending. A null value leaves the list empty, not null.
        osList.y();
        if (value == null) {
            return;
        }
        for (Integer linkedObject : value) {
            // Null elements take the g() branch, because longValue() would throw on them.
            if (linkedObject == null) {
                osList.g();
                continue;
            }
            osList.f(linkedObject.longValue());
        }
    }

    public static final class a_2 extends ColumnInfo {

        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DBMemorySettings");
            this.e = a("selectedMemory", "selectedMemory", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
        }
    }

    @SuppressWarnings("all")
    @Override
    public String toString() {
        // Invalid objects return a fixed string without reading the row.
        if (!RealmObject.u1(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DBMemorySettings = proxy[");
        stringBuilder.append("{selectedMemory:");
        // Only the list size is printed, never the elements.
        stringBuilder.append("RealmList<Integer>[").append(getSelectedMemory().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public int hashCode() {
        String realmName = c.d.r.c;
        String tableName = c.c.getTable().q();
        long objKey = c.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its halves. For example, key 0x1_00000002
        // contributes 1 ^ 2 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        i2_2 aDBMemorySettings = (i2_2)o;

        BaseRealm realm = c.d;
        BaseRealm otherRealm = aDBMemorySettings.c.d;
        String path = realm.r.c;
        String otherPath = otherRealm.r.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Besides the same path, equality requires the same s() result and the same version ID.
        // Handles to one row from different versions are therefore unequal. hashCode leaves these
        // out, which stays consistent because equal objects still hash alike.
        if (realm.s() != otherRealm.s()) return false;
        if (!realm.t.getVersionID().equals(otherRealm.t.getVersionID())) { return false; }

        String tableName = c.c.getTable().q();
        String otherTableName = aDBMemorySettings.c.c.getTable().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Objects are equal when realm path, table name and object key all match.
        if (c.c.getObjectKey() != aDBMemorySettings.c.c.getObjectKey()) return false;

        return true;
    }

    // Returns the object itself if it already belongs to this Realm, otherwise a managed copy of it.
    public static SelectionRecord w1(Realm realm, a_2 columnInfo, SelectionRecord object, Map cache, Set flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.t1(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.d1().d != null) {
                BaseRealm otherRealm = proxy.d1().d;
                // An object managed by a Realm with a different q is rejected rather than copied.
                if (otherRealm.q != realm.q) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm at the same path is returned as is, with no
                // copy.
                if (otherRealm.r.c.equals(realm.r.c)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.x;
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // The cache maps each source object to its managed copy, so an object reachable more than
        // once is copied only once.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SelectionRecord) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        SelectionRecord realmObject;
        if (cachedCopy != null) {
            realmObject = (SelectionRecord) cachedCopy;
        } else {
            Table table = realm.J(SelectionRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.u(columnInfo.e, object.getSelectedMemory());
            UncheckedRow row = builder.C();
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            // The context must be filled before the proxy is constructed, because the constructor
            // path reads it in v0. context.a() follows only after construction.
            context.b(realm, row, realm.y.d(SelectionRecord.class), false, Collections.emptyList());
            realmObject = new i2_2();
            context.a();
            // Registering the copy lets later lookups in the same call reuse it.
            cache.put(object, realmObject);
        }
        return realmObject;
    }

    public static long x1(Realm realm, SelectionRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.t1(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.d1().d != null && proxy.d1().d.r.c.equals(realm.r.c)) {
                return proxy.d1().c.getObjectKey();
            }
        }
        Table table = realm.J(SelectionRecord.class);
        Objects.requireNonNull(table);
        a_2 columnInfo = (a_2) realm.y.d(SelectionRecord.class);
        long objKey = OsObject.createRow(table);
        // The key is cached right after the row is created and before the list is filled.
        cache.put(object, objKey);
        RealmList<Integer> selectedMemoryList = ((SelectionRecord) object).getSelectedMemory();
        // A null list leaves the new row's list column untouched.
        if (selectedMemoryList != null) {
            OsList selectedMemoryOsList = new OsList(table.s(objKey), columnInfo.e);
            for (Integer linkedRealmModel : selectedMemoryList) {
                if (linkedRealmModel == null) {
                    selectedMemoryOsList.g();
                } else {
                    selectedMemoryOsList.f(linkedRealmModel.longValue());
                }
            }
        }
        return objKey;
    }

    public static void y1(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.J(SelectionRecord.class);
        Objects.requireNonNull(table);
        a_2 columnInfo = (a_2) realm.y.d(SelectionRecord.class);
        SelectionRecord object = null;
        while (objects.hasNext()) {
            object = (SelectionRecord) objects.next();
            // Objects already in the cache are skipped, so duplicates in the iterator produce a
            // single row.
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.t1(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // Objects already managed at this Realm's path record their existing key instead
                // of getting a new row.
                if (proxy.d1().d != null && proxy.d1().d.r.c.equals(realm.r.c)) {
                    cache.put(object, proxy.d1().c.getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            RealmList<Integer> selectedMemoryList = object.getSelectedMemory();
            if (selectedMemoryList != null) {
                OsList selectedMemoryOsList = new OsList(table.s(objKey), columnInfo.e);
                for (Integer linkedRealmModel : selectedMemoryList) {
                    if (linkedRealmModel == null) {
                        selectedMemoryOsList.g();
                    } else {
                        selectedMemoryOsList.f(linkedRealmModel.longValue());
                    }
                }
            }
        }
    }

    public static long z1(Realm realm, SelectionRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.t1(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.d1().d != null && proxy.d1().d.r.c.equals(realm.r.c)) {
                return proxy.d1().c.getObjectKey();
            }
        }
        Table table = realm.J(SelectionRecord.class);
        Objects.requireNonNull(table);
        a_2 columnInfo = (a_2) realm.y.d(SelectionRecord.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        OsList selectedMemoryOsList = new OsList(table.s(objKey), columnInfo.e);
        // Unlike x1, the list is always opened and y() is called before filling, even when the
        // source list is null.
        selectedMemoryOsList.y();
        RealmList<Integer> selectedMemoryList = ((SelectionRecord) object).getSelectedMemory();
        if (selectedMemoryList != null) {
            for (Integer linkedRealmModel : selectedMemoryList) {
                if (linkedRealmModel == null) {
                    selectedMemoryOsList.g();
                } else {
                    selectedMemoryOsList.f(linkedRealmModel.longValue());
                }
            }
        }
        return objKey;
    }

    public static void A1(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.J(SelectionRecord.class);
        Objects.requireNonNull(table);
        a_2 columnInfo = (a_2) realm.y.d(SelectionRecord.class);
        SelectionRecord object = null;
        while (objects.hasNext()) {
            object = (SelectionRecord) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.t1(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.d1().d != null && proxy.d1().d.r.c.equals(realm.r.c)) {
                    cache.put(object, proxy.d1().c.getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            OsList selectedMemoryOsList = new OsList(table.s(objKey), columnInfo.e);
            // Same as z1: y() runs on the list before the elements are appended.
            selectedMemoryOsList.y();
            RealmList<Integer> selectedMemoryList = ((SelectionRecord) object).getSelectedMemory();
            if (selectedMemoryList != null) {
                for (Integer linkedRealmModel : selectedMemoryList) {
                    if (linkedRealmModel == null) {
                        selectedMemoryOsList.g();
                    } else {
                        selectedMemoryOsList.f(linkedRealmModel.longValue());
                    }
                }
            }
        }
    }

}

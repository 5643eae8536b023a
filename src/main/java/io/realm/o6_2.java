package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.model6.RankedEntry;

/**
 * Proxy for RankedEntry whose accessors read and write the "TypeThreeBodyAnalysisEntity" row held
 * in f.c.
 */
public final class o6_2 extends RankedEntry
        implements RealmObjectProxy {

    public static final OsObjectSchemaInfo g;

    public a_2 e;
    public ProxyState<RankedEntry> f;

    static {
        // The count 4 must equal the number of fields declared below and the count passed to super
        // in a_2.
        OsObjectSchemaInfo.a_2 schemaBuilder = new OsObjectSchemaInfo.a_2("TypeThreeBodyAnalysisEntity", 4);
        schemaBuilder.b("id", RealmFieldType.STRING, true, false, true);
        RealmFieldType integerType = RealmFieldType.INTEGER;
        schemaBuilder.b("metabolicAge", integerType, false, false, false);
        schemaBuilder.b("pulse", integerType, false, false, false);
        schemaBuilder.b("visceral", RealmFieldType.DOUBLE, false, false, false);
        g = schemaBuilder.d();
    }

    /**
     * Column keys for the four fields: e is id, f metabolicAge, g pulse, h visceral. They are
     * looked up by name in the schema at run time.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("TypeThreeBodyAnalysisEntity");
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("metabolicAge", "metabolicAge", objectSchemaInfo);
            this.g = a("pulse", "pulse", objectSchemaInfo);
            this.h = a("visceral", "visceral", objectSchemaInfo);
        }

        @Override
        public final void b(ColumnInfo other, ColumnInfo dest) {
            a_2 src = (a_2) other;
            a_2 dst = (a_2) dest;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
        }
    }

    @Override
    public final ProxyState<?> d1() {
        return f;
    }

    public o6_2() {
        f.b();
    }

    @Override
    public final void v0() {
        // Runs once; later calls keep the existing state.
        if ( f != null ) { return; }
        // Column info and state come from the thread-local context, so callers fill the context
        // before constructing a proxy and clear it afterwards, as h does.
        final BaseRealm.c_2 context = (BaseRealm.c_2) BaseRealm.x.get();
        this.e = (a_2) context.c;
        this.f = new ProxyState<RankedEntry>(this);
        f.d = context.a;
        f.c = context.b;
        f.e = context.d;
        f.f = context.e;
    }

    @Override
    public final String a() {
        f.d.a();
        return f.c.getString(e.e);
    }

    @Override
    public final Double b() {
        f.d.a();
        // A null column yields null rather than 0.0.
        return (Double) (f.c.isNull(e.h) ? null : f.c.getDouble(e.h));
    }

    @Override
    public final Integer c() {
        f.d.a();
        // The column holds a long; the int cast keeps only the low 32 bits, so 2147483648 would
        // read back as -2147483648.
        return (Integer) (f.c.isNull(e.f) ? null : (int) f.c.getLong(e.f));
    }

    @Override
    public final void d(String value) {
        if (!f.b) {
            // This is a primary key.
            throw l0_2.a(f.d, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final void e(Integer value) {
        // When f.b is set, the write goes through the table by object key and is dropped unless
        // f.e is also set. Otherwise the row is written directly after f.d.a().
        if (f.b) {
            if (!f.e) { return; }
            final io.realm.internal.Row row = f.c;
            // Null clears the column rather than storing 0.
            if (value == null) {
                row.getTable().H(e.f, row.getObjectKey());
            } else {
                row.getTable().G(e.f, row.getObjectKey(), value.intValue());
            }
        } else {
            f.d.a();
            if (value == null) {
                f.c.setNull(e.f);
            } else {
                f.c.setLong(e.f, value.intValue());
            }
        }
    }

    @Override
    public final Integer j() {
        f.d.a();
        return (Integer) (f.c.isNull(e.g) ? null : (int) f.c.getLong(e.g));
    }

    @Override
    public final void f(Integer value) {
        if (f.b) {
            if (!f.e) { return; }
            final io.realm.internal.Row row = f.c;
            if (value == null) {
                row.getTable().H(e.g, row.getObjectKey());
            } else {
                row.getTable().G(e.g, row.getObjectKey(), value.intValue());
            }
        } else {
            f.d.a();
            if (value == null) {
                f.c.setNull(e.g);
            } else {
                f.c.setLong(e.g, value.intValue());
            }
        }
    }

    @Override
    public final void g(Double value) {
        if (f.b) {
            if (!f.e) { return; }
            final io.realm.internal.Row row = f.c;
            if (value == null) {
                row.getTable().H(e.h, row.getObjectKey());
            } else {
                row.getTable().D(e.h, row.getObjectKey(), value);
            }
        } else {
            f.d.a();
            if (value == null) {
                f.c.setNull(e.h);
            } else {
                f.c.setDouble(e.h, value);
            }
        }
    }

    /**
     * Copies an unmanaged RankedEntry into realm or, with update set, onto the row that has the
     * same id. It returns the argument unchanged if it already belongs to a Realm at the same
     * path, and throws if that Realm's q differs from realm.q.
     */
    public static RankedEntry h(Realm realm, a_2 columnInfo, RankedEntry unmanagedObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (unmanagedObject instanceof RealmObjectProxy && !e0_2.t1(unmanagedObject)) {
            RealmObjectProxy cachedRealmObject = (RealmObjectProxy) unmanagedObject;
            if (cachedRealmObject.d1().d != null) {
                final BaseRealm otherRealm = cachedRealmObject.d1().d;
                if (otherRealm.q != realm.q) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.r.c.equals(realm.r.c)) {
                    return unmanagedObject;
                }
            }
        }
        BaseRealm.c_2 context = (BaseRealm.c_2) BaseRealm.x.get();
        // The cache maps each source object to its managed copy, so an object reached twice within
        // one copy yields the same proxy.
        Object cachedRealmObject = cache.get(unmanagedObject);
        if (cachedRealmObject != null) {
            return (RankedEntry) cachedRealmObject;
        }

        RankedEntry realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.J(RankedEntry.class);
            long pkColumnIndex = columnInfo.e;
            long rowIndex = table.i(pkColumnIndex, unmanagedObject.a());
            // -1 means no row has this id; update is dropped and the insert path runs.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    context.b(realm, table.s(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new o6_2();
                    cache.put(unmanagedObject, (RealmObjectProxy) realmObject);
                } finally {
                    context.a();
                }
            }
        }
        if (canUpdate) {
            Table table = realm.J(RankedEntry.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.B(columnInfo.e, unmanagedObject.a());
            builder.r(columnInfo.f, unmanagedObject.c());
            builder.r(columnInfo.g, unmanagedObject.j());
            builder.h(columnInfo.h, unmanagedObject.b());
            builder.G();
        } else {
            RealmObjectProxy cachedCopy = cache.get(unmanagedObject);
            if (cachedCopy != null) {
                realmObject = (RankedEntry) cachedCopy;
            } else {
                Table table = realm.J(RankedEntry.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.B(columnInfo.e, unmanagedObject.a());
                builder.r(columnInfo.f, unmanagedObject.c());
                builder.r(columnInfo.g, unmanagedObject.j());
                builder.h(columnInfo.h, unmanagedObject.b());

                // The row returned here is bound to the new proxy through the thread-local
                // context.
                UncheckedRow row = builder.C();
                BaseRealm.c_2 objectContext = (BaseRealm.c_2) BaseRealm.x.get();
                objectContext.b(realm, row, realm.y.d(RankedEntry.class), false, Collections.<String>emptyList());
                realmObject = new o6_2();
                objectContext.a();
                cache.put(unmanagedObject, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Inserts one object without creating a proxy and returns its object key. A duplicate id
     * throws instead of updating. A null id skips the lookup and creates a row whose id is null.
     */
    public static long i(Realm realm, RankedEntry object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !e0_2.t1(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // An object already managed by a Realm at the same path is not inserted again; its
            // existing key is returned.
            if (objProxy.d1().d != null && objProxy.d1().d.r.c.equals(realm.r.c)) {
                return objProxy.d1().c.getObjectKey();
            }
        }
        Table table = realm.J(RankedEntry.class);
        long tableNativePtr = table.p;
        a_2 columnInfo = (a_2) realm.y.d(RankedEntry.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.a();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        } else {
            // The primary key already exists; this call throws.
            Table.J(primaryKeyValue);
            throw null;
        }
        // The key is cached before the fields are written, so a later reference to the same object
        // reuses this row.
        cache.put(object, rowIndex);
        Integer realmGet$metabolicAge = object.c();
        // Null values are skipped, so the new row keeps each column's initial value.
        if (realmGet$metabolicAge != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, realmGet$metabolicAge.longValue(), false);
        }
        Integer realmGet$pulse = object.j();
        if (realmGet$pulse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$pulse.longValue(), false);
        }
        Double realmGet$visceral = object.b();
        if (realmGet$visceral != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, realmGet$visceral, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of i. Objects already in the cache are skipped, so an object repeated in the
     * iterator is inserted once; a different object with a duplicate id still throws.
     */
    public static void k(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J(RankedEntry.class);
        long tableNativePtr = table.p;
        a_2 columnInfo = (a_2) realm.y.d(RankedEntry.class);
        long pkColumnIndex = columnInfo.e;
        RankedEntry object = null;
        while (objects.hasNext()) {
            object = (RankedEntry) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !e0_2.t1(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.d1().d != null && objProxy.d1().d.r.c.equals(realm.r.c)) {
                    cache.put(object, objProxy.d1().c.getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.a();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            } else {
                // The primary key already exists; this call throws.
                Table.J(primaryKeyValue);
                throw null;
            }
            cache.put(object, rowIndex);
            Integer realmGet$metabolicAge = object.c();
            if (realmGet$metabolicAge != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, realmGet$metabolicAge.longValue(), false);
            }
            Integer realmGet$pulse = object.j();
            if (realmGet$pulse != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$pulse.longValue(), false);
            }
            Double realmGet$visceral = object.b();
            if (realmGet$visceral != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, realmGet$visceral, false);
            }
        }
    }

    /**
     * Insert-or-update: a row with the same id is reused, and every column is written, nulls
     * included.
     */
    public static long l(Realm realm, RankedEntry object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !e0_2.t1(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.d1().d != null && objProxy.d1().d.r.c.equals(realm.r.c)) {
                return objProxy.d1().c.getObjectKey();
            }
        }
        Table table = realm.J(RankedEntry.class);
        long tableNativePtr = table.p;
        a_2 columnInfo = (a_2) realm.y.d(RankedEntry.class);
        long pkColumnIndex = columnInfo.e;
        String primaryKeyValue = object.a();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Integer realmGet$metabolicAge = object.c();
        // Null is written explicitly here, unlike in i, so an updated row loses its old value.
        if (realmGet$metabolicAge != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, realmGet$metabolicAge.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
        }
        Integer realmGet$pulse = object.j();
        if (realmGet$pulse != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$pulse.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        Double realmGet$visceral = object.b();
        if (realmGet$visceral != null) {
            Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, realmGet$visceral, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of l, with the same cache and same-path shortcuts as k.
     */
    public static void m(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J(RankedEntry.class);
        long tableNativePtr = table.p;
        a_2 columnInfo = (a_2) realm.y.d(RankedEntry.class);
        long pkColumnIndex = columnInfo.e;
        RankedEntry object = null;
        while (objects.hasNext()) {
            object = (RankedEntry) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !e0_2.t1(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.d1().d != null && objProxy.d1().d.r.c.equals(realm.r.c)) {
                    cache.put(object, objProxy.d1().c.getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.a();
            long rowIndex = -1L;
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
            }
            cache.put(object, rowIndex);
            Integer realmGet$metabolicAge = object.c();
            if (realmGet$metabolicAge != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowIndex, realmGet$metabolicAge.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
            }
            Integer realmGet$pulse = object.j();
            if (realmGet$pulse != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, realmGet$pulse.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
            }
            Double realmGet$visceral = object.b();
            if (realmGet$visceral != null) {
                Table.nativeSetDouble(tableNativePtr, columnInfo.h, rowIndex, realmGet$visceral, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
            }
        }
    }

    @Override
    public final String toString() {
        // For a row that e0_2.u1 rejects, no getter is called and a fixed text is returned.
        if (!e0_2.u1(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("TypeThreeBodyAnalysisEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{metabolicAge:");
        stringBuilder.append(c() != null ? c() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pulse:");
        stringBuilder.append(j() != null ? j() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visceral:");
        stringBuilder.append(b() != null ? b() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // The hash uses the Realm path, table name and object key, all of which equals also
        // compares, so equal proxies hash alike.
        String realmName = f.d.r.c;
        String tableName = f.c.getTable().q();
        long rowIndex = f.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, key 4294967297 (2^32 + 1) gives 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        o6_2 otherObj = (o6_2) o;

        BaseRealm realm = f.d;
        BaseRealm otherRealm = otherObj.f.d;
        String path = realm.r.c;
        String otherPath = otherRealm.r.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Proxies with different s() values or different version IDs are unequal even for the same
        // row, so one object read in two snapshots does not compare equal.
        if (realm.s() != otherRealm.s()) {
            return false;
        }
        if (!realm.t.getVersionID().equals(otherRealm.t.getVersionID())) { return false; }

        String tableName = f.c.getTable().q();
        String otherTableName = otherObj.f.c.getTable().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (f.c.getObjectKey() != otherObj.f.c.getObjectKey()) return false;

        return true;
    }

}

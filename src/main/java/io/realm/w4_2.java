package io.realm;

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

import app.model3.Record;

/**
 * Managed proxy for Record. Every accessor goes through the row in e and uses the column keys held
 * in d, so both must be set before any getter or setter runs.
 */
public final class w4_2 extends Record
        implements RealmObjectProxy {

    public static final OsObjectSchemaInfo f;
    public a_2 d;
    public ProxyState<Record> e;

    // Schema of the "SleepDetailEntity" table: time, duration and level
    static {
        // Three persisted properties and no computed ones. Their order here is the column order
        // given to the schema: time, duration, level.
        long[] persistedProperties = new long[3];
        long[] emptyProperties = new long[0];
        RealmFieldType integerType = RealmFieldType.INTEGER;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("time", Property.a(integerType, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("duration", Property.a(integerType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("level", Property.a(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("SleepDetailEntity");
        OsObjectSchemaInfo.a(schemaInfo.p, persistedProperties, emptyProperties);
        f = schemaInfo;
    }

    // Inserts the objects, writing only the fields that are not null
    public static void A1(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table and column keys are looked up once, before the loop, and shared by every
        // object.
        Table table = realm.J(Record.class);
        long tablePtr = table.p;
        a_2 columnInfo = (a_2) realm.y.d(Record.class);
        while (objects.hasNext()) {
            Record object = (Record) objects.next();
            // An object already in the cache is skipped, so an object repeated in the iterator
            // gets only one row.
            if (cache.containsKey(object)) {
                continue;
            }
            // A managed object from a Realm with the same path is not copied. Its existing key
            // goes into the cache instead. Objects that pass the e0_2.t1 check go down the copy
            // path.
            if (object instanceof RealmObjectProxy && !e0_2.t1(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().d != null && proxy.realmGet$proxyState().d.r.c.equals(realm.r.c)) {
                    cache.put(object, proxy.realmGet$proxyState().c.getObjectKey());
                    continue;
                }
            }
            long objectKey = OsObject.createRow(table);
            // The key is cached before any field is written, so a later occurrence of the same
            // object finds it.
            cache.put(object, objectKey);
            Number time = object.q();
            if (time != null) {
                // For a null value the column is not written at all, and the new row keeps what it
                // was created with.
                Table.nativeSetLong(tablePtr, columnInfo.e, objectKey, time.longValue(), false);
            }
            Number duration = object.h();
            if (duration != null) {
                Table.nativeSetLong(tablePtr, columnInfo.f, objectKey, duration.longValue(), false);
            }
            String level = object.W();
            if (level != null) {
                Table.nativeSetString(tablePtr, columnInfo.g, objectKey, level, false);
            }
        }
    }

    // Inserts the object, writing null for the fields that are null
    public static long B1(Realm realm, Record object, Map<RealmModel, Long> cache) {
        // Unlike the loop variants, this early return leaves the cache untouched.
        if (object instanceof RealmObjectProxy && !e0_2.t1(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().d != null && proxy.realmGet$proxyState().d.r.c.equals(realm.r.c)) {
                return proxy.realmGet$proxyState().c.getObjectKey();
            }
        }
        Table table = realm.J(Record.class);
        long tablePtr = table.p;
        a_2 columnInfo = (a_2) realm.y.d(Record.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        Number time = object.q();
        long timeColumn = columnInfo.e;
        if (time != null) {
            Table.nativeSetLong(tablePtr, timeColumn, objectKey, time.longValue(), false);
        } else {
            // Null is written explicitly, so every column is set for the new row.
            Table.nativeSetNull(tablePtr, timeColumn, objectKey, false);
        }
        Number duration = object.h();
        long durationColumn = columnInfo.f;
        if (duration != null) {
            Table.nativeSetLong(tablePtr, durationColumn, objectKey, duration.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, durationColumn, objectKey, false);
        }
        String level = object.W();
        long levelColumn = columnInfo.g;
        if (level != null) {
            Table.nativeSetString(tablePtr, levelColumn, objectKey, level, false);
        } else {
            Table.nativeSetNull(tablePtr, levelColumn, objectKey, false);
        }
        return objectKey;
    }

    // Inserts the objects, writing null for the fields that are null
    public static void C1(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J(Record.class);
        long tablePtr = table.p;
        a_2 columnInfo = (a_2) realm.y.d(Record.class);
        while (objects.hasNext()) {
            Record object = (Record) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !e0_2.t1(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().d != null && proxy.realmGet$proxyState().d.r.c.equals(realm.r.c)) {
                    cache.put(object, proxy.realmGet$proxyState().c.getObjectKey());
                    continue;
                }
            }
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            Number time = object.q();
            long timeColumn = columnInfo.e;
            if (time != null) {
                Table.nativeSetLong(tablePtr, timeColumn, objectKey, time.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, timeColumn, objectKey, false);
            }
            Number duration = object.h();
            long durationColumn = columnInfo.f;
            if (duration != null) {
                Table.nativeSetLong(tablePtr, durationColumn, objectKey, duration.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, durationColumn, objectKey, false);
            }
            String level = object.W();
            long levelColumn = columnInfo.g;
            if (level != null) {
                Table.nativeSetString(tablePtr, levelColumn, objectKey, level, false);
                // This skips the null write only when level was set.
                continue;
            }
            Table.nativeSetNull(tablePtr, levelColumn, objectKey, false);
        }
    }

    public static Record y1(Realm realm, a_2 columnInfo, Record newObject, Map cache, Set flags) {
        if (newObject instanceof RealmObjectProxy && !e0_2.t1(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().d != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().d;
                // The thread check runs before the path check. An object from another thread
                // therefore throws even when it belongs to the same file.
                if (otherRealm.q != realm.q) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // For the same file the object itself is returned, and nothing is copied.
                if (otherRealm.r.c.equals(realm.r.c)) {
                    return newObject;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.x;
        BaseRealm.c_2 context = (BaseRealm.c_2) objectContext.get();
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(newObject);
        if (cachedProxy != null) {
            return (Record) cachedProxy;
        }
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        Record realmObject;
        if (cachedRealmObject != null) {
            realmObject = (Record) cachedRealmObject;
        } else {
            Table table = realm.J(Record.class);
            // The builder collects the three values, and C() creates the row with them in one
            // step.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.s(columnInfo.e, newObject.q());
            builder.r(columnInfo.f, newObject.h());
            builder.B(columnInfo.g, newObject.W());
            UncheckedRow row = builder.C();
            BaseRealm.c_2 rowContext = (BaseRealm.c_2) objectContext.get();
            // The context is filled before construction because realm$injectObjectContext takes
            // the realm, row and column info from BaseRealm.x.
            rowContext.b(realm, row, realm.y.d(Record.class), false, Collections.emptyList());
            realmObject = new w4_2();
            rowContext.a();
            // Mapping the source to the new proxy lets later references to it within the same copy
            // reuse this object.
            cache.put(newObject, realmObject);
        }
        return realmObject;
    }

    // Inserts the object, writing only the fields that are not null
    public static long z1(Realm realm, Record object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !e0_2.t1(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().d != null && proxy.realmGet$proxyState().d.r.c.equals(realm.r.c)) {
                return proxy.realmGet$proxyState().c.getObjectKey();
            }
        }
        Table table = realm.J(Record.class);
        long tablePtr = table.p;
        a_2 columnInfo = (a_2) realm.y.d(Record.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        Number time = object.q();
        if (time != null) {
            Table.nativeSetLong(tablePtr, columnInfo.e, objectKey, time.longValue(), false);
        }
        Number duration = object.h();
        if (duration != null) {
            Table.nativeSetLong(tablePtr, columnInfo.f, objectKey, duration.longValue(), false);
        }
        String level = object.W();
        if (level != null) {
            Table.nativeSetString(tablePtr, columnInfo.g, objectKey, level, false);
        }
        return objectKey;
    }

    @Override
    public final String W() {
        // Every managed read and write calls e.d.a() before touching the row. Keep that order in
        // new accessors.
        e.d.a();
        return e.c.getString(d.g);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Classes must match exactly, so an unmanaged Record never equals a proxy.
        if (w4_2.class != o.getClass()) return false;

        w4_2 aSleepDetailEntity = (w4_2) o;
        final BaseRealm realm = e.d;
        final BaseRealm otherRealm = aSleepDetailEntity.e.d;
        String path = realm.r.c;
        String otherPath = otherRealm.r.c;
        // Proxies are equal only with the same path, s() result, version ID, table name and object
        // key. Two proxies of one row read at different versions compare unequal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.s() != otherRealm.s()) {
            return false;
        }
        if (!realm.t.getVersionID().equals(otherRealm.t.getVersionID())) {
            return false;
        }

        String tableName = e.c.getTable().q();
        String otherTableName = aSleepDetailEntity.e.c.getTable().q();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (e.c.getObjectKey() != aSleepDetailEntity.e.c.getObjectKey()) {
            return false;
        }

        return true;
    }

    @Override
    public final Integer h() {
        e.d.a();
        if (e.c.isNull(d.f)) {
            return null;
        }
        // The value is stored as a long and narrowed to int, so values outside int range wrap. For
        // example, 4294967297 reads as 1.
        return (int) e.c.getLong(d.f);
    }

    @Override
    public final int hashCode() {
        // Only path, table and key feed the hash. Objects equal under equals therefore always hash
        // alike, whatever their version.
        String realmName = e.d.r.c;
        String tableName = e.c.getTable().q();
        long objKey = e.c.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // This folds the 64-bit key into an int. Key 5 gives 5, and key 4294967296 gives 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final Long q() {
        e.d.a();
        if (e.c.isNull(d.e)) {
            return null;
        }
        return e.c.getLong(d.e);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // An invalid object prints a placeholder and never reads its row.
        if (!e0_2.u1(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SleepDetailEntity = proxy[");
        stringBuilder.append("{time:");
        stringBuilder.append(q() != null ? q() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{duration:");
        stringBuilder.append(h() != null ? h() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{level:");
        stringBuilder.append(W() != null ? W() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Only the first call takes the context, and later calls keep the existing state.
        if (this.e != null) {
            return;
        }
        final BaseRealm.c_2 context = (BaseRealm.c_2) BaseRealm.x.get();
        this.d = (a_2) context.c;
        this.e = new ProxyState<>(this);
        e.d = context.a;
        e.c = context.b;
        e.e = context.d;
        e.f = context.e;
    }

    @Override
    public final void setCount(Integer value) {
        // When e.b is set, the value goes through the table by object key, and only if e.e is also
        // set. Otherwise it is dropped without an error.
        if (e.b) {
            if (!e.e) {
                return;
            }
            final Row row = e.c;
            if (value == null) {
                row.getTable().H(d.f, row.getObjectKey());
            } else {
                row.getTable().G(d.f, row.getObjectKey(), value);
            }
            return;
        }
        e.d.a();
        if (value == null) {
            e.c.setNull(d.f);
        } else {
            // The Integer is unboxed and widened to long before it is stored.
            e.c.setLong(d.f, value);
        }
    }

    @Override
    public final void setLabel(String value) {
        if (e.b) {
            if (!e.e) {
                return;
            }
            final Row row = e.c;
            if (value == null) {
                row.getTable().H(d.g, row.getObjectKey());
            } else {
                row.getTable().I(d.g, row.getObjectKey(), value);
            }
            return;
        }
        e.d.a();
        if (value == null) {
            e.c.setNull(d.g);
        } else {
            e.c.setString(d.g, value);
        }
    }

    @Override
    public final void setSortOrder(Long value) {
        if (e.b) {
            if (!e.e) {
                return;
            }
            final Row row = e.c;
            if (value == null) {
                row.getTable().H(d.e, row.getObjectKey());
            } else {
                row.getTable().G(d.e, row.getObjectKey(), value);
            }
            return;
        }
        e.d.a();
        if (value == null) {
            e.c.setNull(d.e);
        } else {
            e.c.setLong(d.e, value);
        }
    }

    public w4_2() {
        e.b();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return e;
    }

    public static final class a_2 extends ColumnInfo {

        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            // There are three columns, one per persisted property.
            super(3, true);
            OsObjectSchemaInfo sleepDetailEntityInfo = schemaInfo.a("SleepDetailEntity");
            this.e = addColumnDetails("time", "time", sleepDetailEntityInfo);
            this.f = addColumnDetails("duration", "duration", sleepDetailEntityInfo);
            this.g = addColumnDetails("level", "level", sleepDetailEntityInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final w4_2.a_2 srcInfo = (w4_2.a_2) src;
            final w4_2.a_2 dstInfo = (w4_2.a_2) dst;
            dstInfo.e = srcInfo.e;
            dstInfo.f = srcInfo.f;
            dstInfo.g = srcInfo.g;
        }
    }
}

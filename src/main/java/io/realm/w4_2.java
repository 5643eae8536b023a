/*
 * Maps Record objects onto rows of the "SleepDetailEntity" table, whose columns time, duration and
 * level hold two integers and a string, each of which can be null. The static schema f describes
 * the table; a_2 resolves each column name to a key, and every proxy keeps those keys in d and its
 * realm and row in e. The static methods A1, B1, C1 and z1 write unmanaged objects straight into
 * new rows through the native table pointer and record each object's row key in the cache. y1
 * builds a row with OsObjectBuilder and wraps it in a new proxy. Getters, and setters once
 * construction is finished, call e.realm.checkIfValid before touching the row.
 */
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
 * Proxy subclass of Record: each instance is bound to one row and serves the overridden getters
 * and setters from it.
 */
public final class w4_2 extends Record
        implements RealmObjectProxy {

    /**
     * Built once in the static block below from the three persisted properties and an empty second
     * array.
     */
    public static final OsObjectSchemaInfo f;
    /**
     * Column keys for this proxy's table, taken by realm$injectObjectContext from the context's
     * column info; e is time, f is duration and g is level.
     */
    public a_2 d;
    /**
     * Holds the realm, the row and the construction flags; it is null until
     * realm$injectObjectContext runs, and that method only fills it the first time.
     */
    public ProxyState<Record> e;

    // Schema of the "SleepDetailEntity" table: time, duration and level
    static {
        // Indexes 0, 1 and 2 fix the order time, duration, level in which the properties are added
        // to the schema.
        long[] persistedProperties = new long[3];
        long[] emptyProperties = new long[0];
        RealmFieldType integerType = RealmFieldType.INTEGER;
        persistedProperties[0] = Property.nativeCreatePersistedProperty("time", Property.convertFromRealmFieldType(integerType, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("duration", Property.convertFromRealmFieldType(integerType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("level", Property.convertFromRealmFieldType(RealmFieldType.STRING, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("SleepDetailEntity");
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, emptyProperties);
        f = schemaInfo;
    }

    // Inserts the objects, writing only the fields that are not null
    public static void A1(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column keys are looked up once before the loop and
        // reused for every object.
        Table table = realm.getTable(Record.class);
        long tablePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Record.class);
        while (objects.hasNext()) {
            Record object = (Record) objects.next();
            // An object already in the cache has a row, so it is skipped; this also keeps an
            // object that appears twice in the iterator from getting two rows.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !e0_2.t1(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                // A managed object from a realm with the same canonical path is not copied, and
                // its existing row key goes into the cache instead; a null realm or a different
                // path falls through to a new row.
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            // The key is cached as soon as the row exists, before any field is written.
            long objectKey = OsObject.createRow(table);
            cache.put(object, objectKey);
            // A null field is never written, so that column of the new row keeps whatever value it
            // starts with.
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
        }
    }

    // Inserts the object, writing null for the fields that are null
    public static long B1(Realm realm, Record object, Map<RealmModel, Long> cache) {
        // B1 never reads the cache, so each call for an unmanaged object creates a new row and
        // overwrites that object's cached key; only a managed object of the same realm returns its
        // own key.
        if (object instanceof RealmObjectProxy && !e0_2.t1(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(Record.class);
        long tablePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Record.class);
        long objectKey = OsObject.createRow(table);
        cache.put(object, objectKey);
        // Each of the three fields is either set or explicitly nulled, so every column of the new
        // row is written.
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
        } else {
            Table.nativeSetNull(tablePtr, levelColumn, objectKey, false);
        }
        // The returned key is the same value just stored in the cache.
        return objectKey;
    }

    // Inserts the objects, writing null for the fields that are null
    public static void C1(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Record.class);
        long tablePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Record.class);
        while (objects.hasNext()) {
            Record object = (Record) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !e0_2.t1(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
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
                // The continue skips the null write below, so it acts as the else branch used for
                // the earlier fields.
                continue;
            }
            Table.nativeSetNull(tablePtr, levelColumn, objectKey, false);
        }
    }

    /**
     * Copies an unmanaged Record into realm as a new row and returns its proxy; the cache maps
     * each source object to its proxy, so a repeated copy returns the same proxy, and flags goes
     * to OsObjectBuilder unchanged.
     */
    public static Record y1(Realm realm, a_2 columnInfo, Record newObject, Map cache, Set flags) {
        if (newObject instanceof RealmObjectProxy && !e0_2.t1(newObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) newObject;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // An object from another thread's realm is refused with IllegalArgumentException
                // before the paths are compared; an object from the same thread and path is
                // returned as it is.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return newObject;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // A cache hit returns the proxy made earlier for this object without writing a row.
        RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(newObject);
        if (cachedProxy != null) {
            return (Record) cachedProxy;
        }
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        Record realmObject;
        if (cachedRealmObject != null) {
            realmObject = (Record) cachedRealmObject;
        } else {
            Table table = realm.getTable(Record.class);
            // All three columns go through the builder, nulls included, and the row is created in
            // a single createNewObject call.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.e, newObject.q());
            builder.addInteger(columnInfo.f, newObject.h());
            builder.addString(columnInfo.g, newObject.W());
            UncheckedRow row = builder.createNewObject();
            // The thread-local context is filled before the constructor runs because
            // realm$injectObjectContext reads the realm, row and column info from it; it is
            // cleared right after so that no later construction picks up this row.
            BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) objectContext.get();
            rowContext.set(realm, row, realm.schema.getColumnInfo(Record.class), false, Collections.emptyList());
            realmObject = new w4_2();
            rowContext.clear();
            // Caching the proxy lets a later y1 call for the same object take the early return
            // above.
            cache.put(newObject, realmObject);
        }
        return realmObject;
    }

    // Inserts the object, writing only the fields that are not null
    public static long z1(Realm realm, Record object, Map<RealmModel, Long> cache) {
        // Like B1, z1 never reads the cache and always makes a new row for an unmanaged object.
        if (object instanceof RealmObjectProxy && !e0_2.t1(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(Record.class);
        long tablePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(Record.class);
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
        // Reads level from column g; a closed or invalid realm raises before the row is touched.
        e.realm.checkIfValid();
        return e.row.getString(d.g);
    }

    @Override
    public final boolean equals(Object o) {
        // Two proxies are equal only when they share canonical path, frozen state, realm version,
        // table name and object key, checked in that order, with the first mismatch returning
        // false; the getClass test keeps any other class from ever being equal.
        if (this == o) return true;
        if (o == null) return false;
        if (w4_2.class != o.getClass()) return false;

        w4_2 aSleepDetailEntity = (w4_2) o;
        final BaseRealm realm = e.realm;
        final BaseRealm otherRealm = aSleepDetailEntity.e.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Comparing version IDs makes the same row seen at two different versions unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = e.row.getTable().getName();
        String otherTableName = aSleepDetailEntity.e.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (e.row.getObjectKey() != aSleepDetailEntity.e.row.getObjectKey()) {
            return false;
        }

        return true;
    }

    /**
     * Reads duration from column f; a null cell gives null, and a stored long is narrowed to int,
     * so 4294967297 comes back as 1.
     */
    @Override
    public final Integer h() {
        e.realm.checkIfValid();
        if (e.row.isNull(d.f)) {
            return null;
        }
        return (int) e.row.getLong(d.f);
    }

    /**
     * Combines canonical path, table name and object key, all of which equal proxies share; the
     * key's high and low 32 bits are XORed, so key 0x100000002 contributes 3.
     */
    @Override
    public final int hashCode() {
        String realmName = e.realm.configuration.canonicalPath;
        String tableName = e.row.getTable().getName();
        long objKey = e.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final Long q() {
        // Reads time from column e as a Long with no narrowing, or null for a null cell.
        e.realm.checkIfValid();
        if (e.row.isNull(d.e)) {
            return null;
        }
        return e.row.getLong(d.e);
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // e0_2.u1 decides whether the proxy can be read; when it returns false, no getter is
        // called.
        if (!e0_2.u1(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SleepDetailEntity = proxy[");
        stringBuilder.append("{time:");
        // Each getter runs twice, once for the null test and once for the value.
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

    /**
     * Returns at once when e is already set, so a proxy is bound to a row only once; otherwise it
     * copies the realm, row, column info and flags from the thread-local context that y1 fills
     * just before its new w4_2().
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.e != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.d = (a_2) context.columnInfo;
        this.e = new ProxyState<>(this);
        e.realm = context.realm;
        e.row = context.row;
        e.acceptDefaultValue = context.acceptDefaultValue;
        e.excludeFields = context.excludedFields;
    }

    /**
     * Writes column f, the duration column that h reads.
     */
    @Override
    public final void setCount(Integer value) {
        // While the proxy is still being built, the value is written only if the context accepted
        // default values, and it goes through the table and object key with no validity check;
        // after construction, checkIfValid runs first.
        if (e.underConstruction) {
            if (!e.acceptDefaultValue) {
                return;
            }
            final Row row = e.row;
            if (value == null) {
                row.getTable().setNull(d.f, row.getObjectKey());
            } else {
                row.getTable().setLong(d.f, row.getObjectKey(), value);
            }
            return;
        }
        e.realm.checkIfValid();
        if (value == null) {
            e.row.setNull(d.f);
        } else {
            e.row.setLong(d.f, value);
        }
    }

    /**
     * Writes column g, the level column that W reads, under the same construction rules as
     * setCount.
     */
    @Override
    public final void setLabel(String value) {
        if (e.underConstruction) {
            if (!e.acceptDefaultValue) {
                return;
            }
            final Row row = e.row;
            if (value == null) {
                row.getTable().setNull(d.g, row.getObjectKey());
            } else {
                row.getTable().setString(d.g, row.getObjectKey(), value);
            }
            return;
        }
        e.realm.checkIfValid();
        if (value == null) {
            e.row.setNull(d.g);
        } else {
            e.row.setString(d.g, value);
        }
    }

    /**
     * Writes column e, the time column that q reads, under the same construction rules as
     * setCount.
     */
    @Override
    public final void setSortOrder(Long value) {
        if (e.underConstruction) {
            if (!e.acceptDefaultValue) {
                return;
            }
            final Row row = e.row;
            if (value == null) {
                row.getTable().setNull(d.e, row.getObjectKey());
            } else {
                row.getTable().setLong(d.e, row.getObjectKey(), value);
            }
            return;
        }
        e.realm.checkIfValid();
        if (value == null) {
            e.row.setNull(d.e);
        } else {
            e.row.setLong(d.e, value);
        }
    }

    /**
     * Dereferences e, so realm$injectObjectContext, the only code here that assigns it, must
     * already have run; marking construction finished moves the setters onto their checkIfValid
     * path.
     */
    public w4_2() {
        e.setConstructionFinished();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return e;
    }

    /**
     * Resolves time, duration and level to column keys from the SleepDetailEntity schema and
     * stores them in e, f and g; super gets 3, matching the three columns.
     */
    public static final class a_2 extends ColumnInfo {

        public long e;
        public long f;
        public long g;

        public a_2(OsSchemaInfo schemaInfo) {
            super(3, true);
            OsObjectSchemaInfo sleepDetailEntityInfo = schemaInfo.getObjectSchemaInfo("SleepDetailEntity");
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

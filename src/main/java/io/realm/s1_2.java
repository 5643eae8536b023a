/*
 * Maps a record type onto a stored table of five columns: a string id that acts as the primary
 * key, a long date, two floats and a boolean, the last four allowed to be null. The static block
 * builds the table schema once, and the nested column-info class resolves the column keys that
 * every accessor uses. The static methods take ordinary objects and either return managed proxies
 * (A1) or write rows directly and return row keys (B1 to E1), with an identity cache so each
 * source object is handled once. Each proxy's state must be filled from the thread-local object
 * context by realm$injectObjectContext before its constructor body runs, because the constructor
 * dereferences that state.
 */
package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import app.glucose.RealmDeviceRecord;

public final class s1_2 extends RealmDeviceRecord implements io.realm.internal.RealmObjectProxy {

    // 静态常量字段
    public static final OsObjectSchemaInfo h;
    /**
     * Column keys for this proxy, taken from the object context when the proxy is bound; every
     * getter and setter indexes the row with them.
     */
    public a_2 f;
    /**
     * Binding of this proxy: its realm, its row, whether it is still being constructed, and
     * whether default values are written during construction.
     */
    public ProxyState<RealmDeviceRecord> g;

    // 静态代码块
    static {
        // The expected property count of 5 matches the five addPersistedProperty calls, and the
        // table name matches the one the column-info class looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("GlucoseMeasurementTargetEntity", 5);
        // Only this property passes true as the first flag, marking it as the primary key; the
        // other four pass all flags false, and their accessors treat them as nullable.
        builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, true);
        builder.addPersistedProperty("longDate", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("max", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("min", RealmFieldType.FLOAT, false, false, false);
        builder.addPersistedProperty("isEnabled", RealmFieldType.BOOLEAN, false, false, false);
        h = builder.build();
    }

    public static RealmDeviceRecord A1(Realm realm, a_2 columnInfo, RealmDeviceRecord object,
            boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only objects already bound to some realm can skip copying; plain objects always go on to
        // the cache and the builder.
        if (object instanceof io.realm.internal.RealmObjectProxy && !e0_2.t1(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                io.realm.BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so an object from another thread
                // fails even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same canonical path means the object already lives in this realm, so it is
                // returned as is and nothing is written.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // A new proxy learns its realm, row and column keys from this thread-local context, since
        // its constructor takes no arguments.
        ThreadLocal objectContext = io.realm.BaseRealm.objectContext;
        io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) objectContext.get();
        // A source object seen earlier in the same copy returns the proxy made then, so one object
        // never yields two rows.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (RealmDeviceRecord) cachedRealmObject;
        }

        RealmDeviceRecord realmObject = null;
        if (update) {
            Table table = realm.getTable(RealmDeviceRecord.class);
            // findFirstString gives -1 when no row holds this id; for example, update=true with an
            // unknown id turns update off and sends the object down the insert branch.
            long rowKey = table.findFirstString(columnInfo.e, object.a());
            if (rowKey == -1L) {
                update = false;
            } else {
                try {
                    // The context must be set before the constructor runs so the proxy binds to
                    // the found row; clear runs in finally so a failed construction does not leave
                    // this row for the next proxy.
                    context.set(realm, table.getUncheckedRow(rowKey), columnInfo, false, Collections.emptyList());
                    realmObject = new s1_2();
                    ((Map) cache).put(object, realmObject);
                } finally {
                    context.clear();
                }
            }
        }

        // All five values, the id included, go into the builder, and updateExistingTopLevelObject
        // overwrites the row that holds the same primary key.
        if (update) {
            // 更新已有行
            Table table = realm.getTable(RealmDeviceRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.e, object.a());
            builder.addInteger(columnInfo.f, object.Y());
            builder.addFloat(columnInfo.g, object.l());
            builder.addFloat(columnInfo.h, object.m());
            builder.addBoolean(columnInfo.i, object.R());
            builder.updateExistingTopLevelObject();
        } else {
            // This second cache lookup can only hit if the cache changed after the first lookup;
            // otherwise a new row is built.
            io.realm.internal.RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (RealmDeviceRecord) cachedObject;
            } else {
                Table table = realm.getTable(RealmDeviceRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.e, object.a());
                builder.addInteger(columnInfo.f, object.Y());
                builder.addFloat(columnInfo.g, object.l());
                builder.addFloat(columnInfo.h, object.m());
                builder.addBoolean(columnInfo.i, object.R());

                // 创建行
                UncheckedRow row = builder.createNewObject();
                io.realm.BaseRealm.RealmObjectContext copyContext = (io.realm.BaseRealm.RealmObjectContext) objectContext.get();
                copyContext.set(realm, row, realm.schema.getColumnInfo(RealmDeviceRecord.class), false, Collections.emptyList());
                realmObject = new s1_2();
                copyContext.clear();
                ((Map) cache).put(object, realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Inserts one object and returns its row key without building a proxy; an object already
     * stored in this same file just returns its existing key, and an id that is already present
     * raises the duplicate primary key error.
     */
    public static long B1(Realm realm, RealmDeviceRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !e0_2.t1(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(RealmDeviceRecord.class);
        // The raw table pointer is what the static native setters below take, so it is read once
        // and reused for every column.
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmDeviceRecord.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.a();
        // 主键已存在
        if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L) != -1L) {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        // The source object is cached under its new key before its fields are written.
        cache.put(object, rowKey);
        Number longDateValue = object.Y();
        // Null fields are skipped rather than written as null, so the new row keeps whatever value
        // the column holds when the row is created.
        if (longDateValue != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.f, rowKey, longDateValue.longValue(), false);
        }
        Float maxValue = object.l();
        if (maxValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.g, rowKey, maxValue, false);
        }
        Float minValue = object.m();
        if (minValue != null) {
            Table.nativeSetFloat(tableNativePtr, columnInfo.h, rowKey, minValue, false);
        }
        Boolean enabledValue = object.R();
        if (enabledValue != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowKey, enabledValue, false);
        }
        return rowKey;
    }

    /**
     * Batch form of B1 over an iterator: every table lookup happens once up front, and each item
     * is inserted with the same rules, returning nothing.
     */
    public static void C1(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmDeviceRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmDeviceRecord.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            RealmDeviceRecord object = (RealmDeviceRecord) objects.next();
            // Items already in the cache are skipped, so an object listed twice, or reached
            // earlier through another path, is inserted only once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.RealmObjectProxy && !e0_2.t1(object)) {
                io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // Objects already stored in this file are recorded with their existing key
                    // instead of being inserted again.
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.a();
            // 主键已存在
            if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L) != -1L) {
                // An item with a duplicate id stops the batch at that point; rows created for
                // earlier items are not removed here.
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                throw null;
            }
            long rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            cache.put(object, rowKey);
            Number longDateValue = object.Y();
            if (longDateValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowKey, longDateValue.longValue(), false);
            }
            Float maxValue = object.l();
            if (maxValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.g, rowKey, maxValue, false);
            }
            Float minValue = object.m();
            if (minValue != null) {
                Table.nativeSetFloat(tableNativePtr, columnInfo.h, rowKey, minValue, false);
            }
            Boolean enabledValue = object.R();
            if (enabledValue != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.i, rowKey, enabledValue, false);
            }
        }
    }

    /**
     * Insert-or-update for one object: an existing row with the same id is reused, otherwise a row
     * is created, and then every non-key column is overwritten.
     */
    public static long D1(Realm realm, RealmDeviceRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy && !e0_2.t1(object)) {
            io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(RealmDeviceRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmDeviceRecord.class);
        long pkColumnKey = columnInfo.e;
        String primaryKeyValue = object.a();
        long foundRowKey;
        if (primaryKeyValue != null) {
            foundRowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            foundRowKey = -1L;
        }
        // The row key is either the found row or a freshly created one, so a duplicate id never
        // raises an error here, unlike B1.
        long rowKey = foundRowKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : foundRowKey;
        cache.put(object, rowKey);

        // 更新原生值。
        Number longDateValue = object.Y();
        long longDateColumn = columnInfo.f;
        if (longDateValue != null) {
            Table.nativeSetLong(tableNativePtr, longDateColumn, rowKey, longDateValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, longDateColumn, rowKey, false);
        }
        Float maxValue = object.l();
        long maxColumn = columnInfo.g;
        if (maxValue != null) {
            Table.nativeSetFloat(tableNativePtr, maxColumn, rowKey, maxValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, maxColumn, rowKey, false);
        }
        Float minValue = object.m();
        long minColumn = columnInfo.h;
        if (minValue != null) {
            Table.nativeSetFloat(tableNativePtr, minColumn, rowKey, minValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, minColumn, rowKey, false);
        }
        Boolean enabledValue = object.R();
        long enabledColumn = columnInfo.i;
        if (enabledValue != null) {
            Table.nativeSetBoolean(tableNativePtr, enabledColumn, rowKey, enabledValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, enabledColumn, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of D1: every item is inserted or updated, and all four optional columns are
     * overwritten, with nulls stored as null.
     */
    public static void E1(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RealmDeviceRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RealmDeviceRecord.class);
        long pkColumnKey = columnInfo.e;
        while (objects.hasNext()) {
            RealmDeviceRecord object = (RealmDeviceRecord) objects.next();
            // Cached objects are skipped exactly as in C1, so repeated items are written once.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof io.realm.internal.RealmObjectProxy && !e0_2.t1(object)) {
                io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = object.a();
            long rowKey;
            if (primaryKeyValue != null) {
                rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                rowKey = -1L;
            }
            // Only a missing id, or a null one, creates a row; a found row is reused and then
            // overwritten below.
            if (rowKey == -1L) {
                rowKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(object, rowKey);

            // 更新原生值。
            Number longDateValue = object.Y();
            if (longDateValue != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.f, rowKey, longDateValue.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.f, rowKey, false);
            }
            Float maxValue = object.l();
            long maxColumn = columnInfo.g;
            if (maxValue != null) {
                Table.nativeSetFloat(tableNativePtr, maxColumn, rowKey, maxValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, maxColumn, rowKey, false);
            }
            Float minValue = object.m();
            long minColumn = columnInfo.h;
            if (minValue != null) {
                Table.nativeSetFloat(tableNativePtr, minColumn, rowKey, minValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, minColumn, rowKey, false);
            }
            Boolean enabledValue = object.R();
            long enabledColumn = columnInfo.i;
            if (enabledValue != null) {
                Table.nativeSetBoolean(tableNativePtr, enabledColumn, rowKey, enabledValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, enabledColumn, rowKey, false);
            }
        }
    }

    /**
     * Reads the boolean column registered under "isEnabled"; checkIfValid runs before the row is
     * touched, as it does in every getter here.
     */
    @Override
    public final Boolean R() {
        g.realm.checkIfValid();
        // The null test comes first because getBoolean yields a primitive; a null cell is returned
        // as null, not false.
        if (g.row.isNull(f.i)) {
            return null;
        }
        return g.row.getBoolean(f.i);
    }

    /**
     * Reads the "longDate" column, returning null for a null cell in the same way as the boolean
     * getter.
     */
    @Override
    public final Long Y() {
        g.realm.checkIfValid();
        if (g.row.isNull(f.f)) {
            return null;
        }
        return g.row.getLong(f.f);
    }

    /**
     * The id is read with no null test; getString returns the stored string or null directly.
     */
    @Override
    public final String a() {
        g.realm.checkIfValid();
        return g.row.getString(f.e);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class otherClass = o.getClass();
            if (s1_2.class == otherClass) {
                s1_2 other = (s1_2) o;
                io.realm.BaseRealm realm = g.realm;
                io.realm.BaseRealm otherRealm = other.g.realm;
                String path = realm.configuration.canonicalPath;
                String otherPath = otherRealm.configuration.canonicalPath;
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                // Differing version IDs mean the two proxies may see different contents of the
                // same row, so they are treated as different.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = g.row.getTable().getName();
                String otherTableName = other.g.row.getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return g.row.getObjectKey() == other.g.row.getObjectKey();
            }
        }
        return false;
    }

    /**
     * Combines the path, the table name and the object key, all of which equal objects share, so
     * equal proxies hash alike; the key is folded to 32 bits, e.g. key 0x100000002 gives (1 ^
     * 0x100000002) cast to int = 3.
     */
    @Override
    public final int hashCode() {
        ProxyState<RealmDeviceRecord> state = this.g;
        String realmName = state.realm.configuration.canonicalPath;
        String tableName = state.row.getTable().getName();
        long objectKey = this.g.row.getObjectKey();
        return ((527 + (realmName != null ? realmName.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    /**
     * Reads the column keyed by g, which the column-info class registers as "max".
     */
    @Override
    public final Float l() {
        g.realm.checkIfValid();
        if (g.row.isNull(f.g)) {
            return null;
        }
        return g.row.getFloat(f.g);
    }

    /**
     * Reads the column keyed by h, registered as "min".
     */
    @Override
    public final Float m() {
        g.realm.checkIfValid();
        if (g.row.isNull(f.h)) {
            return null;
        }
        return g.row.getFloat(f.h);
    }

    /**
     * A proxy that fails the validity test prints "Invalid object" and reads no fields; otherwise
     * the id is printed directly and each optional field prints the text "null" when empty.
     */
    @Override
    public final String toString() {
        if (!e0_2.u1(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = android.support.v4.media.b_2.c("GlucoseMeasurementTargetEntity = proxy[", "{id:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longDate:");
        n0_2.a(stringBuilder, Y() != null ? Y() : "null", "}", ",", "{max:");
        n0_2.a(stringBuilder, l() != null ? l() : "null", "}", ",", "{min:");
        n0_2.a(stringBuilder, m() != null ? m() : "null", "}", ",", "{isEnabled:");
        return m0_2.a(stringBuilder, R() != null ? R() : "null", "}", "]");
    }

    /**
     * Runs once per proxy: if state already exists it returns at once, otherwise it copies the
     * realm, row, column keys and flags that A1 placed in the thread-local context.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (g != null) {
            return;
        }
        io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.objectContext.get();
        f = (a_2) context.columnInfo;
        ProxyState state = new ProxyState<>(this);
        g = state;
        state.realm = context.realm;
        state.row = context.row;
        state.acceptDefaultValue = context.acceptDefaultValue;
        state.excludeFields = context.excludedFields;
    }

    /**
     * Once construction is finished, any attempt to set the id throws, since the primary key of a
     * stored row cannot change.
     */
    @Override
    public final void v1(String value) {
        ProxyState<RealmDeviceRecord> state = this.g;
        if (!state.underConstruction) {
            // 主键在对象创建后不能更改。
            throw l0_2.a(state.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Writes the "isEnabled" column; during construction it writes through the table by object key
     * only if default values are accepted, and afterwards it checks the realm and writes through
     * the row.
     */
    @Override
    public final void w1(Boolean value) {
        ProxyState<RealmDeviceRecord> state = this.g;
        if (state.underConstruction) {
            // Without acceptDefaultValue, values set during construction are dropped, so the row
            // keeps what the copy or builder stored.
            if (!state.acceptDefaultValue) {
                return;
            }
            io.realm.internal.Row row = state.row;
            // A null value clears the cell rather than storing false.
            if (value == null) {
                row.getTable().setNull(f.i, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(f.i, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            this.g.row.setNull(f.i);
            return;
        }
        this.g.row.setBoolean(f.i, value);
    }

    /**
     * Writes the "longDate" column with the same construction and null rules as w1.
     */
    @Override
    public final void x1(Long value) {
        ProxyState<RealmDeviceRecord> state = this.g;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            io.realm.internal.Row row = state.row;
            if (value == null) {
                row.getTable().setNull(f.f, row.getObjectKey());
                return;
            }
            row.getTable().setLong(f.f, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            this.g.row.setNull(f.f);
            return;
        }
        this.g.row.setLong(f.f, value);
    }

    /**
     * Writes the "max" column under the same rules.
     */
    @Override
    public final void y1(Float value) {
        ProxyState<RealmDeviceRecord> state = this.g;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            io.realm.internal.Row row = state.row;
            if (value == null) {
                row.getTable().setNull(f.g, row.getObjectKey());
                return;
            }
            row.getTable().setFloat(f.g, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            this.g.row.setNull(f.g);
            return;
        }
        this.g.row.setFloat(f.g, value);
    }

    /**
     * Writes the "min" column under the same rules.
     */
    @Override
    public final void z1(Float value) {
        ProxyState<RealmDeviceRecord> state = this.g;
        if (state.underConstruction) {
            if (!state.acceptDefaultValue) {
                return;
            }
            io.realm.internal.Row row = state.row;
            if (value == null) {
                row.getTable().setNull(f.h, row.getObjectKey());
                return;
            }
            row.getTable().setFloat(f.h, row.getObjectKey(), value);
            return;
        }
        state.realm.checkIfValid();
        if (value == null) {
            this.g.row.setNull(f.h);
            return;
        }
        this.g.row.setFloat(f.h, value);
    }

    /**
     * The proxy state must already exist when this body runs, since it calls
     * setConstructionFinished on g; after that call the setters take the checked path and id
     * changes throw.
     */
    public s1_2() {
        g.setConstructionFinished();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return g;
    }

    /**
     * Each of the realmSet$ methods forwards to the setter for one column: this one to the id,
     * then isEnabled, longDate, max and min in turn.
     */
    @Override
    public final void realmSet$name(String str) {
        v1(str);
    }

    @Override
    public final void realmSet$active(Boolean bool) {
        w1(bool);
    }

    @Override
    public final void realmSet$timestamp(Long l) {
        x1(l);
    }

    @Override
    public final void realmSet$weight(Float f) {
        y1(f);
    }

    @Override
    public final void realmSet$height(Float f) {
        z1(f);
    }

    /**
     * Holds the five column keys of the table, looked up by property name in the realm schema;
     * proxies and the static writers index rows with these keys.
     */
    public static final class a_2 extends io.realm.internal.ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;
        public long i;

        public a_2(OsSchemaInfo schemaInfo) {
            // 5 is the number of columns added below.
            super(5, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("GlucoseMeasurementTargetEntity");
            e = addColumnDetails("id", "id", objectSchemaInfo);
            f = addColumnDetails("longDate", "longDate", objectSchemaInfo);
            g = addColumnDetails("max", "max", objectSchemaInfo);
            h = addColumnDetails("min", "min", objectSchemaInfo);
            i = addColumnDetails("isEnabled", "isEnabled", objectSchemaInfo);
        }

        /**
         * Copies all five keys from one column-info object into another; a column added to the
         * schema must be added here too, or the copy leaves its key stale.
         */
        @Override
        public final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            s1_2.a_2 src = (s1_2.a_2) rawSrc;
            s1_2.a_2 dst = (s1_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
        }
    }
}

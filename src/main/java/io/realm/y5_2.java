/*
 * Proxy that backs an IntegerValue model with a row of the DayEntity table, whose only persisted
 * column is the integer dayNumber. The static block builds that schema, a_2 caches the column key,
 * and each proxy reads and writes dayNumber through the row held in its ProxyState. Static c
 * copies one object into a Realm through OsObjectBuilder, while d and f insert one object and e
 * and g insert many, recording each source object's row key in the caller's map. A proxy takes its
 * realm, row and column info from the thread-local BaseRealm.objectContext, so that context must
 * be set before construction and cleared after it, as c does.
 */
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

public final class y5_2 extends IntegerValue implements RealmObjectProxy {

    /**
     * Schema description for DayEntity, built once when the class loads.
     */
    public static final OsObjectSchemaInfo d;

    static {
        long[] persistedProperties = new long[1];
        long[] computedProperties = new long[0];
        // Registers dayNumber as the single persisted property, of integer type; there are no
        // computed properties, so the second array stays empty.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("dayNumber", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, false), false, false);
        OsObjectSchemaInfo osObjectSchemaInfo = new OsObjectSchemaInfo("DayEntity");
        OsObjectSchemaInfo.nativeAddProperties(osObjectSchemaInfo.nativePtr, persistedProperties, computedProperties);
        d = osObjectSchemaInfo;
    }

    /**
     * Column info for DayEntity; e holds the native column key of dayNumber, looked up by name in
     * the schema passed to the constructor.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;

        public a_2(OsSchemaInfo schemaInfo) {
            super(1, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DayEntity");
            this.e = addColumnDetails("dayNumber", "dayNumber", objectSchemaInfo);
        }

        /**
         * Copies the cached column key from one instance to another; both arguments must be a_2 or
         * the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo otherColumnInfo) {
            a_2 source = (a_2) columnInfo;
            a_2 target = (a_2) otherColumnInfo;
            target.e = source.e;
        }
    }

    /**
     * Column keys used by the accessors, taken from the thread-local context in
     * realm$injectObjectContext.
     */
    public a_2 b;
    /**
     * Realm, row and construction flags of this proxy; null until realm$injectObjectContext runs.
     */
    public ProxyState<IntegerValue> c;

    public y5_2() {
        c.setConstructionFinished();
    }

    /**
     * Returns at once if the proxy state already exists, so repeated calls keep the first context.
     * Otherwise it reads the context that the creating code stored in BaseRealm.objectContext for
     * this thread and binds the proxy to that realm, row and column info.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.c != null) {
            return;
        }

        BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.b = (a_2) (realmContext.columnInfo);
        ProxyState<IntegerValue> proxyState = new ProxyState<IntegerValue>(this);
        this.c = proxyState;
        proxyState.realm = realmContext.realm;
        proxyState.row = realmContext.row;
        proxyState.acceptDefaultValue = realmContext.acceptDefaultValue;
        proxyState.excludeFields = realmContext.excludedFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return c;
    }

    /**
     * Copies object into realm and returns the managed result. An object already in a Realm with
     * the same canonical path is returned as it is, and an object already in map returns its
     * earlier copy. Otherwise a new row holding dayNumber is built and a fresh proxy is wrapped
     * around it.
     */
    public static IntegerValue c(Realm realm, a_2 columnInfo, IntegerValue object, Map map, Set set) {
        // Frozen and unmanaged objects skip these checks and go straight to the map lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so an object from another thread
                // throws even when its path matches.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContexts = BaseRealm.objectContext;
        objectContexts.get();
        Object cachedProxy = (RealmObjectProxy) map.get(object);
        if (cachedProxy != null) {
            return (IntegerValue) cachedProxy;
        }
        Object cachedCopy = (RealmObjectProxy) map.get(object);
        if (cachedCopy != null) {
            return (IntegerValue) cachedCopy;
        }
        Table table = realm.getTable(IntegerValue.class);
        // The builder writes dayNumber and creates the row in one step; set is passed through to
        // it unchanged.
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
        osObjectBuilder.addInteger(columnInfo.e, object.a());
        UncheckedRow row = osObjectBuilder.createNewObject();
        // The context must be set before the constructor runs so the proxy can bind to the new
        // row, and cleared right after so a later construction on this thread does not pick it up.
        BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        realmContext.set(realm, row, realm.schema.getColumnInfo(IntegerValue.class), false, Collections.emptyList());
        y5_2 proxy = new y5_2();
        realmContext.clear();
        // Records the copy so a repeated reference to the same source object returns this proxy
        // instead of a second row.
        map.put(object, (RealmObjectProxy) proxy);
        return proxy;
    }

    /**
     * Inserts one object and returns its row key. A live object already in this Realm is not
     * inserted again, and its existing key is returned. A null dayNumber is skipped, so that
     * column is left unwritten.
     */
    public static long d(Realm realm, IntegerValue object, Map<RealmModel, Long> map) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(IntegerValue.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(IntegerValue.class);
        long createRow = OsObject.createRow(table);
        // The key goes into map before the column is written.
        map.put(object, Long.valueOf(createRow));
        Integer index = object.a();
        if (index != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.e, createRow, index.longValue(), false);
        }
        return createRow;
    }

    /**
     * Batch form of d. It skips objects already in map and maps each live object from this Realm
     * to its existing key instead of creating a row. Table and column info are looked up once for
     * the whole loop.
     */
    public static void e(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(IntegerValue.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(IntegerValue.class);
        while (it.hasNext()) {
            IntegerValue object = (IntegerValue) it.next();
            if (!map.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        map.put(object, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.getObjectKey()));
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
     * Same as d, except that a null dayNumber is written explicitly as null rather than skipped.
     */
    public static long f(Realm realm, IntegerValue object, Map<RealmModel, Long> map) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(IntegerValue.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(IntegerValue.class);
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
     * Batch form of f, with the same skip rules as e; nulls are written explicitly.
     */
    public static void g(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(IntegerValue.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(IntegerValue.class);
        while (it.hasNext()) {
            IntegerValue object = (IntegerValue) it.next();
            if (!map.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                    if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        map.put(object, Long.valueOf(realmObjectProxy.realmGet$proxyState().row.getObjectKey()));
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
     * Checks that the Realm is still usable, then returns null for a null cell. Otherwise the
     * stored long is narrowed by the int cast, which keeps its low 32 bits, so 4294967297 reads as
     * 1.
     */
    @Override
    public final Integer a() {
        this.c.realm.checkIfValid();
        if (this.c.row.isNull(this.b.e)) {
            return null;
        }
        return (int) this.c.row.getLong(this.b.e);
    }

    /**
     * While the proxy is still under construction, the value is written through the table by
     * object key only when acceptDefaultValue is set, and is ignored otherwise. After construction
     * the Realm's validity is checked and the row is written directly, with null clearing the
     * cell.
     */
    @Override
    public final void b(Integer num) {
        ProxyState<IntegerValue> proxyState = this.c;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (num == null) {
                row.getTable().setNull(this.b.e, row.getObjectKey());
                return;
            }
            row.getTable().setLong(this.b.e, row.getObjectKey(), num.intValue());
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState = this.c;
        if (num == null) {
            proxyState.row.setNull(this.b.e);
        } else {
            proxyState.row.setLong(this.b.e, num.intValue());
        }
    }

    /**
     * Two proxies are equal only when their class, canonical path, frozen state, Realm version,
     * table name and object key all match; a null path or table name matches only another null.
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
        BaseRealm baseRealm = this.c.realm;
        BaseRealm otherBaseRealm = realmObjectProxy.c.realm;
        canonicalName = baseRealm.configuration.canonicalPath;
        String otherCanonicalName = otherBaseRealm.configuration.canonicalPath;
        if (canonicalName != null) {
            if (!canonicalName.equals(otherCanonicalName)) {
                return false;
            }
        } else {
            if (otherCanonicalName != null) {
                return false;
            }
        }
        if (baseRealm.isFrozen() != otherBaseRealm.isFrozen()) {
            return false;
        }
        if (!baseRealm.sharedRealm.getVersionID().equals(otherBaseRealm.sharedRealm.getVersionID())) {
            return false;
        }
        canonicalName = this.c.row.getTable().getName();
        String otherTableName = realmObjectProxy.c.row.getTable().getName();
        if (canonicalName != null) {
            if (!canonicalName.equals(otherTableName)) {
                return false;
            }
        } else {
            if (otherTableName != null) {
                return false;
            }
        }
        if (this.c.row.getObjectKey() != realmObjectProxy.c.row.getObjectKey()) {
            return false;
        }
        return true;
    }

    /**
     * Combines canonical path, table name and object key with multiplier 31. For a null path, a
     * null table name and key 5: (0+527)*31 = 16337, then 16337*31 = 506447, plus 5 gives 506452.
     */
    @Override
    public final int hashCode() {
        String canonicalName = this.c.realm.configuration.canonicalPath;
        String tableName = this.c.row.getTable().getName();
        long objectKey = this.c.row.getObjectKey();
        return (((((canonicalName != null ? canonicalName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * An object that is no longer valid prints Invalid object. Otherwise the text is assembled
     * from the fixed pieces shown, with an unset dayNumber given as the text null.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return m0_2.a(android.support.v4.media.b_2.c("DayEntity = proxy[", "{dayNumber:"), a() != null ? a() : "null", "}", "]");
    }
}

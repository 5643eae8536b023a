/*
 * Binds ProfileEntity objects to rows of a stored table named "WifiEntity", which has a string
 * primary key id and nullable ssid, rssi and complete columns. The static schema describes that
 * table, and a_2 holds the column keys resolved from a live schema. Every accessor reads or writes
 * through the realm and row held in the ProxyState f. Static helpers copy an object into a Realm
 * (i), insert rows with direct native writes (j, k), or insert-or-update them (l, m). Each helper
 * records source-to-result entries in the caller's map; i, k and m consult that map first, so a
 * source already in it is not written again.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import app.model7.ProfileEntity;
import util.ToStringHelper;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class u6_2 extends ProfileEntity implements RealmObjectProxy {
    public static final OsObjectSchemaInfo g;
    /**
     * Column keys for this proxy's table, taken from the object context in
     * realm$injectObjectContext; every getter and setter indexes the row with them.
     */
    public a_2 e;
    /**
     * Realm, row and construction flags of this proxy; null until realm$injectObjectContext runs,
     * and that method returns early once it is set.
     */
    public ProxyState<ProfileEntity> f;

    static {
        // The name must match the one a_2 passes to getObjectSchemaInfo, and the 4 matches the
        // four properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("WifiEntity", 4);
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        // Only id is flagged as primary key and required; the other three columns accept null,
        // which is why c and d check isNull before reading.
        builder.addPersistedProperty("id", realmFieldType, true, false, true);
        builder.addPersistedProperty("ssid", realmFieldType, false, false, false);
        builder.addPersistedProperty("rssi", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("complete", RealmFieldType.BOOLEAN, false, false, false);
        g = builder.build();
    }

    /**
     * Maps each of the four properties to its column key in a given schema, so the proxy indexes
     * rows by key rather than by name.
     */
    public static final class a_2 extends ColumnInfo {
        public long e;
        public long f;
        public long g;
        public long h;

        public a_2(OsSchemaInfo schemaInfo) {
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WifiEntity");
            // Fields e, f, g and h hold the keys of id, ssid, rssi and complete; the accessors, i
            // and the native writers in j through m all rely on this mapping.
            this.e = this.addColumnDetails("id", "id", objectSchemaInfo);
            this.f = this.addColumnDetails("ssid", "ssid", objectSchemaInfo);
            this.g = this.addColumnDetails("rssi", "rssi", objectSchemaInfo);
            this.h = this.addColumnDetails("complete", "complete", objectSchemaInfo);
        }

        /**
         * Copies all four keys so dst resolves the same columns as src; both arguments must be
         * a_2, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            a_2 src2 = (a_2) src;
            a_2 dst2 = (a_2) dst;
            dst2.e = src2.e;
            dst2.f = src2.f;
            dst2.g = src2.g;
            dst2.h = src2.h;
        }
    }

    /**
     * Copies profileEntity into realm and returns the managed result. If the argument is already
     * managed, unfrozen and in a Realm with the same canonical path, it is returned itself. With
     * update set, an existing row whose id equals the source's id is overwritten field by field;
     * otherwise a new row is created. map acts as both cache and output: a source already in it
     * returns its earlier proxy, and each new proxy is put into it. set carries the import flags
     * handed to OsObjectBuilder.
     */
    public static ProfileEntity i(Realm realm, a_2 wifiEntityColumnInfo, ProfileEntity profileEntity, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        if ((profileEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(profileEntity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) profileEntity;
            if (realmObjectProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = realmObjectProxy.realmGet$proxyState().realm;
                // A managed object from another thread is rejected even when the paths match; one
                // from the same thread and path needs no copy.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                } else if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return profileEntity;
                }
            }
        }
        // Fetched up front because the update branch fills this thread-local context before
        // constructing a proxy on an existing row.
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        RealmObjectProxy existingRealmObject = map.get(profileEntity);
        if (existingRealmObject != null) {
            return (ProfileEntity) existingRealmObject;
        }
        ProfileEntity result = null;
        if (update) {
            Table table = realm.getTable(ProfileEntity.class);
            long pkColumnKey = wifiEntityColumnInfo.e;
            String value = profileEntity.a();
            // findFirstString gives -1 when no row has this id; update then turns false and the
            // method falls through to a fresh insert. For example, an absent id "x" yields objKey
            // -1 and a new row.
            long objKey = table.findFirstString(pkColumnKey, value);
            if (objKey == -1) {
                update = false;
            } else {
                try {
                    // The context has to be set before new u6_2(), because
                    // realm$injectObjectContext reads realm, row and column info from it. The
                    // finally clears it even if construction throws, so no later proxy on this
                    // thread picks up this row.
                    objectContext.set(realm, table.getUncheckedRow(objKey), wifiEntityColumnInfo, false, Collections.emptyList());
                    u6_2 obj = new u6_2();
                    result = obj;
                    map.put(profileEntity, obj);
                } finally {
                    objectContext.clear();
                }
            }
        }
        if (update) {
            Table table2 = realm.getTable(ProfileEntity.class);
            OsObjectBuilder builder = new OsObjectBuilder(table2, set);
            builder.addString(wifiEntityColumnInfo.e, profileEntity.a());
            builder.addString(wifiEntityColumnInfo.f, profileEntity.b());
            builder.addInteger(wifiEntityColumnInfo.g, profileEntity.c());
            builder.addBoolean(wifiEntityColumnInfo.h, profileEntity.d());
            // Writes all four values, nulls included, onto the row found by primary key; result is
            // the proxy already bound to that row above.
            builder.updateExistingTopLevelObject();
            return result;
        }
        RealmObjectProxy wifiEntityRealmProxy = map.get(profileEntity);
        if (wifiEntityRealmProxy != null) {
            return (ProfileEntity) wifiEntityRealmProxy;
        }
        Table table = realm.getTable(ProfileEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, set);
        builder.addString(wifiEntityColumnInfo.e, profileEntity.a());
        builder.addString(wifiEntityColumnInfo.f, profileEntity.b());
        builder.addInteger(wifiEntityColumnInfo.g, profileEntity.c());
        builder.addBoolean(wifiEntityColumnInfo.h, profileEntity.d());
        // createNewObject inserts the row with all four values. The proxy is then bound to it
        // through the same set, construct, clear sequence as the update branch, here with column
        // info read from realm.schema.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext target = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        target.set(realm, row, realm.schema.getColumnInfo(ProfileEntity.class), false, Collections.emptyList());
        u6_2 proxy = new u6_2();
        target.clear();
        map.put(profileEntity, proxy);
        return proxy;
    }

    /**
     * Inserts profileEntity with direct native writes and returns its object key without building
     * a proxy. A managed, unfrozen object in the same Realm only yields its existing key. If a
     * non-null id is already stored, throwDuplicatePrimaryKeyException is called instead of
     * inserting. A null id skips the lookup and goes straight to createRowWithPrimaryKey.
     */
    public static long j(Realm realm, ProfileEntity profileEntity, Map<RealmModel, Long> map) {
        if ((profileEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(profileEntity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) profileEntity;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(ProfileEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 wifiEntityColumnInfo = (a_2) realm.schema.getColumnInfo(ProfileEntity.class);
        long pkColumnKey = wifiEntityColumnInfo.e;
        String value = profileEntity.a();
        long rowIndex = -1;
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        } else {
            // primary key already present
            Table.throwDuplicatePrimaryKeyException(value);
            throw null;
        }
        // Recorded before the optional columns are written. Null ssid, rssi or complete values are
        // not written, so those columns keep whatever the new row started with.
        map.put(profileEntity, rowIndex);
        String ssidValue = profileEntity.b();
        if (ssidValue != null) {
            Table.nativeSetString(tableNativePtr, wifiEntityColumnInfo.f, rowIndex, ssidValue, false);
        }
        // rssi is read as a Number and stored with longValue, so an Integer 42 becomes the long 42
        // in the INTEGER column.
        Number rssiValue = profileEntity.c();
        if (rssiValue != null) {
            Table.nativeSetLong(tableNativePtr, wifiEntityColumnInfo.g, rowIndex, rssiValue.longValue(), false);
        }
        Boolean completeValue = profileEntity.d();
        if (completeValue != null) {
            Table.nativeSetBoolean(tableNativePtr, wifiEntityColumnInfo.h, rowIndex, completeValue, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of j over an iterator, sharing one table, native pointer and column info lookup
     * across all elements. Sources that are already keys of map are skipped, so one that appears
     * twice is inserted once. A managed same-Realm object only has its existing key recorded. For
     * each element, the duplicate-key rule and the skipping of null optional values follow j.
     */
    public static void k(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(ProfileEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 wifiEntityColumnInfo = (a_2) realm.schema.getColumnInfo(ProfileEntity.class);
        long pkColumnKey = wifiEntityColumnInfo.e;
        while (it.hasNext()) {
            ProfileEntity profileEntity = (ProfileEntity) it.next();
            // Declared inside the loop, so each element starts from -1 and a null id always leads
            // to a new row.
            long rowIndex = -1;
            if (!map.containsKey(profileEntity)) {
                if ((profileEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(profileEntity)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) profileEntity;
                    if (realmObjectProxy.realmGet$proxyState().realm != null) {
                        if (realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                            map.put(profileEntity, realmObjectProxy.realmGet$proxyState().row.getObjectKey());
                            continue;
                        }
                    }
                }
                String value = profileEntity.a();
                if (value != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                } else {
                    // primary key already present
                    Table.throwDuplicatePrimaryKeyException(value);
                    throw null;
                }
                map.put(profileEntity, rowIndex);
                String ssidValue = profileEntity.b();
                if (ssidValue != null) {
                    Table.nativeSetString(tableNativePtr, wifiEntityColumnInfo.f, rowIndex, ssidValue, false);
                }
                Number rssiValue = profileEntity.c();
                if (rssiValue != null) {
                    Table.nativeSetLong(tableNativePtr, wifiEntityColumnInfo.g, rowIndex, rssiValue.longValue(), false);
                }
                Boolean completeValue = profileEntity.d();
                if (completeValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, wifiEntityColumnInfo.h, rowIndex, completeValue, false);
                }
            }
        }
    }

    /**
     * Insert-or-update counterpart of j. An id that is already stored selects that row instead of
     * raising an error, and every optional column is written, using nativeSetNull for null values.
     * For example, a source whose ssid is null clears an ssid previously stored under the same id.
     * Returns the object key and records it in map.
     */
    public static long l(Realm realm, ProfileEntity profileEntity, Map<RealmModel, Long> map) {
        if ((profileEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(profileEntity)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) profileEntity;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return realmObjectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(ProfileEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 wifiEntityColumnInfo = (a_2) realm.schema.getColumnInfo(ProfileEntity.class);
        long pkColumnKey = wifiEntityColumnInfo.e;
        String value = profileEntity.a();
        long rowIndex = -1;
        if (value != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
        }
        if (rowIndex == -1) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
        }
        map.put(profileEntity, rowIndex);
        String ssidValue = profileEntity.b();
        long ssidColIndex = wifiEntityColumnInfo.f;
        if (ssidValue != null) {
            Table.nativeSetString(tableNativePtr, ssidColIndex, rowIndex, ssidValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, ssidColIndex, rowIndex, false);
        }
        Number rssiValue = profileEntity.c();
        long rssiColIndex = wifiEntityColumnInfo.g;
        if (rssiValue != null) {
            Table.nativeSetLong(tableNativePtr, rssiColIndex, rowIndex, rssiValue.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, rssiColIndex, rowIndex, false);
        }
        Boolean completeValue = profileEntity.d();
        long completeColIndex = wifiEntityColumnInfo.h;
        if (completeValue != null) {
            Table.nativeSetBoolean(tableNativePtr, completeColIndex, rowIndex, completeValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, completeColIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Batch form of l over an iterator. Like k, it skips sources already in map and only records
     * the key of managed objects from the same Realm; like l, it overwrites existing rows and
     * writes nulls explicitly.
     */
    public static void m(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(ProfileEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 wifiEntityColumnInfo = (a_2) realm.schema.getColumnInfo(ProfileEntity.class);
        long pkColumnKey = wifiEntityColumnInfo.e;
        while (it.hasNext()) {
            ProfileEntity profileEntity = (ProfileEntity) it.next();
            long rowIndex = -1;
            if (!map.containsKey(profileEntity)) {
                if ((profileEntity instanceof RealmObjectProxy) && !RealmObject.isFrozen(profileEntity)) {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) profileEntity;
                    if (realmObjectProxy.realmGet$proxyState().realm != null) {
                        if (realmObjectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                            map.put(profileEntity, realmObjectProxy.realmGet$proxyState().row.getObjectKey());
                            continue;
                        }
                    }
                }
                String value = profileEntity.a();
                if (value != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, value);
                }
                if (rowIndex == -1) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, value);
                }
                map.put(profileEntity, rowIndex);
                String ssidValue = profileEntity.b();
                if (ssidValue != null) {
                    Table.nativeSetString(tableNativePtr, wifiEntityColumnInfo.f, rowIndex, ssidValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, wifiEntityColumnInfo.f, rowIndex, false);
                }
                Number rssiValue = profileEntity.c();
                long rssiColIndex = wifiEntityColumnInfo.g;
                if (rssiValue != null) {
                    Table.nativeSetLong(tableNativePtr, rssiColIndex, rowIndex, rssiValue.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, rssiColIndex, rowIndex, false);
                }
                Boolean completeValue = profileEntity.d();
                long completeColIndex = wifiEntityColumnInfo.h;
                if (completeValue != null) {
                    Table.nativeSetBoolean(tableNativePtr, completeColIndex, rowIndex, completeValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, completeColIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns the primary key. As in every getter here, checkIfValid runs first, so a Realm that
     * fails that check is never read from.
     */
    @Override
    public final String a() {
        this.f.realm.checkIfValid();
        return this.f.row.getString(this.e.e);
    }

    @Override
    public final String b() {
        this.f.realm.checkIfValid();
        return this.f.row.getString(this.e.f);
    }

    /**
     * The INTEGER cell is read as a long and narrowed with an int cast, which keeps the low 32
     * bits: a stored 4294967297 would come back as 1. A null cell returns null rather than 0.
     */
    @Override
    public final Integer c() {
        this.f.realm.checkIfValid();
        if (this.f.row.isNull(this.e.g)) {
            return null;
        }
        return Integer.valueOf((int) this.f.row.getLong(this.e.g));
    }

    /**
     * A null cell returns null rather than false, keeping the three states of the nullable column.
     */
    @Override
    public final Boolean d() {
        this.f.realm.checkIfValid();
        if (this.f.row.isNull(this.e.h)) {
            return null;
        }
        return Boolean.valueOf(this.f.row.getBoolean(this.e.h));
    }

    /**
     * Sets complete. On a finished proxy it validates the Realm and writes through the row, with
     * null clearing the cell. While under construction it writes through the table by object key
     * only when acceptDefaultValue is set; otherwise the call has no effect.
     */
    @Override
    public final void e(Boolean value) {
        ProxyState<ProfileEntity> proxyState = this.f;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.f.row.setNull(this.e.h);
                return;
            }
            this.f.row.setBoolean(this.e.h, value.booleanValue());
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.e.h, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(this.e.h, row.getObjectKey(), value);
        }
    }

    /**
     * Proxies are equal only if they share class, canonical path, frozen state, the Realm's
     * version id, table name and object key. So the same row seen through Realms at different
     * versions compares unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || u6_2.class != o.getClass()) {
            return false;
        }
        u6_2 other = (u6_2) o;
        BaseRealm realm = this.f.realm;
        BaseRealm otherRealm = other.f.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.f.row.getTable().getName();
        String otherTableName = other.f.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return this.f.row.getObjectKey() == other.f.row.getObjectKey();
    }

    /**
     * The id can be changed only during construction, and even then this call writes nothing,
     * since the key comes from OsObjectBuilder or createRowWithPrimaryKey. On a finished proxy it
     * throws what l0_2.a builds.
     */
    @Override
    public final void f(String value) {
        ProxyState<ProfileEntity> proxyState = this.f;
        if (!proxyState.underConstruction) {
            throw l0_2.a(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Same three-way rule as e, applied to rssi; the Integer is passed as intValue to setLong, so
     * -60 is stored as the long -60.
     */
    @Override
    public final void g(Integer value) {
        ProxyState<ProfileEntity> proxyState = this.f;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.f.row.setNull(this.e.g);
                return;
            }
            this.f.row.setLong(this.e.g, value.intValue());
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.e.g, row.getObjectKey());
                return;
            }
            row.getTable().setLong(this.e.g, row.getObjectKey(), value.intValue());
        }
    }

    /**
     * Same three-way rule as e, applied to ssid; null clears the cell.
     */
    @Override
    public final void h(String value) {
        ProxyState<ProfileEntity> proxyState = this.f;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid();
            if (value == null) {
                this.f.row.setNull(this.e.f);
                return;
            }
            this.f.row.setString(this.e.f, value);
        } else if (proxyState.acceptDefaultValue) {
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.e.f, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.e.f, row.getObjectKey(), value);
        }
    }

    /**
     * Combines path, table name and object key, starting from 527 (17 times 31) and multiplying by
     * 31 at each step; a null path or name contributes 0. Version and frozen state are left out,
     * which agrees with equals because equal proxies share path, table and key. The key is folded
     * as key XOR (key >>> 32), so key 5 contributes 5.
     */
    @Override
    public final int hashCode() {
        ProxyState<ProfileEntity> proxyState = this.f;
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objectKey = this.f.row.getObjectKey();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, without reading any field.
     * Otherwise each field is appended in braces, with null ssid, rssi and complete passed as the
     * text "null".
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = android.support.v4.media.b_2.c("WifiEntity = proxy[", "{id:");
        builder.append(a());
        builder.append("}");
        builder.append(",");
        builder.append("{ssid:");
        ToStringHelper.append(builder, b() != null ? b() : "null", "}", ",", "{rssi:");
        n0_2.a(builder, c() != null ? c() : "null", "}", ",", "{complete:");
        return m0_2.a(builder, d() != null ? d() : "null", "}", "]");
    }

    /**
     * Binds the proxy to the realm, row, column info and flags staged in this thread's object
     * context, as i does with set before new u6_2(). It returns at once if f is already set, so a
     * second call keeps the first binding. The staged column info must be an a_2, or the cast
     * fails.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.f != null) {
            return;
        }
        BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.e = (a_2) realmContext.columnInfo;
        ProxyState<ProfileEntity> proxyState = new ProxyState<>(this);
        this.f = proxyState;
        proxyState.realm = realmContext.realm;
        proxyState.row = realmContext.row;
        proxyState.acceptDefaultValue = realmContext.acceptDefaultValue;
        proxyState.excludeFields = realmContext.excludedFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.f;
    }

    /**
     * Needs f already set by realm$injectObjectContext. Marking construction finished switches the
     * setters from their under-construction branch to validated row writes.
     */
    public u6_2() {
        this.f.setConstructionFinished();
    }
}

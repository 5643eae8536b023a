/*
 * Maps ProfileRecord objects onto rows of a four-column Realm table that has no primary key, and
 * back. A proxy is bound to its row through proxyState, which the constructor fills from the
 * thread-local BaseRealm.objectContext. copyOrUpdate sets that context just before construction
 * and clears it after. Getters and setters share two helpers for the nullable long columns and
 * read or write the required owned flag directly. copyOrUpdate, insert, insertOrUpdate and the
 * list forms write unmanaged objects as new rows. Each records the source-to-row mapping in the
 * caller's cache, so a repeated object is written once per call.
 */
package io.realm;

import app.model4.ProfileRecord;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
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
 * Proxy that keeps a model4 ProfileRecord (the heart-matters part of the purchased products, linked
 * from "ProductDataEntity") in one row of the "ProductMatterOfHeartsDataEntity" table. Columns in
 * the order of the record's constructor: owned = b(), startedAt = a(), expiresAt = c(),
 * timeOfPurchase = d(). The table has no primary key, so every copy makes a new row.
 */
public final class ProductMatterOfHeartsDataEntityRealmProxy extends ProfileRecord implements RealmObjectProxy {

    /**
     * Schema expected for this table: one required boolean and three nullable integers, built when
     * the class loads.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    public ProductMatterOfHeartsDataEntityColumnInfo columnInfo;
    public ProxyState<ProfileRecord> proxyState;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("ProductMatterOfHeartsDataEntity", 4);
        // owned is the only column with the last (required) flag set, so it never holds null and
        // maps to a primitive boolean.
        builder.addPersistedProperty("owned", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("startedAt", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("expiresAt", RealmFieldType.INTEGER, false, false, false);
        builder.addPersistedProperty("timeOfPurchase", RealmFieldType.INTEGER, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Column keys found by name in the opened schema; the proxy indexes every cell with these.
     */
    public static final class ProductMatterOfHeartsDataEntityColumnInfo extends ColumnInfo {
        public long ownedIndex;
        public long startedAtIndex;
        public long expiresAtIndex;
        public long timeOfPurchaseIndex;

        public ProductMatterOfHeartsDataEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // 4 is the column count.
            super(4, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ProductMatterOfHeartsDataEntity");
            this.ownedIndex = addColumnDetails("owned", "owned", objectSchemaInfo);
            this.startedAtIndex = addColumnDetails("startedAt", "startedAt", objectSchemaInfo);
            this.expiresAtIndex = addColumnDetails("expiresAt", "expiresAt", objectSchemaInfo);
            this.timeOfPurchaseIndex = addColumnDetails("timeOfPurchase", "timeOfPurchase", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must be this subclass; the four keys move from src to dst so the
            // existing info object follows a refreshed schema.
            ProductMatterOfHeartsDataEntityColumnInfo srcInfo = (ProductMatterOfHeartsDataEntityColumnInfo) src;
            ProductMatterOfHeartsDataEntityColumnInfo dstInfo = (ProductMatterOfHeartsDataEntityColumnInfo) dst;
            dstInfo.ownedIndex = srcInfo.ownedIndex;
            dstInfo.startedAtIndex = srcInfo.startedAtIndex;
            dstInfo.expiresAtIndex = srcInfo.expiresAtIndex;
            dstInfo.timeOfPurchaseIndex = srcInfo.timeOfPurchaseIndex;
        }
    }

    public ProductMatterOfHeartsDataEntityRealmProxy() {
        // ProfileRecord's constructors do not inject the context themselves.
        realm$injectObjectContext();
        // From here on the setters write to the row directly instead of taking the
        // construction-time default path.
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early once bound, so a later call cannot rebind the proxy to another row.
        if (this.proxyState != null) {
            return;
        }
        // Reads what copyOrUpdate set with context.set just before constructing the proxy: realm,
        // row, column info and the default-value flag.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ProductMatterOfHeartsDataEntityColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<ProfileRecord>(this);
        this.proxyState.realm = context.realm;
        this.proxyState.row = context.row;
        this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
        this.proxyState.excludeFields = context.excludedFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final boolean b() {
        // Validity check first, then the required boolean; this column has no null case.
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getBoolean(this.columnInfo.ownedIndex);
    }

    @Override
    public final Long a() {
        return getLong(this.columnInfo.startedAtIndex);
    }

    @Override
    public final Long c() {
        return getLong(this.columnInfo.expiresAtIndex);
    }

    @Override
    public final Long d() {
        return getLong(this.columnInfo.timeOfPurchaseIndex);
    }

    /**
     * Shared reader of the three nullable time columns: validity check, then null for a null cell,
     * else the stored long boxed.
     */
    private Long getLong(long columnKey) {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(columnKey)) {
            return null;
        }
        return Long.valueOf(this.proxyState.row.getLong(columnKey));
    }

    @Override
    public final void setActive(boolean value) {
        // A finished proxy writes at once; one under construction writes only when
        // acceptDefaultValue is set, and drops the value otherwise.
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            this.proxyState.row.setBoolean(this.columnInfo.ownedIndex, value);
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            // The trailing true records the value as a default, unlike the false used by
            // insertRow.
            row.getTable().setBoolean(this.columnInfo.ownedIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final void setStartTime(Long value) {
        // setStartTime, setEndTime and setLastSyncTime write startedAt, expiresAt and
        // timeOfPurchase, the same columns a(), c() and d() read.
        setLong(this.columnInfo.startedAtIndex, value);
    }

    @Override
    public final void setEndTime(Long value) {
        setLong(this.columnInfo.expiresAtIndex, value);
    }

    @Override
    public final void setLastSyncTime(Long value) {
        setLong(this.columnInfo.timeOfPurchaseIndex, value);
    }

    /**
     * Shared writer of the nullable long columns, with the same three cases as setActive; null
     * clears the cell instead of storing 0.
     */
    private void setLong(long columnKey, Long value) {
        if (!this.proxyState.underConstruction) {
            this.proxyState.realm.checkIfValid();
            if (value == null) {
                this.proxyState.row.setNull(columnKey);
            } else {
                this.proxyState.row.setLong(columnKey, value.longValue());
            }
        } else if (this.proxyState.acceptDefaultValue) {
            Row row = this.proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnKey, row.getObjectKey(), true);
            } else {
                row.getTable().setLong(columnKey, row.getObjectKey(), value.longValue(), true);
            }
        }
    }

    /**
     * Returns the managed object for object: itself when it already belongs to this Realm, the copy
     * made earlier in this call when cache holds one, else a new row.
     */
    public static ProfileRecord copyOrUpdate(Realm realm, ProductMatterOfHeartsDataEntityColumnInfo columnInfo, ProfileRecord object, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An unfrozen proxy bound to a Realm is checked: another thread throws, the same path
        // returns it unchanged, and any other path falls through to a copy.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        // Within one call an object already copied returns its proxy, so an object reached twice
        // makes a single row.
        RealmObjectProxy cached = cache.get(object);
        if (cached != null) {
            return (ProfileRecord) cached;
        }
        // No key lookup and no update flag: each uncached object becomes a new row with all four
        // values, nulls included.
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(ProfileRecord.class), flags);
        builder.addBoolean(columnInfo.ownedIndex, Boolean.valueOf(object.b()));
        builder.addInteger(columnInfo.startedAtIndex, object.a());
        builder.addInteger(columnInfo.expiresAtIndex, object.c());
        builder.addInteger(columnInfo.timeOfPurchaseIndex, object.d());
        UncheckedRow row = builder.createNewObject();
        // The context is fetched after the row exists and must be set before the constructor,
        // which reads it; clearing it afterwards keeps this row out of the next construction on
        // this thread.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(realm, row, realm.schema.getColumnInfo(ProfileRecord.class), false, Collections.<String>emptyList());
        ProductMatterOfHeartsDataEntityRealmProxy proxy = new ProductMatterOfHeartsDataEntityRealmProxy();
        context.clear();
        cache.put(object, proxy);
        return proxy;
    }

    /**
     * Managed-here test of the insert paths: an unfrozen proxy whose Realm has this one's
     * canonical path. It skips the thread check made in copyOrUpdate.
     */
    private static boolean isManagedBy(Realm realm, ProfileRecord object) {
        return (object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().realm != null
                && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath);
    }

    /** Writes object as a new row without making a proxy and returns the row's key. */
    public static long insert(Realm realm, ProfileRecord object, Map<RealmModel, Long> cache) {
        // An object already managed here returns its key and is neither written nor cached.
        if (isManagedBy(realm, object)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(ProfileRecord.class);
        ProductMatterOfHeartsDataEntityColumnInfo columnInfo = (ProductMatterOfHeartsDataEntityColumnInfo) realm.schema.getColumnInfo(ProfileRecord.class);
        return insertRow(table, columnInfo, object, cache, false);
    }

    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProfileRecord.class);
        ProductMatterOfHeartsDataEntityColumnInfo columnInfo = (ProductMatterOfHeartsDataEntityColumnInfo) realm.schema.getColumnInfo(ProfileRecord.class);
        while (objects.hasNext()) {
            ProfileRecord object = (ProfileRecord) objects.next();
            // Objects seen earlier in the batch are skipped; without this each repeat would add
            // another row, since rows are never matched.
            if (cache.containsKey(object)) {
                continue;
            }
            if (isManagedBy(realm, object)) {
                // Managed objects only get their key cached.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            // The returned key is not needed here; insertRow has already cached it.
            insertRow(table, columnInfo, object, cache, false);
        }
    }

    /**
     * As insert (with no primary key there is no row to update), but a null time is written as an
     * explicit null.
     */
    public static long insertOrUpdate(Realm realm, ProfileRecord object, Map<RealmModel, Long> cache) {
        if (isManagedBy(realm, object)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.getTable(ProfileRecord.class);
        ProductMatterOfHeartsDataEntityColumnInfo columnInfo = (ProductMatterOfHeartsDataEntityColumnInfo) realm.schema.getColumnInfo(ProfileRecord.class);
        return insertRow(table, columnInfo, object, cache, true);
    }

    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ProfileRecord.class);
        ProductMatterOfHeartsDataEntityColumnInfo columnInfo = (ProductMatterOfHeartsDataEntityColumnInfo) realm.schema.getColumnInfo(ProfileRecord.class);
        while (objects.hasNext()) {
            ProfileRecord object = (ProfileRecord) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (isManagedBy(realm, object)) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey());
                continue;
            }
            insertRow(table, columnInfo, object, cache, true);
        }
    }

    private static long insertRow(Table table, ProductMatterOfHeartsDataEntityColumnInfo columnInfo, ProfileRecord object, Map<RealmModel, Long> cache, boolean withNulls) {
        long tablePtr = table.nativeTableRefPtr;
        // Always a fresh row; nothing is looked up, so writing the same unmanaged object in two
        // separate calls makes two rows.
        long objectKey = OsObject.createRow(table);
        // Cached right after creation, before any cell is written.
        cache.put(object, objectKey);
        // owned is written unconditionally because it is a primitive.
        Table.nativeSetBoolean(tablePtr, columnInfo.ownedIndex, objectKey, object.b(), false);
        setLongColumn(tablePtr, columnInfo.startedAtIndex, objectKey, object.a(), withNulls);
        setLongColumn(tablePtr, columnInfo.expiresAtIndex, objectKey, object.c(), withNulls);
        setLongColumn(tablePtr, columnInfo.timeOfPurchaseIndex, objectKey, object.d(), withNulls);
        return objectKey;
    }

    /**
     * Example: value null with withNulls false leaves the new row's cell as created; with
     * withNulls true it becomes an explicit null; value 1000 is written as 1000 either way.
     */
    private static void setLongColumn(long tablePtr, long columnKey, long objectKey, Long value, boolean withNulls) {
        if (value != null) {
            // False marks an ordinary write, not a default value.
            Table.nativeSetLong(tablePtr, columnKey, objectKey, value.longValue(), false);
        } else if (withNulls) {
            Table.nativeSetNull(tablePtr, columnKey, objectKey, false);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another instance of this exact proxy class can be equal; plain ProfileRecord
        // objects never are.
        if (obj == null || ProductMatterOfHeartsDataEntityRealmProxy.class != obj.getClass()) {
            return false;
        }
        ProductMatterOfHeartsDataEntityRealmProxy other = (ProductMatterOfHeartsDataEntityRealmProxy) obj;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = other.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Equal only for the same row, seen from Realms at the same path, frozen state and
        // version, then the same table name and object key.
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies from different snapshot versions are never equal, even for the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
    }

    @Override
    public final int hashCode() {
        String path = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        // Hash from path, table name and key, all compared by equals, so equal proxies hash alike.
        // The key is folded as (int)(key ^ key >>> 32): key 2^32 adds 1.
        return ((((((path != null ? path.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32))));
    }

    @Override
    public final String toString() {
        // A deleted row or closed Realm gives the fixed text instead of reading cells.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: owned true, startedAt 1000, others null give ProductMatterOfHeartsDataEntity =
        // proxy[{owned:true},{startedAt:1000},{expiresAt:null},{timeOfPurchase:null}].
        StringBuilder sb = new StringBuilder("ProductMatterOfHeartsDataEntity = proxy[");
        sb.append("{owned:");
        sb.append(b());
        sb.append("},{startedAt:");
        sb.append(a() != null ? a() : "null");
        sb.append("},{expiresAt:");
        sb.append(c() != null ? c() : "null");
        sb.append("},{timeOfPurchase:");
        sb.append(d() != null ? d() : "null");
        sb.append("}]");
        return sb.toString();
    }
}

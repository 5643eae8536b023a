/*
 * Maps the SyncRecord model onto rows of the "LastSyncEntity" table, which has a string primary
 * key "id" and two nullable integer columns, "lastSyncDate" and "lastSyncLocalDate".
 * LastSyncEntityColumnInfo resolves the native key of each column from the schema. Each proxy
 * instance reads and writes its own row through proxyState using those keys, once
 * realm$injectObjectContext has pulled the realm, row and column info from the thread-local object
 * context. The static copyOrUpdate, insert, insertList, insertOrUpdate and insertOrUpdateList
 * methods bring outside objects into a Realm. They match rows by the id value and record each
 * source object in a caller-supplied cache, so an object met twice is handled only once.
 */
package io.realm;

import app.device6.SyncRecord;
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

@SuppressWarnings("all")
public final class LastSyncEntityRealmProxy extends SyncRecord
    implements RealmObjectProxy {

    /**
     * Holds the native column key for each of the three columns, looked up by name in the
     * "LastSyncEntity" object schema. Every getter, setter and insert method in the proxy indexes
     * rows with these keys.
     */
    public static final class LastSyncEntityColumnInfo extends ColumnInfo {
        public long idIndex;
        public long lastSyncDateIndex;
        public long lastSyncLocalDateIndex;

        public LastSyncEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // The count 3 matches the three addColumnDetails calls below.
            super(3,true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LastSyncEntity");
            // addColumnDetails takes the Java field name and then the table column name, which are
            // the same here, and returns that column's key.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.lastSyncDateIndex = addColumnDetails("lastSyncDate", "lastSyncDate", objectSchemaInfo);
            this.lastSyncLocalDateIndex = addColumnDetails("lastSyncLocalDate", "lastSyncLocalDate", objectSchemaInfo);
        }

        /**
         * Overwrites each of dst's keys with src's. Both arguments must really be
         * LastSyncEntityColumnInfo, or the casts throw ClassCastException.
         */
        @Override
        public final void copy(final ColumnInfo rawSrc, final ColumnInfo rawDst) {
            final LastSyncEntityColumnInfo src = (LastSyncEntityColumnInfo) rawSrc;
            final LastSyncEntityColumnInfo dst = (LastSyncEntityColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.lastSyncDateIndex = src.lastSyncDateIndex;
            dst.lastSyncLocalDateIndex = src.lastSyncLocalDateIndex;
        }
    }

    /**
     * Built once when the class loads, from createExpectedObjectSchemaInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    public LastSyncEntityColumnInfo columnInfo;
    public ProxyState<SyncRecord> proxyState;

    public LastSyncEntityRealmProxy() {
        // Clears the underConstruction flag that the setters test, so setter calls made after this
        // point take the managed write path.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early once proxyState exists, so a second call never rebinds the proxy to
        // another row.
        if (proxyState != null) {
            return;
        }
        // The thread's context must already have been set, as copyOrUpdate does with
        // realmContext.set, before the proxy is built. Otherwise the proxy binds to whatever that
        // context holds at the time.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (LastSyncEntityColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<SyncRecord>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue controls whether setters called during construction write to the row
        // at all.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    @Override
    public final String getName() {
        // checkIfValid makes the read fail on a closed Realm instead of touching a stale row.
        proxyState.realm.checkIfValid();
        // Returns the value of the "id" primary-key column.
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public final void setUuid(String value) {
        // The primary key may not change once the object has been created.
        if (proxyState.underConstruction) {
            // Nothing to do while the object is being created.
        } else {
            // Outside construction, every call throws, whatever the value, even one equal to the
            // current id.
            throw l0_2.a(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final Long getCreatedAt() {
        proxyState.realm.checkIfValid();
        // Checked first so that a null cell comes back as null rather than as a number.
        if (proxyState.row.isNull(columnInfo.lastSyncDateIndex)) {
            return null;
        }
        return (long) proxyState.row.getLong(columnInfo.lastSyncDateIndex);
    }

    @Override
    public final void setStartTime(Long value) {
        // Writes to "lastSyncDate". While the proxy is still being constructed, a value is written
        // only when acceptDefaultValue is true and is otherwise dropped. For example, copyOrUpdate
        // sets acceptDefaultValue to false, so a value assigned during that construction never
        // reaches the row.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                // During construction the write goes through the table with the row's object key
                // rather than through proxyState.row.
                row.getTable().setNull(columnInfo.lastSyncDateIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.lastSyncDateIndex, row.getObjectKey(), value);
            }
        } else {
            // After construction the Realm is validated first, and a null value clears the cell
            // instead of storing a number.
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.lastSyncDateIndex);
                return;
            }
            proxyState.row.setLong(columnInfo.lastSyncDateIndex, value);
        }
    }

    @Override
    public final Long getUpdatedAt() {
        proxyState.realm.checkIfValid();
        // Reads "lastSyncLocalDate" with the same null handling as getCreatedAt.
        if (proxyState.row.isNull(columnInfo.lastSyncLocalDateIndex)) {
            return null;
        }
        return (long) proxyState.row.getLong(columnInfo.lastSyncLocalDateIndex);
    }

    @Override
    public final void setEndTime(Long value) {
        // Mirrors setStartTime, but targets the "lastSyncLocalDate" column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.lastSyncLocalDateIndex, row.getObjectKey());
            } else {
                row.getTable().setLong(columnInfo.lastSyncLocalDateIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.lastSyncLocalDateIndex);
                return;
            }
            proxyState.row.setLong(columnInfo.lastSyncLocalDateIndex, value);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Three slots, one for each persisted property. The types have no computed properties, so
        // the second array stays empty.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        // "id" is the only property passed true in the third argument, the flag the two integer
        // properties leave false. That matches its use as the primary key in the lookups below.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.STRING, true), true, false);
        RealmFieldType type = RealmFieldType.INTEGER;
        persistedProperties[1] = Property.nativeCreatePersistedProperty("lastSyncDate", Property.convertFromRealmFieldType(type, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("lastSyncLocalDate", Property.convertFromRealmFieldType(type, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("LastSyncEntity");
        // Attaches the native property handles to the native object behind info.
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        return info;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three values that equals finally compares: the file path, the table name
        // and the object key. Two proxies that are equal therefore always get the same hash.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objKey = proxyState.row.getObjectKey();
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR-ing its high and low halves. For example, key 5
        // gives 5 ^ 0 = 5, and key 2^32 gives 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || LastSyncEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        LastSyncEntityRealmProxy other = (LastSyncEntityRealmProxy) o;
        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = other.proxyState.realm;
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
        String tableName = proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }
        return proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
    }

    /**
     * Returns a managed SyncRecord for object, reusing a row with the same id when update is true
     * and otherwise creating a new one. cache maps source objects to the proxies already produced
     * in this operation.
     */
    public static SyncRecord copyOrUpdate(Realm realm, LastSyncEntityColumnInfo columnInfo, SyncRecord object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !e0_2.t1(object)) {
            final RealmObjectProxy cachedProxy = (RealmObjectProxy) object;
            if (cachedProxy.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = ((RealmObjectProxy)cachedProxy).realmGet$proxyState().realm;
                // A managed object from a Realm on another thread cannot be copied here, so the
                // method throws instead.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a Realm for the same file is returned unchanged.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final ThreadLocal objectContext = BaseRealm.objectContext;
        final BaseRealm.RealmObjectContext realmContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // An object already copied earlier in the same operation returns its earlier proxy, so
        // each source object yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SyncRecord) cachedRealmObject;
        }

        SyncRecord realmObject = null;
        boolean canUpdate = update;
        // When updating, the id column is searched for the object's id. A miss clears canUpdate,
        // so the object is then created as new.
        if (canUpdate) {
            Table table = realm.getTable(SyncRecord.class);
            final long pkColumnKey = columnInfo.idIndex;
            long rowIndex = table.findFirstString(pkColumnKey, object.getName());
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // The context is set with acceptDefaultValue false, so the new proxy binds to
                    // the found row without its construction writing anything. The finally block
                    // clears the context even if construction throws.
                    realmContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new io.realm.LastSyncEntityRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmContext.clear();
                }
            }
        }
        if (canUpdate) {
            // Rewrites all three column values on the existing row, taken from the source object's
            // getters.
            final OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SyncRecord.class), flags);
            // Add all non-"object reference" fields
            builder.addString(columnInfo.idIndex, object.getName());
            builder.addInteger(columnInfo.lastSyncDateIndex, object.getCreatedAt());
            builder.addInteger(columnInfo.lastSyncLocalDateIndex, object.getUpdatedAt());
            builder.updateExistingTopLevelObject();
        } else {
            // A second cache check before a new row is created.
            RealmObjectProxy cachedObject = cache.get(object);
            if (cachedObject != null) {
                realmObject = (SyncRecord) cachedObject;
            } else {
                final OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(SyncRecord.class), flags);
                builder.addString(columnInfo.idIndex, object.getName());
                builder.addInteger(columnInfo.lastSyncDateIndex, object.getCreatedAt());
                builder.addInteger(columnInfo.lastSyncLocalDateIndex, object.getUpdatedAt());
                // Inserts a row holding all three values in one step, and the proxy is then bound
                // to that row.
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContext.get();
                // The column info comes from the Realm's schema here, not from the columnInfo
                // argument used for the update path.
                newObjectContext.set(realm, row, realm.schema.getColumnInfo(SyncRecord.class), false, Collections.<String> emptyList());
                realmObject = new io.realm.LastSyncEntityRealmProxy();
                // Cleared after construction so no later proxy on this thread picks up this row.
                newObjectContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        return realmObject;
    }

    /**
     * Inserts object as a new row and returns its object key. Unlike copyOrUpdate, it returns no
     * proxy.
     */
    public static long insert(Realm realm, SyncRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !e0_2.t1(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An object already managed in this file is not written again, and its existing key is
            // returned.
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(SyncRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        LastSyncEntityColumnInfo columnInfo = (LastSyncEntityColumnInfo) realm.schema.getColumnInfo(SyncRecord.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.getName();
        long rowIndex = -1L;
        // A null id skips the search, so rowIndex stays -1 and the row is created with a null key.
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }
        // insert never overwrites: an id already in the table leads to the duplicate-primary-key
        // exception on the else branch.
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        // The key is cached before the fields are written.
        cache.put(object, rowIndex);
        Number realmGet$createdAt = object.getCreatedAt();
        // Null values are skipped, leaving the new row's cell at whatever it was created with.
        if (realmGet$createdAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncDateIndex, rowIndex, realmGet$createdAt.longValue(), false);
        }
        Number realmGet$updatedAt = object.getUpdatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncLocalDateIndex, rowIndex, realmGet$updatedAt.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Inserts each SyncRecord from the iterator with the same rules as insert. The table pointer
     * and column keys are resolved once, before the loop.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SyncRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        LastSyncEntityColumnInfo columnInfo = (LastSyncEntityColumnInfo) realm.schema.getColumnInfo(SyncRecord.class);
        long pkColumnKey = columnInfo.idIndex;

        while (object.hasNext()) {
            SyncRecord next = (SyncRecord) object.next();
            // Objects already in the cache are skipped, so an object listed twice is inserted only
            // once.
            if (!cache.containsKey(next)) {
                if (next instanceof RealmObjectProxy && !e0_2.t1(next)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) next;
                    if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        // Managed objects from this file are recorded with their existing key and
                        // are not written.
                        cache.put(next, proxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = next.getName();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                } else {
                    // A duplicate id throws partway through the loop. The rows inserted before it
                    // are not undone by this method.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                    throw null;
                }
                cache.put(next, rowIndex);
                Number realmGet$createdAt = next.getCreatedAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncDateIndex, rowIndex, realmGet$createdAt.longValue(), false);
                }
                Number realmGet$updatedAt = next.getUpdatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncLocalDateIndex, rowIndex, realmGet$updatedAt.longValue(), false);
                }
            }
        }
    }

    /**
     * Like insert, except that a row found with the same id is reused instead of raising a
     * duplicate error.
     */
    public static long insertOrUpdate(Realm realm, SyncRecord object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !e0_2.t1(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(SyncRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        LastSyncEntityColumnInfo columnInfo = (LastSyncEntityColumnInfo) realm.schema.getColumnInfo(SyncRecord.class);
        long pkColumnKey = columnInfo.idIndex;
        String primaryKeyValue = object.getName();
        long rowIndex = -1L;
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        }if (rowIndex == -1L) {
            // A row is created only when no row has this id.
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        }
        cache.put(object, rowIndex);
        Number realmGet$createdAt = object.getCreatedAt();
        if (realmGet$createdAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncDateIndex, rowIndex, realmGet$createdAt.longValue(), false);
        } else {
            // Nulls are written explicitly because a reused row may hold an old value. For
            // example, a stored lastSyncDate of 100 becomes null when getCreatedAt returns null.
            Table.nativeSetNull(tableNativePtr, columnInfo.lastSyncDateIndex, rowIndex, false);
        }
        Number realmGet$updatedAt = object.getUpdatedAt();
        if (realmGet$updatedAt != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncLocalDateIndex, rowIndex, realmGet$updatedAt.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastSyncLocalDateIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Applies the insertOrUpdate rules to each SyncRecord from the iterator, and resolves the
     * table and column keys once for the whole batch.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SyncRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        LastSyncEntityColumnInfo columnInfo = (LastSyncEntityColumnInfo) realm.schema.getColumnInfo(SyncRecord.class);
        long pkColumnKey = columnInfo.idIndex;

        while (object.hasNext()) {
            SyncRecord next = (SyncRecord) object.next();
            // Skipping cached objects means a repeated object is written only once, with the
            // values from its first appearance.
            if (!cache.containsKey(next)) {
                if (next instanceof RealmObjectProxy && !e0_2.t1(next)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) next;
                    if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                        cache.put(next, proxy.realmGet$proxyState().row.getObjectKey());
                        continue;
                    }
                }
                String primaryKeyValue = next.getName();
                long rowIndex = -1L;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
                }
                // A missing id creates a row, and a found id reuses that row. Either way, both
                // integer columns are then overwritten, with nulls as well.
                if (rowIndex == -1L) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                }
                cache.put(next, rowIndex);
                Number realmGet$createdAt = next.getCreatedAt();
                if (realmGet$createdAt != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncDateIndex, rowIndex, realmGet$createdAt.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastSyncDateIndex, rowIndex, false);
                }
                Number realmGet$updatedAt = next.getUpdatedAt();
                if (realmGet$updatedAt != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.lastSyncLocalDateIndex, rowIndex, realmGet$updatedAt.longValue(), false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.lastSyncLocalDateIndex, rowIndex, false);
                }
            }
        }
    }

    @Override
    public final String toString() {
        if (!e0_2.u1(this)) {
            // When the check fails, a fixed text is returned without reading the row.
            return "Invalid object";
        }
        // Fields appear in column order, each in braces. For example, id "a" with lastSyncDate 5
        // builds "LastSyncEntity = proxy[{id:a},{lastSyncDate:5},{lastSyncLocalDate:" before the
        // last call.
        StringBuilder stringBuilder = new StringBuilder("LastSyncEntity = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getName());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastSyncDate:");
        stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastSyncLocalDate:");
        // A null lastSyncLocalDate is rendered as the text "null".
        return m0_2.a(stringBuilder, getUpdatedAt() != null ? getUpdatedAt() : "null", "}", "]");
    }
}

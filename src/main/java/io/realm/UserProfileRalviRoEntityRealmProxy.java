/*
 * Binds a CounterRecord to one row of the Realm table named UserProfileRalviRoEntity, which has
 * two nullable integer columns, tileClickCount and dateOfLastClosed, and a nullable boolean
 * column, notificationDialogDisplayed. The static block declares those columns, and the nested
 * column-info class resolves their keys at run time for every getter and setter. A proxy takes its
 * realm, row and column keys from the thread-local object context in realm$injectObjectContext, so
 * copyOrUpdate sets that context just before building a proxy and clears it right after. The
 * static copy and insert methods write plain objects into the table and record each source object
 * in a caller-supplied cache.
 */
package io.realm;

import app.model4.CounterRecord;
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
 * Each getter checks that the realm is still usable, then returns null for a null column and the
 * stored value otherwise. Each setter writes through the same column keys.
 */
public final class UserProfileRalviRoEntityRealmProxy extends CounterRecord implements RealmObjectProxy {
    /**
     * Column keys for this row's table, taken from the thread-local context in
     * realm$injectObjectContext.
     */
    public UserProfileRalviRoEntityColumnInfo columnInfo;
    /**
     * Holds the realm, the row and the construction flags. It stays null until
     * realm$injectObjectContext runs.
     */
    public ProxyState<CounterRecord> proxyState;
    /**
     * Schema that this proxy expects, built once in the static block below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    static {
        // Three stored columns and no computed ones, one array slot per property.
        long[] persistedProperties = new long[3];
        long[] computedProperties = new long[0];
        RealmFieldType integerType = RealmFieldType.INTEGER;
        // The false passed to convertFromRealmFieldType marks the column as not required, so it
        // may hold null, which is why the getters return boxed types. The next two false values
        // mean it is not a primary key and not indexed.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("tileClickCount", Property.convertFromRealmFieldType(integerType, false), false, false);
        persistedProperties[1] = Property.nativeCreatePersistedProperty("dateOfLastClosed", Property.convertFromRealmFieldType(integerType, false), false, false);
        persistedProperties[2] = Property.nativeCreatePersistedProperty("notificationDialogDisplayed",
                Property.convertFromRealmFieldType(RealmFieldType.BOOLEAN, false), false, false);
        OsObjectSchemaInfo schemaInfo = new OsObjectSchemaInfo("UserProfileRalviRoEntity");
        OsObjectSchemaInfo.nativeAddProperties(schemaInfo.nativePtr, persistedProperties, computedProperties);
        expectedObjectSchemaInfo = schemaInfo;
    }

    /**
     * Maps each column to its key in the live schema. The first argument of addColumnDetails is
     * the Java-side name and the second is the stored column name, so tileClickCountIndex points
     * at tileClickCount and lastCloseDateTimeIndex points at dateOfLastClosed.
     */
    public static final class UserProfileRalviRoEntityColumnInfo extends ColumnInfo {
        public long tileClickCountIndex;
        public long lastCloseDateTimeIndex;
        public long notificationDialogDisplayedIndex;

        public UserProfileRalviRoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for three columns, which matches the three addColumnDetails calls below.
            super(3, true);
            // The class is looked up by the stored name, which must match the name given in the
            // static block.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UserProfileRalviRoEntity");
            this.tileClickCountIndex = addColumnDetails("dashboardTileClickCount", "tileClickCount", objectSchemaInfo);
            this.lastCloseDateTimeIndex = addColumnDetails("lastCloseDateTime", "dateOfLastClosed", objectSchemaInfo);
            this.notificationDialogDisplayedIndex = addColumnDetails("notificationDialogDisplayed", "notificationDialogDisplayed", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both casts throw ClassCastException if either argument is another kind of
            // ColumnInfo.
            UserProfileRalviRoEntityColumnInfo srcInfo = (UserProfileRalviRoEntityColumnInfo) src;
            UserProfileRalviRoEntityColumnInfo dstInfo = (UserProfileRalviRoEntityColumnInfo) dst;
            dstInfo.tileClickCountIndex = srcInfo.tileClickCountIndex;
            dstInfo.lastCloseDateTimeIndex = srcInfo.lastCloseDateTimeIndex;
            dstInfo.notificationDialogDisplayedIndex = srcInfo.notificationDialogDisplayedIndex;
        }
    }

    /**
     * Requires proxyState to exist already when this body runs. Only realm$injectObjectContext
     * creates it, from the thread-local context.
     */
    public UserProfileRalviRoEntityRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // The null check stops a second call from replacing the state built by the first one.
        if (this.proxyState == null) {
            // Reads the context that copyOrUpdate fills in just before it constructs a proxy.
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
            this.columnInfo = (UserProfileRalviRoEntityColumnInfo) context.columnInfo;
            this.proxyState = new ProxyState<>(this);
            this.proxyState.realm = context.realm;
            this.proxyState.row = context.row;
            this.proxyState.acceptDefaultValue = context.acceptDefaultValue;
            this.proxyState.excludeFields = context.excludedFields;
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final Integer getVersion() {
        // checkIfValid throws if this realm can no longer be used from here, so a stale proxy
        // fails before it touches the row.
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.tileClickCountIndex)) {
            return null;
        }
        // The column holds a long, and the cast keeps only its low 32 bits. A stored 4294967297
        // therefore comes back as 1.
        return (int) this.proxyState.row.getLong(this.columnInfo.tileClickCountIndex);
    }

    @Override
    public final void setCount(Integer value) {
        // While the object is being constructed, only default values are written, and only if accepted
        if (this.proxyState.underConstruction) {
            // If acceptDefaultValue is false, the value is dropped and the row keeps what was
            // already written, such as the values the builder in copyOrUpdate added.
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.tileClickCountIndex, row.getObjectKey());
                } else {
                    // intValue is widened back to long for storage, so any Integer comes back
                    // unchanged from getVersion.
                    row.getTable().setLong(this.columnInfo.tileClickCountIndex, row.getObjectKey(), value.intValue());
                }
            }
            return;
        }
        // Once construction has finished, every write checks the realm first, just as the getters
        // do.
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.tileClickCountIndex);
        } else {
            this.proxyState.row.setLong(this.columnInfo.tileClickCountIndex, value.intValue());
        }
    }

    @Override
    public final Long getTimestamp() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.lastCloseDateTimeIndex)) {
            return null;
        }
        // The stored long is returned as is, with no unit conversion.
        return this.proxyState.row.getLong(this.columnInfo.lastCloseDateTimeIndex);
    }

    @Override
    public final void setLastUpdate(Long value) {
        // Follows the same construction rule as setCount: it writes only if default values are
        // accepted, then returns without checking the realm.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.lastCloseDateTimeIndex, row.getObjectKey());
                } else {
                    row.getTable().setLong(this.columnInfo.lastCloseDateTimeIndex, row.getObjectKey(), value);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.lastCloseDateTimeIndex);
        } else {
            this.proxyState.row.setLong(this.columnInfo.lastCloseDateTimeIndex, value);
        }
    }

    @Override
    public final Boolean getEnabled() {
        this.proxyState.realm.checkIfValid();
        if (this.proxyState.row.isNull(this.columnInfo.notificationDialogDisplayedIndex)) {
            return null;
        }
        return this.proxyState.row.getBoolean(this.columnInfo.notificationDialogDisplayedIndex);
    }

    @Override
    public final void setFlag(Boolean value) {
        // Follows the same construction rule as the other two setters, applied to the boolean
        // column.
        if (this.proxyState.underConstruction) {
            if (this.proxyState.acceptDefaultValue) {
                Row row = this.proxyState.row;
                if (value == null) {
                    row.getTable().setNull(this.columnInfo.notificationDialogDisplayedIndex, row.getObjectKey());
                } else {
                    row.getTable().setBoolean(this.columnInfo.notificationDialogDisplayedIndex, row.getObjectKey(), value);
                }
            }
            return;
        }
        this.proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.notificationDialogDisplayedIndex);
        } else {
            this.proxyState.row.setBoolean(this.columnInfo.notificationDialogDisplayedIndex, value);
        }
    }

    @Override
    public final String toString() {
        // An object that was deleted, or whose realm was closed, prints as Invalid object instead
        // of throwing from the getters.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserProfileRalviRoEntity = proxy[");
        stringBuilder.append("{dashboardTileClickCount:");
        // Each getter runs twice per field, once for the null test and once for the value, and a
        // null column prints as the word null. Example: 3, null, true gives
        // UserProfileRalviRoEntity =
        // proxy[{dashboardTileClickCount:3},{lastCloseDateTime:null},{notificationDialogDisplayed:true}].
        stringBuilder.append(getVersion() != null ? getVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastCloseDateTime:");
        stringBuilder.append(getTimestamp() != null ? getTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notificationDialogDisplayed:");
        stringBuilder.append(getEnabled() != null ? getEnabled() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the realm file path, the table name and the object key, not on
        // field values. It therefore stays the same while the fields change.
        String realmName = this.proxyState.realm.configuration.canonicalPath;
        String tableName = this.proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        // Example: with both names null and key 5, the result is (527*31+0)*31+5 = 506452. The
        // key's high and low halves are XORed together, so key 4294967297 folds to 1^1 = 0.
        return (((((realmName != null ? realmName.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The classes must match exactly, so a plain CounterRecord holding the same values never
        // equals a proxy.
        if (o == null || UserProfileRalviRoEntityRealmProxy.class != o.getClass()) {
            return false;
        }
        UserProfileRalviRoEntityRealmProxy other = (UserProfileRalviRoEntityRealmProxy) o;
        String path = this.proxyState.realm.configuration.canonicalPath;
        String otherPath = other.proxyState.realm.configuration.canonicalPath;
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        // Two views of one row are equal only if both are frozen or both are live, and both see
        // the same version. hashCode ignores both checks, so equal objects still hash alike.
        if (this.proxyState.realm.isFrozen() != other.proxyState.realm.isFrozen() || !this.proxyState.realm.sharedRealm.getVersionID().equals(other.proxyState.realm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.row.getTable().getName();
        String otherTableName = other.proxyState.row.getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        // Once path, frozen state, version and table all match, the object key alone decides.
        if (this.proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey()) {
            return true;
        }
        return false;
    }

    /**
     * Returns a managed CounterRecord in realm. A live proxy from the same file is returned
     * unchanged, and a live proxy from another thread is rejected. Anything else, including frozen
     * proxies and proxies from other files, is copied into a new row.
     */
    public static CounterRecord copyOrUpdate(Realm realm, UserProfileRalviRoEntityColumnInfo columnInfo, CounterRecord object, Map cache, Set flags) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // The thread check comes before the path check, so an object from the same file on
                // another thread also throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // The cache maps each source object to the copy already made for it, so copying one source
        // twice returns the first copy and adds no second row.
        RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
        if (cachedObject != null) {
            return (CounterRecord) cachedObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        CounterRecord result;
        if (cachedCopy != null) {
            result = (CounterRecord) cachedCopy;
        } else {
            Table table = realm.getTable(CounterRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Null getter values are passed to the builder as they are, which is allowed because
            // all three columns are nullable.
            builder.addInteger(columnInfo.tileClickCountIndex, object.getVersion());
            builder.addInteger(columnInfo.lastCloseDateTimeIndex, object.getTimestamp());
            builder.addBoolean(columnInfo.notificationDialogDisplayedIndex, object.getEnabled());
            // The row is created with all three values in one step, before any proxy exists for
            // it.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext rowContext = (BaseRealm.RealmObjectContext) objectContext.get();
            // Fills the context that the new proxy's realm$injectObjectContext reads. The false is
            // acceptDefaultValue, so setter calls made during construction write nothing and the
            // builder's values stay. The empty list excludes no fields.
            rowContext.set(realm, row, realm.schema.getColumnInfo(CounterRecord.class), false, Collections.emptyList());
            result = new UserProfileRalviRoEntityRealmProxy();
            // Cleared right after construction so that a later proxy built on this thread cannot
            // pick up this row.
            rowContext.clear();
            cache.put(object, result);
        }
        return result;
    }

    /**
     * Writes object into a new row and returns its object key, without creating a proxy. A live
     * proxy already in this file returns its own key and adds nothing. Null values are skipped,
     * which leaves those columns as createRow made them.
     */
    public static long insert(Realm realm, CounterRecord object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Already stored in this Realm: reuse its row
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(CounterRecord.class);
        long tablePtr = table.nativeTableRefPtr;
        UserProfileRalviRoEntityColumnInfo columnInfo = (UserProfileRalviRoEntityColumnInfo) realm.schema.getColumnInfo(CounterRecord.class);
        long rowKey = OsObject.createRow(table);
        // The source is recorded before its values are written, mapped to its new key for the
        // caller's later lookups.
        cache.put(object, rowKey);
        Integer versionValue = object.getVersion();
        if (versionValue != null) {
            Table.nativeSetLong(tablePtr, columnInfo.tileClickCountIndex, rowKey, versionValue.longValue(), false);
        }
        Long timeStampValue = object.getTimestamp();
        if (timeStampValue != null) {
            Table.nativeSetLong(tablePtr, columnInfo.lastCloseDateTimeIndex, rowKey, timeStampValue.longValue(), false);
        }
        Boolean enabledValue = object.getEnabled();
        if (enabledValue != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.notificationDialogDisplayedIndex, rowKey, enabledValue, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insert: table, pointer and column info are looked up once for the whole loop.
     * Objects already in the cache are skipped, so a duplicate in the iterator is stored only
     * once. New keys end up only in the cache.
     */
    public static void insertAll(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CounterRecord.class);
        long tablePtr = table.nativeTableRefPtr;
        UserProfileRalviRoEntityColumnInfo columnInfo = (UserProfileRalviRoEntityColumnInfo) realm.schema.getColumnInfo(CounterRecord.class);
        while (it.hasNext()) {
            CounterRecord object = (CounterRecord) it.next();
            if (cache.containsKey(object)) {
                continue;
            }
            // A frozen proxy fails this test even if it comes from this file, so it is copied into
            // a new row.
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A live proxy from this file is cached with its existing key and not written
                    // again.
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            Integer versionValue = object.getVersion();
            if (versionValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.tileClickCountIndex, rowKey, versionValue.longValue(), false);
            }
            Long timeStampValue = object.getTimestamp();
            if (timeStampValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.lastCloseDateTimeIndex, rowKey, timeStampValue.longValue(), false);
            }
            Boolean enabledValue = object.getEnabled();
            if (enabledValue != null) {
                Table.nativeSetBoolean(tablePtr, columnInfo.notificationDialogDisplayedIndex, rowKey, enabledValue, false);
            }
        }
    }

    /**
     * Same as insert, except that a null value is written as an explicit null instead of being
     * skipped.
     */
    public static long insertWithNulls(Realm realm, CounterRecord object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(CounterRecord.class);
        long tablePtr = table.nativeTableRefPtr;
        UserProfileRalviRoEntityColumnInfo columnInfo = (UserProfileRalviRoEntityColumnInfo) realm.schema.getColumnInfo(CounterRecord.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        Integer versionValue = object.getVersion();
        if (versionValue != null) {
            Table.nativeSetLong(tablePtr, columnInfo.tileClickCountIndex, rowKey, versionValue.longValue(), false);
        } else {
            // The explicit null makes the column null whatever value createRow gave it.
            Table.nativeSetNull(tablePtr, columnInfo.tileClickCountIndex, rowKey, false);
        }
        Long timeStampValue = object.getTimestamp();
        if (timeStampValue != null) {
            Table.nativeSetLong(tablePtr, columnInfo.lastCloseDateTimeIndex, rowKey, timeStampValue.longValue(), false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.lastCloseDateTimeIndex, rowKey, false);
        }
        Boolean enabledValue = object.getEnabled();
        if (enabledValue != null) {
            Table.nativeSetBoolean(tablePtr, columnInfo.notificationDialogDisplayedIndex, rowKey, enabledValue, false);
        } else {
            Table.nativeSetNull(tablePtr, columnInfo.notificationDialogDisplayedIndex, rowKey, false);
        }
        return rowKey;
    }

    /**
     * Batch form of insertWithNulls, with the same cache skipping and same-file handling as
     * insertAll.
     */
    public static void insertAllWithNulls(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(CounterRecord.class);
        long tablePtr = table.nativeTableRefPtr;
        UserProfileRalviRoEntityColumnInfo columnInfo = (UserProfileRalviRoEntityColumnInfo) realm.schema.getColumnInfo(CounterRecord.class);
        while (it.hasNext()) {
            CounterRecord object = (CounterRecord) it.next();
            // A source met earlier in this batch, or cached by the caller beforehand, gets no new
            // row.
            if (cache.containsKey(object)) {
                continue;
            }
            if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            long rowKey = OsObject.createRow(table);
            cache.put(object, rowKey);
            Integer versionValue = object.getVersion();
            if (versionValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.tileClickCountIndex, rowKey, versionValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.tileClickCountIndex, rowKey, false);
            }
            Long timeStampValue = object.getTimestamp();
            if (timeStampValue != null) {
                Table.nativeSetLong(tablePtr, columnInfo.lastCloseDateTimeIndex, rowKey, timeStampValue.longValue(), false);
            } else {
                Table.nativeSetNull(tablePtr, columnInfo.lastCloseDateTimeIndex, rowKey, false);
            }
            Boolean enabledValue = object.getEnabled();
            if (enabledValue != null) {
                Table.nativeSetBoolean(tablePtr, columnInfo.notificationDialogDisplayedIndex, rowKey, enabledValue, false);
                // continue skips the null write below. The boolean column is the last one, so
                // nothing is left to write for this object.
                continue;
            }
            // Reached only when enabledValue is null.
            Table.nativeSetNull(tablePtr, columnInfo.notificationDialogDisplayedIndex, rowKey, false);
        }
    }
}

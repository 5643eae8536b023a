/*
 * Maps FlagRecord objects onto rows of the "DBTimelineFilterSetup" table of a Realm database,
 * which has an integer primary key id, two booleans and a list of integers. Each proxy takes its
 * realm, row and column keys from the shared object context in realm$injectObjectContext, and its
 * accessors then read and write that row through proxyState. The static copyOrUpdate, insert,
 * insertList, insertOrUpdate and insertOrUpdateList methods write unmanaged or foreign objects
 * into a realm, using a caller-supplied map so each source instance is written once per call.
 * Accessor names differ from the columns they use: getKey reads id, isEnabled and setActive use
 * isChanged, isDeleted and setPinned use isHba1c, and getValues and setTags use
 * selectedCategoryOrdinals.
 */
package io.realm;

import android.support.v4.media.b_2;
import app.dbcache.FlagRecord;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import util.ToStringHelper;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Every accessor dereferences proxyState and columnInfo, so an instance must have had
 * realm$injectObjectContext run before any getter or setter is called.
 */
public final class m2_2 extends FlagRecord implements RealmObjectProxy {

    /**
     * Built once when the class loads, and describes the table shape the class expects: four
     * properties under the class name "DBTimelineFilterSetup".
     */
    public static final OsObjectSchemaInfo SCHEMA_INFO = createExpectedObjectSchemaInfo();

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 passed to the builder matches the four properties added below. If a property is
        // added, both this count and the one in TimelineFilterSetupColumnInfo must change with it.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DBTimelineFilterSetup", 4);
        // The three flags make id the primary key, indexed and required. The two booleans are only
        // required.
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addPersistedProperty("isChanged", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("isHba1c", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedValueListProperty("selectedCategoryOrdinals", RealmFieldType.INTEGER_LIST);
        return builder.build();
    }

    /**
     * Set only in realm$injectObjectContext. It holds the column keys for the realm this proxy's
     * row belongs to.
     */
    public TimelineFilterSetupColumnInfo columnInfo;
    public ProxyState<FlagRecord> proxyState;
    /**
     * Filled on the first getValues call so that later calls return the same RealmList instance.
     */
    public RealmList<Integer> selectedCategoryOrdinalsCache;

    public m2_2() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // A proxy takes its context only once; later calls keep the realm and row it was first
        // bound to.
        if (proxyState != null) {
            return;
        }
        // The context must have been filled with context.set before this runs, as copyOrUpdate
        // does. Otherwise the realm, row and column info copied below come from whatever the
        // context last held.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (TimelineFilterSetupColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    @Override
    @SuppressWarnings("cast")
    public final long getKey() {
        // checkIfValid runs before every row read, so a proxy whose realm can no longer be used
        // fails here rather than inside the row access.
        proxyState.realm.checkIfValid();

        return (long) proxyState.row.getLong(columnInfo.idColumnKey);
    }

    @Override
    public final void setVersion(long value) {
        if (proxyState.underConstruction) {
            // the primary key is only accepted while the object is being constructed
            return;
        }
        // Once construction is finished, any attempt to set id throws the exception built by
        // l0_2.a from the realm and this message.
        throw l0_2.a(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean isEnabled() {
        proxyState.realm.checkIfValid();

        return (boolean) proxyState.row.getBoolean(columnInfo.isChangedColumnKey);
    }

    @Override
    public final void setActive(boolean value) {
        if (proxyState.underConstruction) {
            // While the object is being constructed, a value is written only when the context
            // accepts default values; otherwise the call does nothing.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // During construction the write goes through the table, addressed by this row's object
            // key, instead of through the row accessor used after construction.
            proxyState.row.getTable().setBoolean(columnInfo.isChangedColumnKey, proxyState.row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();

            proxyState.row.setBoolean(columnInfo.isChangedColumnKey, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final boolean isDeleted() {
        proxyState.realm.checkIfValid();

        return (boolean) proxyState.row.getBoolean(columnInfo.isHba1cColumnKey);
    }

    @Override
    public final void setPinned(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            proxyState.row.getTable().setBoolean(columnInfo.isHba1cColumnKey, proxyState.row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();

            proxyState.row.setBoolean(columnInfo.isHba1cColumnKey, value);
        }
    }

    @Override
    public final RealmList<Integer> getValues() {
        // The validity check runs even when the cached list is returned, so a cached list still
        // fails once the realm cannot be used.
        proxyState.realm.checkIfValid();

        // use the cached value if available
        if (selectedCategoryOrdinalsCache != null)
            return selectedCategoryOrdinalsCache;
        OsList osList = proxyState.row.getValueList(columnInfo.selectedCategoryOrdinalsColumnKey, RealmFieldType.INTEGER_LIST);
        // Wraps the native list with Integer as the element type. The same wrapper is returned by
        // every later getValues call on this proxy.
        selectedCategoryOrdinalsCache = new RealmList<>(Integer.class, osList, proxyState.realm);
        return selectedCategoryOrdinalsCache;
    }

    @Override
    public final void setTags(RealmList<Integer> value) {
        if (proxyState.underConstruction) {
            // During construction the list is left untouched if defaults are not accepted or if
            // "selectedCategoryOrdinals" is in the excluded fields.
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("selectedCategoryOrdinals")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();

        OsList valueList = proxyState.row.getValueList(columnInfo.selectedCategoryOrdinalsColumnKey, RealmFieldType.INTEGER_LIST);
        // The stored list is cleared first, so the result replaces the old content. For example,
        // [1, 2] followed by setTags([3]) leaves [3]. A null value throws NullPointerException in
        // the loop below, after the list has already been cleared.
        valueList.removeAll();
        for (Integer item : value) {
            // Null elements are kept as nulls, so [4, null] is stored as two entries.
            if (item == null) {
                valueList.addNull();
            } else {
                valueList.addLong(item.longValue());
            }
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    public static FlagRecord copyOrUpdate(Realm realm, TimelineFilterSetupColumnInfo columnInfo, FlagRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only a live, non-frozen proxy that is already bound to a realm goes through these
        // checks. Plain objects and frozen proxies fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = objProxy.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object that already belongs to a realm with the same canonical path is
                // returned as it is, with nothing written.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy made for it earlier in the same
        // operation, so one source instance yields one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FlagRecord) cachedRealmObject;
        }
        FlagRecord realmObject = null;
        if (update) {
            Table table = realm.getTable(FlagRecord.class);
            // The row is looked up by the id taken from getKey; -1 means no row has that id.
            long index = table.findFirstLong(columnInfo.idColumnKey, object.getKey());
            if (index != -1) {
                try {
                    // The context is set so the new proxy binds to the found row. The finally
                    // block clears it even if construction throws.
                    context.set(realm, table.getUncheckedRow(index), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new m2_2();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    context.clear();
                }
            } else {
                // With no existing row, the update falls back to creating a new object in the
                // branch below.
                update = false;
            }
        }

        // Here update is still true only when a row with this id was found. All four fields are
        // written over that row, and the proxy created above is returned.
        if (update) {
            Table table = realm.getTable(FlagRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.idColumnKey, object.getKey());
            builder.addBoolean(columnInfo.isChangedColumnKey, object.isEnabled());
            builder.addBoolean(columnInfo.isHba1cColumnKey, object.isDeleted());
            builder.addIntegerList(columnInfo.selectedCategoryOrdinalsColumnKey, object.getValues());
            builder.updateExistingTopLevelObject();
        } else {
            // The cache is checked a second time before a new row is created, so a source object
            // already in the cache is not written twice.
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                realmObject = (FlagRecord) cachedCopy;
            } else {
                Table table = realm.getTable(FlagRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addInteger(columnInfo.idColumnKey, object.getKey());
                builder.addBoolean(columnInfo.isChangedColumnKey, object.isEnabled());
                builder.addBoolean(columnInfo.isHba1cColumnKey, object.isDeleted());
                builder.addIntegerList(columnInfo.selectedCategoryOrdinalsColumnKey, object.getValues());

                // Create the underlying object and cache it
                UncheckedRow row = builder.createNewObject();
                // After createNewObject, the context binds a new proxy to the created row using
                // the column info from realm.schema rather than the columnInfo argument. The
                // context is then cleared so it does not leak into later constructions.
                BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                copyContext.set(realm, row, realm.schema.getColumnInfo(FlagRecord.class), false, Collections.<String>emptyList());
                realmObject = new m2_2();
                copyContext.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
            }
        }
        // The result is the proxy for the updated or created row, taken from the cache, or null if
        // neither branch set it.
        return realmObject;
    }

    /**
     * Writes one object as a new row and returns its object key. An object already managed by a
     * realm with the same path is not written again; its existing key is returned instead.
     */
    public static long insert(Realm realm, FlagRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(FlagRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        TimelineFilterSetupColumnInfo columnInfo = (TimelineFilterSetupColumnInfo) realm.schema.getColumnInfo(FlagRecord.class);
        long pkColumnKey = columnInfo.idColumnKey;
        // The lookup runs on the native table pointer by id. An existing id is an error here,
        // unlike in insertOrUpdate.
        long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getKey());
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getKey());
        } else {
            // A duplicate id reaches this call, and the following throw null ends the branch for
            // the compiler; if the call returned, throw null would raise NullPointerException.
            Table.throwDuplicatePrimaryKeyException(object.getKey());
            throw null;
        }
        long tsetKey = objKey;
        // The key is put in the cache before the field writes, so callers can map this source
        // object to its row.
        cache.put(object, tsetKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isChangedColumnKey, tsetKey, object.isEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHba1cColumnKey, tsetKey, object.isDeleted(), false);

        RealmList<Integer> valuesOsList = object.getValues();
        // A null list is skipped. The new row's list is only added to and never cleared, since the
        // row was just created.
        if (valuesOsList != null) {
            OsList valuesOsList1 = new OsList(table.getUncheckedRow(tsetKey), columnInfo.selectedCategoryOrdinalsColumnKey);
            for (Integer valuesItem : valuesOsList) {
                if (valuesItem == null) {
                    valuesOsList1.addNull();
                } else {
                    valuesOsList1.addLong((long) valuesItem);
                }
            }
        }
        return tsetKey;
    }

    /**
     * Does what insert does for each object from the iterator, reading the table and column keys
     * once for the whole loop.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FlagRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        TimelineFilterSetupColumnInfo columnInfo = (TimelineFilterSetupColumnInfo) realm.schema.getColumnInfo(FlagRecord.class);
        long pkColumnKey = columnInfo.idColumnKey;
        FlagRecord object1;
        while (object.hasNext()) {
            object1 = (FlagRecord) object.next();
            long tsetKey;
            // A source instance that is already in the cache, including one that appears twice in
            // the iterator, is skipped. Two different instances with the same id still fail as
            // duplicates.
            if (cache.containsKey(object1)) {
                continue;
            }
            if (object1 instanceof RealmObjectProxy && !RealmObject.isFrozen(object1)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object1;
                // A managed object from a realm with the same path adds its existing key to the
                // cache and is not written.
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object1, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object1.getKey());
            if (objKey == -1) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object1.getKey());
            } else {
                Table.throwDuplicatePrimaryKeyException(object1.getKey());
                throw null;
            }
            tsetKey = objKey;
            cache.put(object1, tsetKey);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isChangedColumnKey, tsetKey, object1.isEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHba1cColumnKey, tsetKey, object1.isDeleted(), false);
            RealmList<Integer> valuesOsList = object1.getValues();
            if (valuesOsList != null) {
                OsList valuesOsList1 = new OsList(table.getUncheckedRow(tsetKey), columnInfo.selectedCategoryOrdinalsColumnKey);
                for (Integer valuesItem : valuesOsList) {
                    if (valuesItem == null) {
                        valuesOsList1.addNull();
                    } else {
                        valuesOsList1.addLong((long) valuesItem);
                    }
                }
            }
        }
    }

    /**
     * Unlike insert, an existing row with the same id is reused and overwritten, and no duplicate
     * error is raised.
     */
    public static long insertOrUpdate(Realm realm, FlagRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(FlagRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        TimelineFilterSetupColumnInfo columnInfo = (TimelineFilterSetupColumnInfo) realm.schema.getColumnInfo(FlagRecord.class);
        long pkColumnKey = columnInfo.idColumnKey;
        long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object.getKey());

        // A new row is created only when the id is absent; otherwise objKey is the existing row's
        // key.
        if (objKey == -1) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object.getKey());
        }
        long tsetKey = objKey;
        cache.put(object, tsetKey);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isChangedColumnKey, tsetKey, object.isEnabled(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isHba1cColumnKey, tsetKey, object.isDeleted(), false);

        // The list is always cleared before it is refilled, so a null list from the object leaves
        // the row with an empty list. For example, a row with id 5 and list [1, 2], written from
        // an object with id 5 and list [3], ends with [3].
        OsList valuesOsList = new OsList(table.getUncheckedRow(tsetKey), columnInfo.selectedCategoryOrdinalsColumnKey);
        valuesOsList.removeAll();
        RealmList<Integer> valuesOsList1 = object.getValues();
        if (valuesOsList1 != null) {
            for (Integer valuesItem : valuesOsList1) {
                if (valuesItem == null) {
                    valuesOsList.addNull();
                } else {
                    valuesOsList.addLong((long) valuesItem);
                }
            }
        }
        return tsetKey;
    }

    /**
     * Does what insertOrUpdate does for each object from the iterator, skipping instances already
     * in the cache and managed objects from a realm with the same path.
     */
    public static void insertOrUpdateList(Realm realm, Iterator<? extends RealmModel> object, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FlagRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        TimelineFilterSetupColumnInfo columnInfo = (TimelineFilterSetupColumnInfo) realm.schema.getColumnInfo(FlagRecord.class);
        long pkColumnKey = columnInfo.idColumnKey;
        FlagRecord object1;
        while (object.hasNext()) {
            object1 = (FlagRecord) object.next();
            if (cache.containsKey(object1)) {
                continue;
            }
            if (object1 instanceof RealmObjectProxy && !RealmObject.isFrozen(object1)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object1;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object1, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            // When an id is found, its row is reused with no error. If two instances share an id,
            // the later one's fields and list overwrite the earlier one's.
            long objKey = Table.nativeFindFirstInt(tableNativePtr, pkColumnKey, object1.getKey());

            if (objKey == -1) {
                objKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, object1.getKey());

            }
            long tsetKey = objKey;
            cache.put(object1, tsetKey);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isChangedColumnKey, tsetKey, object1.isEnabled(), false);
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isHba1cColumnKey, tsetKey, object1.isDeleted(), false);
            OsList valuesOsList = new OsList(table.getUncheckedRow(tsetKey), columnInfo.selectedCategoryOrdinalsColumnKey);
            valuesOsList.removeAll();
            RealmList<Integer> valuesOsList1 = object1.getValues();
            if (valuesOsList1 != null) {
                for (Integer valuesItem : valuesOsList1) {
                    if (valuesItem == null) {
                        valuesOsList.addNull();
                    } else {
                        valuesOsList.addLong((long) valuesItem);
                    }
                }
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // An invalid object yields only "Invalid object" and reads no fields.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = b_2.c("DBTimelineFilterSetup = proxy[", "{id:");
        stringBuilder.append(getKey());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isChanged:");
        stringBuilder.append(isEnabled());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHba1c:");
        stringBuilder.append(isDeleted());
        ToStringHelper.appendAll(stringBuilder, "}", ",", "{selectedCategoryOrdinals:", "RealmList<Integer>[");
        // The list shows only its size, not its elements; a list of three entries ends in
        // "RealmList<Integer>[3]".
        stringBuilder.append(getValues().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the canonical path, table name and object key with the usual 17/31 scheme. The
     * version and frozen state are not used, so objects that equals treats as equal always hash
     * the same.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves. Key 5 adds 5, while
        // key 0x100000002 gives 0x100000003, which casts to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they share a realm path, frozen state, realm version, table
     * name and object key. The same row seen at two different versions is not equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        m2_2 aTimelineFilterSetup = (m2_2) o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aTimelineFilterSetup.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live proxy of the same row compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aTimelineFilterSetup.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Reached only when path, frozen state, version and table all match, so the object key
        // alone decides the result.
        if (proxyState.row.getObjectKey() != aTimelineFilterSetup.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the four column keys used by every accessor and by the static write methods. The keys
     * are looked up by property name in the realm's schema.
     */
    public static final class TimelineFilterSetupColumnInfo extends ColumnInfo {

        public long idColumnKey;
        public long isChangedColumnKey;
        public long isHba1cColumnKey;
        public long selectedCategoryOrdinalsColumnKey;

        public TimelineFilterSetupColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 is the number of columns added below and must match the property count used
            // for SCHEMA_INFO.
            super(4, true);

            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DBTimelineFilterSetup");
            // Each key is looked up in the "DBTimelineFilterSetup" entry of the schema, so that
            // class name must match the one used in createExpectedObjectSchemaInfo.
            this.idColumnKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.isChangedColumnKey = addColumnDetails("isChanged", "isChanged", objectSchemaInfo);
            this.isHba1cColumnKey = addColumnDetails("isHba1c", "isHba1c", objectSchemaInfo);
            this.selectedCategoryOrdinalsColumnKey = addColumnDetails("selectedCategoryOrdinals", "selectedCategoryOrdinals", objectSchemaInfo);
        }

        /**
         * Copies all four keys from src to dst. Both must be TimelineFilterSetupColumnInfo, or the
         * casts throw ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final TimelineFilterSetupColumnInfo src1 = (TimelineFilterSetupColumnInfo) src;
            final TimelineFilterSetupColumnInfo dst1 = (TimelineFilterSetupColumnInfo) dst;
            dst1.idColumnKey = src1.idColumnKey;
            dst1.isChangedColumnKey = src1.isChangedColumnKey;
            dst1.isHba1cColumnKey = src1.isHba1cColumnKey;
            dst1.selectedCategoryOrdinalsColumnKey = src1.selectedCategoryOrdinalsColumnKey;
        }
    }
}

/*
 * Binds ListRecord objects to rows of the DBDashboardItemOrder table, which has an integer primary
 * key "id" and an integer list "dashboardItemsOrder". The static block builds the object schema,
 * and the nested column-info class resolves each property name to a column key. A proxy instance
 * reads and writes its own row through a ProxyState, which realm$injectObjectContext fills from
 * the thread's object context. The static insert and copy methods write unmanaged objects into a
 * Realm, finding rows by id and using the caller's cache map so that one object is not written
 * twice in a batch.
 */
package io.realm;

import app.dbcache.ListRecord;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Realm proxy for the DBDashboardItemOrder model.
 */
public final class DBDashboardItemOrderProxy extends ListRecord
    implements RealmObjectProxy {

    /**
     * Holds the column keys of the two persisted properties, looked up by name in the
     * "DBDashboardItemOrder" object schema, so accessors can address row cells without string
     * lookups.
     */
    public static final class DBDashboardItemOrderColumnInfo extends ColumnInfo {

        public long idColumnIndex;
        public long dashboardItemsOrderColumnIndex;

        public DBDashboardItemOrderColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the two columns registered below.
            super(2, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DBDashboardItemOrder");
            // The Java field name and the stored column name are both "id" here; the returned
            // column key is what every row read and write in this class uses.
            this.idColumnIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.dashboardItemsOrderColumnIndex = addColumnDetails("dashboardItemsOrder", "dashboardItemsOrder", objectSchemaInfo);
        }

        /**
         * Casts both arguments to this subclass, so passing any other ColumnInfo type raises
         * ClassCastException.
         */
        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            final DBDashboardItemOrderColumnInfo srcInfo = (DBDashboardItemOrderColumnInfo) src;
            final DBDashboardItemOrderColumnInfo dstInfo = (DBDashboardItemOrderColumnInfo) dst;
            dstInfo.idColumnIndex = srcInfo.idColumnIndex;
            dstInfo.dashboardItemsOrderColumnIndex = srcInfo.dashboardItemsOrderColumnIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every proxy; it describes only the persisted
     * columns.
     */
    public static final OsObjectSchemaInfo schemaInfo;

    static {
        long[] persistedProperties = new long[2];
        // No computed properties exist for this type, so an empty array is passed.
        long[] computedProperties = new long[0];
        // The two true flags mark "id" as the primary key and indexed, which is what makes the
        // nativeFindFirstInt and createRowWithPrimaryKey lookups below by id possible.
        persistedProperties[0] = Property.nativeCreatePersistedProperty("id", Property.convertFromRealmFieldType(RealmFieldType.INTEGER, true), true, true);
        // The list property is neither primary key nor indexed.
        persistedProperties[1] = Property.nativeCreatePersistedProperty("dashboardItemsOrder",
                Property.convertFromRealmFieldType(RealmFieldType.INTEGER_LIST, false), false, false);
        OsObjectSchemaInfo info = new OsObjectSchemaInfo("DBDashboardItemOrder");
        OsObjectSchemaInfo.nativeAddProperties(info.nativePtr, persistedProperties, computedProperties);
        schemaInfo = info;
    }

    /**
     * Set by realm$injectObjectContext; accessors read column keys from it.
     */
    public DBDashboardItemOrderColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    public ProxyState<ListRecord> proxyState;
    /**
     * Filled on the first getItems call and returned on later calls, so repeated reads share one
     * RealmList wrapper.
     */
    public RealmList<Integer> itemsCache;

    public DBDashboardItemOrderProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returning early keeps a proxy that is already bound from being rebound to whatever row
        // the current context holds.
        if (proxyState != null) {
            return;
        }
        // The caller must have filled the thread's context before constructing the proxy;
        // copyOrUpdate does this with set before new and clear afterwards.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (DBDashboardItemOrderColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    @Override
    @SuppressWarnings("cast")
    public final long getId() {
        // Fails if the owning Realm can no longer be used from here, before touching the row.
        proxyState.realm.checkIfValid();
        return (long) proxyState.row.getLong(columnInfo.idColumnIndex);
    }

    @Override
    public final void setCount(long value) {
        // The id may only be assigned while the proxy is under construction; afterwards the
        // exception built by l0_2.a is thrown and no cell is written.
        if (proxyState.underConstruction) {
            // the primary key may only be set while the object is under construction
        } else {
            throw l0_2.a(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final RealmList<java.lang.Integer> getItems() {
        // Even a cached list is handed out only after the validity check.
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (itemsCache != null) {
            return itemsCache;
        } else {
            // The native list is a live view of the row's cell, so writes through the returned
            // RealmList reach the stored list.
            OsList osList = proxyState.row.getValueList(columnInfo.dashboardItemsOrderColumnIndex, RealmFieldType.INTEGER_LIST);
            itemsCache = new RealmList<java.lang.Integer>(java.lang.Integer.class, osList, proxyState.realm);
            return itemsCache;
        }
    }

    @Override
    public final void setItems(RealmList<java.lang.Integer> value) {
        // During construction the value is applied only when defaults are accepted and
        // "dashboardItemsOrder" is not in the excluded fields; otherwise the call returns without
        // writing.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue || proxyState.excludeFields.contains("dashboardItemsOrder")) return;
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.dashboardItemsOrderColumnIndex, RealmFieldType.INTEGER_LIST);
        // Clearing first makes this a replacement, not an append: a stored [1, 2] set to [5]
        // becomes [5], not [1, 2, 5].
        osList.removeAll();
        // A null value throws NullPointerException here, after the stored list has already been
        // emptied.
        Iterator<java.lang.Integer> it = value.iterator();
        while (it.hasNext()) {
            java.lang.Integer linkItem = it.next();
            // Null elements are kept as null entries, so [3, null, 7] is stored as 3, null, 7.
            if (linkItem == null) {
                osList.addNull();
            } else {
                osList.addLong(linkItem.longValue());
            }
        }
    }

    /**
     * Returns the object key of the row that now holds the object. A managed, unfrozen object from
     * a Realm with the same canonical path is returned by its existing key without any write.
     * Otherwise the row is found by id, or created, and its list is overwritten.
     */
    public static long insert(Realm realm, ListRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(ListRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        DBDashboardItemOrderColumnInfo columnInfo = (DBDashboardItemOrderColumnInfo) realm.schema.getColumnInfo(ListRecord.class);
        long primaryKeyColumnIndex = columnInfo.idColumnIndex;
        long rowIndex = -1L;
        Object primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
            // nativeFindFirstInt yields -1 when no row has this id, which selects the create
            // branch.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.getId());
        }
        if (rowIndex == -1L) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.getId());
        }
        // The object is recorded in the cache before its list is written, so callers batching
        // several objects see it as already handled.
        cache.put(object, rowIndex);
        OsList itemsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dashboardItemsOrderColumnIndex);
        // Emptying the stored list first makes a repeated insert replace the old order rather than
        // extend it.
        itemsList.removeAll();
        RealmList<java.lang.Integer> itemsRealmList = object.getItems();
        // With a null list the row keeps the empty list left by removeAll.
        if (itemsRealmList != null) {
            for (java.lang.Integer element : itemsRealmList) {
                if (element == null) {
                    itemsList.addNull();
                } else {
                    itemsList.addLong(element.longValue());
                }
            }
        }
        return rowIndex;
    }

    /**
     * Applies the insert steps to each object, fetching the table and column keys once before the
     * loop. Objects already in the cache are skipped, and managed objects from the same Realm file
     * are only recorded by their existing key.
     */
    public static void insertList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ListRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        DBDashboardItemOrderColumnInfo columnInfo = (DBDashboardItemOrderColumnInfo) realm.schema.getColumnInfo(ListRecord.class);
        long primaryKeyColumnIndex = columnInfo.idColumnIndex;
        ListRecord object = null;
        while (objects.hasNext()) {
            object = (ListRecord) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Object primaryKeyValue = object.getId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.getId());
            }
            if (rowIndex == -1L) {
                rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.getId());
            }
            cache.put(object, rowIndex);
            OsList itemsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dashboardItemsOrderColumnIndex);
            itemsList.removeAll();
            RealmList<java.lang.Integer> itemsRealmList = object.getItems();
            if (itemsRealmList != null) {
                for (java.lang.Integer element : itemsRealmList) {
                    if (element == null) {
                        itemsList.addNull();
                    } else {
                        itemsList.addLong(element.longValue());
                    }
                }
            }
        }
    }

    /**
     * Returns a managed ListRecord for the object. A managed object bound to another thread raises
     * IllegalArgumentException, and one from the same Realm file is returned unchanged. When
     * update is true and a row with this id exists, that row is overwritten; otherwise a new row
     * is created. Results are cached per source object, so a repeated call returns the first
     * proxy.
     */
    public static ListRecord copyOrUpdate(Realm realm, DBDashboardItemOrderColumnInfo columnInfo, ListRecord object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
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
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        ListRecord realmObject = null;
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ListRecord) cachedRealmObject;
        }
        if (update) {
            Table table = realm.getTable(ListRecord.class);
            // With no matching id, update is switched off so the method falls through to creating
            // a new row.
            long rowIndex = table.findFirstLong(columnInfo.idColumnIndex, object.getId());
            if (rowIndex == -1L) {
                update = false;
            } else {
                try {
                    // The new proxy picks up this row from the context in its construction path;
                    // clearing it in finally keeps later constructions from binding to the same
                    // row even if construction throws.
                    realmObjectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
                    realmObject = new DBDashboardItemOrderProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    realmObjectContext.clear();
                }
            }
        }
        if (update) {
            Table table = realm.getTable(ListRecord.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addInteger(columnInfo.idColumnIndex, object.getId());
            // The stored list is replaced with the object's current items together with the id.
            builder.addIntegerList(columnInfo.dashboardItemsOrderColumnIndex, object.getItems());
            builder.updateExistingTopLevelObject();
            return realmObject;
        } else {
            // Checked again because the cache may now hold an entry added since the first lookup.
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (ListRecord) cachedRealmObject;
            } else {
                Table table = realm.getTable(ListRecord.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addInteger(columnInfo.idColumnIndex, object.getId());
                builder.addIntegerList(columnInfo.dashboardItemsOrderColumnIndex, object.getItems());
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext ctx = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
                // Column info comes from the Realm's schema, not the columnInfo argument, for
                // binding the new proxy.
                ctx.set(realm, row, realm.schema.getColumnInfo(ListRecord.class), false, Collections.<String>emptyList());
                realmObject = new DBDashboardItemOrderProxy();
                // Cleared right after construction so the bound row does not leak into later proxy
                // creation on this thread.
                ctx.clear();
                cache.put(object, (RealmObjectProxy) realmObject);
                return realmObject;
            }
        }
    }

    /**
     * Like insert, but never reuses a row: an existing row with the same id makes
     * throwDuplicatePrimaryKeyException raise an error before any write. Because the row is new,
     * its list is filled without clearing, and a null list leaves it empty.
     */
    public static long insertUnique(Realm realm, ListRecord object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(ListRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        DBDashboardItemOrderColumnInfo columnInfo = (DBDashboardItemOrderColumnInfo) realm.schema.getColumnInfo(ListRecord.class);
        long primaryKeyColumnIndex = columnInfo.idColumnIndex;
        long rowIndex = -1L;
        Long primaryKeyValue = object.getId();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.getId());
        }
        if (rowIndex != -1L) {
            // rejects an already existing primary key; this call does not return
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.getId());
        cache.put(object, rowIndex);
        RealmList<java.lang.Integer> itemsRealmList = object.getItems();
        if (itemsRealmList != null) {
            OsList itemsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dashboardItemsOrderColumnIndex);
            for (java.lang.Integer element : itemsRealmList) {
                if (element == null) {
                    itemsList.addNull();
                } else {
                    itemsList.addLong(element.longValue());
                }
            }
        }
        return rowIndex;
    }

    /**
     * Applies insertUnique to each object, skipping cached objects and only recording managed
     * objects from the same Realm file by their existing key; the first duplicate id aborts the
     * loop with an exception, leaving rows written for earlier objects in place.
     */
    public static void insertUniqueList(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(ListRecord.class);
        long tableNativePtr = table.nativeTableRefPtr;
        DBDashboardItemOrderColumnInfo columnInfo = (DBDashboardItemOrderColumnInfo) realm.schema.getColumnInfo(ListRecord.class);
        long primaryKeyColumnIndex = columnInfo.idColumnIndex;
        ListRecord object = null;
        while (objects.hasNext()) {
            object = (ListRecord) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    cache.put(object, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            long rowIndex = -1L;
            Long primaryKeyValue = object.getId();
            if (primaryKeyValue != null) {
                rowIndex = Table.nativeFindFirstInt(tableNativePtr, primaryKeyColumnIndex, object.getId());
            }
            if (rowIndex != -1L) {
                // rejects an already existing primary key; this call does not return
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            }
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyColumnIndex, object.getId());
            cache.put(object, rowIndex);
            RealmList<java.lang.Integer> itemsRealmList = object.getItems();
            if (itemsRealmList != null) {
                OsList itemsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.dashboardItemsOrderColumnIndex);
                for (java.lang.Integer element : itemsRealmList) {
                    if (element == null) {
                        itemsList.addNull();
                    } else {
                        itemsList.addLong(element.longValue());
                    }
                }
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // An invalid object prints "Invalid object" instead of reading a row that may be gone.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DBDashboardItemOrder = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(getId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{dashboardItemsOrder:");
        // The list is shown only by size, so an object with id 4 and three items prints
        // "DBDashboardItemOrder = proxy[{id:4},{dashboardItemsOrder:RealmList<Integer>[3]}]".
        stringBuilder.append("RealmList<Integer>[").append(getItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, table name and object key, so any two proxies for the same row of the
     * same Realm file get the same hash regardless of instance.
     */
    @Override
    public final int hashCode() {
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded by XOR of its halves; a key of 5 contributes 5, and a key of
        // 4294967296 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (DBDashboardItemOrderProxy.class != o.getClass()) return false;

        DBDashboardItemOrderProxy aDBDashboardItemOrder = (DBDashboardItemOrderProxy)o;

        BaseRealm realm = proxyState.realm;
        BaseRealm otherRealm = aDBDashboardItemOrder.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // A null path on one side matches only a null path on the other.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Comparing versions separates a frozen snapshot from a live view of the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aDBDashboardItemOrder.proxyState.row.getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aDBDashboardItemOrder.proxyState.row.getObjectKey()) return false;
        return true;
    }

}

/*
 * Binds the stored "MedicationEntity" table to the RecordEntity model class and copies unmanaged
 * RecordEntity objects into that table. The static schema and the nested column-key holder
 * describe six columns: the primary key id, comment, a link list of medicines, two nullable
 * integers and a nullable boolean. copyOrUpdate, insert and insertOrUpdate all share an identity
 * cache keyed by the source object. They put the new row or proxy into that cache before copying
 * the medicines, so a child seen twice, or a cycle, resolves to one row. A proxy instance reads
 * its state from a thread-local object context that must be set before construction and cleared
 * after. Every getter and setter then checks that the realm is still valid and goes through that
 * row.
 */
package io.realm;

import app.details.ProductEntity;
import app.entity.RecordEntity;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;
import util.ToStringHelper;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The proxy wraps one table row; every accessor reads or writes that row through proxyState, not
 * through Java fields.
 */
public final class g4_2 extends RecordEntity implements RealmObjectProxy {
    /**
     * Schema the code expects for this table, built once in the static block below.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
    /**
     * Column keys for this table, taken from the object context when the proxy is injected.
     */
    public a_2 columnInfo;
    /**
     * Holds the realm, the row, and the construction flags used by the setters.
     */
    public ProxyState<RecordEntity> proxyState;
    /**
     * Lazily created wrapper around the stored medicines list, reused on later reads.
     */
    public RealmList<ProductEntity> medicinesRealmList;

    static {
        // The table is named "MedicationEntity" and declares 6 properties, matching the 6 column
        // keys in a_2.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("MedicationEntity", 6);
        RealmFieldType stringType = RealmFieldType.STRING;
        // id is the primary key and required; the other scalar columns below are not indexed and
        // may be null.
        builder.addPersistedProperty("id", stringType, true, false, true);
        builder.addPersistedProperty("comment", stringType, false, false, false);
        // medicines links to the "MedicineEntity" table as an ordered list.
        builder.addPersistedLinkProperty("medicines", RealmFieldType.LIST, "MedicineEntity");
        RealmFieldType integerType = RealmFieldType.INTEGER;
        builder.addPersistedProperty("syncUpdate", integerType, false, false, false);
        builder.addPersistedProperty("itemUpdate", integerType, false, false, false);
        builder.addPersistedProperty("isItemDeleted", RealmFieldType.BOOLEAN, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Returns a managed copy of realmObject in realm, reusing and updating the row with the same
     * id when update is true. Source objects already copied in this call tree are answered from
     * cache.
     */
    public static RecordEntity copyOrUpdate(Realm realm, a_2 columnInfo, RecordEntity realmObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects never take this shortcut and are always copied.
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // Managed objects may only be used on the thread of their own realm instance.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // An object already managed by a realm on the same file is returned unchanged. One
                // from a different file falls through and is copied.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return realmObject;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
        // A hit here means this object was already copied earlier in the same call tree, for
        // example through a cycle.
        RealmObjectProxy cachedProxy = cache.get(realmObject);
        if (cachedProxy != null) {
            return (RecordEntity) cachedProxy;
        }
        RecordEntity result = null;
        // Loop counter for the medicines copy; only one of the two branches below runs, so sharing
        // it is harmless.
        int i = 0;
        if (update) {
            Table table = realm.getTable(RecordEntity.class);
            // Looks up an existing row by primary key; -1 means no row matched.
            long objectKey = table.findFirstString(columnInfo.idColKey, realmObject.realmGet$id());
            if (objectKey == -1L) {
                // No row with this id exists, so the code falls back to creating a new one in the
                // else branch below.
                update = false;
            } else {
                try {
                    // The thread-local context must hold the row and column info while the proxy
                    // is constructed, because construction reads it.
                    context.set(realm, table.getUncheckedRow(objectKey), columnInfo, false, Collections.emptyList());
                    // The proxy is cached before its fields are rewritten, so nested references
                    // back to this object reuse it.
                    result = new g4_2();
                    ((Map) cache).put(realmObject, result);
                } finally {
                    // Cleared in finally so a failed construction leaves no stale row in the
                    // thread-local context.
                    context.clear();
                }
            }
        }
        if (update) {
            Table table = realm.getTable(RecordEntity.class);
            // All columns, including the list, are staged in one builder and then written onto the
            // existing row together.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.idColKey, realmObject.realmGet$id());
            builder.addString(columnInfo.commentColKey, realmObject.realmGet$comment());
            RealmList medicines = realmObject.realmGet$medicines();
            RealmList managedMedicines;
            long medicinesColKey;
            if (medicines != null) {
                managedMedicines = new RealmList<>();
                // Each child is copied first, or taken from cache, so the staged list holds only
                // managed objects.
                for (; i < medicines.size(); i++) {
                    ProductEntity medicine = (ProductEntity) medicines.get(i);
                    ProductEntity managedMedicine = (ProductEntity) cache.get(medicine);
                    if (managedMedicine == null) {
                        // Medicine children are always copied with update semantics set by their
                        // own proxy, and they share this cache and these flags.
                        managedMedicine = MedicineEntityRealmProxy.copyOrUpdate(realm, (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.schema.getColumnInfo(ProductEntity.class), medicine, cache, flags);
                    }
                    managedMedicines.add(managedMedicine);
                }
                medicinesColKey = columnInfo.medicinesColKey;
            } else {
                medicinesColKey = columnInfo.medicinesColKey;
                // A null source list is staged as an empty list, so the update clears any
                // medicines the row had.
                managedMedicines = new RealmList<>();
            }
            builder.addObjectList(medicinesColKey, managedMedicines);
            builder.addInteger(columnInfo.syncUpdateColKey, realmObject.realmGet$syncUpdate());
            builder.addInteger(columnInfo.itemUpdateColKey, realmObject.realmGet$itemUpdate());
            builder.addBoolean(columnInfo.isItemDeletedColKey, realmObject.realmGet$isItemDeleted());
            // Overwrites every staged column of the row whose primary key matches id.
            builder.updateExistingTopLevelObject();
        } else {
            // New-object path: scalar columns go into the builder, and the list is filled only
            // after the row exists.
            RealmObjectProxy cachedCopy = cache.get(realmObject);
            if (cachedCopy != null) {
                result = (RecordEntity) cachedCopy;
            } else {
                Table table = realm.getTable(RecordEntity.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.idColKey, realmObject.realmGet$id());
                builder.addString(columnInfo.commentColKey, realmObject.realmGet$comment());
                builder.addInteger(columnInfo.syncUpdateColKey, realmObject.realmGet$syncUpdate());
                builder.addInteger(columnInfo.itemUpdateColKey, realmObject.realmGet$itemUpdate());
                builder.addBoolean(columnInfo.isItemDeletedColKey, realmObject.realmGet$isItemDeleted());
                // createNewObject inserts the row with the staged values and returns its handle.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
                // Column info is fetched from the realm schema here, not from the columnInfo
                // argument.
                newContext.set(realm, row, realm.schema.getColumnInfo(RecordEntity.class), false, Collections.emptyList());
                g4_2 proxy = new g4_2();
                result = proxy;
                newContext.clear();
                ((Map) cache).put(realmObject, result);
                RealmList medicines = realmObject.realmGet$medicines();
                if (medicines != null) {
                    RealmList<ProductEntity> managedMedicines = proxy.realmGet$medicines();
                    // The fresh row's list is cleared before the source items are appended, so it
                    // ends up holding exactly the source order.
                    managedMedicines.clear();
                    for (; i < medicines.size(); i++) {
                        ProductEntity medicine = (ProductEntity) medicines.get(i);
                        ProductEntity managedMedicine = (ProductEntity) cache.get(medicine);
                        if (managedMedicine == null) {
                            managedMedicine = MedicineEntityRealmProxy.copyOrUpdate(realm, (MedicineEntityRealmProxy.MedicineEntityColumnInfo) realm.schema.getColumnInfo(ProductEntity.class), medicine, cache, flags);
                        }
                        managedMedicines.add(managedMedicine);
                    }
                }
            }
        }
        return result;
    }

    /**
     * Writes one object straight into the table with native calls, without creating a proxy, and
     * returns its object key.
     */
    public static long insert(Realm realm, RecordEntity realmObject, Map<RealmModel, Long> cache) {
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            // Objects already managed by the same file are not inserted again; their existing key
            // is returned.
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(RecordEntity.class);
        // The native table pointer is read once and reused for every column write below.
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RecordEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = realmObject.realmGet$id();
        // A null id skips the lookup and is treated as not found, so a row with a null key is
        // attempted.
        if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L) != -1L) {
            // always throws
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
            throw null;
        }
        // Creates the row with its primary key already set; the other columns start at their
        // defaults.
        long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
        // Recorded before the children are written, so a child that links back to this object
        // reuses this key.
        cache.put(realmObject, createRowWithPrimaryKey);
        String comment = realmObject.realmGet$comment();
        // Null values are skipped rather than written, because the row is new and its columns are
        // already empty.
        if (comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, createRowWithPrimaryKey, comment, false);
        }
        RealmList medicines = realmObject.realmGet$medicines();
        if (medicines != null) {
            // Appends to the list column of the row just created, in source order.
            OsList list = new OsList(table.getUncheckedRow(createRowWithPrimaryKey), columnInfo.medicinesColKey);
            for (ProductEntity medicine : (RealmList<ProductEntity>) medicines) {
                Long medicineKey = cache.get(medicine);
                if (medicineKey == null) {
                    // A medicine not yet in the cache is inserted first; its returned key is what
                    // the list stores.
                    medicineKey = MedicineEntityRealmProxy.insert(realm, medicine, cache);
                }
                list.addRow(medicineKey);
            }
        }
        Number syncUpdate = realmObject.realmGet$syncUpdate();
        if (syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateColKey, createRowWithPrimaryKey, syncUpdate.longValue(), false);
        }
        Number itemUpdate = realmObject.realmGet$itemUpdate();
        if (itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateColKey, createRowWithPrimaryKey, itemUpdate.longValue(), false);
        }
        Boolean isItemDeleted = realmObject.realmGet$isItemDeleted();
        if (isItemDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedColKey, createRowWithPrimaryKey, isItemDeleted, false);
        }
        return createRowWithPrimaryKey;
    }

    /**
     * Batch form of insert: runs the same steps for each element of objects, sharing one cache and
     * one table lookup.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RecordEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RecordEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            RecordEntity realmObject = (RecordEntity) objects.next();
            // Objects already written in this batch, or reached earlier as children, are skipped.
            if (cache.containsKey(realmObject)) {
                continue;
            }
            if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A managed object from the same file is not written, but its key is cached so
                    // later links to it resolve.
                    cache.put(realmObject, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = realmObject.realmGet$id();
            // The whole batch stops at the first element whose id already exists in the table.
            if ((primaryKeyValue != null ? Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue) : -1L) != -1L) {
                // always throws
                Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                throw null;
            }
            long createRowWithPrimaryKey = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            cache.put(realmObject, createRowWithPrimaryKey);
            String comment = realmObject.realmGet$comment();
            if (comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, createRowWithPrimaryKey, comment, false);
            }
            RealmList medicines = realmObject.realmGet$medicines();
            long objectKey;
            if (medicines != null) {
                // objectKey is assigned inside the constructor argument so that both branches
                // leave it equal to the new row key.
                OsList list = new OsList(table.getUncheckedRow(objectKey = createRowWithPrimaryKey), columnInfo.medicinesColKey);
                for (ProductEntity medicine : (RealmList<ProductEntity>) medicines) {
                    Long medicineKey = cache.get(medicine);
                    if (medicineKey == null) {
                        medicineKey = MedicineEntityRealmProxy.insert(realm, medicine, cache);
                    }
                    list.addRow(medicineKey);
                }
            } else {
                objectKey = createRowWithPrimaryKey;
            }
            Number syncUpdate = realmObject.realmGet$syncUpdate();
            if (syncUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateColKey, objectKey, syncUpdate.longValue(), false);
            }
            Number itemUpdate = realmObject.realmGet$itemUpdate();
            if (itemUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.itemUpdateColKey, objectKey, itemUpdate.longValue(), false);
            }
            Boolean isItemDeleted = realmObject.realmGet$isItemDeleted();
            if (isItemDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isItemDeletedColKey, objectKey, isItemDeleted, false);
            }
        }
    }

    /**
     * Writes one object, creating the row if its id is absent or overwriting the row that has it,
     * and returns the object key.
     */
    public static long insertOrUpdate(Realm realm, RecordEntity realmObject, Map<RealmModel, Long> cache) {
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                // Same-file managed objects are returned by key without rewriting them.
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.getTable(RecordEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RecordEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        String primaryKeyValue = realmObject.realmGet$id();
        long nativeFindFirstString;
        if (primaryKeyValue != null) {
            nativeFindFirstString = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
        } else {
            // A null id is never looked up, so a new row is always created for it.
            nativeFindFirstString = -1L;
        }
        // Example: if id "a" is already at key 7, then 7 is reused; if it is missing, the key
        // comes from createRowWithPrimaryKey.
        long rowKey = nativeFindFirstString == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue) : nativeFindFirstString;
        cache.put(realmObject, rowKey);
        String comment = realmObject.realmGet$comment();
        // Unlike insert, nulls are written explicitly so an existing row loses values the source
        // no longer has.
        if (comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, rowKey, comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, rowKey, false);
        }
        long objectKey;
        // The list of the target row is opened before the source list is read, because its current
        // size picks the strategy below.
        OsList list = new OsList(table.getUncheckedRow(objectKey = rowKey), columnInfo.medicinesColKey);
        RealmList medicines = realmObject.realmGet$medicines();
        // Example: a stored list of 3 and a source of 3 are matched by position; a source of 2 or
        // 4 goes to the else branch.
        if (medicines != null && medicines.size() == list.size()) {
            // same size: the entries are replaced one by one
            int size = medicines.size();
            ProductEntity medicine;
            Long medicineKey;
            for (int i = 0; i < size; i = android.support.v4.media.a_2.a(medicineKey == null ? Long.valueOf(MedicineEntityRealmProxy.insertOrUpdate(realm, medicine, cache))
                    : medicineKey, list, i, i, 1)) {
                // Each child key is taken from cache or produced by inserting or updating the
                // child, then used for position i.
                medicine = (ProductEntity) medicines.get(i);
                medicineKey = cache.get(medicine);
            }
        } else {
            // On a size mismatch the stored list is emptied and rebuilt; a null source leaves it
            // empty.
            list.removeAll();
            if (medicines != null) {
                for (ProductEntity medicine : (RealmList<ProductEntity>) medicines) {
                    Long medicineKey = cache.get(medicine);
                    if (medicineKey == null) {
                        // Children are written with insertOrUpdate too, so existing medicine rows
                        // with the same key are overwritten.
                        medicineKey = MedicineEntityRealmProxy.insertOrUpdate(realm, medicine, cache);
                    }
                    list.addRow(medicineKey);
                }
            }
        }
        Number syncUpdate = realmObject.realmGet$syncUpdate();
        if (syncUpdate != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateColKey, objectKey, syncUpdate.longValue(), false);
        } else {
            // Clearing to null keeps the stored row in step with a source whose syncUpdate is
            // absent.
            Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateColKey, objectKey, false);
        }
        Number itemUpdate = realmObject.realmGet$itemUpdate();
        long itemUpdateColKey = columnInfo.itemUpdateColKey;
        if (itemUpdate != null) {
            Table.nativeSetLong(tableNativePtr, itemUpdateColKey, objectKey, itemUpdate.longValue(), false);
        } else {
            Table.nativeSetNull(tableNativePtr, itemUpdateColKey, objectKey, false);
        }
        Boolean isItemDeleted = realmObject.realmGet$isItemDeleted();
        long isItemDeletedColKey = columnInfo.isItemDeletedColKey;
        if (isItemDeleted != null) {
            Table.nativeSetBoolean(tableNativePtr, isItemDeletedColKey, objectKey, isItemDeleted, false);
        } else {
            Table.nativeSetNull(tableNativePtr, isItemDeletedColKey, objectKey, false);
        }
        return objectKey;
    }

    /**
     * Batch form of insertOrUpdate: each element is found or created by id and all its columns are
     * overwritten, sharing one cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(RecordEntity.class);
        long tableNativePtr = table.nativeTableRefPtr;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(RecordEntity.class);
        long pkColumnKey = columnInfo.idColKey;
        while (objects.hasNext()) {
            RecordEntity realmObject = (RecordEntity) objects.next();
            // Elements already handled in this call, directly or as children, are not written
            // twice.
            if (cache.containsKey(realmObject)) {
                continue;
            }
            if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
                RealmObjectProxy proxy = (RealmObjectProxy) realmObject;
                if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    // A managed object on the same file is only recorded with its current key.
                    cache.put(realmObject, proxy.realmGet$proxyState().row.getObjectKey());
                    continue;
                }
            }
            String primaryKeyValue = realmObject.realmGet$id();
            long nativeFindFirstString;
            if (primaryKeyValue != null) {
                nativeFindFirstString = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKeyValue);
            } else {
                nativeFindFirstString = -1L;
            }
            if (nativeFindFirstString == -1L) {
                // The variable holds the found key or, when no row matched, the newly created one.
                nativeFindFirstString = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
            }
            cache.put(realmObject, nativeFindFirstString);
            String comment = realmObject.realmGet$comment();
            if (comment != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.commentColKey, nativeFindFirstString, comment, false);
            } else {
                // Explicit null clears a value left in an existing row.
                Table.nativeSetNull(tableNativePtr, columnInfo.commentColKey, nativeFindFirstString, false);
            }
            long objectKey;
            OsList list = new OsList(table.getUncheckedRow(objectKey = nativeFindFirstString), columnInfo.medicinesColKey);
            RealmList medicines = realmObject.realmGet$medicines();
            // Equal sizes keep the existing list storage and replace entries in place; other sizes
            // rebuild it.
            if (medicines != null && medicines.size() == list.size()) {
                // same size: the entries are replaced one by one
                int size = medicines.size();
                ProductEntity medicine;
                Long medicineKey;
                for (int i = 0; i < size; i = android.support.v4.media.a_2.a(medicineKey == null
                        ? Long.valueOf(MedicineEntityRealmProxy.insertOrUpdate(realm, medicine, cache)) : medicineKey, list, i, i, 1)) {
                    // Each position gets the cached key of its child, or the key from writing that
                    // child now.
                    medicine = (ProductEntity) medicines.get(i);
                    medicineKey = cache.get(medicine);
                }
            } else {
                // The list is emptied first so the rebuilt list holds exactly the source items in
                // order.
                list.removeAll();
                if (medicines != null) {
                    for (ProductEntity medicine : (RealmList<ProductEntity>) medicines) {
                        Long medicineKey = cache.get(medicine);
                        if (medicineKey == null) {
                            medicineKey = MedicineEntityRealmProxy.insertOrUpdate(realm, medicine, cache);
                        }
                        list.addRow(medicineKey);
                    }
                }
            }
            Number syncUpdate = realmObject.realmGet$syncUpdate();
            if (syncUpdate != null) {
                Table.nativeSetLong(tableNativePtr, columnInfo.syncUpdateColKey, objectKey, syncUpdate.longValue(), false);
            } else {
                // Each nullable column is either set or cleared, so no stale value survives the
                // update.
                Table.nativeSetNull(tableNativePtr, columnInfo.syncUpdateColKey, objectKey, false);
            }
            Number itemUpdate = realmObject.realmGet$itemUpdate();
            long itemUpdateColKey = columnInfo.itemUpdateColKey;
            if (itemUpdate != null) {
                Table.nativeSetLong(tableNativePtr, itemUpdateColKey, objectKey, itemUpdate.longValue(), false);
            } else {
                Table.nativeSetNull(tableNativePtr, itemUpdateColKey, objectKey, false);
            }
            Boolean isItemDeleted = realmObject.realmGet$isItemDeleted();
            long isItemDeletedColKey = columnInfo.isItemDeletedColKey;
            if (isItemDeleted != null) {
                Table.nativeSetBoolean(tableNativePtr, isItemDeletedColKey, objectKey, isItemDeleted, false);
            } else {
                Table.nativeSetNull(tableNativePtr, isItemDeletedColKey, objectKey, false);
            }
        }
    }

    @Override
    public final String realmGet$id() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.idColKey);
    }

    @Override
    public final Long realmGet$syncUpdate() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.syncUpdateColKey)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.syncUpdateColKey);
    }

    @Override
    public final Long realmGet$itemUpdate() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.itemUpdateColKey)) {
            return null;
        }
        return proxyState.row.getLong(columnInfo.itemUpdateColKey);
    }

    @Override
    public final Boolean realmGet$isItemDeleted() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNull(columnInfo.isItemDeletedColKey)) {
            return null;
        }
        return proxyState.row.getBoolean(columnInfo.isItemDeletedColKey);
    }

    @Override
    public final String realmGet$comment() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.commentColKey);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            Class otherClass = other.getClass();
            // The classes must match exactly; a subclass or an unmanaged RecordEntity is never
            // equal to a proxy.
            if (g4_2.class == otherClass) {
                g4_2 otherProxy = (g4_2) other;
                BaseRealm realm = proxyState.realm;
                BaseRealm otherRealm = otherProxy.proxyState.realm;
                String path = realm.configuration.canonicalPath;
                String otherPath = otherRealm.configuration.canonicalPath;
                // Paths that differ, or exactly one null path, mean different files.
                if (path != null ? !path.equals(otherPath) : otherPath != null) {
                    return false;
                }
                // A frozen and a live view of the same row are treated as different objects.
                if (realm.isFrozen() != otherRealm.isFrozen()) {
                    return false;
                }
                // Proxies read at different realm versions are not equal even for the same row.
                if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                    return false;
                }
                String tableName = proxyState.row.getTable().getName();
                String otherTableName = otherProxy.proxyState.row.getTable().getName();
                if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                // With file, table and version matching, the row key alone decides equality.
                return proxyState.row.getObjectKey() == otherProxy.proxyState.row.getObjectKey();
            }
        }
        return false;
    }

    @Override
    public final RealmList<ProductEntity> realmGet$medicines() {
        proxyState.realm.checkIfValid();
        RealmList<ProductEntity> medicinesRealmList = this.medicinesRealmList;
        if (medicinesRealmList != null) {
            return medicinesRealmList;
        }
        Class medicineClass = ProductEntity.class;
        OsList modelList = proxyState.row.getModelList(columnInfo.medicinesColKey);
        // The wrapper is stored before being returned, so repeated calls hand out the same list
        // instance.
        return this.medicinesRealmList = new RealmList<>(medicineClass, modelList, proxyState.realm);
    }

    @Override
    public final void realmSet$comment(String value) {
        ProxyState<RecordEntity> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            // Without acceptDefaultValue, the values set by a model constructor are ignored
            // because the row was already filled.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.commentColKey, row.getObjectKey());
                return;
            }
            row.getTable().setString(columnInfo.commentColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.commentColKey);
            return;
        }
        this.proxyState.row.setString(columnInfo.commentColKey, value);
    }

    @Override
    public final void realmSet$id(String value) {
        ProxyState<RecordEntity> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            throw l0_2.a(proxyState.realm, "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final int hashCode() {
        ProxyState<RecordEntity> proxyState = this.proxyState;
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long objectKey = this.proxyState.row.getObjectKey();
        // Starts at 527 (17 * 31), then folds the 64-bit key; for key 5 the high half is 0 and the
        // key contributes 5.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) (objectKey >>> 32 ^ objectKey);
    }

    @Override
    public final void realmSet$isItemDeleted(Boolean value) {
        ProxyState<RecordEntity> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.isItemDeletedColKey, row.getObjectKey());
                return;
            }
            row.getTable().setBoolean(columnInfo.isItemDeletedColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(columnInfo.isItemDeletedColKey);
            return;
        }
        this.proxyState.row.setBoolean(columnInfo.isItemDeletedColKey, value);
    }

    @Override
    public final void realmSet$itemUpdate(Long value) {
        ProxyState<RecordEntity> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.itemUpdateColKey, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.itemUpdateColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        ProxyState<RecordEntity> currentState = this.proxyState;
        if (value == null) {
            currentState.row.setNull(columnInfo.itemUpdateColKey);
            return;
        }
        currentState.row.setLong(columnInfo.itemUpdateColKey, value);
    }

    @Override
    public final void realmSet$medicines(RealmList<ProductEntity> value) {
        ProxyState<RecordEntity> proxyState = this.proxyState;
        boolean underConstruction = proxyState.underConstruction;
        int i = 0;
        if (underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A field listed in excludeFields keeps whatever the row already has while the object
            // is being built.
            if (proxyState.excludeFields.contains("medicines")) {
                return;
            }
            // Only an unmanaged list needs converting; a managed list is used as is.
            if (value != null && !value.isManaged()) {
                // unmanaged items are copied into the realm first
                Realm realm = (Realm) this.proxyState.realm;
                RealmList<ProductEntity> managedList = new RealmList<>();
                for (ProductEntity item : value) {
                    // Null entries and objects that are already proxies are added unchanged; plain
                    // objects are copied with copyToRealm.
                    if (item != null && !(item instanceof RealmObjectProxy)) {
                        item = realm.copyToRealm(item);
                    }
                    managedList.add(item);
                }
                value = managedList;
            }
        }
        // Validity is checked here on both paths, after any construction-time copying.
        this.proxyState.realm.checkIfValid();
        OsList modelList = this.proxyState.row.getModelList(columnInfo.medicinesColKey);
        // Example: replacing a list of 2 with another list of 2 overwrites positions 0 and 1 and
        // does not clear the list.
        if (value != null && value.size() == modelList.size()) {
            // same size: the entries are replaced one by one
            int size = value.size();
            ProductEntity item;
            for (int index = 0; index < size; index = t0_2.a(((RealmObjectProxy) item).realmGet$proxyState().row, modelList, index, index, 1)) {
                item = value.get(index);
                // Each item is validated before its row is used at this position.
                this.proxyState.checkValidObject(item);
            }
        } else {
            // Different sizes, or a null value, empty the stored list first; null then leaves it
            // empty.
            modelList.removeAll();
            if (value == null) {
                return;
            }
            int size = value.size();
            ProductEntity item;
            for (; i < size; i = s0_2.a(((RealmObjectProxy) item).realmGet$proxyState().row, modelList, i, 1)) {
                item = value.get(i);
                // Each item is validated before its row is appended to the list.
                this.proxyState.checkValidObject(item);
            }
        }
    }

    @Override
    public final void realmSet$syncUpdate(Long value) {
        ProxyState<RecordEntity> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.syncUpdateColKey, row.getObjectKey());
                return;
            }
            row.getTable().setLong(columnInfo.syncUpdateColKey, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        ProxyState<RecordEntity> currentState = this.proxyState;
        if (value == null) {
            currentState.row.setNull(columnInfo.syncUpdateColKey);
            return;
        }
        currentState.row.setLong(columnInfo.syncUpdateColKey, value);
    }

    @Override
    public final String toString() {
        // A deleted or closed object is not read, so the method returns a fixed text instead of
        // failing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder builder = android.support.v4.media.b_2.c("MedicationEntity = proxy[", "{id:");
        builder.append(realmGet$id());
        builder.append("}");
        builder.append(",");
        builder.append("{comment:");
        ToStringHelper.appendAll(builder, realmGet$comment() != null ? realmGet$comment() : "null", "}", ",", "{medicines:");
        builder.append("RealmList<MedicineEntity>[");
        // Only the count is shown, so printing never loads the linked medicine objects.
        builder.append(realmGet$medicines().size());
        builder.append("]");
        builder.append("}");
        builder.append(",");
        builder.append("{syncUpdate:");
        n0_2.a(builder, realmGet$syncUpdate() != null ? realmGet$syncUpdate() : "null", "}", ",", "{itemUpdate:");
        n0_2.a(builder, realmGet$itemUpdate() != null ? realmGet$itemUpdate() : "null", "}", ",", "{isItemDeleted:");
        return m0_2.a(builder, realmGet$isItemDeleted() != null ? realmGet$isItemDeleted() : "null", "}", "]");
    }

    @Override
    public final void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        // The cast requires the context to carry column info for this table.
        columnInfo = (a_2) context.columnInfo;
        ProxyState newProxyState = new ProxyState<>(this);
        proxyState = newProxyState;
        newProxyState.realm = context.realm;
        newProxyState.row = context.row;
        newProxyState.acceptDefaultValue = context.acceptDefaultValue;
        // excludeFields and acceptDefaultValue are used by the setters while the object is under
        // construction.
        newProxyState.excludeFields = context.excludedFields;
    }

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the thread-local context. This is why the callers in this class set the context before
     * new and clear it afterwards.
     */
    public g4_2() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Column keys for the "MedicationEntity" table, resolved by property name from the schema on
     * disk.
     */
    public static final class a_2 extends ColumnInfo {
        public long idColKey;
        public long commentColKey;
        public long medicinesColKey;
        public long syncUpdateColKey;
        public long itemUpdateColKey;
        public long isItemDeletedColKey;

        public a_2(OsSchemaInfo schemaInfo) {
            // Six columns are registered, one for each property declared in the static schema.
            super(6, true);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("MedicationEntity");
            // Each key is looked up by name, so the Java field order does not need to match the
            // column order in the file.
            idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            commentColKey = addColumnDetails("comment", "comment", objectSchemaInfo);
            medicinesColKey = addColumnDetails("medicines", "medicines", objectSchemaInfo);
            syncUpdateColKey = addColumnDetails("syncUpdate", "syncUpdate", objectSchemaInfo);
            itemUpdateColKey = addColumnDetails("itemUpdate", "itemUpdate", objectSchemaInfo);
            isItemDeletedColKey = addColumnDetails("isItemDeleted", "isItemDeleted", objectSchemaInfo);
        }

        @Override
        public final void copy(ColumnInfo rawSource, ColumnInfo rawDestination) {
            g4_2.a_2 source = (g4_2.a_2) rawSource;
            g4_2.a_2 destination = (g4_2.a_2) rawDestination;
            destination.idColKey = source.idColKey;
            destination.commentColKey = source.commentColKey;
            destination.medicinesColKey = source.medicinesColKey;
            destination.syncUpdateColKey = source.syncUpdateColKey;
            destination.itemUpdateColKey = source.itemUpdateColKey;
            destination.isItemDeletedColKey = source.isItemDeletedColKey;
        }
    }
}
